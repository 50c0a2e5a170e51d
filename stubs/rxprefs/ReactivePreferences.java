package rxprefs;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/** rx-preferences' RxSharedPreferences under a shortened name: hands on to the served library. */
public final class ReactivePreferences {
    private final RxSharedPreferences preferences;

    public ReactivePreferences(SharedPreferences sharedPreferences) {
        preferences = RxSharedPreferences.create(sharedPreferences);
    }

    public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public Preference<Integer> getInteger(String key, Integer defaultValue) {
        return preferences.getInteger(key, defaultValue);
    }

    public Preference<Float> getFloat(String key, Float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public Preference<String> getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
