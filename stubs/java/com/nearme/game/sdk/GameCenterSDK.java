// Stand-in for the game center's sign-in service: it logs each call and answers later, on the main looper.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;

/**
 * No callback runs during the call that starts it; it runs only when a test idles the main looper.
 * failingLogins is static, so a count set once applies to the logins of every caller.
 */
public class GameCenterSDK {
    private static final String TAG = "GameCenter";
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private static int failingLogins;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    /** Not part of the service: the next logins fail. */
    public static void failNextLogins(int count) {
        failingLogins = count;
    }

    public void doLogin(Activity activity, ApiCallback callback) {
        Log.i(TAG, "doLogin");
        boolean fail = failingLogins > 0;
        if (fail) {
            failingLogins--;
        }
        main.post(() -> {
            if (fail) {
                callback.onFailure("login failed", -1);
            } else {
                callback.onSuccess("login ok");
            }
        });
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        Log.i(TAG, "doGetVerifiedInfo");
        main.post(() -> callback.onSuccess("18"));
    }

    public void jumpLeisureSubject() {
        Log.i(TAG, "jumpLeisureSubject: the more-games page was asked for");
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        Log.i(TAG, "onExit");
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Leave", (dialog, which) -> callback.exitGame())
                .setNegativeButton("Stay", null)
                .show();
    }
}
