package app.di;

import app.base.ThemedActivityInjector;
import app.note.actions.NoteInjector;
import app.setting.listener.SettingInjector;
import backupscreen.BackupInjector;
import billing.IapInjector;
import dagger.hilt.internal.GeneratedComponent;
import draw.listener.ActivityInjector;
import editorscreen.EditorInjector;
import lockscreen.LockInjector;
import mainscreen.MainActivityCallback;
import splashscreen.SplashInjector;
import viewmodels.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Collects every activity-level injector and entry-point interface, so that ActivityComponent alone
 * implements them. A new activity injector means adding its interface here and its method in
 * ActivityComponent.
 */
public abstract class ActivityComponentBase implements ThemedActivityInjector, BackupInjector, ActivityInjector, IapInjector, LockInjector,
        MainActivityCallback, EditorInjector, NoteInjector, SettingInjector, SplashInjector, ViewModelFactories.ActivityEntry,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
