/*
 * Drives AppActivity under Robolectric, with the ad, game-center and analytics SDKs replaced by
 * logging classes. It checks what the activity did by reading those logs, the views it built, and
 * the dialogs and toasts it showed. Tests launch through launch() and then move the main looper's
 * clock with run(), because every SDK answer and every delayed start (login at five seconds,
 * analytics at twenty) is posted there. AdControl and GameCenterSDK.failNextLogins must be set
 * before the call whose answer they shape, since the next matching load, show or login uses up
 * each setting.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.AdControl;
import com.mishijiemitaosheng.mi.R;
import com.nearme.game.sdk.GameCenterSDK;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.privacyview.PrivacyPolicyActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Builds AppActivity through create, start, post-create, resume and visible, and returns the
     * instance. ShowYuan is set to true first, so every test using this launches with it on.
     */
    private static AppActivity launch() {
        AppActivity.ShowYuan = true;
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Advances the main looper's fake clock by the given seconds and runs each posted task that
     * falls due, including tasks posted while it runs. run(0) runs only what is already due, which
     * is how the tests deliver SDK answers.
     */
    private static void run(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Messages logged under one tag, oldest first, as the app and the logging SDK classes wrote
     * them.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * What the app handed to the engine's script bridge, read from that bridge's log tag; the
     * tests compare these with exact script strings.
     */
    private static List<String> scripts() {
        return log(Cocos2dxJavascriptJavaBridge.TAG);
    }

    /**
     * Matches on a prefix, so the placement id after it doesn't matter: "native load 811876"
     * counts under "native load".
     */
    private static long count(String tag, String prefix) {
        return log(tag).stream().filter(m -> m.startsWith(prefix)).count();
    }

    /**
     * The activity's content frame, which holds the game view and the ad views the app adds.
     */
    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Clicks a button of the newest alert dialog, then runs what is due, so any work the click
     * posts finishes before the test checks.
     */
    private static void confirm(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        run(0);
    }

    @Test
    public void launchSetsUpTheRootInstanceOnlyAndReportsItsLifeToAnalytics() {
        // The first launch, as task root, sets mActivity and puts the fullscreen GL game view
        // inside the content frame's first child.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        assertSame(activity, AppActivity.mActivity);
        View game = ((ViewGroup) content(activity).getChildAt(0)).getChildAt(0);
        assertTrue(game instanceof Cocos2dxGLSurfaceView);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // setup already resumed once, so pausing and resuming gives three analytics lines in this
        // order.
        controller.pause().resume();
        assertEquals(List.of("onResume AppActivity", "onPause AppActivity", "onResume AppActivity"), log("Analytics"));

        // A second launch that is not the task root leaves mActivity, the banner and the login
        // alone. There is still one banner load now, and still one doLogin after both launches'
        // five-second delays have passed.
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        // Set before setup, because the launch steps are where the root check takes effect.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        assertSame(activity, AppActivity.mActivity);
        assertEquals(1, count("MobAd", "banner load"));
        run(5);
        assertEquals(1, count("GameCenter", "doLogin"));
    }

    @Test
    public void loginStartsAfterFiveSecondsRetriesAFailureAndThenAsksForTheVerifiedInfo() {
        // With one failing login, the first doLogin posts onFailure; the app answers it with a
        // second doLogin, which succeeds and leads on to doGetVerifiedInfo.
        GameCenterSDK.failNextLogins(1);
        launch();
        // At four seconds the login delay has not run, so nothing is logged under GameCenter; the
        // next second runs it and every answer it posts.
        run(4);
        assertTrue(log("GameCenter").isEmpty());
        run(1);
        assertEquals(List.of("doLogin", "doLogin", "doGetVerifiedInfo"), log("GameCenter"));
    }

    @Test
    public void analyticsStartsAfterTwentySecondsInLegacyManualModeWithProcessEvents() {
        launch();
        // At nineteen seconds the analytics start has not run; the twentieth second logs init, the
        // page mode and process events.
        run(19);
        assertFalse(log("Analytics").contains("process events true"));
        run(1);
        assertTrue(log("Analytics").containsAll(List.of(
                "init YOUR_UMENG_APP_KEY Oppo 1", "page mode LEGACY_MANUAL", "process events true")));
    }

    @Test
    public void bannerShowsAtTheTopCentreAtLaunch() {
        ViewGroup content = content(launch());
        // The banner strip is the content frame's last child, added after the game view, and it
        // holds only the banner's ad view.
        View strip = content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) strip.getLayoutParams()).gravity);
        assertEquals(1, ((ViewGroup) strip).getChildCount());
        assertEquals(List.of("banner load 811873"), log("MobAd"));
    }

    @Test
    public void nativeAdShowsOneRequestAtATimeAndCloseFailureOrNoAdLetsTheNextGo() throws Exception {
        AppActivity activity = launch();
        activity.loadAd();
        AdControl.nativeAd("811876", true, "Title", "Desc", "Go",
                "drawable://" + R.drawable.ad_image, "drawable://" + R.drawable.ad_logo);
        // The second showNative comes while the first request is in flight, so only one native
        // load is logged.
        AppActivity.showNative("1");
        AppActivity.showNative("1");
        run(0);
        assertEquals(1, count("MobAd", "native load"));
        // The container shows the title, description, button text, image and logo of the ad set
        // above.
        View ad = activity.nativeView.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Title", ((TextView) ad.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Desc", ((TextView) ad.findViewById(R.id.desc_tv)).getText().toString());
        assertEquals("Go", ((TextView) ad.findViewById(R.id.click_bn)).getText().toString());
        ImageView image = ad.findViewById(R.id.img_iv);
        ImageView logo = ad.findViewById(R.id.logo_iv);
        // Image and logo are set only after work off the main thread. This polls for up to about
        // five seconds (500 × 10 ms), idling the looper each time so posted results land.
        for (int i = 0; i < 500 && (image.getDrawable() == null || logo.getDrawable() == null); i++) {
            Thread.sleep(10);
            run(0);
        }
        assertNotNull(image.getDrawable());
        assertNotNull(logo.getDrawable());

        ad.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, ad.getVisibility());
        // A no-fill answer also frees the slot: the failing load plus the next showNative's load
        // bring the count to three.
        AdControl.noFill("811876");
        AppActivity.showNative("1");
        run(0);
        AppActivity.showNative("1");
        run(0);
        assertEquals(3, count("MobAd", "native load"));
        // loadAd on its own starts a native load here, the fourth.
        activity.loadAd();
        run(0);
        assertEquals(4, count("MobAd", "native load"));
        activity.nativeView.findViewById(R.id.close_iv).performClick();
        // An invalid ad frees the slot as well: after closing, the invalid load and the one after
        // it make six.
        AdControl.nativeAd("811876", false, "Invalid", "", "", "", "");
        AppActivity.showNative("1");
        run(0);
        AppActivity.showNative("1");
        run(0);
        assertEquals(6, count("MobAd", "native load"));
    }

    @Test
    public void rewardVideoTellsTheScriptsOnRewardAndToastsOnFailure() {
        launch();
        // The default fill plays to the end, so the scripts are told of the reward once.
        AppActivity.GameVideo("");
        run(0);
        assertEquals(List.of("adSuccess.success()"), scripts());
        // With no fill for the reward placement, the app shows a toast and hands no script on, so
        // the count stays at one.
        AdControl.noFill("811884");
        AppActivity.GameVideo("");
        run(0);
        assertEquals(" 广告加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, scripts().size());
    }

    @Test
    public void interstitialVideoRewardsOnlyAWholeVideoAndReloadsAfterCloseAndFailure() {
        AppActivity activity = launch();
        activity.initInterstitialVideoAd();
        // The first load fails. The asserts show that the app loads again and that the next load
        // fills, so the show plays a whole video: one success script, no toast, two loads.
        AdControl.noFill("811876");
        activity.ShowInterstitialVideoAd();
        run(0);
        assertEquals(List.of("adSuccess.success()"), scripts());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, count("MobAd", "interstitial video load"));

        // A close before the end gives the toast instead of a reward, and one more load after the
        // close.
        AdControl.closedBeforeEnd("811876");
        activity.ShowInterstitialVideoAd();
        run(0);
        assertEquals("请观看完整视频获取奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(1, scripts().size());
        assertEquals(3, count("MobAd", "interstitial video load"));
    }

    @Test
    public void videoCallBackTellsTheScriptsOnTheGlThread() {
        launch();
        // Nothing reaches the log during the call; the script appears only once the looper runs,
        // so VideoCallBack queues it.
        AppActivity.VideoCallBack();
        assertTrue(scripts().isEmpty());
        run(0);
        assertEquals(List.of("adSuccess.success()"), scripts());
    }

    @Test
    public void handlerHandsOnlyMessages10And110ToTheScripts() {
        launch();
        // 10 gives onGameCallBack("0") and 110 gives onGameCallBack("110"), in message order; 99
        // gives nothing.
        AppActivity.handler.sendEmptyMessage(10);
        AppActivity.handler.sendEmptyMessage(99);
        AppActivity.handler.sendEmptyMessage(110);
        run(0);
        assertEquals(List.of("onGameCallBack(\"0\");", "onGameCallBack(\"110\");"), scripts());
    }

    @Test
    public void onPrivacyOpensThePolicyScreen() {
        AppActivity activity = launch();
        AppActivity.onPrivacy("");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is used to build the policy screen, whose only content is a
        // ScrollView holding the policy text.
        Activity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        TextView policy = (TextView) ((ViewGroup) content(screen).getChildAt(0)).getChildAt(0);
        assertEquals(screen.getString(R.string.privacy_policy), policy.getText().toString());
    }

    @Test
    public void onMoreAsksTheGameCenterForMoreGames() {
        launch();
        AppActivity.onMore("");
        assertEquals(1, count("GameCenter", "jumpLeisureSubject"));
    }

    @Test
    public void exitConfirmedFinishesAndEndsTheProcess() {
        AppActivity activity = launch();
        // exit() only shows a dialog; nothing ends until its positive button is clicked.
        AppActivity.exit();
        SecurityManager before = System.getSecurityManager();
        // System.exit would stop the test JVM, so this manager turns it into a SecurityException
        // carrying the status. checkPermission allows everything else, including putting the old
        // manager back in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            confirm(DialogInterface.BUTTON_POSITIVE);
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The exit threw, so anything after it in the click handler never ran; the activity
        // finishing shows that finish came before System.exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyConfirmedEndsTheGameProcess() {
        AppActivity activity = launch();
        // A back key down opens an exit dialog; confirming it finishes the activity and kills this
        // process, which ShadowProcess records instead of doing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void dialogExitFinishesOnOkOnly() {
        AppActivity activity = launch();
        // Title, message and button texts come from string resources. The negative button leaves
        // the activity running, and a second dialog's positive button finishes it.
        activity.dialog_Exit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.system_prompt), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.system_tip), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.system_cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.dialog_Exit();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.system_ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renoResizeGoesFullScreenIntoTheCutout() {
        AppActivity activity = launch();
        activity.renoResize();
        // Both fullscreen system UI flags must be set; other visibility bits are masked off and
        // not checked.
        int fullScreen = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        assertEquals(fullScreen, activity.getWindow().getDecorView().getSystemUiVisibility() & fullScreen);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }
}
