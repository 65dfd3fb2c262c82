package com.jallevia.launcher.util;

import android.os.Environment;

public class FileUtil {
    /** Each backup is a folder under this path, named by the user. */
    public static String getBaseBackupPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/launcher_backup";
    }
}
