/*
 * Base for sheet fragments: onCreate picks a dark or light sheet style from the stored theme mode,
 * onCreateView inflates the subclass's layoutRes, and onViewCreated hands off to initViews, so
 * subclasses supply only the layout and the view setup.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.helpers.isDarkMode
import com.note.inote.noteos.noteiphone.R
import settings.AppSettings
import javax.inject.Inject

abstract class BaseSheetFragment : BaseHiltFragment() {
    @Inject
    lateinit var prefs: AppSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mode 0 forces dark, 1 forces light, and any other value follows the activity; e.g. mode
        // 2 on a dark-mode activity gives SheetFragment_Dark.
        setStyle(STYLE_NORMAL,when (prefs.themeMode.get()) {
            0 -> R.style.SheetFragment_Dark
            1 -> R.style.SheetFragment
            else -> when (requireActivity().isDarkMode()) {
                true -> R.style.SheetFragment_Dark
                false -> R.style.SheetFragment
            }
        })

    }

    @get:LayoutRes abstract val layoutRes : Int
    abstract fun initViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(layoutRes,container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }
    private val activity: AppCompatActivity? by lazy {
        requireActivity() as? AppCompatActivity
    }

}
