/*
 * Drives the settings screen, with all setup done in onCreate. It tints the dark and light radio
 * buttons and checks the mode that matches themeMode. It then subscribes to seven boolean
 * preferences and to ConfigApp updates, and attaches listeners to every row, switch and radio
 * button. Each listener is built from this activity and an integer. The same listener classes are
 * reused with different integers, so the pair of class and number is what tells one handler from
 * another. When a permission request with code 1 returns, BackupActivity opens only if
 * permissionManager reports the permission held. Back simply finishes the activity.
 */
package bravo.note.noteapp.feature.setting

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.di.ConfigApp
import app.di.Navigator
import permissions.PermissionManager
import app.dialog.PresetCheckListener
import app.setting.listener.HiddenNumberCheckListener
import app.setting.listener.InjectableSettingActivity
import app.setting.listener.InternationalCallCheckListener
import app.setting.listener.SettingActionClickListener
import app.setting.listener.SettingClickListener
import app.setting.listener.SettingOptionClickListener
import app.setting.listener.SettingPreferenceListener
import app.setting.listener.SettingSwitchListener
import app.setting.listener.SettingToggleListener
import fenrobex.SyncFirebaseConfig
import bravo.note.noteapp.feature.backup.BackupActivity
import com.note.inote.noteos.noteiphone.R
import com.suke.widget.SwitchButton
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose as autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.helpers.getColorCompat
import app.helpers.resolveThemeColor
import javax.inject.Inject

class SettingActivity : InjectableSettingActivity() {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before injection.
     * onCreate reads configApp, and onRequestPermissionsResult reads permissionManager and
     * navigator.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var syncFirebaseConfig: SyncFirebaseConfig

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var permissionManager: PermissionManager

    @JvmField var lockDialogShown = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // A ColorStateList picks the first state set that matches, so order matters. A disabled
        // button (negated state_enabled) gets textColorSecondary from the theme, and an enabled
        // one gets default_theme.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colorsStates = intArrayOf(
            this.resolveThemeColor(android.R.attr.textColorSecondary),
            this.getColorCompat(R.color.default_theme)
        )
        val buttonTint = ColorStateList(states, colorsStates)
        // Only darkMode and lightMode receive this tint; autoMode keeps its default.
        findViewById<RadioButton>(R.id.darkMode).buttonTintList = buttonTint
        findViewById<RadioButton>(R.id.lightMode).buttonTintList = buttonTint
        // 0 = dark, 1 = light, anything else follows the system setting
        when (prefs.themeMode.get()) {
            // The initial check is set before the checked-change listeners are attached further
            // down, so restoring the saved mode does not fire them.
            0 -> findViewById<RadioButton>(R.id.darkMode).isChecked = true
            1 -> findViewById<RadioButton>(R.id.lightMode).isChecked = true
            else -> findViewById<RadioButton>(R.id.autoMode).isChecked = true
        }
        // Each subscription is bound to AndroidLifecycleScopeProvider.from(this). Because it is
        // made in onCreate, AutoDispose ends it at onDestroy.
        prefs.isMoveCheckListTop
            .asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(SettingPreferenceListener(this, 3))
        prefs.isStrikeThoughCheckList
            .asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(SettingSwitchListener(this, 2))
        prefs.isNewCheckListTop
            .asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(SettingToggleListener(this, 3))
        prefs.isLinksMailClicks
            .asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(SettingPreferenceListener(this, 4))
        prefs.isHintTextStartNote
            .asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(SettingSwitchListener(this, 3))
        prefs.isAutoSave
            .asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(SettingToggleListener(this, 4))
        prefs.isLock
            .asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(SettingPreferenceListener(this, 5))
        // observeOn delivers onUpdate emissions on the main thread, whatever thread they are
        // emitted from. Like the preference streams, the subscription is disposed with the
        // lifecycle.
        configApp.onUpdate.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe(SettingPreferenceListener(this, 0))
        // Rows are plain RelativeLayouts that take click listeners, while switches and radio
        // buttons take checked-change listeners.
        findViewById<LinearLayoutCompat>(R.id.back).setOnClickListener(SettingActionClickListener(this, 0))
        findViewById<RelativeLayout>(R.id.viewUpgrade).setOnClickListener(
            SettingOptionClickListener(
                this, 1
            )
        )
        findViewById<RelativeLayout>(R.id.share).setOnClickListener(SettingActionClickListener(this, 4))
        findViewById<RelativeLayout>(R.id.rate).setOnClickListener(SettingClickListener(this, 3))
        findViewById<RelativeLayout>(R.id.feedback).setOnClickListener(
            SettingOptionClickListener(
                this, 4
            )
        )
        findViewById<RelativeLayout>(R.id.checkForUpdate).setOnClickListener(
            SettingActionClickListener(
                this, 5
            )
        )
        findViewById<RelativeLayout>(R.id.privacyPolicy).setOnClickListener(SettingClickListener(this, 4))
        // Each mode button has a listener of a different class. A CompoundButton's checked-change
        // listener fires when its own button becomes checked and also when it becomes unchecked.
        findViewById<RadioButton>(R.id.darkMode).setOnCheckedChangeListener(
            HiddenNumberCheckListener(
                this, 0
            )
        )
        findViewById<RadioButton>(R.id.lightMode).setOnCheckedChangeListener(
            PresetCheckListener(
                this, 3
            )
        )
        findViewById<RadioButton>(R.id.autoMode).setOnCheckedChangeListener(
            InternationalCallCheckListener(
                this, 0
            )
        )
        // Each toggle setting wires its row and its SwitchButton separately, with different
        // objects and numbers. For example, viewMoveCheckListTop gets SettingClickListener 0,
        // while switchMoveCheckListTop gets SettingPreferenceListener 1.
        findViewById<RelativeLayout>(R.id.viewMoveCheckListTop).setOnClickListener(
            SettingClickListener(
                this, 0
            )
        )
        findViewById<SwitchButton>(R.id.switchMoveCheckListTop).setOnCheckedChangeListener(
            SettingPreferenceListener(
                this, 1
            )
        )
        findViewById<RelativeLayout>(R.id.viewStrikeThoughCheckList).setOnClickListener(
            SettingActionClickListener(
                this, 3
            )
        )
        findViewById<SwitchButton>(R.id.switchStrikeThoughCheckList).setOnCheckedChangeListener(
            SettingToggleListener(
                this, 2
            )
        )
        findViewById<RelativeLayout>(R.id.viewNewCheckListTop).setOnClickListener(
            SettingActionClickListener(
                this, 2
            )
        )
        findViewById<SwitchButton>(R.id.switchNewCheckListTop).setOnCheckedChangeListener(
            SettingToggleListener(
                this, 1
            )
        )
        findViewById<RelativeLayout>(R.id.viewLinksMailClicks).setOnClickListener(
            SettingClickListener(
                this, 1
            )
        )
        findViewById<SwitchButton>(R.id.switchLinksMailClicks).setOnCheckedChangeListener(
            SettingPreferenceListener(
                this, 2
            )
        )
        findViewById<RelativeLayout>(R.id.viewHintTextStartNote).setOnClickListener(
            SettingOptionClickListener(
                this, 0
            )
        )
        findViewById<SwitchButton>(R.id.switchHintTextStartNote).setOnCheckedChangeListener(
            SettingSwitchListener(
                this, 0
            )
        )
        findViewById<RelativeLayout>(R.id.viewAutoSave).setOnClickListener(
            SettingActionClickListener(
                this,
                1
            )
        )
        findViewById<SwitchButton>(R.id.switchAutoSave).setOnCheckedChangeListener(
            SettingToggleListener(
                this, 0
            )
        )
        findViewById<RelativeLayout>(R.id.viewLock).setOnClickListener(SettingOptionClickListener(this, 2))
        findViewById<SwitchButton>(R.id.switchLock).setOnCheckedChangeListener(
            SettingSwitchListener(
                this, 1
            )
        )
        findViewById<RelativeLayout>(R.id.callSetting).setOnClickListener(SettingClickListener(this, 2))
        findViewById<RelativeLayout>(R.id.viewSync).setOnClickListener(SettingOptionClickListener(this, 3))
    }

    /**
     * Only request code 1 is acted on. grantResults is not read; hasPermission() is asked again
     * instead. If the permission is still missing, nothing happens and the screen stays open.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (permissionManager.hasPermission()) {
                navigator.startActivity(
                    intent = Intent(navigator.context, BackupActivity::class.java)
                )
            }
        }
    }

    /**
     * Calls finish() directly instead of super.onBackPressed(), so any back handling in the
     * superclass is skipped.
     */
    override fun onBackPressed() {
        finish()
    }
}
