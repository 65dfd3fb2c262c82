package androidx.databinding;

import android.view.View;

import com.model.x.launcher.R;
import com.solririo.iconshape.ui.ActivityAdaptiveIconBinding;

/**
 * Names the binding class that serves each layout, as the data binding compiler generates it.
 */
class DataBinderMapperImpl {

    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_adaptiveicon:
                return new ActivityAdaptiveIconBinding(component, view);
        }
        return null;
    }
}
