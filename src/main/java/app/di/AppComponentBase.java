package app.di;

import app.base.ActivityComponent;
import app.note.actions.NoteInjector;
import app.setting.listener.SettingInjector;
import backupscreen.BackupInjector;
import billing.IapInjector;
import components.ComponentMarker;
import draw.listener.ActivityInjector;
import editorscreen.EditorInjector;
import lockscreen.LockInjector;
import mainscreen.MainActivityCallback;
import splashscreen.SplashInjector;
import viewmodels.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Collects every activity-level injector and entry-point interface, so that AppComponent alone
 * implements them. A new activity injector means adding its interface here and its method in
 * AppComponent.
 */
public abstract class AppComponentBase implements ActivityComponent, BackupInjector, ActivityInjector, IapInjector, LockInjector,
        MainActivityCallback, EditorInjector, NoteInjector, SettingInjector, SplashInjector, ViewModelFactories.ActivityEntry,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ComponentMarker {
}
