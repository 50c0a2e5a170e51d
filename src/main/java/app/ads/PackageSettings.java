package app.ads;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSettings implements Serializable {
    private String packageName = "";
    private Setting settings;

    /**
     * Each field is parsed on its own. A missing "package" keeps the empty default, and a missing
     * "settings" leaves settings null; neither failure drops the other field.
     */
    public static PackageSettings fromJson(JSONObject jSONObject) {
        PackageSettings packageSettings = new PackageSettings();
        try {
            packageSettings.packageName = jSONObject.getString("package");
        } catch (JSONException unused) {
        }
        try {
            packageSettings.settings = Setting.fromJson(jSONObject.getJSONArray("settings"));
        } catch (JSONException unused2) {
        }
        return packageSettings;
    }

    /**
     * Null input gives null. A null settings is left out of the output instead of being written.
     */
    public static JSONObject toJson(PackageSettings packageSettings) {
        if (packageSettings == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            if (packageSettings.getPackageName() != null) {
                jSONObject.put("package", packageSettings.getPackageName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (packageSettings.getSettings() != null) {
                jSONObject.put("settings", Setting.toJson(packageSettings.getSettings()));
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return jSONObject;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Setting getSettings() {
        return this.settings;
    }
}
