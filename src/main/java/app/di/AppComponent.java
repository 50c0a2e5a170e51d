package app.di;

import adapters.NoteListAdapter;

import app.base.BaseThemedActivity;

import fenrobex.NoteCleanupTask;
import fenrobex.NotesBackupTask;
import fenrobex.RestoreTask;
import fenrobex.SyncFirebaseConfig;

import bravo.note.noteapp.feature.backup.BackupActivity;
import bravo.note.noteapp.feature.draw.DrawActivity;
import bravo.note.noteapp.feature.iap.IapActivity;
import bravo.note.noteapp.feature.lock.LockActivity;
import bravo.note.noteapp.feature.main.MainActivity;
import bravo.note.noteapp.feature.note.NoteActivity;
import bravo.note.noteapp.feature.setting.SettingActivity;
import bravo.note.noteapp.feature.splash.SplashActivity;

import builders.FragmentScopeBuilder;
import builders.ViewScopeBuilder;

import collect.FixedSet;

import viewmodels.ViewModelFactories;

/**
 * Activity-level component. Each inject method copies objects from the application providers into
 * activity fields, while adapters and tasks are built fresh on every call.
 */
public final class AppComponent extends AppComponentBase {
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Alias of this, handed to the view and fragment builders so that those scopes share one
     * activity component.
     */
    public final AppComponent selfComponent = this;

    public AppComponent(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * Returns a new SettingsHelper on every call; only its context and network helper come from
     * application providers.
     */
    public final SyncFirebaseConfig createSettingsHelper() {
        return new SyncFirebaseConfig(applicationComponent.contextProvider.get(), applicationComponent.networkProvider.get());
    }

    @Override
    public final void onMainActivityReady(MainActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        // Three separate adapters, so the regular, pinned and deleted lists never share one
        // instance.
        activity.noteAdapter = new NoteListAdapter();
        activity.notePinnedAdapter = new NoteListAdapter();
        activity.noteDeletedAdapter = new NoteListAdapter();
        activity.navigator = applicationComponent.backupHelperProvider.get();
        activity.noteDao = applicationComponent.dao.get();
        // The cleanup task is new on each injection, but its DAO comes from the same provider as
        // noteDao.
        activity.syncDeleted = new NoteCleanupTask(applicationComponent.dao.get());
        activity.permissionManager = applicationComponent.dialogProvider.get();

    }

    @Override
    public final void injectActivityNoop() {
    }

    @Override
    public final void inject(BaseThemedActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
    }

    @Override
    public final void perform(NoteActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        activity.permissionManager = applicationComponent.dialogProvider.get();
        activity.navigator = applicationComponent.backupHelperProvider.get();
        activity.noteDao = applicationComponent.dao.get();
    }

    @Override
    public final void inject(SettingActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        activity.navigator = applicationComponent.backupHelperProvider.get();
        // SettingActivity and SplashActivity each get their own SettingsHelper from separate
        // createSettingsHelper calls.
        activity.preferences = this.createSettingsHelper();
        activity.configApp = applicationComponent.networkProvider.get();
        activity.permissionManager = applicationComponent.dialogProvider.get();

    }

    @Override
    public final void injectLockActivity(LockActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        activity.navigator = applicationComponent.backupHelperProvider.get();
    }

    @Override
    public final void injectBackupActivity(BackupActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        // The backup and restore tasks draw their DAO and store from the same providers as
        // backupRepo, so all three act on the same data.
        activity.backup = new NotesBackupTask(applicationComponent.dao.get(), applicationComponent.noteRepoProvider.get());
        activity.restore = new RestoreTask(applicationComponent.dao.get(), applicationComponent.noteRepoProvider.get());
        activity.permissionManager = applicationComponent.dialogProvider.get();
        activity.backupRepo = applicationComponent.noteRepoProvider.get();
        activity.navigator = applicationComponent.backupHelperProvider.get();
    }

    @Override
    public final void injectIapActivity(IapActivity activity) {
        // IapActivity receives only the settings object.
        activity.prefs = applicationComponent.prefsProvider.get();
    }

    @Override
    public final void injectSplashActivity(SplashActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        activity.navigator = applicationComponent.backupHelperProvider.get();
        activity.syncFirebaseConfig = this.createSettingsHelper();
        activity.adHelper = applicationComponent.networkProvider.get();
        activity.permissionManager = applicationComponent.dialogProvider.get();
    }


    @Override
    public final void inject(DrawActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
    }

    @Override
    public final ViewModelFactories.FactorySet viewModelComponentBuilder() {
        // Only these two view-model class names reach the factory, so a new view model needs its
        // fully qualified name added here.
        FixedSet viewModelKeys = FixedSet.of(
                "bravo.note.noteapp.feature.note.dialog.LibraryViewModel",
                "bravo.note.noteapp.feature.note.viewmodel.NoteViewModel");
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent);
        return new ViewModelFactories.FactorySet(viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public final ViewScopeBuilder viewComponentBuilder() {
        // View and fragment builders receive selfComponent as their activity parent.
        return new ViewComponentBuilder(applicationComponent, activityRetainedComponent, selfComponent);
    }

    @Override
    public final FragmentScopeBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(applicationComponent,activityRetainedComponent,selfComponent);
    }
}
