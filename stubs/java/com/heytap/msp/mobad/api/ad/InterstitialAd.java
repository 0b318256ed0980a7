// Stand-in for the ad SDK's interstitial.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

/**
 * The activity is ignored; showAd calls onAdShow, but nothing here calls onAdClose or onAdClick.
 */
public class InterstitialAd {
    private final String posId;
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdControl.load(posId, "interstitial load", () -> listener.onAdFailed(-1, AdControl.NO_FILL),
                () -> listener.onAdReady());
    }

    public void showAd() {
        AdControl.later(posId, "interstitial show", listener::onAdShow);
    }
}
