/*
 * Lifecycle observer whose ON_DESTROY callback throws a NullPointerException each time an observed
 * lifecycle is destroyed.
 */
package bravo.note.noteapp.common.util.keyboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardVisibilityEventSetEventListener1: LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        throw NullPointerException()
    }
}
