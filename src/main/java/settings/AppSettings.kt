/*
 * Declares each stored setting as an rx Preference built once at construction, so callers read
 * with get(), write with set() and can subscribe to changes. Each field has a fixed key string and
 * default. Defaults apply until a value is set: first-run flags start true, lock and purchase
 * flags start false, strings start empty, and themeMode starts at 2, which falls under the system
 * case.
 */
package settings

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The app's stored settings, one reactive preference each, keyed by the field's name and kept in
 * the SharedPreferences that rxPreferences wraps.
 */
@Suppress("UNUSED_PARAMETER")
class AppSettings(rxPreferences: RxSharedPreferences, sharedPreferences: SharedPreferences) {
    /** 0 dark, 1 light, anything else follows the system. */
    @JvmField val themeMode: Preference<Int> = rxPreferences.getInteger("themeMode", 2)
    @JvmField val sortOrder: Preference<Int> = rxPreferences.getInteger("sortOrder", 0)
    /** Editor text size in percent. */
    @JvmField val textSize: Preference<Int> = rxPreferences.getInteger("textSize", 100)
    /** 0 left, 1 center, 2 right. */
    @JvmField val textAlign: Preference<Int> = rxPreferences.getInteger("textAlign", 0)
    @JvmField val fontStyle: Preference<Int> = rxPreferences.getInteger("fontStyle", 0)
    /**
     * Starts true on a fresh install and stays true until some other code sets it false; nothing
     * here resets it.
     */
    @JvmField val isFirstTime: Preference<Boolean> = rxPreferences.getBoolean("isFirstTime", true)
    @JvmField val isFirstDelete: Preference<Boolean> = rxPreferences.getBoolean("isFirstDelete", true)
    @JvmField val isAutoSave: Preference<Boolean> = rxPreferences.getBoolean("isAutoSave", true)
    @JvmField val isLinksMailClicks: Preference<Boolean> = rxPreferences.getBoolean("isLinksMailClicks", true)
    @JvmField val isHintTextStartNote: Preference<Boolean> = rxPreferences.getBoolean("isHintTextStartNote", false)
    @JvmField val isMoveCheckListTop: Preference<Boolean> = rxPreferences.getBoolean("isMoveCheckListTop", false)
    @JvmField val isNewCheckListTop: Preference<Boolean> = rxPreferences.getBoolean("isNewCheckListTop", false)
    /**
     * The key string is separate from the field name, so changing the string, spelling included,
     * would leave values already stored under the old key unread.
     */
    @JvmField val isStrikeThoughCheckList: Preference<Boolean> = rxPreferences.getBoolean("isStrikeThoughCheckList", true)
    /** The app lock at start. */
    @JvmField val isLock: Preference<Boolean> = rxPreferences.getBoolean("isLock", false)
    /**
     * LockDialogTest shows this becoming true when the lock dialog saves a new password, together
     * with password and securityAnswer.
     */
    @JvmField val isHadPassword: Preference<Boolean> = rxPreferences.getBoolean("isHadPassword", false)
    /**
     * An empty string means no password has been stored; the lock dialog writes the six digits
     * here as they were typed.
     */
    @JvmField val password: Preference<String> = rxPreferences.getString("password", "")
    @JvmField val securityAnswer: Preference<String> = rxPreferences.getString("securityAnswer", "")
    /** Set only by a completed purchase. */
    @JvmField val isUpgraded: Preference<Boolean> = rxPreferences.getBoolean("isUpgraded", false)
    @JvmField val checkRatingApp: Preference<Boolean> = rxPreferences.getBoolean("checkRatingApp", false)
    @JvmField val ratingApp: Preference<Float> = rxPreferences.getFloat("ratingApp", 0f)
}
