package bravo.note.noteapp.common

import app.ads.AdLogger
import com.calldorado.Calldorado
import com.calldorado.permissions.CalldoradoPermissionHandler
import di.BaseApplication

class App : BaseApplication() {
    companion object {
        lateinit var instance: App
    }

    init {
        // Assigned in the constructor, so instance is set before onCreate runs.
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
        val forest = de.a_2.a
        val tree = de.a_2.a_3()
        require(tree !== forest) { "Cannot plant Timber into itself." }
        val trees = de.a_2.b
        // The list is changed only under its own lock, and c is rebuilt as an array snapshot after
        // each add.
        synchronized(trees) {
            trees.add(tree)
            de.a_2.c = trees.toTypedArray()
        }
        // The base onCreate runs only after the handler call and the tree above.
        super.onCreate()

    }

}
