/*
 * Binds the icon-shape settings activity layout to typed view fields. A static table gives each
 * view ID a slot, the public constructor has the data binding library fill a 43-slot array from
 * the root view, and the private constructor casts the slots and hands them to the base class.
 * Construction then tags the root view and marks the binding dirty, but executeBindings only
 * clears the flags, so a rebind writes nothing to the views.
 */
package com.solririo.iconshape.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.material.widget.Switch;
import com.model.x.launcher.R;

public class ActivityAdaptiveIconBinding extends ActivityBindingBase {
    /**
     * Maps each view resource ID to its index in the bindings array. Slot 0 is kept for the root
     * LinearLayout, so the listed IDs fill slots 1 through 42.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.preview_icons, 3);
        sViewsWithIds.put(R.id.legacy_icon, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.main_settings, 6);
        sViewsWithIds.put(R.id.enable_icon_shape, 7);
        sViewsWithIds.put(android.R.id.title, 8);
        sViewsWithIds.put(android.R.id.widget_frame, 9);
        sViewsWithIds.put(R.id.icon_theme_masking, 10);
        sViewsWithIds.put(R.id.shape_group, 11);
        sViewsWithIds.put(R.id.shape_square, 12);
        sViewsWithIds.put(R.id.shape_square_small_corners, 13);
        sViewsWithIds.put(R.id.shape_rounded_square, 14);
        sViewsWithIds.put(R.id.shape_squircle, 15);
        sViewsWithIds.put(R.id.shape_circle, 16);
        sViewsWithIds.put(R.id.shape_teardrop, 17);
        sViewsWithIds.put(R.id.shape_hexagon, 18);
        sViewsWithIds.put(R.id.shape_4, 19);
        sViewsWithIds.put(R.id.shape_amber, 20);
        sViewsWithIds.put(R.id.shape_stamp, 21);
        sViewsWithIds.put(R.id.shape_octagon, 22);
        sViewsWithIds.put(R.id.shape_lemon, 23);
        sViewsWithIds.put(R.id.shape_hive, 24);
        sViewsWithIds.put(R.id.shape_round_pentagon, 25);
        sViewsWithIds.put(R.id.shape_round_rectangle, 26);
        sViewsWithIds.put(R.id.shape_heart, 27);
        sViewsWithIds.put(R.id.shape_star, 28);
        sViewsWithIds.put(R.id.shape_1, 29);
        sViewsWithIds.put(R.id.shape_2, 30);
        sViewsWithIds.put(R.id.shape_3, 31);
        sViewsWithIds.put(R.id.shape_5, 32);
        sViewsWithIds.put(R.id.shape_6, 33);
        sViewsWithIds.put(R.id.shape_7, 34);
        sViewsWithIds.put(R.id.shape_8, 35);
        sViewsWithIds.put(R.id.shape_9, 36);
        sViewsWithIds.put(R.id.shape_10, 37);
        sViewsWithIds.put(R.id.shape_11, 38);
        sViewsWithIds.put(R.id.shape_12, 39);
        sViewsWithIds.put(R.id.shape_13, 40);
        sViewsWithIds.put(R.id.shape_14, 41);
        sViewsWithIds.put(R.id.shape_15, 42);
    }
    private final LinearLayout mboundView0;

    public ActivityAdaptiveIconBinding(DataBindingComponent bindingComponent, View root) {
        // The 43 is the 42 mapped slots plus the root slot, and the null means no included-layout
        // table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base class
    private ActivityAdaptiveIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor matches these arguments by position only. Every shape slot is cast
        // to RadioButton, so swapping two of them still compiles but gives a base field another
        // shape's button; for example, slot 2 comes from R.id.back and slot 29 from R.id.shape_1.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (FrameLayout) bindings[5],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[1],
                (Switch) bindings[10],
                (TextView) bindings[4],
                (ScrollView) bindings[6],
                (LinearLayout) bindings[3],
                (RadioButton) bindings[29],
                (RadioButton) bindings[37],
                (RadioButton) bindings[38],
                (RadioButton) bindings[39],
                (RadioButton) bindings[40],
                (RadioButton) bindings[41],
                (RadioButton) bindings[42],
                (RadioButton) bindings[30],
                (RadioButton) bindings[31],
                (RadioButton) bindings[19],
                (RadioButton) bindings[32],
                (RadioButton) bindings[33],
                (RadioButton) bindings[34],
                (RadioButton) bindings[35],
                (RadioButton) bindings[36],
                (RadioButton) bindings[20],
                (RadioButton) bindings[16],
                (GridLayout) bindings[11],
                (RadioButton) bindings[27],
                (RadioButton) bindings[18],
                (RadioButton) bindings[24],
                (RadioButton) bindings[23],
                (RadioButton) bindings[22],
                (RadioButton) bindings[25],
                (RadioButton) bindings[26],
                (RadioButton) bindings[14],
                (RadioButton) bindings[12],
                (RadioButton) bindings[13],
                (RadioButton) bindings[15],
                (RadioButton) bindings[21],
                (RadioButton) bindings[28],
                (RadioButton) bindings[17],
                (TextView) bindings[8],
                (LinearLayout) bindings[9]);
        // Slot 0 is the layout root, which has no entry in the ID table.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_adaptiveicon_0");
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // this binding back.
        root.setTag(R.id.dataBinding, this);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any other bits are dropped and
                // only 0x2 stays pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that guards its writes, so a 64-bit long is
            // never seen half written by a concurrent set or clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, because no variables are bound; after a
            // rebind, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
