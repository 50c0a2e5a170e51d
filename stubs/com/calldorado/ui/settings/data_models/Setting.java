// Stand-in for the Calldorado caller-ID SDK (not served): a package's settings as JSON.
package com.calldorado.ui.settings.data_models;

import org.json.JSONArray;

public class Setting {
    public static Setting fromJson(JSONArray json) {
        return new Setting();
    }

    public static JSONArray toJson(Setting setting) {
        return new JSONArray();
    }
}
