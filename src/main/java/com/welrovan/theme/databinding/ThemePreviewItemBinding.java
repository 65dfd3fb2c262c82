/*
 * Binds the theme preview item layout. mapBindings fills a three-slot array at the indexes that
 * sViewsWithIds gives item_icon (1) and item_text (2), and the private constructor casts those
 * slots to the ImageView and TextView fields. Root tagging and dirty flags come from
 * ThemeBindingBase.
 */
package com.welrovan.theme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.x.launcher.R;

public class ThemePreviewItemBinding extends ThemeBindingBase {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_text, 2);
    }
    public final ImageView itemIcon;
    public final TextView itemText;

    public ThemePreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ThemePreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, "layout/theme_preview_item_0");
        itemIcon = (ImageView) bindings[1];
        itemText = (TextView) bindings[2];
    }
}
