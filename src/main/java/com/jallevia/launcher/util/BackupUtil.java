/*
 * Backs up and restores the shared_prefs and databases folders by copying their top-level files
 * between the app's data directory and a folder named by the user under FileUtil's backup path.
 * deleteDirectory removes such a backup tree.
 */
package com.jallevia.launcher.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BackupUtil {
    /** The app's own folders that a backup holds. */
    static final String[] DIRS = {"shared_prefs", "databases"};

    public static void backupData(Context context, String name) throws IOException {
        for (String d : DIRS) {
            copyDir(new File(context.getDataDir(), d), new File(FileUtil.getBaseBackupPath() + "/" + name, d));
        }
    }

    /** Copies the named backup's files back over the app's own. */
    public static void restore(Context context, String name) throws IOException {
        for (String d : DIRS) {
            copyDir(new File(FileUtil.getBaseBackupPath() + "/" + name, d), new File(context.getDataDir(), d));
        }
    }

    static void copyDir(File from, File to) throws IOException {
        File[] files = from.listFiles();
        // listFiles gives null for a missing source folder, so that folder is skipped and no
        // target folder is created.
        if (files == null) return;
        to.mkdirs();
        for (File f : files) {
            // A file of the same name in the target is overwritten. Target files with no
            // counterpart in the source stay in place.
            Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static void deleteDirectory(String path) {
        File[] files = new File(path).listFiles();
        if (files != null) {
            // Children are removed first, because File.delete does not remove a folder that still
            // has entries.
            for (File f : files) deleteDirectory(f.getPath());
        }
        new File(path).delete();
    }
}
