// Stand-in for the ad SDK's banner listener.
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener {
    void onAdFailed(String reason);

    void onAdFailed(int code, String reason);

    void onAdClose();

    void onAdClick();

    void onAdReady();

    void onAdShow();
}
