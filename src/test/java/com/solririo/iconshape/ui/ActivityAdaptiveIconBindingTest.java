/*
 * Checks under Robolectric that DataBindingUtil.setContentView on the adaptive-icon layout returns
 * a binding whose fields are the same view instances the activity finds by id. It also checks that
 * the binding is stored as the root's dataBinding tag, and that no bindings stay pending once the
 * main looper has drained.
 */
package com.solririo.iconshape.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdaptiveIconBindingTest {

    @Test
    public void setContentViewBindsTheLayoutsViews() {
        // setup() takes the bare Activity through create, start and resume, so its window exists
        // before the layout replaces the content.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityAdaptiveIconBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_adaptiveicon);

        assertSame(activity.findViewById(R.id.back), binding.back);
        assertSame(activity.findViewById(R.id.icon_theme_masking), binding.iconThemeMasking);
        assertSame(activity.findViewById(R.id.shape_square_small_corners), binding.shapeSquareSmallCorners);
        assertSame(activity.findViewById(R.id.shape_15), binding.shape15);
        // widget_frame is a framework id, so it is looked up with android.R rather than the app's
        // R.
        assertSame(activity.findViewById(android.R.id.widget_frame), binding.widgetFrame);
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));

        // Runs every task queued on the main looper, such as a posted rebind, so that
        // hasPendingBindings reflects the settled state.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertFalse(binding.hasPendingBindings());
    }
}
