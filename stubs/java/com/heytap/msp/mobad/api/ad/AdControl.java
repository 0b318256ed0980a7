// Stand-in for the ad SDK, and not part of it: says what the next load or show of a placement gives.
// Unset, every placement fills with a placeholder ad. Answers come later, on the main looper.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class AdControl {
    static final String NO_FILL = "no fill", CLOSED = "closed before the end", NATIVE = "native";
    private static final Map<String, String[]> NEXT = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The next load of the placement fails. */
    public static void noFill(String posId) {
        NEXT.put(posId, new String[]{NO_FILL});
    }

    /** The viewer closes the next video of the placement before its end. */
    public static void closedBeforeEnd(String posId) {
        NEXT.put(posId, new String[]{CLOSED});
    }

    /** The next native load of the placement gives this ad. */
    public static void nativeAd(String posId, boolean valid, String title, String desc, String button,
                                String imageUrl, String logoUrl) {
        NEXT.put(posId, new String[]{NATIVE, String.valueOf(valid), title, desc, button, imageUrl, logoUrl});
    }

    static String[] take(String posId, String kind) {
        String[] next = NEXT.get(posId);
        return next != null && next[0].equals(kind) ? NEXT.remove(posId) : null;
    }

    /** A load of the placement: it fails when no fill was asked for, else it fills. */
    static void load(String posId, String what, Runnable failed, Runnable filled) {
        later(posId, what, take(posId, NO_FILL) != null ? failed : filled);
    }

    static void later(String posId, String what, Runnable answer) {
        Log.i("MobAd", what + " " + posId);
        MAIN.post(answer);
    }
}
