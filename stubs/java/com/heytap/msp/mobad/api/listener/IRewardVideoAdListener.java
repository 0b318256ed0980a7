// Stand-in for the ad SDK's reward video listener.
package com.heytap.msp.mobad.api.listener;

/**
 * RewardVideoAd never calls the landing-page, click or play-error callbacks.
 */
public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onVideoPlayStart();

    void onVideoPlayClose(long playedMillis);

    void onVideoPlayComplete();

    void onVideoPlayError(String msg);

    void onAdClick(long playedMillis);

    void onReward(Object... data);
}
