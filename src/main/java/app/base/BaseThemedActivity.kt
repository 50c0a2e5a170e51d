/*
 * Base activity that applies a night or day theme from the stored theme mode and subscribes to
 * theme-mode and sort-order preference changes on the main thread, with AutoDispose ending those
 * subscriptions with the activity lifecycle.
 */
package app.base

import android.os.Bundle
import app.helpers.isDarkMode
import com.note.inote.noteos.noteiphone.R
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import theme.FontProvider as ThemeStore
import io.reactivex.android.schedulers.AndroidSchedulers
import settings.AppSettings
import javax.inject.Inject

abstract class BaseThemedActivity : BaseHiltActivity() {

    /**
     * prefs is read right after super.onCreate, so injection must have happened by then.
     */
    @Inject
    lateinit var prefs: AppSettings

    @Inject
    lateinit var themeStore: ThemeStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mode 0 forces night, 1 forces day, and any other value follows the current dark-mode
        // state; e.g. mode 2 with dark mode on applies Theme_NoteApp_Night.
        when (prefs.themeMode.get()) {
            0 -> setTheme(R.style.Theme_NoteApp_Night)
            1 -> setTheme(R.style.Theme_NoteApp)
            else -> when (isDarkMode()) {
                true -> setTheme(R.style.Theme_NoteApp_Night)
                false -> setTheme(R.style.Theme_NoteApp)
            }
        }


        // AutoDispose ties these subscriptions to the activity lifecycle, so they are disposed
        // without manual cleanup. A new theme choice (not the one this screen was built with)
        // recreates the screen.
        prefs.themeMode.asObservable()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(from(this)))
            .subscribe(CallbackDispatcher(this, 0))

        prefs.sortOrder.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
            }
            .`as`(autoDisposable(from(this)))
            .subscribe { value ->
                when (value) {
                    DEFAULT_THEME -> {

                    }
                }
            }

    }

    companion object {

        @JvmField
        val DEFAULT_THEME = 0
    }
}
