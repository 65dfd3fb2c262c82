package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;

/** A switch that tells its listener when its view binds. */
public class CustomSwitchPreference extends SwitchPreference {
    public interface OnBindViewListener {
        void ready();
    }

    private OnBindViewListener listener;

    public CustomSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBindViewListener(OnBindViewListener listener) {
        this.listener = listener;
    }

    // ready() runs first, so what it sets (a summary, say) shows in this binding.
    @Override
    protected void onBindView(View view) {
        listener.ready();
        super.onBindView(view);
    }
}
