/*
 * Starts the app's launcher activity under Robolectric against a local StubServer, then reports
 * its first screen as text and as a PNG. start sets the musicsounds.host system property before
 * any activity exists, resolves the launcher activity, runs it through setup and pumps the main
 * looper. It then lays the window out at a fixed 1080 by 1920 and hands the decor view to
 * collectTexts, which clips against that same size.
 */
package com.dralalio.musicsounds;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralalio.musicsounds.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the stand-in backend and points the app at it, starts the
 * launcher activity under Robolectric, prints the texts that its first screen shows and saves a
 * picture of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer backend = StubServer.start(0);
        // Set before buildActivity, because setup runs the activity's creation, which may already
        // start requests against the host.
        System.setProperty("musicsounds.host", backend.url());
        System.out.println("Stand-in backend: " + backend.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.dralalio.musicsounds");
        // Found by intent rather than by class name, so the test follows whichever activity the
        // manifest marks MAIN and LAUNCHER.
        String activity = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        ActivityController<?> controller = Robolectric.buildActivity(
                Class.forName(activity).asSubclass(android.app.Activity.class), launcher).setup();
        // Runs posted main-thread work fifty times with 20 ms pauses, about one second, so answers
        // that arrive in the background can post their results and fill the screen.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("First screen: " + activity);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so a target directory must exist under the working directory or
        // FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        backend.stop();
    }

    /**
     * Depth-first walk that adds visible non-empty texts in tree order; a view that is hidden or
     * lies wholly outside the window is skipped together with its whole subtree.
     */
    private static void collectTexts(View view, List<String> texts) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // isShown also checks every ancestor's visibility; for example, a view at x=1200 with
        // width 100 spans 1200 to 1300 and misses the 0 to 1080 window, so Rect.intersects is
        // false.
        if (!view.isShown() || !Rect.intersects(new Rect(0, 0, 1080, 1920), new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight()))) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
