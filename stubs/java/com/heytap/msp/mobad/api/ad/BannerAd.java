// Stand-in for the ad SDK's banner: a plain coloured strip.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

/**
 * The ad view is a fixed coloured TextView; a fill calls onAdReady then onAdShow, never onAdClose
 * or onAdClick.
 */
public class BannerAd {
    private final String posId;
    private final TextView view;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        view = new TextView(activity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
        view.setMinWidth(640);
        view.setMinHeight(100);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return view;
    }

    public void loadAd() {
        AdControl.load(posId, "banner load", () -> listener.onAdFailed(-1, AdControl.NO_FILL), () -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }
}
