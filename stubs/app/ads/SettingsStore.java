// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): the call-screen settings, held in memory; nothing is stored.
package app.ads;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class SettingsStore {
    private final Map<SettingKey, SettingEntry> entries = new LinkedHashMap<>();

    public static SettingsStore getInstance(Context context) {
        return new SettingsStore();
    }

    public static void save(Context context, SettingsStore store) {
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public boolean hasKey(String name) {
        return entries.containsKey(new SettingKey(name));
    }

    public void add(SettingEntry entry) {
        entries.put(entry.key, entry);
    }

    public SettingEntry getEntry(SettingKey key) {
        return entries.get(key);
    }

    public void flush() {
    }

    public void reload() {
    }
}
