/*
 * Builds the application-wide object graph. The constructor wraps one ApplicationProvider per
 * field in DoubleCheck.provider, and each provider's id picks a branch of one switch that creates
 * the object, pulling its inputs from sibling providers through the shared component. Because
 * DoubleCheck caches the first result, each field hands out a single instance per component.
 * Creation is lazy: nothing is built until the first get. The first request for the navigator, for
 * example, cascades through the context, shared preferences, Rx preferences and settings.
 */
package app.di;

import adapters.NoteListAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import repository.BackupRepository;
import bravo.note.noteapp.data.db.DaoNoteStore;
import bravo.note.noteapp.data.db.NoteDao;
import bravo.note.noteapp.data.db.NoteStore;

import appmodule.AppModule;

import bravo.note.noteapp.calldorado.CalldoradoView;
import bravo.note.noteapp.common.App;
import bravo.note.noteapp.data.db.AppDatabase;
import bravo.note.noteapp.receiver.PhoneReceiver;

import dagger.internal.DoubleCheck;


import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import permissions.PermissionManager;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import settings.AppSettings;


import theme.FontHelper;
import theme.FontProvider;
import theme.ThemeColors;

/**
 * ApplicationComponent 是应用的全局依赖注入组件。
 * 它定义了应用级别的依赖提供方法和注入方法。
 */
public final class ApplicationComponent extends ApplicationComponentBase {
    /**
     * Every provider branch except id 9 requires this to be non-null, so a null module makes the
     * first get of those ids throw.
     */
    public final AppModule appModule;
    public final ApplicationComponent selfComponent = this;
    public Provider<Context> contextProvider;
    public Provider<AppDatabase> databaseProvider;
    public Provider<NoteDao> dao;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<RxSharedPreferences> rxPreferencesProvider;
    public Provider<AppSettings> prefsProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<FontProvider> fontProvider;
    /**
     * repoProvider (id 9) creates the BackupRepository and noteRepoProvider (id 8) forwards that
     * same cached object, so both fields yield one instance.
     */
    public Provider<BackupRepository> repoProvider;
    public Provider<BackupRepository> noteRepoProvider;
    public Provider<PermissionManager> permissionManagerProvider;
    public Provider<ConfigApp> configAppProvider;
    public Provider<ThemeColors> colorsProvider;
    public Provider<FontHelper> fontHelperProvider;
    public Provider<NoteStore> noteStoreProvider;

    /**
     * Assigns every field before any provider can run; providers read sibling fields through
     * applicationComponent at get time, so all fields must be set first. Ids do not follow field
     * order (dao is 1, databaseProvider is 2), so each id must match its switch case exactly.
     */
    public ApplicationComponent(AppModule appModule) {
        this.appModule = appModule;
        this.contextProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 0));
        this.databaseProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 2));
        this.dao = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 1));
        this.sharedPreferencesProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 6));
        this.rxPreferencesProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 5));
        this.prefsProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 4));
        this.navigatorProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 3));
        this.fontProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 7));
        this.repoProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 9));
        this.noteRepoProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 8));
        this.permissionManagerProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 10));
        this.configAppProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 11));
        this.colorsProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 13));
        this.fontHelperProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 12));
        this.noteStoreProvider = DoubleCheck.provider(new ApplicationProvider<>(selfComponent, 14));
    }

    /**
     * No module adds to this set, so the fragments' getContext fix stays enabled.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Each call returns a fresh builder tied to this component, so every retained component built
     * from it reaches the same application-level objects.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(selfComponent);
    }

    /**
     * 注入 PhoneReceiver。
     *
     * @param receiver PhoneReceiver 实例。
     */
    @Override
    public final void injectPhoneReceiver(PhoneReceiver receiver) {
        // The receiver's view gets two distinct NoteListAdapter instances, plus the context, DAO
        // and navigator from application providers.
        receiver.calldoradoView = new CalldoradoView(contextProvider.get(), dao.get(), new NoteListAdapter(), new NoteListAdapter(), navigatorProvider.get());
    }

    /**
     * 注入空方法（占位符）。
     */
    @Override
    public final void injectApp() {
    }

    /**
     * 用于提供各种全局依赖的 Provider 类。
     *
     * @param <T> 依赖类型。
     */
    public static final class ApplicationProvider<T> implements Provider<T> {

        public final ApplicationComponent applicationComponent;
        /**
         * Selects the branch in get. Ids 0 to 14 are handled, and any other value, such as 15,
         * ends in an AssertionError.
         */
        public final int id;

        /**
         * 构造函数，用于初始化 ApplicationProvider。
         *
         * @param applicationComponent ApplicationComponent 实例。
         * @param id  Provider 的唯一标识符。
         */
        public ApplicationProvider(ApplicationComponent applicationComponent, int id) {
            this.applicationComponent = applicationComponent;
            this.id = id;
        }

        /**
         * 根据 Provider 的 ID 返回相应的依赖实例。
         *
         * @return 依赖实例。
         */
        @SuppressWarnings("unchecked") // 避免在使用 switch 语句时出现类型转换警告。
        @Override
        public final T get() {
            // Each branch fetches its inputs from sibling providers, checks the module and its
            // parameters, then builds or returns the object. The cast to T is unchecked, so an id
            // paired with the wrong field type would only fail where the result is used.
            switch (id) {
                case 0 -> {
                    Objects.requireNonNull(applicationComponent.appModule);
                    // Reads the static App.instance as the context; a null value goes to
                    // throwUninitialized.
                    App app = App.instance;
                    if (app == null) {
                        AppModule.throwUninitialized("app");
                        // Ends the branch for the compiler; if throwUninitialized returned
                        // normally, throw null would still raise a NullPointerException.
                        throw null;
                    }
                    return (T) app;
                }
                case 1 -> {
                    AppModule module = applicationComponent.appModule;
                    // Getting the database triggers id 2, which in turn triggers the context, so
                    // the first DAO request opens the database.
                    AppDatabase database = applicationComponent.databaseProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(database, "db");
                    NoteDao noteDao = database.getNoteDao();
                    Objects.requireNonNull(noteDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) noteDao;
                }
                case 2 -> {
                    AppModule module = applicationComponent.appModule;
                    Context context = applicationComponent.contextProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(context, "context");
                    // Only one Room database named App_database is made per component, since
                    // DoubleCheck keeps the first instance. allowMainThreadQueries lets DAO calls
                    // run on the main thread without Room rejecting them.
                    RoomDatabase database = Room.databaseBuilder(context, AppDatabase.class, "App_database")
                            .allowMainThreadQueries().build();
                    AppModule.requireResult(database, "databaseBuilder(\n       \u2026inThreadQueries().build()");
                    return (T) database;
                }
                case 3 -> {
                    AppModule module = applicationComponent.appModule;
                    Context context = applicationComponent.contextProvider.get();
                    AppSettings prefs = applicationComponent.prefsProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(context, "context");
                    AppModule.requireParameter(prefs, "prefs");
                    // The navigator (navigatorProvider) needs both context and settings, so
                    // it pulls ids 0 and 4.
                    return (T) new Navigator(context, prefs);
                }
                case 4 -> {
                    AppModule module = applicationComponent.appModule;
                    // Settings combine the Rx wrapper (id 5) and the plain preferences (id 6); id
                    // 5 itself wraps id 6, so both reach the same cached SharedPreferences.
                    RxSharedPreferences rxPreferences = applicationComponent.rxPreferencesProvider.get();
                    SharedPreferences preferences = applicationComponent.sharedPreferencesProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(rxPreferences, "rxSharedPreferences");
                    AppModule.requireParameter(preferences, "sharedPreferences");
                    return (T) new AppSettings(rxPreferences, preferences);
                }
                case 5 -> {
                    AppModule module = applicationComponent.appModule;
                    SharedPreferences preferences = applicationComponent.sharedPreferencesProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(preferences, "sharedPreferences");
                    return (T) RxSharedPreferences.create(preferences);
                }
                case 6 -> {
                    AppModule module = applicationComponent.appModule;
                    Context context = applicationComponent.contextProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(context, "context");
                    // Uses the default shared preferences of the context rather than a named file.
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                    AppModule.requireResult(pref, "getDefaultSharedPreferences(context)");
                    return (T) pref;
                }

                case 7 -> {
                    AppModule module = applicationComponent.appModule;
                    Context context = applicationComponent.contextProvider.get();
                    // FontProvider, which activities receive as themeStore, needs the settings
                    // object, so its first get also builds the whole preferences chain.
                    AppSettings prefs = applicationComponent.prefsProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(context, "context");
                    AppModule.requireParameter(prefs, "prefs");
                    return (T) new FontProvider(context, prefs);
                }
                case 8 -> {
                    AppModule module = applicationComponent.appModule;
                    // Creates nothing new; it returns the repoProvider (id 9) object typed as a
                    // BackupRepository again.
                    BackupRepository repo = applicationComponent.repoProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(repo, "repo");
                    return (T) repo;
                }
                case 9 -> {
                    // The only branch that builds its object without requiring the module to be
                    // non-null.
                    return (T) new BackupRepository();
                }


                case 10 -> {
                    AppModule module = applicationComponent.appModule;
                    // Here the context is fetched and the manager built before the module check,
                    // unlike the other branches.
                    PermissionManager permissionManager = new PermissionManager(applicationComponent.contextProvider.get());
                    Objects.requireNonNull(module);
                    return (T) permissionManager;
                }
                case 11 -> {
                    AppModule module = applicationComponent.appModule;
                    Context context = applicationComponent.contextProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(context, "context");
                    return (T) new ConfigApp(context);
                }


                case 12 -> {
                    AppModule module = applicationComponent.appModule;
                    // Joins two cached objects, ThemeColors (id 13) and FontProvider (id 7), and
                    // the latter itself needs the settings.
                    ThemeColors colors = applicationComponent.colorsProvider.get();
                    FontProvider fontProvider = applicationComponent.fontProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(colors, "colors");
                    AppModule.requireParameter(fontProvider, "fontProvider");
                    return (T) new FontHelper(colors, fontProvider);
                }



                case 13 -> {
                    AppModule module = applicationComponent.appModule;
                    Context context = applicationComponent.contextProvider.get();
                    Objects.requireNonNull(module);
                    AppModule.requireParameter(context, "context");
                    return (T) new ThemeColors(context);
                }
                case 14 -> {
                    AppModule module = applicationComponent.appModule;
                    // Wraps the shared DAO (id 1), so the note store works on the same database
                    // object as the code that uses the DAO directly.
                    DaoNoteStore noteStore = new DaoNoteStore(applicationComponent.dao.get());
                    Objects.requireNonNull(module);
                    return (T) noteStore;
                }
                default -> throw new AssertionError(id);
            }
        }
    }
}
