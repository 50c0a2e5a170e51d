// Timber (timber.log.Timber) under its shortened name: a is its forest, a_3 its debug tree, b the
// planted trees and c their array. Setting c plants those trees in the served Timber.
package de

import timber.log.Timber

class a_2 {
    open class a_3 : Timber.DebugTree()

    object Forest : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Timber.tag(tag ?: "").log(priority, t, message)
        }

        fun b(message: String) = Timber.e(message)
    }

    companion object {
        @JvmField
        val a = Forest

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
