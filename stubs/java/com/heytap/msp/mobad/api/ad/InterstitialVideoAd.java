// Stand-in for the ad SDK's interstitial video.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

/**
 * Whether the video was closed before the end is decided when showAd is called; onAdClose follows
 * every show.
 */
public class InterstitialVideoAd {
    private final String posId;
    private final IInterstitialVideoAdListener listener;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.load(posId, "interstitial video load", () -> listener.onAdFailed(-1, AdControl.NO_FILL),
                () -> listener.onAdReady());
    }

    public void showAd() {
        boolean closed = AdControl.take(posId, AdControl.CLOSED) != null;
        AdControl.later(posId, "interstitial video show", () -> {
            listener.onAdShow();
            if (!closed) {
                listener.onVideoPlayComplete();
            }
            listener.onAdClose();
        });
    }
}
