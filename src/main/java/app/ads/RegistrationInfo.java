/*
 * A serializable record of name, clid, apid, a pacemaker flag and a timestamp, which converts to
 * and from org.json objects.
 */
package app.ads;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationInfo implements Serializable {
    public String name;
    public String clid;
    public String apid;
    /**
     * Holds 0 until set. fromJson fills it with the parse time, not with a value from the JSON.
     */
    public long timestamp = 0L;

    public boolean pacemaker;

    public String getClid() {
        return clid;
    }

    public String getName() {
        return name;
    }

    public String getApid() {
        return apid;
    }

    public void setClid(String clid) {
        this.clid = clid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setPacemaker(boolean pacemaker) {
        this.pacemaker = pacemaker;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static RegistrationInfo fromJson(JSONObject json) throws JSONException {
        RegistrationInfo info = new RegistrationInfo();
        // getString and getBoolean throw JSONException when a key is missing, so all four keys are
        // required. Any timestamp key in the input is ignored.
        info.setName(json.getString("name"));
        info.setClid(json.getString("clid"));
        info.setApid(json.getString("apid"));
        info.setPacemaker(json.getBoolean("pacemaker"));
        // Because of this, a toJson then fromJson round trip replaces the stored timestamp with
        // the current time.
        info.setTimestamp(System.currentTimeMillis());
        return info;
    }

    public static JSONObject toJson(RegistrationInfo info) {
        // A null record yields null, not an empty object.
        if(info == null) {
            return null;
        }

        JSONObject object = new JSONObject();
        // Each put is caught on its own, so one failure does not stop the remaining keys. org.json
        // drops a key whose value is null, so a null name, clid or apid is left out of the object.
        try {
            object.put("name", info.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("clid", info.getClid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("apid", info.getApid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("pacemaker", info.isPacemaker());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("timestamp", info.getTimestamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isPacemaker() {
        return pacemaker;
    }

}
