/*
 * Starts the app through TestSupport and walks the main window's views to gather the text on
 * screen. It then renders the decor view into a bitmap and saves that as a PNG.
 */
package com.xj.premiere;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xj.premiere.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: runs the app from its launcher, prints what the main screen shows and
 * writes target/main-screen.png. Not part of the suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = TestSupport.startApp();
        View root = main.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        collect(root, shown);
        System.out.println("Main screen shows: " + String.join(" | ", shown));
        // NATIVE graphics mode makes draw produce real pixels; the bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    private static void collect(View view, List<String> shown) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group's whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; the walk is depth-first, so texts are listed parent before
        // children and children in index order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
