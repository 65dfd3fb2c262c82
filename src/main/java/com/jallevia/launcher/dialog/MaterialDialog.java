package com.jallevia.launcher.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * A dialog with a title, a message or content view and two buttons. A button's listener decides
 * itself whether to dismiss; a button without a listener dismisses.
 */
public class MaterialDialog {
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;
    private View.OnClickListener positive, negative;

    public MaterialDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(int id) {
        builder.setTitle(id);
    }

    public void setMessage(int id) {
        builder.setMessage(id);
    }

    public void setContentView(View view) {
        builder.setView(view);
    }

    public void setPositiveButton(int id, View.OnClickListener listener) {
        builder.setPositiveButton(id, null);
        positive = listener;
    }

    public void setNegativeButton(int id, View.OnClickListener listener) {
        builder.setNegativeButton(id, null);
        negative = listener;
    }

    public void show() {
        dialog = builder.show();
        hook(dialog.getButton(AlertDialog.BUTTON_POSITIVE), positive);
        hook(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negative);
    }

    // Replaces the button's own handler, which would always dismiss.
    private void hook(Button button, View.OnClickListener listener) {
        button.setOnClickListener(listener != null ? listener : v -> dismiss());
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
