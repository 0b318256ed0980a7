package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

/**
 * Hands AppActivity's life to the SDKs that need it. Only analytics does: in the LEGACY_MANUAL page
 * mode that AppActivity picks, the app reports its resume and pause itself. No SDK of this app takes
 * the other calls, so they hand nothing on.
 */
public class SDKWrapper {
    private static final SDKWrapper INSTANCE = new SDKWrapper();
    private Context context;

    public static SDKWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void onResume() {
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        MobclickAgent.onPause(context);
    }

    public void onDestroy() {
        context = null;
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }
}
