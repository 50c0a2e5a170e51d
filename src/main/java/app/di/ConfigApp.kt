/*
 * Holds the flags from the last update check and sends a signal after each one. update writes both
 * flags before emitting, so a subscriber that reads fetched and outdated on the signal sees the
 * new values. Because the subject is a PublishSubject, subscribers get only the checks that finish
 * after they subscribe.
 */
package app.di

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app's remote configuration as last fetched: whether a fetch succeeded and whether it named a
 * newer version than the installed one. Each finished check is announced on onUpdate.
 */
class ConfigApp(val context: Context) {

    @JvmField
    var fetched = false

    @JvmField
    var outdated = false

    private val updates = PublishSubject.create<UpdateCheck.Result>()

    val onUpdate: Observable<UpdateCheck.Result> = updates

    /** Records the outcome of a check and tells the subscribers. */
    fun update(fetched: Boolean, outdated: Boolean) {
        this.fetched = fetched
        this.outdated = outdated
        updates.onNext(UpdateCheck.Result)
    }
}

/** A finished update check, as sent on ConfigApp.onUpdate. */
object UpdateCheck {
    object Result
}
