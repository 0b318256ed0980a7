// Stand-in for the analytics service's set-up: it logs what it is told.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("Analytics", "init " + appKey + " " + channel + " " + deviceType);
    }

    public static void setProcessEvent(boolean on) {
        Log.i("Analytics", "process events " + on);
    }
}
