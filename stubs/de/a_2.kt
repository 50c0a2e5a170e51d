// Timber (timber.log.Timber) under its shortened name: a is its forest, a_3 its debug tree, b the
// planted trees and c their array. Setting c plants those trees in the served Timber.
package de

import timber.log.Timber

class a_2 {
    open class a_3 : Timber.DebugTree()

    /** The forest: logs through every planted tree. */
    interface Forest {
        fun b(message: String) = Timber.e(message)
    }

    companion object {
        @JvmField
        val a: Forest = object : Forest {}

        @JvmField
        val b = ArrayList<Timber.Tree>()

        @JvmStatic
        var c: Array<Timber.Tree> = emptyArray()
            set(value) {
                field = value
                Timber.uprootAll()
                Timber.plant(*value)
            }
    }
}
