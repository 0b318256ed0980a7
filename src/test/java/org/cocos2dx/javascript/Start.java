package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches AppActivity as Android launches a launcher activity, runs past the login and
 * analytics delays, then calls the AppActivity static methods given in -Dcalls, in order, as the
 * engine's Java bridge does ("showNative=1 GameVideo": a String parameter gets the text after '=').
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(AppActivity.class, launcher).create().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] nameAndArg = call.split("=", 2);
            for (Method method : AppActivity.class.getMethods()) {
                if (method.getName().equals(nameAndArg[0]) && Modifier.isStatic(method.getModifiers())) {
                    System.out.println("> " + call);
                    if (method.getParameterCount() == 1) {
                        method.invoke(null, nameAndArg.length > 1 ? nameAndArg[1] : "");
                    } else {
                        method.invoke(null);
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                }
            }
        }
    }
}
