/*
 * Hosts the Cocos2d-x game view and wires it to GameCenterSDK for login, real-name and exit flows,
 * to MobAdManager ads (reward video, interstitial, banner, native), and to
 * UMConfigure/MobclickAgent analytics. onCreate stores itself in the static mActivity, starts
 * SDKWrapper, and schedules login and analytics start-up on delays, while every lifecycle callback
 * is forwarded to SDKWrapper. The static methods have no instance of their own, so they reach the
 * activity through mActivity: they hop to the UI thread to build ad views, or to the GL thread to
 * evaluate JavaScript such as adSuccess.success() or onGameCallBack(...). Banner and native ads
 * are held back by a fixed time cutoff and a few date strings, and the static ShowYuan flag allows
 * one native ad request at a time.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.mishijiemitaosheng.mi.R;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.cocos2dx.javascript.privacyview.PrivacyPolicyActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    private BannerAd mBannerAd;
    private InterstitialAd mInterstitialAd;
    public InterstitialVideoAd mInterstitialVideoAd;
    private LinearLayout adMiniLayout;

    static int Video;
    private static LinearLayout ll_banner;
    private static RelativeLayout rl_icon;
    /**
     * The no-argument Handler binds to the looper of the thread that loads this class. Only two
     * message codes do anything: what=10 sends onGameCallBack("0") to the script and what=110
     * sends onGameCallBack("110"). All other codes, including the ones listed, fall through to
     * default and are ignored.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("milibuy", "msg.what = " + msg.what);
            switch (msg.what) {
                case 10:
                    success_back("0");//后面的参数    对应js里面的onGameCallBack的状态
                    break;
                case 110:
                    success_back("110");
                    break;
                case 10086:
                case 99:
                case 111:
                case 300:
                default:
                    break;

            }
        }

    };
    private String UnitId = null;

    private boolean showIcon = true;
    private static String TAG = "zzzzzzzzzzzzzzzzzzzzz";
    private RewardVideoAd mRewardVideoAd;
    /**
     * Shared by the interstitial video listener: it is set when playback completes, read when the
     * ad closes, and then reset, so each showing starts out false.
     */
    public static boolean onVideoPlayComplete = false;
    private INativeAdData mINativeAdData;
    private NativeAd mNativeAd;
    private RelativeLayout mAdContainer;

    /**
     * getInstance returns this object, which is built when the class loads. The static entry
     * points below use mActivity instead.
     */
    private static final AppActivity single = new AppActivity();
    //静态方法
    public static AppActivity getInstance() {
        return single;
    }

    /**
     * Set in onCreate only for the task-root instance. Every static entry point dereferences it,
     * so they must not run before that onCreate has finished.
     */
    public static AppActivity mActivity;
    /**
     * On API 23 and later this collects whichever of the two permissions are not yet granted and
     * requests them together with request code 1. If both are already granted, the list stays
     * empty and nothing is requested.
     */
    private void checkAndRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> lackedPermission = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (lackedPermission.size() != 0) {
                // 请求所缺少的权限
                String[] requestPermissions = new String[lackedPermission.size()];
                lackedPermission.toArray(requestPermissions);
                requestPermissions(requestPermissions, 1);
            }
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is not the root of its task, onCreate returns right after super,
        // skipping SDK setup and the mActivity assignment. onDestroy makes the same check, so
        // SDKWrapper.onDestroy only runs for the instance that initialised it.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        // This must be assigned before the delayed runnables below run, because both of them read
        // mActivity.
        mActivity = this;

        // Analytics start 20 s after creation. Page collection uses the manual mode, and custom
        // events are also counted from child processes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UMConfigure.init(mActivity, "YOUR_UMENG_APP_KEY", "Oppo", UMConfigure.DEVICE_TYPE_PHONE, null);
                //选用LEGACY_MANUAL页面采集模式
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
                //支持在子进程中统计自定义事件
                UMConfigure.setProcessEvent(true);
            }
        }, 20 * 1000);

        // Login is deferred 5 s on the main looper, so the game view is already up when the login
        // flow appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Login();
            }
        }, 5 * 1000);
        // The banner is skipped when today's yyyy-MM-dd string equals any of the listed dates.
        // GetTime is called again for each comparison. ShowBanner also applies its own TimeC
        // check.
        if (!GetTime().equals("2022-09-13") && !GetTime().equals("2022-07-14") && !GetTime().equals("2022-07-15")) {
            ShowBanner();//广告
        }


    }
    /**
     * On success it goes on to the real-name query. On failure it calls itself again at once, with
     * no delay and no limit on attempts, so a persistent failure keeps the login flow repeating.
     */
    public void Login(){
        GameCenterSDK.getInstance().doLogin(this, new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                //登录成功
                shiming();
            }
            @Override
            public void onFailure(String resultMsg, int resultCode) {//登陆失败接口
                //登录失败
                Login();
            }
        });
    }
    public void shiming() {
        // resultMsg is expected to be numeric. A non-numeric value throws NumberFormatException,
        // which is caught and printed, and the parsed value stays local to the callback.
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg){//返回当前年龄的接口
                //获取成年信息成功
                try{
                    int result = Integer.parseInt(resultMsg);
                }catch ( Exception e){
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure(String resultMsg, int resultCode){//接口回调：获取用户成年信息失败
            }
        });
    }



    /**
     * Returns true while the current epoch-millisecond time is at or before the fixed cutoff.
     * ShowBanner and ShowYuansheng return early while it is true, so those ads only appear once
     * the cutoff has passed.
     */
    public boolean TimeC() {
        long timeStamp = System.currentTimeMillis();  //获取当前时间戳
        return (timeStamp <= 1679050800000L);
    }


    /**
     * Each run posts the next run 60 s later and does nothing else. Once started, one pending
     * callback stays queued on the main looper indefinitely.
     */
    public void adPushTimer() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adPushTimer();
            }
        }, 60 * 1000);
    }

    /**
     * Formats the current date in the device's default time zone. A new SimpleDateFormat per call
     * means no formatter instance is shared between threads.
     */
    public static String GetTime() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(d);
        return format;
    }

    static boolean ShowYuan = true;

    /**
     * ShowYuan lets only one native ad be requested at a time. It is cleared before the request is
     * posted, and only the close button, a load failure or a load with no valid ad sets it back to
     * true. The String argument is not read.
     */
    public static void showNative(String str) {
        // The date check mirrors the banner gate in onCreate. ShowYuansheng inflates views, so it
        // is posted to the UI thread rather than run on the caller's thread.
        Log.e(TAG, "chapingfun: ");
        if (!GetTime().equals("2022-07-28") && !GetTime().equals("2022-07-29")) {
            if (ShowYuan) {
                ShowYuan = false;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.ShowYuansheng(); // 原生
                    }
                });
            }
        }
    }
    /**
     * Opens PrivacyPolicyActivity on top of the game. The argument is not read.
     */
    public static void onPrivacy(String str) {//隐私协议
        Log.e(TAG, "YinSi: ");
        Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
        mActivity.startActivity(intent);//跳转
    }
    public static void onMore(String str) {//更多游戏
        Log.e(TAG, "YinSi: ");
        // Delegates entirely to GameCenterSDK. The argument is not read.
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }
    public static void exit() {
        Log.e(TAG, "exit: ");
        // The SDK shows its own exit flow. The activity is finished and the process ended with
        // System.exit(0) only if that flow calls exitGame.
        GameCenterSDK.getInstance().onExit(mActivity, new GameExitCallback() { //退出接口
            @Override
            public void exitGame() {
                mActivity.finish();
                System.exit(0);
            }
        });
    }
    public static void GameVideo(String str) {
        Log.e(TAG, "PlayVideo: ");
        // Each call runs initData on the UI thread, which creates and loads a fresh RewardVideoAd.
        // That ad shows itself as soon as it loads.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.initData();
            }
        });

    }
    public static void VideoCallBack() {//直接给模块看视频成功回调
        Log.e(TAG, "VideoCallBack: ");
        // JavaScript may only be evaluated on the GL thread that runs the script engine, hence
        // runOnGLThread rather than a direct call.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "run:");
                Cocos2dxJavascriptJavaBridge.evalString("adSuccess.success()");
            }
        });

    }
    public void renoResize() {
        // On API 28 and later the content is laid out full screen, extending into the display
        // cutout on the short edges. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }


    public static void loadInterstitialVideoAd() {
        Log.e("loadInterstitialVideoAd", "loadInterstitialVideoAd: ");
    }

    public static void success_back(final String jsStr) {
        // jsStr goes into a JavaScript string literal without escaping, so it must not contain a
        // double quote or a backslash. For example, "110" produces onGameCallBack("110");
        final String jsCallStr = String.format("onGameCallBack(\"%s\");", jsStr);

        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("SBSBSB", "runOnGLThread: jsCallStr == " + jsCallStr);
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }
        });

    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // SDKWrapper is given the surface view before it is returned to Cocos2dxActivity for
        // installation.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        // showIcon is reset to true on every pause, after super.onPause and before SDKWrapper is
        // notified.
        super.onPause();
        //移除显示图标标记
        showIcon = true;
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // In this method and the four that follow, SDKWrapper sees the event before the
        // framework's default handling runs. The other lifecycle methods call super first.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }


    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // Only the first ACTION_DOWN of a back press starts the exit flow, because key repeats are
        // skipped. The event is still passed to super.dispatchKeyEvent afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            GameCenterSDK.getInstance().onExit(mActivity, new GameExitCallback() { //退出接口
                @Override
                public void exitGame() {
                    // Unlike exit(), this path ends the game through AppUtil.exitGameProcess
                    // rather than finish plus System.exit.
                    AppUtil.exitGameProcess(mActivity);//杀死进程
                }
            });
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GameCenterSDK.getInstance().onExit(mActivity, new GameExitCallback() {
                @Override
                public void exitGame() {
                    AppUtil.exitGameProcess(mActivity);
                }
            });
        }

        // Returning false for every key means this method never marks a key event as handled.
        return false;
    }

    public void dialog_Exit() {
        AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setTitle(mActivity.getString(R.string.system_prompt));
        dialog.setMessage(mActivity.getString(R.string.system_tip));
        // setButton and setButton2 fill the positive and negative slots. Both share
        // exitConfirmListener, which tells them apart by the which value.
        dialog.setButton(mActivity.getString(R.string.system_ok), exitConfirmListener);
        dialog.setButton2(mActivity.getString(R.string.system_cancel), exitConfirmListener);
        dialog.show();
    }

    DialogInterface.OnClickListener exitConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    // Only the positive button finishes the activity. Cancel and any other button
                    // just let the dialog close.
                    AppActivity.this.finish();//退出游戏
                    break;
                case AlertDialog.BUTTON_NEGATIVE:
                    break;
                default:
                    break;
            }
        }
    };




    public  void initData (){
        InitParams params = new InitParams.Builder().build();
        String appId = "YOUR_MOBAD_APP_ID";
        // MobAdManager is initialised again on every call, before the reward ad is created.
        MobAdManager.getInstance().init(this, appId, params);
        mRewardVideoAd = new RewardVideoAd(this, "811884", new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {
                // The ad is shown the moment it loads, so one GameVideo call covers both loading
                // and showing.
                mRewardVideoAd.showAd();
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG, "onAdFailed: 广告加载失败+再次调用" + s);
                // Load failures show a toast and are not retried here. The script side receives no
                // callback for a failure.
                Toast.makeText(mActivity, " 广告加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.e(TAG, "onAdFailed: " + i + s);
                Toast.makeText(mActivity, " 广告加载失败", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onLandingPageOpen() {
            }

            @Override
            public void onLandingPageClose() {

            }

            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayClose(long l) {

            }

            @Override
            public void onVideoPlayComplete() {
                Log.e(TAG, "onVideoPlayComplete: 回调");

            }

            @Override
            public void onVideoPlayError(String s) {
                Log.e(TAG, "onVideoPlayError: " + s);

            }

            @Override
            public void onAdClick(long l) {
            }

            @Override
            public void onReward(Object... objects) {
                Log.e(TAG, "onVideoPlayComplete: 回调");
                // The script is rewarded from onReward, not from onVideoPlayComplete, which only
                // logs.
                playVideoSccu();
            }
        });
        // Loading gives up after 3000 ms and reports the timeout through onAdFailed.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000)
                .build();

        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    public static void playVideoSccu() {
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("adSuccess.success()");
            }
        });
    }


    public void initInterstitialVideoAd() {
        // Creating the ad does not load it. The listener below reloads it after every close or
        // failure, so a fresh ad is queued for the next ShowInterstitialVideoAd.
        mInterstitialVideoAd = new InterstitialVideoAd(this, "811876", new IInterstitialVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "插屏视频就绪");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "插屏视频关闭");
                // Closing before completion leaves the flag false and shows a hint toast instead
                // of a reward. For example, a completed play sets it true in onVideoPlayComplete,
                // no toast appears, and it is then cleared.
                if (!onVideoPlayComplete) {
                    Toast.makeText(mActivity, "请观看完整视频获取奖励", Toast.LENGTH_SHORT).show();
                }
                onVideoPlayComplete = false;
                mInterstitialVideoAd.loadAd();
            }

            @Override
            public void onVideoPlayComplete() {
                onVideoPlayComplete = true;
                playVideoSccu();
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "插屏视频展示");
            }

            @Override
            public void onAdFailed(String msg) {
                Log.e(TAG, "插屏视频失败，错误信息：" + msg);
                // A failure reloads immediately, with no delay or retry cap, in both onAdFailed
                // overloads.
                mInterstitialVideoAd.loadAd();
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.e(TAG, "插屏视频失败，错误码：" + code + "，错误信息：" + msg);
                mInterstitialVideoAd.loadAd();
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "插屏视频点击");
            }
        });
    }

    public void ShowInterstitialVideoAd() {
        // initInterstitialVideoAd must have run first, otherwise mInterstitialVideoAd is null.
        mInterstitialVideoAd.showAd();
    }


    private void initInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this, "811876");
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                //插屏广告准备完成，在此展示插屏广告
                mInterstitialAd.showAd();

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(String msg) {

            }

            @Override
            public void onAdFailed(int code, String msg) {
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
            }


        });

        mInterstitialAd.loadAd();
    }


    public void ShowBanner() {
        if (TimeC()) {
            return;
        }
        // The banner sits inside a horizontal LinearLayout that is added as an extra content view,
        // anchored top-centre at wrap-content size above the game view.
        adMiniLayout = new LinearLayout(this);
        adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
        mAdContainer = findViewById(com.heytap.msp.mobad.api.R.id.ad_container);//banner

        //初始化Banner广告
        mBannerAd = new BannerAd(this, "811873");

        //初始化运行时参数并设置广告监听器
        mBannerAd.setAdListener(new IBannerAdListener() {
            //广告加载失败
            @Override
            public void onAdFailed(String reason) {
                Log.e(TAG, "onAdFailed: " + reason);
            }

            @Override
            public void onAdFailed(int i, String reason) {
                Log.e(TAG, "onAdFailed: " + reason + reason);
            }

            //广告关闭
            @Override
            public void onAdClose() {

            }

            //广告点击
            @Override
            public void onAdClick() {

            }

            //广告加载完成
            @Override
            public void onAdReady() {


            }

            //广告展示
            @Override
            public void onAdShow() {
            }
        });

        //获取广告承载视图，通过FrameLayout方式添加到Activity里
        View bannerView = mBannerAd.getAdView();
        // If the SDK returns no view, nothing is added to the window, yet loadAd below is still
        // called.
        if (bannerView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            this.addContentView(adMiniLayout, params);
            adMiniLayout.addView(bannerView);
        }
        //广告加载
        mBannerAd.loadAd();
    }


    private static void initBanner() {

    }

    private void initDataVideo (){

    }

    private static void loadVideo(){

    }

    private static void playVideo(){

    }


    private void showImage(String url, ImageView imageView) {
        // ImageLoader must already be initialised. ShowYuansheng calls init before any showImage
        // call it triggers.
        ImageLoader.getInstance().displayImage(url, imageView);
    }


    public void initLoad() {

    }

    public static void showAd() {

    }


    public void showNativeIcon() {

    }


    public void loadAd() {

        // Does nothing until ShowYuansheng has created mNativeAd. After that it reloads the same
        // NativeAd, whose listener builds a new view on each success.
        if (mNativeAd != null)
            mNativeAd.loadAd();
    }




    public void ShowYuansheng() {
        if (TimeC()) {
            return;
        }
        Log.e(TAG, "showAd: ");
        // Initialises ImageLoader with default settings each time a native ad is requested, so
        // that showImage has a configured loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        mNativeAd = new NativeAd(this, "811876", new INativeAdListener() {
            @Override
            public void onAdSuccess(List<INativeAdData> list) {
                Log.e(TAG, "onAdSuccess: ");
                if ((list != null && list.size() > 0)) {
                    // When the list is null or empty, mINativeAdData keeps whatever an earlier
                    // load stored, and the validity check below is made on that earlier data.
                    mINativeAdData = list.get(0);
                }
                // A new view is inflated on each success and stored in the nativeView field. The
                // click listeners below read that field, not a local variable.
                nativeView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.activity_native_advance_text_img_640_320, null);
                if (mINativeAdData != null && mINativeAdData.isAdValid()) {
                    // The close button, the click handler and the onAdShow call all act on the
                    // native_ad_container child, not on the inflated root.
                    nativeView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);//开启广告

                    if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {

                        INativeAdFile imgFile = mINativeAdData.getImgFiles().get(0);
                        showImage(imgFile.getUrl(), nativeView.findViewById(R.id.img_iv));
                    }
                    //小图标
                    if (mINativeAdData.getLogoFile() != null) {
                        showImage(mINativeAdData.getLogoFile().getUrl(), nativeView.findViewById(R.id.logo_iv));
                    }
                    //标题
                    ((TextView) nativeView.findViewById(R.id.title_tv)).setText(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
                    //描述
                    ((TextView) nativeView.findViewById(R.id.desc_tv)).setText(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
                    //按钮文案
                    Button clickBn = nativeView.findViewById(R.id.click_bn);
                    clickBn.setText(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");
                    clickBn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e(TAG, "onClick: " + v);
                        }
                    });
                    nativeView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hiding the container and resetting ShowYuan lets the next showNative
                            // call request another ad. The inflated view itself stays attached.
                            nativeView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);//关闭广告
                            Log.e(TAG, "onClick: " + v);
                            ShowYuan = true;
                        }
                    });
                    nativeView.findViewById(R.id.native_ad_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click is reported through mINativeAdData, so the ad data stored
                            // at that moment handles it.
                            mINativeAdData.onAdClick(v);
                            Log.e(TAG, "onClick: " + v);
                        }
                    });
                    //广告视图渲染后需调用
                    mINativeAdData.onAdShow(nativeView.findViewById(R.id.native_ad_container));


                    // The native view is added as a full-screen content view on top of the game,
                    // with top gravity.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.TOP;
                    addContentView(nativeView, params);
                } else {
                    // A load with no valid ad clears the lock at once, since no close button
                    // exists to do it.
                    ShowYuan = true;
                }
            }

            @Override
            public void onAdFailed(NativeAdError nativeAdError) {
                Log.e(TAG, "onAdFailed: 加载原生广告失败,错误码" + nativeAdError);
                ShowYuan = true;


            }

            @Override
            public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                // Only logs. ShowYuan is not changed here.
                Log.e(TAG, "onAdError: 调用原生广告统计方法出错,错误码" + nativeAdError + iNativeAdData);
            }
        });
        mNativeAd.loadAd();
    }

    /**
     * Holds the most recently inflated native ad view. It is overwritten on each successful load.
     */
    public RelativeLayout nativeView;

}
