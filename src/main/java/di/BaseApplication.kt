/*
 * Owns the application component and injects the application once, before the framework's onCreate
 * work runs.
 */
package di

import android.app.Application
import app.di.AppInjector
import app.di.ApplicationComponent
import appmodule.AppModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager

/**
 * The application's Hilt base: it owns the ApplicationComponent (built on first use from an
 * AppModule) that every activity, fragment and receiver reaches through the application.
 */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Guards injectApp, so a repeated onCreate call injects only once.
     */
    private var injected = false

    private val componentManager = ApplicationComponentManager { ApplicationComponent(AppModule()) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppInjector).injectApp()
        }
        // Runs after injection, so code following super.onCreate() in a subclass already sees the
        // injected members.
        super.onCreate()
    }
}
