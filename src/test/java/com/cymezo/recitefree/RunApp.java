/*
 * Resolves the launcher intent, then builds each activity the app starts in turn, up to five.
 * After each one the main looper runs for run.seconds, so timers and posted work can start the
 * next screen. The last activity built is captured: its decor view, and the latest dialog if it is
 * still showing, are drawn into one bitmap at the configured 360x640 dp xhdpi screen. A summary
 * line goes to stdout and to target/run-app.txt.
 */
package com.cymezo.recitefree;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Starts the app" on the host: starts the server stand-in, launches the manifest's launcher activity, lets the
 * main looper run (following any activity it starts, e.g. welcome -> home), saves a screenshot (with a dialog
 * that is showing drawn over the screen) and prints what is on screen.
 *   mvn -q test -Dtest=RunApp [-Drun.seconds=3]
 * Not a *Test class, so a plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void run() throws Exception {
        System.out.println("Server stand-in: " + com.cymezo.stubserver.StubServer.start());
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        // run.seconds may be fractional; 0.5 gives 500 ms of looper time per hop.
        Duration settle = Duration.ofMillis((long) (Double.parseDouble(System.getProperty("run.seconds", "3")) * 1000));

        Activity current = null;
        // At most five activities are built, so a screen that keeps starting another one cannot
        // loop forever.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            ComponentName c = intent.getComponent();
            if (c == null || !c.getPackageName().equals(app.getPackageName())) break;   // leaves the app
            Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its window
            // has a laid-out decor view to draw.
            current = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(settle);
            // Takes, and removes from the queue, the next intent the app started during the idle;
            // null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }

        View root = current.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's window is drawn on top of the activity, on the same canvas, from its
        // origin.
        if (dialog != null && dialog.isShowing()) dialog.getWindow().getDecorView().draw(canvas);
        File png = new File("target/run-app.png");
        try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }

        String line = "On screen: " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : "")
                + (dialog != null && dialog.isShowing() ? " with a dialog" : "")
                + "  screenshot: " + png.getAbsolutePath();
        try (PrintWriter w = new PrintWriter(new File("target/run-app.txt"))) { w.println(line); }
        System.out.println(line);
    }
}
