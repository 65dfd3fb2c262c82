/*
 * Builds the generated binding for a layout resource id over the given view, passing the component
 * along. The four layouts listed each get their own binding class.
 */
package androidx.databinding;

import android.view.View;

import com.model.x.launcher.R;
import com.solririo.iconshape.ui.ActivityAdaptiveIconBinding;
import com.welrovan.theme.databinding.IconShapeItemBinding;
import com.welrovan.theme.databinding.ThemePreviewConfigLayoutBinding;
import com.welrovan.theme.databinding.ThemePreviewItemBinding;

/**
 * Names the binding class that serves each layout, as the data binding compiler generates it.
 */
class DataBinderMapperImpl {

    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_adaptiveicon:
                return new ActivityAdaptiveIconBinding(component, view);
            case R.layout.theme_preview_config_layout:
                return new ThemePreviewConfigLayoutBinding(component, view);
            case R.layout.theme_preview_item:
                return new ThemePreviewItemBinding(component, view);
            case R.layout.icon_shape_item:
                return new IconShapeItemBinding(component, view);
        }
        // Any layout id not listed above gets null instead of a binding.
        return null;
    }
}
