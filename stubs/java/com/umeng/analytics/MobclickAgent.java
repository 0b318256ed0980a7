// Stand-in for the analytics service's agent: it logs what it is told.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public enum PageMode { LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("Analytics", "page mode " + mode);
    }

    public static void onResume(Context context) {
        Log.i("Analytics", "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("Analytics", "onPause " + context.getClass().getSimpleName());
    }
}
