// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): one configured screen.
package app.ads;

import org.json.JSONObject;

public class Screen {
    private final String name;
    private final String content;

    public Screen(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public static String nameOf(int index) {
        return String.valueOf(index);
    }

    public static Screen createDefault(String name) {
        return new Screen(name, "");
    }

    public static Screen fromJson(JSONObject json) {
        return new Screen(json.optString("name"), json.optString("content"));
    }

    public static JSONObject toJson(Screen screen) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", screen.name).put("content", screen.content);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
