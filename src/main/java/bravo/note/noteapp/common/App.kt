/*
 * Application subclass that sets its companion instance during construction. In onCreate it runs
 * Calldorado's permission handler, plants a Timber debug tree, and only then calls the base
 * onCreate.
 */
package bravo.note.noteapp.common

import app.ads.AdLogger
import com.calldorado.Calldorado
import com.calldorado.permissions.CalldoradoPermissionHandler
import di.BaseApplication
import timber.log.Timber

class App : BaseApplication() {
    companion object {
        lateinit var instance: App
    }

    init {
        // Set in init, so instance is readable before onCreate runs.
        instance = this
    }

    override fun onCreate() {
        val tag = Calldorado.a
        // Failures of Calldorado's permission handler are only logged
        try {
            CalldoradoPermissionHandler.a(this, null)

        } catch (e: RuntimeException) {
            AdLogger.error(Calldorado.a, e.message)
            e.printStackTrace()
        }
        // Plant a Timber tree
        Timber.plant(Timber.DebugTree())
        super.onCreate()

    }

}
