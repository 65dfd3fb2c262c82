/*
 * Binds the icon shape item layout. The public constructor has mapBindings walk the root view and
 * collect views into a two-slot array, at the indexes that sViewsWithIds assigns. The private
 * constructor casts slot 1, the radio_button view, to the RadioButton field. Tagging the root and
 * the dirty-flag handling come from ThemeBindingBase.
 */
package com.welrovan.theme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.x.launcher.R;

public class IconShapeItemBinding extends ThemeBindingBase {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 1);
    }
    public final RadioButton radioButton;

    public IconShapeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IconShapeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, "layout/icon_shape_item_0");
        radioButton = (RadioButton) bindings[1];
    }
}
