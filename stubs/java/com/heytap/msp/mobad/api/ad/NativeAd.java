// Stand-in for the ad SDK's native ad: by default one valid ad with the placeholder image and logo.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.R;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.Collections;
import java.util.List;

/**
 * loadAd takes any queued native ad before the load starts, so nativeAd set after loadAd applies
 * only to the next load. A failed load still uses up that ad, and onAdError is never called.
 */
public class NativeAd {
    private final String posId;
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        String[] ad = AdControl.take(posId, AdControl.NATIVE);
        if (ad == null) {
            ad = new String[]{AdControl.NATIVE, "true", "Placeholder ad", "A plain ad of the stand-in", "Open",
                    "drawable://" + R.drawable.ad_image, "drawable://" + R.drawable.ad_logo};
        }
        Data data = new Data(ad);
        AdControl.load(posId, "native load", () -> listener.onAdFailed(new NativeAdError(-1, AdControl.NO_FILL)),
                () -> listener.onAdSuccess(Collections.singletonList(data)));
    }

    private static class Data implements INativeAdData {
        private final String[] ad;

        Data(String[] ad) {
            this.ad = ad;
        }

        public boolean isAdValid() {
            return Boolean.parseBoolean(ad[1]);
        }

        public String getTitle() {
            return ad[2];
        }

        public String getDesc() {
            return ad[3];
        }

        public String getClickBnText() {
            return ad[4];
        }

        public List<INativeAdFile> getImgFiles() {
            return Collections.singletonList(() -> ad[5]);
        }

        public INativeAdFile getLogoFile() {
            return () -> ad[6];
        }

        public void onAdShow(View view) {
            Log.i("MobAd", "native ad shown: " + ad[2]);
        }

        public void onAdClick(View view) {
            Log.i("MobAd", "native ad clicked: " + ad[2]);
        }
    }
}
