/*
 * Injects activity fields from the application component's cached providers and hands out child
 * builders for views, fragments and view models. Each inject method copies shared objects such as
 * settings, the font provider, the navigator and the DAO straight from applicationComponent.
 * Objects like NoteListAdapter, NoteCleanupTask, NotesBackupTask, RestoreTask and
 * SyncFirebaseConfig are created fresh on every call. The retained component is only stored and
 * passed down to the child builders; no activity field here is taken from it.
 */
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

import dagger.internal.SetBuilder;

import java.util.Set;

import viewmodels.ViewModelFactories;

public final class ActivityComponent extends ActivityComponentBase {
    /**
     * Source of every value assigned below; its providers are DoubleCheck-cached, so all
     * activities injected from the same application component receive the same objects.
     */
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Passed as the activity parent to the view and fragment builders; it is the same object as
     * this.
     */
    public final ActivityComponent selfComponent = this;

    public ActivityComponent(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * Returns a new SyncFirebaseConfig on every call; only its context and config app come from
     * application providers.
     */
    public final SyncFirebaseConfig createSyncFirebaseConfig() {
        return new SyncFirebaseConfig(applicationComponent.contextProvider.get(), applicationComponent.configAppProvider.get());
    }

    @Override
    public final void onMainActivityReady(MainActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        // Three separate adapters, so the regular, pinned and deleted lists do not share an
        // adapter instance.
        activity.noteAdapter = new NoteListAdapter();
        activity.notePinnedAdapter = new NoteListAdapter();
        activity.noteDeletedAdapter = new NoteListAdapter();
        activity.navigator = applicationComponent.navigatorProvider.get();
        // The activity and its cleanup task get the same cached DAO, so both work on one database
        // object.
        activity.noteDao = applicationComponent.dao.get();
        activity.syncDeleted = new NoteCleanupTask(applicationComponent.dao.get());
        activity.permissionManager = applicationComponent.permissionManagerProvider.get();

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
    public final void injectNoteActivity(NoteActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        activity.permissionManager = applicationComponent.permissionManagerProvider.get();
        activity.navigator = applicationComponent.navigatorProvider.get();
        activity.noteDao = applicationComponent.dao.get();
    }

    @Override
    public final void inject(SettingActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        activity.navigator = applicationComponent.navigatorProvider.get();
        // SettingActivity and SplashActivity each get their own SyncFirebaseConfig from separate
        // createSyncFirebaseConfig calls.
        activity.syncFirebaseConfig = this.createSyncFirebaseConfig();
        activity.configApp = applicationComponent.configAppProvider.get();
        activity.permissionManager = applicationComponent.permissionManagerProvider.get();

    }

    @Override
    public final void injectLockActivity(LockActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        activity.navigator = applicationComponent.navigatorProvider.get();
    }

    @Override
    public final void injectBackupActivity(BackupActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        // The backup and restore tasks are new per injection, but they take the same cached DAO
        // and repository that backupRepo receives, so all three share one BackupRepository.
        activity.backup = new NotesBackupTask(applicationComponent.dao.get(), applicationComponent.noteRepoProvider.get());
        activity.restore = new RestoreTask(applicationComponent.dao.get(), applicationComponent.noteRepoProvider.get());
        activity.permissionManager = applicationComponent.permissionManagerProvider.get();
        activity.backupRepo = applicationComponent.noteRepoProvider.get();
        activity.navigator = applicationComponent.navigatorProvider.get();
    }

    @Override
    public final void injectIapActivity(IapActivity activity) {
        // Only prefs is set for this activity; it gets no theme store or navigator from here.
        activity.prefs = applicationComponent.prefsProvider.get();
    }

    @Override
    public final void injectSplashActivity(SplashActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
        activity.navigator = applicationComponent.navigatorProvider.get();
        activity.syncFirebaseConfig = this.createSyncFirebaseConfig();
        activity.configApp = applicationComponent.configAppProvider.get();
        activity.permissionManager = applicationComponent.permissionManagerProvider.get();
    }


    @Override
    public final void inject(DrawActivity activity) {
        activity.prefs = applicationComponent.prefsProvider.get();
        activity.themeStore = applicationComponent.fontProvider.get();
    }

    @Override
    public final ViewModelFactories.FactorySet viewModelComponentBuilder() {
        // Lists the two view-model class names this factory set covers; the builder is sized for
        // exactly these two entries.
        Set<String> viewModelKeys = SetBuilder.<String>newSetBuilder(2)
                .add("bravo.note.noteapp.feature.note.dialog.LibraryViewModel")
                .add("bravo.note.noteapp.feature.note.viewmodel.NoteViewModel").build();
        // A new builder per call, carrying only the application and retained parents; this
        // activity component is not part of it.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent);
        return new ViewModelFactories.FactorySet(viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // The view builder receives this component as its activity parent, and the fragment
        // builder below gets the same three parents.
        return new ViewComponentBuilder(applicationComponent, activityRetainedComponent, selfComponent);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(applicationComponent,activityRetainedComponent,selfComponent);
    }
}
