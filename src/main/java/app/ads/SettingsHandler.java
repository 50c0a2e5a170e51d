/*
 * Keeps a single static handler around the SettingsStore of named entries for call types,
 * contacts, location, reminder, tutorials and dark mode. The first getInstance call with a context
 * builds it, seeding defaults when the store is empty, and later calls return that same object.
 * The set*Enabled methods change one entry's enabled state and then save the whole store. The flag
 * helpers only mutate entries, and updatePermissionSettings saves after calling them. Readers
 * treat a missing entry as enabled, while the flag getters and has*Setting checks use the entry
 * directly, so the entry must exist.
 */
package app.ads;

import android.Manifest;
import android.content.Context;

import com.calldorado.ui.settings.data_models.SettingFlag;

public class SettingsHandler
{

    /**
     * This is the context from the first successful getInstance call. It is used for saving, for
     * permission checks and for flag descriptions.
     */
    private Context context;
    private SettingsStore settings;

    /**
     * volatile lets the double-checked locking in getInstance see a fully built handler.
     */
    private static volatile SettingsHandler instance;
    private SettingsHandler(Context context)
    {
        // Only getInstance calls this private constructor, and only with a non-null context.
        if (context != null) {
            this.context = context;

            settings = SettingsStore.getInstance(context);

            // An empty store gets the full default set. A non-empty store only gets DarkMode added
            // when it is absent, and any other missing key stays missing.
            if (settings.isEmpty()) {
                addDefaultSettings();
            } else if (!settings.hasKey("DarkMode")) {
                // Uses the same arguments as the DarkMode default and saves right away.
                settings.add(new SettingEntry(new SettingKey("DarkMode"), false, new SettingFlag(-1), false));
                saveSettings();
            }
        }
    }

    /** Adds all default settings to the store */
    private void addDefaultSettings() {

        // Every default entry is built with flag -1. DarkMode is the only one whose two boolean
        // arguments are false.
        settings.add(new SettingEntry(
                new SettingKey("MissedCalls"), true, new SettingFlag(-1), true)
        );
        settings.add(new SettingEntry(
                new SettingKey("CompletedCalls"), true, new SettingFlag(-1), true)
        );
        settings.add(new SettingEntry(
                new SettingKey("DismissedCalls"), true, new SettingFlag(-1), true)
        );
        settings.add(new SettingEntry(
                new SettingKey("UnknownCalls"), true, new SettingFlag(-1), true)
        );
        settings.add(new SettingEntry(
                new SettingKey("Contacts"), true, new SettingFlag(-1), true)
        );
        settings.add(new SettingEntry(
                new SettingKey("YourLocation"), true, new SettingFlag(-1), true)
        );
        settings.add(new SettingEntry(
                new SettingKey("ShowReminder"), true, new SettingFlag(-1), true)
        );
        settings.add(new SettingEntry(
                new SettingKey("tutorials"), true, new SettingFlag(-1), true)
        );
        settings.add(new SettingEntry(
                new SettingKey("DarkMode"), false, new SettingFlag(-1), false)
        );

        // One save after all nine entries are added.
        saveSettings();
    }

    /** Sets the flags of the Your Location setting to 1 */
    private void setLocationDisabled() {
        // Replaces the entry's whole flags array with a single flag of 1. It does not save,
        // because updatePermissionSettings saves afterwards.
        settings.getEntry(new SettingKey("YourLocation"))
                .setFlags(new SettingFlag[]{new SettingFlag(1)});
    }

    /**
     * Returns the shared instance, created on the first call with a non-null context.
     */
    public static SettingsHandler getInstance(Context context)
    {
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the second test stops two threads that both saw null from each building one. A null
        // context before creation returns null. After creation, the argument is ignored.
        if (instance == null && context != null)
        {
            synchronized (SettingsHandler.class)
            {
                if(instance == null)
                {
                    instance = new SettingsHandler(context);
                }
            }
        }
        return instance;
    }

    /** Sets the flags of all call settings to 1 */
    private void disableCallSettings() {
        // Same single-flag replacement for each of the four call entries, with no save here.
        settings.getEntry(new SettingKey("MissedCalls"))
                .setFlags(new SettingFlag[]{new SettingFlag(1)});
        settings.getEntry(new SettingKey("CompletedCalls"))
                .setFlags(new SettingFlag[]{new SettingFlag(1)});
        settings.getEntry(new SettingKey("DismissedCalls"))
                .setFlags(new SettingFlag[]{new SettingFlag(1)});
        settings.getEntry(new SettingKey("UnknownCalls"))
                .setFlags(new SettingFlag[]{new SettingFlag(1)});
    }

    /** Sets the flags of the Contacts setting to 1 */
    private void disableContactsSetting() {
        settings.getEntry(new SettingKey("Contacts"))
                .setFlags(new SettingFlag[]{new SettingFlag(1)});
    }


    /**
     * Sets the value for "Missed Calls"
     * @param enable true means checked/enabled, false means unchecked/disabled
     */
    public void setMissedCallsEnabled(boolean enable) {
        // Each enable setter skips a missing entry but still saves the store.
        SettingEntry se = settings.getEntry(new SettingKey("MissedCalls"));
        if (se != null) {
            se.setEnabled(enable);
        }
        saveSettings();
    }

    /**
     * @return true if any disabled call setting has a flag value of 4
     */
    public boolean hasDeniedPermissions() {
        // && binds tighter than ||, so each line is one pair: a call type counts only when it is
        // disabled and its flag value is 4. For example, missed calls disabled with flag 4 gives
        // true even if the other three are enabled, while disabled with flag 1 does not count.
        return !isDismissedCallsEnabled()  && getDismissedCallsFlag().a == 4
                || !isMissedCallsEnabled() && getMissedCallsFlag().a == 4
                || !isCompletedCallsEnabled()     && getCompletedCallsFlag().a == 4
                || !isUnknownCallsEnabled() && getUnknownCallsFlag().a == 4;
    }

    public void setDarkModeEnabled(boolean dark) {
        SettingEntry se = settings.getEntry(new SettingKey("DarkMode"));
        if (se != null) {
            se.setEnabled(dark);
        }

        saveSettings();
    }

    /**
     * Sets the value for "Dismissed Calls"
     * @param enable true means checked/enabled, false means unchecked/disabled
     */
    public void setDismissedCallsEnabled(boolean enable) {
        SettingEntry se = settings.getEntry(new SettingKey("DismissedCalls"));
        if (se != null) {
            se.setEnabled(enable);
        }
        saveSettings();
    }

    public boolean hasReminderSetting() {
        // The has*Setting checks use the entry without a null check, so the key must exist. They
        // return true for any flag value other than -1, the value the defaults start with.
        SettingFlag flag = settings.getEntry(new SettingKey("ShowReminder")).getFlag();
        return flag.a != -1;
    }

    public boolean hasCompletedCallsSetting() {
        SettingFlag flag = settings.getEntry(new SettingKey("CompletedCalls")).getFlag();
        return flag.a != -1;
    }

    public boolean hasUnknownCallsSetting() {
        SettingFlag flag = settings.getEntry(new SettingKey("UnknownCalls")).getFlag();
        return flag.a != -1;
    }

    public void setYourLocationEnabled(boolean enable) {
        SettingEntry se = settings.getEntry(new SettingKey("YourLocation"));
        if (se != null) {
            se.setEnabled(enable);
        }
        saveSettings();
    }

    public void setUnknownCallsEnabled(boolean enable) {
        SettingEntry se = settings.getEntry(new SettingKey("UnknownCalls"));
        if (se != null) {
            se.setEnabled(enable);
        }
        saveSettings();
    }

    public void setContactsEnabled(boolean enable) {
        SettingEntry se = settings.getEntry(new SettingKey("Contacts"));

        if (se != null) {
            se.setEnabled(enable);
        }

        saveSettings();
    }

    public boolean isUnknownCallsEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("UnknownCalls"));
        // A missing entry counts as enabled, here and in every is*Enabled method.
        return se == null || se.isEnabled();
    }

    /**
     *
     * @return if one of the call setting options has been disabled
     */
    public boolean anyCallOptionDisabled() {
        // True as soon as one of the four call types is off. Contacts and location are not
        // considered.
        return !isDismissedCallsEnabled() || !isMissedCallsEnabled() || !isCompletedCallsEnabled() || !isUnknownCallsEnabled();
    }

    /**
     *
     * @return if All of the call setting options have been disabled
     */
    public boolean allCallOptionsDisabled() {
        // True only when all four call types are off. Contacts is not included, unlike in
        // allOptionsDisabled.
        return !isDismissedCallsEnabled() && !isMissedCallsEnabled() &&
                !isCompletedCallsEnabled() && !isUnknownCallsEnabled();
    }

    /**
     *
     * @return true if all call options and the contacts option have been disabled
     */
    public boolean allOptionsDisabled() {
        // Adds Contacts to the four call types. Location, reminder, tutorials and dark mode do not
        // affect the result.
        return !isDismissedCallsEnabled() && !isContactsEnabled() && !isMissedCallsEnabled() &&
                !isCompletedCallsEnabled() && !isUnknownCallsEnabled();
    }

    public boolean isCompletedCallsEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("CompletedCalls"));
        return se == null || se.isEnabled();
    }

    public boolean hasMissedCallsSetting() {
        SettingFlag flag = settings.getEntry(new SettingKey("MissedCalls")).getFlag();
        return flag.a != -1;
    }

    /**
     * Checks if any of the call settings is currently turned on.
     * @return false if all call flags have the value 4, otherwise true if any call setting is enabled
     */
    public boolean hasEnabledOption() {
        // When all four call flags are 4, the answer is false whatever the enabled states are.
        // Otherwise, any enabled call type gives true. The non-short-circuit | evaluates all four
        // getters, which only read, so the result equals what || would give.
        if (getMissedCallsFlag().a == 4 &&
                getCompletedCallsFlag().a == 4 &&
                getDismissedCallsFlag().a == 4 &&
                getUnknownCallsFlag().a == 4
        )
            return false;

        return isMissedCallsEnabled() | isCompletedCallsEnabled() | isDismissedCallsEnabled() | isUnknownCallsEnabled();
    }

    /**
     *
     * @return true if the tutorials setting is enabled (ticked)
     */
    public boolean isTutorialsEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("tutorials"));
        return se == null || se.isEnabled();
    }

    /**
     * @return true if Dark Mode is enabled (ticked)
     */
    public boolean isDarkModeEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("DarkMode"));
        return se == null || se.isEnabled();
    }

    public boolean hasContactsSetting() {
        SettingFlag flag = settings.getEntry(new SettingKey("Contacts")).getFlag();
        return flag.a != -1;
    }

    /**
     * Returns true if the flag of the dismissed calls setting is not -1
     */
    public boolean hasDismissedCallsSetting() {
        SettingFlag flag = settings.getEntry(new SettingKey("DismissedCalls")).getFlag();
        return flag.a != -1;
    }

    public boolean hasYourLocationSetting() {
        SettingFlag flag = settings.getEntry(new SettingKey("YourLocation")).getFlag();
        return flag.a != -1;
    }

    public boolean isContactsEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("Contacts"));
        return se == null || se.isEnabled();
    }

    public void setTutorialsEnabled(boolean enabled) {
        SettingEntry se = settings.getEntry(new SettingKey("tutorials"));
        if (se != null) {
            se.setEnabled(enabled);
        }
        saveSettings();
    }

    public boolean isMissedCallsEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("MissedCalls"));
        return se == null || se.isEnabled();
    }

    public boolean isDismissedCallsEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("DismissedCalls"));
        return se == null || se.isEnabled();
    }

    public void setShowReminderEnabled(boolean enable) {
        SettingEntry se = settings.getEntry(new SettingKey("ShowReminder"));
        if (se != null) {
            se.setEnabled(enable);
        }
        saveSettings();
    }

    public boolean isYourLocationEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("YourLocation"));
        return se == null || se.isEnabled();
    }

    public boolean isShowReminderEnabled() {
        SettingEntry se = settings.getEntry(new SettingKey("ShowReminder"));
        return se == null || se.isEnabled();
    }

    @Override
    public String toString() {
        // Wraps the store's own toString output between braces on separate lines.
        return new StringBuilder("\nSettingsHandler {\n  ")
                .append(settings.toString())
                .append("\n}")
                .toString();
    }

    /**
     * Sets the value for "Completed Calls"
     * @param enable true means checked/enabled, false means unchecked/disabled
     */
    public void setCompletedCallsEnabled(boolean enable) {
        SettingEntry se = settings.getEntry(new SettingKey("CompletedCalls"));
        if (se != null) {
            se.setEnabled(enable);
        }
        saveSettings();
    }

    /** Sets the value flag of all call settings to 1 and their flags to -1 */
    private void resetCallSettings() {
        // Sets the state flag of each call entry to 1 through setSettingFlag, then replaces its
        // flags array with a single -1. Both steps need every entry to exist, and nothing is saved
        // here.
        setSettingFlag(new SettingKey("MissedCalls"), new SettingFlag(1));
        setSettingFlag(new SettingKey("CompletedCalls"), new SettingFlag(1));
        setSettingFlag(new SettingKey("DismissedCalls"), new SettingFlag(1));
        setSettingFlag(new SettingKey("UnknownCalls"), new SettingFlag(1));

        settings.getEntry(new SettingKey("MissedCalls"))
                .setFlags(new SettingFlag[]{new SettingFlag(-1)});
        settings.getEntry(new SettingKey("CompletedCalls"))
                .setFlags(new SettingFlag[]{new SettingFlag(-1)});
        settings.getEntry(new SettingKey("DismissedCalls"))
                .setFlags(new SettingFlag[]{new SettingFlag(-1)});
        settings.getEntry(new SettingKey("UnknownCalls"))
                .setFlags(new SettingFlag[]{new SettingFlag(-1)});
    }

    /** Sets the value flag of the Contacts setting to 1 and its flags to -1 */
    private void resetContactsSetting() {
        setSettingFlag(new SettingKey("Contacts"), new SettingFlag(1));
        settings.getEntry(new SettingKey("Contacts"))
                .setFlags(new SettingFlag[]{new SettingFlag(-1)});
    }

    /** Sets the value flag of the Your Location setting to 1 and its flags to -1 */
    private void resetLocationSetting() {
        setSettingFlag(new SettingKey("YourLocation"), new SettingFlag(1));
        settings.getEntry(new SettingKey("YourLocation"))
                .setFlags(new SettingFlag[]{new SettingFlag(-1)});
    }

    /**
     * Disables all call settings
     */
    public void disableAll() {
        // Each setter saves on its own, so this writes the store four times. Contacts and location
        // are left as they are.
        setMissedCallsEnabled(false);
        setCompletedCallsEnabled(false);
        setDismissedCallsEnabled(false);
        setUnknownCallsEnabled(false);
    }

    public SettingFlag getDismissedCallsFlag() {
        // The flag getters return the entry's flag directly and need the entry to exist.
        return settings.getEntry(new SettingKey("DismissedCalls")).getFlag();
    }

    public SettingFlag getCompletedCallsFlag() {
        return settings.getEntry(new SettingKey("CompletedCalls")).getFlag();
    }

    public SettingFlag getContactsFlag() {
        return settings.getEntry(new SettingKey("Contacts")).getFlag();
    }

    /**
     * Enables all call settings
     */
    public void enableAll() {
        // Same four separate saves as disableAll, with every call type enabled.
        setMissedCallsEnabled(true);
        setCompletedCallsEnabled(true);
        setDismissedCallsEnabled(true);
        setUnknownCallsEnabled(true);
    }

    /**
     * Provides a textual description of the supplied flag
     */
    public String describeFlag(SettingFlag flag) {
        // Delegates to SettingFlag with the context captured when the handler was built.
        return SettingFlag.c(context, flag);
    }

    /**
     * Updates the call, contacts and location settings according to the granted permissions and saves them.
     */
    public void updatePermissionSettings() {

        //Update permission for calls
        if (PermissionChecker.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            // If READ_PHONE_STATE is granted, the call entries are reset to state flag 1 with
            // flags [-1]. Otherwise their flags become [1] and the state flag is left unchanged.
            resetCallSettings();
        } else {
            disableCallSettings();
        }

        //Update permission for contacts
        if (PermissionChecker.hasPermission(context, Manifest.permission.WRITE_CONTACTS)) {
            // Contacts follows WRITE_CONTACTS, and location below follows ACCESS_COARSE_LOCATION,
            // with the same reset-or-disable pattern.
            resetContactsSetting();
        } else {
            disableContactsSetting();
        }

        //Update permission for location
        if (PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            resetLocationSetting();
        } else {
            setLocationDisabled();
        }

        // One save covers every flag change above, since none of the private helpers saves.
        saveSettings();
    }

    public void setSettingFlag(SettingKey key, SettingFlag flag) {
        // Changes the flag on the entry's state object, which is separate from the flags array
        // that setSettingFlags replaces. Neither method saves.
        settings.getEntry(key).getState().setFlag(flag);
    }

    public void setSettingFlags(SettingKey key, SettingFlag... flags) {
        settings.getEntry(key).setFlags(flags);
    }

    public SettingFlag getMissedCallsFlag() {
        return settings.getEntry(new SettingKey("MissedCalls")).getFlag();
    }

    public void saveSettings() {
        // Writes the whole store, not just the entry that changed.
        SettingsStore.save(context, settings);
    }

    public SettingFlag getShowReminderFlag() {
        return settings.getEntry(new SettingKey("ShowReminder")).getFlag();
    }

    public boolean hasContactsFlag() {
        // Asks the entry itself, unlike hasContactsSetting, which compares its flag with -1.
        return settings.getEntry(new SettingKey("Contacts")).hasFlag();
    }

    public void flushSettings() {
        settings.flush();
    }

    public void reloadSettings() {
        settings.reload();
    }


    public SettingFlag getYourLocationFlag() {
        return settings.getEntry(new SettingKey("YourLocation")).getFlag();
    }

    public SettingFlag getUnknownCallsFlag() {
        return settings.getEntry(new SettingKey("UnknownCalls")).getFlag();
    }

}
