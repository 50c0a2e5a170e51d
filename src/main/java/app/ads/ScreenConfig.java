/*
 * Serializable list of screens tagged with a fuid, converted to and from JSON. findScreen looks up
 * a screen by the name that Screen.nameOf gives for an index, and falls back to
 * Screen.createDefault.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenConfig implements Serializable {

    private String fuid = "";
    private ArrayList<Screen> screens;

    public ScreenConfig() {
        screens = new ArrayList<>();
    }

    public String getFuid() {
        return fuid;
    }

    public ArrayList<Screen> getScreens() {
        return screens;
    }

    /**
     * The first screen whose name matches and whose content is non-empty wins. Duplicates after it
     * are ignored, and a matching screen with empty content is skipped as if absent.
     */
    public Screen findScreen(int index) {

        String wantedName = Screen.nameOf(index);
        for (Screen screen : screens) {
            if (screen.getName().equals(wantedName) && !screen.getContent().isEmpty()) {
                return screen;
            }
        }

        return Screen.createDefault(Screen.nameOf(index));
    }

    public static ScreenConfig fromJson(JSONObject json) {
        ScreenConfig config = new ScreenConfig();
        try {
            config.fuid = json.getString("fuid");
        } catch (JSONException ignored) {}

        // If element i fails to parse, the loop stops there. Screens already added are kept, and
        // the rest of the array is dropped.
        try {
            JSONArray screensJson = json.getJSONArray("screens");
            for (int i = 0; i < screensJson.length(); i++) {
                config.getScreens().add(Screen.fromJson(screensJson.getJSONObject(i)));
            }
        } catch (JSONException ignored) {
        }
        return config;
    }

    /**
     * Returns null for null input; otherwise fuid and the screens array are always written, even
     * when the array is empty.
     */
    public static JSONObject toJson(ScreenConfig screenConfig) {
        if (screenConfig == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("fuid", screenConfig.getFuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray screenJsonArray = new JSONArray();
        for (Screen screen : screenConfig.getScreens()) {
            screenJsonArray.put(Screen.toJson(screen));
        }
        try {
            json.put("screens", screenJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
