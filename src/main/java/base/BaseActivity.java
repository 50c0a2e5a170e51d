/*
 * inject runs its body once per instance, guarded by injected, and picks the injector by runtime
 * class. A SplashActivity goes through SplashInjector; anything else is handed to BackupInjector
 * as a BackupActivity.
 */
package base;

import app.base.BaseThemedActivity;
import backupscreen.BackupInjector;
import bravo.note.noteapp.feature.backup.BackupActivity;
import bravo.note.noteapp.feature.splash.SplashActivity;
import splashscreen.SplashInjector;

/** Hilt base of SplashActivity and BackupActivity. */
public abstract class BaseActivity extends BaseThemedActivity {
    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            if (this instanceof SplashActivity) {
                ((SplashInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
            } else {
                ((BackupInjector) generatedComponent()).injectBackupActivity((BackupActivity) this);
            }
        }
    }
}
