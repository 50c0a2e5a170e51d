// Stand-in for the Calldorado caller-ID SDK (not served): its settings lookup, merged by R8 under this name.
package android.support.v4.media;

import app.ads.SettingEntry;
import app.ads.SettingKey;
import app.ads.SettingsStore;

public final class a_2 {
    /** The entry of that name, or null. */
    public static SettingEntry j(String name, SettingsStore settings) {
        return settings.getEntry(new SettingKey(name));
    }

    private a_2() {
    }
}
