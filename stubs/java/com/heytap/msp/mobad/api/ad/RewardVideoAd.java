// Stand-in for the ad SDK's reward video.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

/**
 * The params are ignored; onVideoPlayClose always gets 0, and onReward comes only for a whole
 * video.
 */
public class RewardVideoAd {
    private final String posId;
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        AdControl.load(posId, "reward video load", () -> listener.onAdFailed(-1, AdControl.NO_FILL),
                listener::onAdSuccess);
    }

    public void showAd() {
        boolean closed = AdControl.take(posId, AdControl.CLOSED) != null;
        AdControl.later(posId, "reward video show", () -> {
            listener.onVideoPlayStart();
            if (!closed) {
                listener.onVideoPlayComplete();
                listener.onReward();
            }
            listener.onVideoPlayClose(0);
        });
    }
}
