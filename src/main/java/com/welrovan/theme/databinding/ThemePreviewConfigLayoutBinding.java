/*
 * Binds the theme preview config layout. mapBindings walks the root and places each view whose id
 * is in sViewsWithIds at that index of an eight-slot array. The private constructor then casts
 * slots 1 to 7 to the typed fields, from the wallpaper image to the seek bar. A view whose type
 * differs from its field's type makes the cast throw ClassCastException.
 */
package com.welrovan.theme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.ShapePager;

public class ThemePreviewConfigLayoutBinding extends ThemeBindingBase {
    /** Maps each view id to its slot in the array built by mapBindings; slot 0 is the root. */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.display_workspace, 4);
        sViewsWithIds.put(R.id.icon_style_pager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
    }
    public final ImageView wallpaper;
    public final LinearLayout container;
    public final ImageView backButton;
    public final RecyclerView displayWorkspace;
    public final ShapePager iconStylePager;
    public final LinearLayout indicator;
    public final SeekBar seekBar;

    public ThemePreviewConfigLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest index, 7, given to seek_bar; the array needs a slot for
        // every index in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ThemePreviewConfigLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, "layout/theme_preview_config_layout_0");
        wallpaper = (ImageView) bindings[1];
        container = (LinearLayout) bindings[2];
        backButton = (ImageView) bindings[3];
        displayWorkspace = (RecyclerView) bindings[4];
        // The layout must declare the ShapePager class itself for icon_style_pager, since a plain
        // RecyclerView fails this cast.
        iconStylePager = (ShapePager) bindings[5];
        indicator = (LinearLayout) bindings[6];
        seekBar = (SeekBar) bindings[7];
    }
}
