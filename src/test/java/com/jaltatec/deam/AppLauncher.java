package com.jaltatec.deam;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jaltatec.deam.ui.page.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.support.PreferenceHelper;

/**
 * The start command (README): the host creates the app from its manifest and starts the launcher
 * activity against the backend stand-in, runs the main looper, prints what the screen shows and
 * writes a screenshot to target/. -Ddeam.launch.later=true starts as a later run (agreement
 * already accepted), which goes on to Home.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {
    @Test
    public void start() throws Exception {
        // Boolean.getBoolean is true only for the value "true" (any case). The flag must be in the
        // prefs before setup() so the splash reads it as a later run.
        if (Boolean.getBoolean("deam.launch.later")) {
            PreferenceHelper.getInstance().put("firstlaunch", true);
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Moves the looper clock 2.5 s, so whatever the splash posts within that delay has run
        // before its started activity is read.
        advance(2500);
        android.app.Activity shown = splash.get();
        android.content.Intent next = nextStarted(shown);
        // Null when the splash started nothing; the splash itself is then reported and drawn.
        if (next != null) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), next).setup().get();
            advance(1000);
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("[launcher] screen: " + shown.getClass().getSimpleName());
        System.out.println("[launcher] shows: " + visibleText(shown));
        // A view that was never laid out reports 0×0, and createBitmap throws on a zero size,
        // hence the floor of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named after the page shown, so each landing page gets its own file. target/ must exist,
        // or FileOutputStream throws FileNotFoundException.
        File out = new File("target/launcher-" + shown.getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[launcher] screenshot: " + out.getAbsolutePath());
    }
}
