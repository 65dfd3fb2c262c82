/*
 * Base for the theme screen's bindings. The constructor tags the root with its layout tag and with
 * this binding, then calls invalidateAll, which sets the dirty flag and requests a rebind.
 * hasPendingBindings stays true until executeBindings clears the flag, and each read and write of
 * mDirtyFlags holds this object's lock.
 */
package com.welrovan.theme.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.x.launcher.R;

/** The theme screen's bindings bind no variables: a rebind only clears the dirty flag. */
public abstract class ThemeBindingBase extends ViewDataBinding {
    private long mDirtyFlags = 0xffffffffffffffffL;

    ThemeBindingBase(DataBindingComponent bindingComponent, View root, String layoutTag) {
        super(bindingComponent, root, 0);
        root.setTag(layoutTag);
        // Lets ViewDataBinding.getBinding find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
