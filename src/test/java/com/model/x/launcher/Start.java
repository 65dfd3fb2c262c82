package com.model.x.launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welrovan.theme.store.beans.ThemeDataBeans;
import com.welrovan.theme.store.util.ThemeConstants;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the app's start. Builds the activity named by -Dactivity under Robolectric, prints
 * the texts its window shows and saves the window as target/<SimpleName>.png. With -Dtheme=<folder>
 * it passes that theme folder as "theme_data" and shows the activity that this one starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent intent = new Intent();
        String theme = System.getProperty("theme");
        if (theme != null) {
            File folder = new File(theme).getAbsoluteFile();
            ThemeConstants.themeDir = folder.getParentFile();
            intent.putExtra("theme_data", new ThemeDataBeans(folder.getName()));
            // Robolectric's native runtime aborts when its first file decode races another thread's
            File warm = new File("target/warm.png");
            try (FileOutputStream os = new FileOutputStream(warm)) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            BitmapFactory.decodeFile(warm.getPath());
        }
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(System.getProperty("activity")), intent).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        if (theme != null && next != null) {
            a = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        }
        View root = a.getWindow().getDecorView();
        int w = 480, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        print(root);
        System.out.println("Saved " + out.getAbsolutePath());
    }

    /** Prints each shown text; a list's rows come from its adapter, so rows off screen print too. */
    static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getCount(); i++) print(list.getAdapter().getView(i, null, list));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
