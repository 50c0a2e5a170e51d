/*
 * BaseActivity.inject casts its component to this for non-splash activities.
 */
package backupscreen;

import bravo.note.noteapp.feature.backup.BackupActivity;

public interface BackupInjector {
    void injectBackupActivity(BackupActivity activity);
}
