/*
 * Handles the confirm button of the backup dialog. It rejects an empty name; otherwise it runs
 * BackupUtil.backupData with that name and closes the dialog whether the backup finished or threw.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.util.BackupUtil;
import com.jallevia.launcher.util.FileUtil;

class BackupConfirmListener implements View.OnClickListener {
    final EditText backupTitle;
    final Context context;
    final MaterialDialog dialog;

    BackupConfirmListener(EditText backupTitle, Context context, MaterialDialog dialog) {
        this.backupTitle = backupTitle;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Appending "" turns the Editable into a String. Returning here skips dismiss, so the
        // dialog stays open for another try.
        if (TextUtils.isEmpty(backupTitle.getText() + "")) {
            Toast.makeText(context, context.getString(R.string.pref_file_name_not_none), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            BackupUtil.backupData(context, backupTitle.getText() + "");
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.pref_error), Toast.LENGTH_SHORT).show();
            // After a failure, the folder with the same name under the base backup path is
            // deleted.
            BackupUtil.deleteDirectory(FileUtil.getBaseBackupPath() + "/" + backupTitle.getText());

        }
        dialog.dismiss();
    }
}
