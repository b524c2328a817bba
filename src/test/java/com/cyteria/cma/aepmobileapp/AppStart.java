/*
 * Starts the app's launcher activity under Robolectric with native graphics, follows the screens
 * it opens until they settle, and prints the class name of the final screen, its visible text and
 * the path of a PNG of it.
 */
package com.cyteria.cma.aepmobileapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;



/**
 * The start (not a test; surefire leaves it out unless named): the app's launcher activity as
 * Android would start it, following each screen it opens, then the visible text of the screen
 * reached and a PNG of it. Run: mvn -B test -Dtest=AppStart [-Dstart.png=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApplication.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is the intent a launcher would send. Its component names the main activity, which
        // Screens.start needs in order to build it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Screens.follow(intent);
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println(Screens.visibleText(activity));
        // The start.png system property picks the output file, with target/start.png as the
        // default. Screens.png creates any missing parent directories.
        System.out.println("png: " + Screens.png(activity, System.getProperty("start.png", "target/start.png")));
    }
}
