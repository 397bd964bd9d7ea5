package com.renberia.life;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dravavio.qiwu.test.FragmentFactory;
import com.dravavio.sdktest.SdkTestActivity;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SdkTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the SDK's test app (the launcher entry "SDK测试", SdkTestActivity) as Android would, under Robolectric,
 * with the backend stand-in running, and opens each category of its classify page and each page of it as a user
 * does, by tapping names. Prints each page's visible text and saves a PNG of it under target/screens. Not a test:
 * run it with mvn test -Dtest=StartSdkApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's 1080x1920
public class StartSdkApp {

    private int screen;

    @Test
    public void start() throws IOException {
        SdkTestActivity app = SdkTestApp.start();
        String categories = show(FragmentFactory.TEXT_VIEW_CLASSIFY, SdkTestApp.page(app));
        for (String category : categories.split("\n")) {
            System.out.println("-> tapping " + category);
            String pages = show(category, SdkTestApp.open(app, category));
            for (String page : pages.split("\n")) {
                System.out.println("-> tapping " + page);
                try {
                    show(page, SdkTestApp.open(app, page));
                    back(app);
                } catch (Throwable e) {
                    System.out.println("  failed: " + e + "\n-> the test app stopped; starting it again");
                    app = SdkTestApp.start();
                    SdkTestApp.open(app, category);
                }
            }
            back(app);
        }
    }

    private String show(String name, View page) throws IOException {
        screen++;
        String texts = Screens.texts(page);
        System.out.println("=== screen " + screen + ": " + name + "\n" + texts.replaceAll("(?m)^", "  "));
        File file = new File("target/screens/sdktest-" + screen + "-" + name + ".png");
        file.getParentFile().mkdirs();
        View window = page.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
        return texts;
    }

    private static void back(SdkTestActivity app) {
        app.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
