/*
 * Drives ThemePreviewConfigActivity under Robolectric with native graphics. Each test first calls
 * open, which writes a theme folder of solid-colour wallpapers and icon backs into a temporary
 * directory and registers one launcher app with a green icon. It then starts ThemePreviewActivity
 * and builds the config activity from the intent that activity starts. Tests read the config
 * activity's binding and bean lists, click shape cells or release the seek bar, and poll with
 * await until background work lands. open also sets the static ThemeConstants.themeDir and
 * StoreUtils.skipFallback, so that state carries over between tests unless open resets it.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import android.graphics.*;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.model.x.launcher.R;
import com.welrovan.theme.databinding.ThemePreviewConfigLayoutBinding;
import com.welrovan.theme.store.beans.*;
import com.welrovan.theme.store.util.*;
import java.io.*;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemePreviewTest {
    /**
     * Gives each test a fresh root folder, and open points the theme directory at it.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Both fields are set only by open, so every test must call it before touching them.
     */
    ThemePreviewConfigActivity a;
    ThemePreviewConfigLayoutBinding b;

    /** A theme with a red jpg (if jpg), a blue png and `backs` icon backs; one app, green icon. */
    void open(boolean jpg, int backs) throws Exception {
        File dir = tmp.newFolder("T");
        // The root is the theme directory, so the folder "T" made above is the theme that
        // ThemeDataBeans("T") names.
        ThemeConstants.themeDir = tmp.getRoot();
        StoreUtils.skipFallback = true;
        if (jpg) save(Color.RED, dir + "/wallpaper.jpg", CompressFormat.JPEG);
        save(Color.BLUE, dir + "/wallpaper.png", CompressFormat.PNG);
        BitmapFactory.decodeFile(dir + "/wallpaper.png"); // a first native decode racing another aborts
        // Icon backs are numbered from 1: backs = 2 writes iconback1.png and iconback2.png, and
        // backs = 0 writes none.
        for (int i = 1; i <= backs; i++) save(Color.YELLOW, dir + "/iconback" + i + ".png", CompressFormat.PNG);
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        // The chained assignment gives the package and the activity class the same name.
        app.activityInfo.packageName = app.activityInfo.name = "mail";
        app.nonLocalizedLabel = "Mail";
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The shadow package manager answers a launcher-activity query with this single app, so
        // the theme list starts with "Mail".
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        // The 48×48 green bitmap is what the pixel and size checks in the tests measure against.
        pm.setUnbadgedApplicationIcon("mail", new BitmapDrawable(solid(Color.GREEN)));
        Intent start = new Intent().putExtra("theme_data", new ThemeDataBeans("T"));
        var preview = Robolectric.buildActivity(ThemePreviewActivity.class, start).setup().get();
        // The preview activity is set up only to capture the intent it starts next; the config
        // activity is built from that intent.
        a = Robolectric.buildActivity(ThemePreviewConfigActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        b = a.getBinding();
    }

    /**
     * Later checks depend on this 48-pixel size, for example the seek-bar test expects 48 × 1.3 =
     * 62 after truncation.
     */
    static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void save(int color, String file, CompressFormat format) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 only affects the JPEG, which is still lossy, so the red check
            // reads a channel threshold instead of an exact colour.
            solid(color).compress(format, 100, out);
        }
    }

    /** Waits for the Dispatchers.IO work while running the main looper. */
    static void await(BooleanSupplier done) throws Exception {
        // Allows up to 500 rounds of a 10 ms sleep, about 5 s. The sleep sits in the update
        // clause, so the first check runs at once, and each round idles the main looper so that
        // posted results are applied.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++, Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    RadioButton shape(int index) {
        // The pager's first child is the first page, itself a RecyclerView of shape cells; index
        // picks a cell on that page.
        return ((RecyclerView) b.iconStylePager.getChildAt(0)).getChildAt(index).findViewById(R.id.radio_button);
    }

    Bitmap wallpaper() {
        return ((BitmapDrawable) b.wallpaper.getDrawable()).getBitmap();
    }

    @Test
    public void openShowsWallpaperIconsThemeEntriesAndShapePages() throws Exception {
        open(true, 2);
        // When both files exist, the red JPEG wins over the blue PNG; a channel above 200 allows
        // for JPEG colour drift.
        assertTrue(Color.red(wallpaper().getPixel(8, 8)) > 200); // the jpg before the png
        assertEquals("Mail", a.getThemeBeans().get(0).getTitle());
        assertEquals(a.getThemeBeans().size(), b.displayWorkspace.getChildCount());
        assertEquals("Theme2", shape(1).getText().toString());
        // Index 1 of the compound drawables is the top one, and it must be the bean's own drawable
        // instance.
        assertSame(a.getShapeBeans().get(0).getDrawable(), shape(0).getCompoundDrawables()[1]);
        // The first page holds 8 shape cells, and the indicator shows one dot per page, 4 in all.
        assertEquals(8, ((RecyclerView) b.iconStylePager.getChildAt(0)).getChildCount());
        assertEquals(4, b.indicator.getChildCount());
        assertTrue(b.indicator.getChildAt(0).isSelected());
        b.iconStylePager.smoothScrollToPosition(1);
        // The indicator follows the scroll asynchronously, so this polls until dot 1 is selected
        // and dot 0 is cleared.
        await(() -> b.indicator.getChildAt(1).isSelected() && !b.indicator.getChildAt(0).isSelected());
    }

    @Test
    public void pngWallpaperAndDefaultShapeWithoutJpgOrIconBacks() throws Exception {
        open(false, 0);
        assertEquals(Color.BLUE, wallpaper().getPixel(8, 8));
        assertEquals("Default Shape", a.getShapeBeans().get(0).getTitle());
        // Three full pages of 8 plus a last page of 7 gives 24 + 7 = 31.
        assertEquals(31, a.getShapeBeans().size()); // 4 pages, the last of 7
        assertEquals(4, b.iconStylePager.getAdapter().getItemCount());
        var last = a.new ShapeAdapter();
        last.setPageIndex(3);
        assertEquals(7, last.getItemCount());
        Set<String> outlines = new HashSet<>(); // each listed shape its own outline
        // Skips the default entry at index 0, which leaves 30 parsed shapes.
        for (var bean : a.getShapeBeans().subList(1, 31)) {
            Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ALPHA_8);
            Canvas canvas = new Canvas(bitmap);
            // A 0.2 scale maps coordinates up to 100 onto the 20-pixel bitmap.
            canvas.scale(0.2f, 0.2f);
            canvas.clipPath(Utils.INSTANCE.parse(bean.getShapeString()));
            canvas.drawColor(Color.BLACK);
            // The 400 alpha values serve as the outline's key, so shapes that rasterize the same
            // collapse into one set entry.
            outlines.add(Arrays.toString(IntStream.range(0, 400).map(p -> bitmap.getPixel(p % 20, p / 20)).toArray()));
        }
        assertEquals(30, outlines.size());
    }

    @Test
    public void shapeClipsIconsAndThemeEntryClearsIt() throws Exception {
        open(true, 1);
        ThemeItemBean icon = a.getThemeBeans().get(0);
        shape(2).performClick(); // circle
        // A transparent corner pixel shows that the clip has been applied.
        await(() -> icon.getPreviewBitmap() != null && Color.alpha(icon.getPreviewBitmap().getPixel(2, 2)) == 0);
        // The centre stays inside the circle, so it keeps the icon's green.
        assertEquals(Color.GREEN, icon.getPreviewBitmap().getPixel(24, 24));
        shape(0).performClick(); // Theme1: no shape
        // With no shape, the corner becomes opaque again.
        await(() -> Color.alpha(icon.getPreviewBitmap().getPixel(2, 2)) == 255);
        ImageView shown = b.displayWorkspace.getChildAt(0).findViewById(R.id.item_icon);
        // This is an identity check: the workspace cell must show the very bitmap stored on the
        // bean.
        await(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap() == icon.getPreviewBitmap());
    }

    @Test
    public void reboundShapeCellTakesOnlyItsNewPositionsState() throws Exception {
        open(false, 0);
        var shapes = a.new ShapeAdapter();
        // The cell is created against the first page's RecyclerView as its parent, with view type
        // 0.
        var cell = (ThemePreviewConfigActivity.ShapeHolder) shapes.onCreateViewHolder((RecyclerView) b.iconStylePager.getChildAt(0), 0);
        shapes.onBindViewHolder(cell, 1);
        shapes.onBindViewHolder(cell, 0); // the selected shape: its old listener must not fire
        assertEquals(0, a.getSelectedPosition());
        assertTrue(cell.getBinding().radioButton.isChecked());
        // Rebinding to an unselected position must leave the button unchecked.
        shapes.onBindViewHolder(cell, 1);
        assertFalse(cell.getBinding().radioButton.isChecked());
    }

    @Test
    public void seekBarReleaseScalesIcons() throws Exception {
        open(false, 0);
        b.seekBar.setProgress(50);
        // setProgress does not call onStopTrackingTouch, so the release is sent to the listener
        // directly.
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekBar);
        ThemeItemBean icon = a.getThemeBeans().get(0);
        // The expected width is (int) (48 × 1.3f) = 62.
        await(() -> icon.getPreviewBitmap() != null && icon.getPreviewBitmap().getWidth() == (int) (48 * 1.3f));
    }

    @Test
    public void backCloses() throws Exception {
        open(false, 0);
        b.backButton.performClick();
        // Clicking back must finish the activity.
        assertTrue(a.isFinishing());
    }
}
