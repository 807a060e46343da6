/*
 * Launches the app the way the launcher does with no stored session, checks that the login screen
 * appears with its phone field hint and that it starts no other activity, prints every shown text,
 * and writes a screenshot. The screen size and density are fixed, and native graphics mode makes
 * drawing produce real pixels.
 */
package com.garnelix.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garnelix.driver.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start (README's start command): the launcher under Robolectric against the backend
 * stand-in. It prints what the screen shows and saves a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends TestSupport {

    @Test
    public void launcherShowsLoginScreenWithoutSession() throws Exception {
        LoginActivity login = launch(LoginActivity.class, launcherIntent());
        View root = login.getWindow().getDecorView();
        List<String> shown = texts(root);
        System.out.println("Screen: " + login.getClass().getSimpleName());
        for (String text : shown) {
            System.out.println("  " + text);
        }
        assertTrue(shown.contains("登录"));
        assertTrue(shown.contains("[请输入11位手机号]"));
        // Without a session the login screen stays and starts nothing.
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir system property picks the folder, with target/screenshots as the
        // default.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
