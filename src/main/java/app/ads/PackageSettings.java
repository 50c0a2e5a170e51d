/*
 * Serializable pairing of a package name with its Setting, converted to and from JSON. fromJson
 * reads each field on its own, so a missing or wrong-typed "package" leaves "" and a bad
 * "settings" leaves null. toJson returns null for null input and leaves out settings when they are
 * null.
 */
package app.ads;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSettings implements Serializable {
    private String packageName = "";
    private Setting settings;

    /**
     * Both parse failures are swallowed, so this never throws for a missing field and returns a
     * partly filled object instead.
     */
    public static PackageSettings fromJson(JSONObject json) {
        PackageSettings packageSettings = new PackageSettings();
        try {
            packageSettings.packageName = json.getString("package");
        } catch (JSONException ignored) {
        }
        try {
            packageSettings.settings = Setting.fromJson(json.getJSONArray("settings"));
        } catch (JSONException ignored) {
        }
        return packageSettings;
    }

    public static JSONObject toJson(PackageSettings packageSettings) {
        if (packageSettings == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            if (packageSettings.getPackageName() != null) {
                json.put("package", packageSettings.getPackageName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Absent settings are omitted rather than written as JSON null, so fromJson on the
            // result leaves settings null again.
            if (packageSettings.getSettings() != null) {
                json.put("settings", Setting.toJson(packageSettings.getSettings()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Setting getSettings() {
        return this.settings;
    }
}
