package com.welrovan.theme.store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.theme.store.beans.ThemeDataBeans;
import com.welrovan.theme.store.beans.ThemeItemBean;
import com.welrovan.theme.store.util.StoreUtils;
import com.welrovan.theme.store.util.ThemeConstants;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemePreviewTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Opens the preview as ThemePreviewActivity does, for one app with a green 48 px icon. */
    private ThemePreviewConfigActivity open(boolean jpg, int backs) throws Exception {
        File dir = tmp.newFolder("Theme");
        ThemeConstants.themeDir = tmp.getRoot();
        StoreUtils.skipFallback = true;
        if (jpg) save(Color.RED, new File(dir, "wallpaper.jpg"), Bitmap.CompressFormat.JPEG);
        save(Color.BLUE, new File(dir, "wallpaper.png"), Bitmap.CompressFormat.PNG);
        for (int i = 1; i <= backs; i++) save(Color.YELLOW, new File(dir, "iconback" + i + ".png"), Bitmap.CompressFormat.PNG);
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = app.activityInfo.name = "com.example.mail";
        app.nonLocalizedLabel = "Mail";
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        shadowOf(pm).setUnbadgedApplicationIcon("com.example.mail", new BitmapDrawable(solid(Color.GREEN)));
        Intent start = new Intent().putExtra("theme_data", new ThemeDataBeans("Theme"));
        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class, start).setup().get();
        Intent next = shadowOf(preview).getNextStartedActivity();
        return Robolectric.buildActivity(ThemePreviewConfigActivity.class, next).setup().get();
    }

    private static Bitmap solid(int color) {
        Bitmap b = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static void save(int color, File file, Bitmap.CompressFormat format) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(color).compress(format, 100, out);
        }
    }

    /** Waits for the Dispatchers.IO work while running the main looper. */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static RadioButton shape(ThemePreviewConfigActivity a, int index) {
        RecyclerView page = (RecyclerView) a.getBinding().iconStylePager.getChildAt(0);
        return (RadioButton) page.getChildAt(index).findViewById(com.model.x.launcher.R.id.radio_button);
    }

    @Test
    public void openShowsWallpaperIconsThemeEntriesAndShapePages() throws Exception {
        ThemePreviewConfigActivity a = open(true, 2);
        Bitmap wallpaper = ((BitmapDrawable) a.getBinding().wallpaper.getDrawable()).getBitmap();
        assertTrue(Color.red(wallpaper.getPixel(8, 8)) > 200); // the jpg before the png
        assertEquals("Mail", a.getThemeBeans().get(0).getTitle());
        assertEquals(1, a.getBinding().displayWorkspace.getChildCount());
        assertEquals("Theme1", shape(a, 0).getText().toString());
        assertEquals("Theme2", shape(a, 1).getText().toString());
        assertSame(a.getShapeBeans().get(0).getDrawable(), shape(a, 0).getCompoundDrawables()[1]);
        assertEquals(8, ((RecyclerView) a.getBinding().iconStylePager.getChildAt(0)).getChildCount());
        assertEquals(4, a.getBinding().indicator.getChildCount());
        assertTrue(a.getBinding().indicator.getChildAt(0).isSelected());
        a.getBinding().iconStylePager.smoothScrollToPosition(1);
        await(() -> a.getBinding().indicator.getChildAt(1).isSelected());
        assertFalse(a.getBinding().indicator.getChildAt(0).isSelected());
    }

    @Test
    public void pagesOfEightAndPngWallpaperAndDefaultShapeWithoutTheme() throws Exception {
        ThemePreviewConfigActivity a = open(false, 0);
        assertEquals(Color.BLUE, ((BitmapDrawable) a.getBinding().wallpaper.getDrawable()).getBitmap().getPixel(8, 8));
        assertEquals("Default Shape", a.getShapeBeans().get(0).getTitle());
        assertEquals(31, a.getShapeBeans().size());
        assertEquals(4, a.getBinding().iconStylePager.getAdapter().getItemCount());
        ThemePreviewConfigActivity.ShapeAdapter last = a.new ShapeAdapter();
        last.setPageIndex(3);
        assertEquals(7, last.getItemCount());
    }

    @Test
    public void shapeClipsIconsAndThemeEntryClearsIt() throws Exception {
        ThemePreviewConfigActivity a = open(true, 1);
        ThemeItemBean icon = a.getThemeBeans().get(0);
        shape(a, 2).performClick(); // circle
        await(() -> icon.getPreviewBitmap() != null && Color.alpha(icon.getPreviewBitmap().getPixel(2, 2)) == 0);
        assertEquals(Color.GREEN, icon.getPreviewBitmap().getPixel(24, 24));
        shape(a, 0).performClick(); // Theme1: no shape
        await(() -> Color.alpha(icon.getPreviewBitmap().getPixel(2, 2)) == 255);
        await(() -> ((BitmapDrawable) ((android.widget.ImageView) a.getBinding().displayWorkspace.getChildAt(0)
                .findViewById(com.model.x.launcher.R.id.item_icon)).getDrawable()).getBitmap() == icon.getPreviewBitmap());
    }

    @Test
    public void eachListedShapeHasItsOwnOutline() throws Exception {
        ThemePreviewConfigActivity a = open(false, 0);
        HashSet<String> outlines = new HashSet<>();
        for (ThemePreviewConfigActivity.ShapeBean bean : a.getShapeBeans().subList(1, 31)) {
            Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ALPHA_8);
            Canvas c = new Canvas(b);
            c.scale(0.2f, 0.2f);
            c.clipPath(Utils.INSTANCE.parse(bean.getShapeString()));
            c.drawColor(Color.BLACK);
            StringBuilder s = new StringBuilder();
            for (int p = 0; p < 400; p++) s.append(Color.alpha(b.getPixel(p % 20, p / 20)) > 0 ? '#' : '.');
            outlines.add(s.toString());
        }
        assertEquals(30, outlines.size());
    }

    @Test
    public void seekBarReleaseScalesIcons() throws Exception {
        ThemePreviewConfigActivity a = open(false, 0);
        a.getBinding().seekBar.setProgress(50);
        shadowOf(a.getBinding().seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.getBinding().seekBar);
        ThemeItemBean icon = a.getThemeBeans().get(0);
        await(() -> icon.getPreviewBitmap() != null && icon.getPreviewBitmap().getWidth() == (int) (48 * 1.3f));
    }

    @Test
    public void backCloses() throws Exception {
        ThemePreviewConfigActivity a = open(false, 0);
        a.getBinding().backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
