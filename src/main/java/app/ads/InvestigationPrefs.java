/*
 * Static helpers that record diagnostic timestamps and strings in the "investigation_prefs"
 * SharedPreferences and turn them into display text. A stored 0 means "not set": resetTime writes
 * it, and getInvestigationValue shows it as "-". Dark-mode flags and the network list live in
 * separate preference files. createScrollContainer builds a layout piece for showing these values.
 * Every write uses apply, so the in-memory value changes at once and the disk write happens later.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calldorado.ui.debug_dialog_items.model.NetworkModelList;
import com.calldorado.util.CustomizationUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class InvestigationPrefs {
    public static void attachCallback(Context context, Callback callback) {
    }

    /**
     * Writing 0 makes the key read as unset in getInvestigationValue and as 0 in getTimeDiff.
     */
    public static void resetTime(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, 0L);
        editor.apply();
    }



    /**
     * rawTimestamp is epoch milliseconds as text and must not be null. Empty or non-numeric input
     * returns "". The result uses the device's default time zone, so "0" gives "00:00:00.000" only
     * on a UTC device.
     */
    public static String formatTimestamp(String rawTimestamp) {
        if (rawTimestamp.isEmpty()) {
            return "";
        }

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(rawTimestamp));

            // Format the time as HH:MM:ss.msec
            String formattedTime = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                    String.format("%02d", calendar.get(Calendar.MINUTE)) + ":" +
                    String.format("%02d", calendar.get(Calendar.SECOND)) + "." +
                    String.format("%03d", calendar.get(Calendar.MILLISECOND));

            return formattedTime;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * This records the current wall-clock time; pair it with getTimeDiff to measure an interval
     * between two keys.
     */
    public static void markTime(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * The value is stored as given, for callers that already hold a timestamp.
     */
    public static void saveTime(Context context, String key, long value) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * This writes to the "dark_mode_default_checked" file, not to investigation_prefs.
     */
    public static void saveDarkModeChecked(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("dark_mode_default_checked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Missing keys read as 0. For example, key1=1000 and key2=1250 give " (diff = 250 ms)". If
     * key2 is unset while key1 is set, the difference is negative and the result is "diff = - ".
     */
    public static String getTimeDiff(Context context, String key1, String key2) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        long time2 = prefs.getLong(key2, 0);
        long time1 = prefs.getLong(key1, 0);
        long diff = time2 - time1;


        if (diff < 0) {
            return "diff = - ";
        } else {
            return " (diff = " + diff + " ms)";
        }
    }

    /**
     * Only the listed keys produce text; any other key returns an empty string.
     */
    public static String getInvestigationValue(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);

        StringBuilder builder = new StringBuilder();
        long t = 0;

        // Times show as hour:minute:second:millis in the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());



        if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(key)) {

            builder.append(prefs.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));


        } else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_TRIGGER_TIME_START", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");


        } else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_LATEST_CALL_START", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");

        } else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_LATEST_CALL_END", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");



        } else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(key)) {

            builder.append(prefs.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));


        } else if ("INVESTIGATION_KEY_AFTERCALL_STARTED".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_AFTERCALL_STARTED", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");

        } else if ("INVESTIGATION_KEY_AFTERCALL_CREATED".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_AFTERCALL_CREATED", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");

        } else if ("INVESTIGATION_KEY_WIC_STARTED".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_WIC_STARTED", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");

        } else if ("INVESTIGATION_KEY_WIC_CREATED".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_WIC_CREATED", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");

        } else if ("INVESTIGATION_KEY_WIC_DESTROYED".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_WIC_DESTROYED", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");

        } else if ("INVESTIGATION_KEY_NETWORK_COMM_END".equals(key)) {
            // For this key, -1 is shown literally, so a stored -1 is told apart from both "unset"
            // (0) and a real time.
            t = prefs.getLong("INVESTIGATION_KEY_NETWORK_COMM_END", 0);
            if (t == 0) builder.append("-");
            else if (t == -1) builder.append("-1");
            else builder.append(sdf.format(t));
        } else if ("INVESTIGATION_KEY_SERVER_RESULT".equals(key)) {
            t = prefs.getLong("INVESTIGATION_KEY_SERVER_RESULT", 0);
            builder.append(t != 0 ? sdf.format(t) : "-");
        }

        return builder.toString();

    }



    public interface Callback {
    }

    /**
     * Returns a scroll view that fills the remaining height, with vertical margins and side padding.
     *
     * @param context
     * @return
     */
    public static ScrollView createScrollContainer(Context context) {

        // The weight of 2 with zero height only takes effect when the parent is a vertical
        // LinearLayout. There it shares the leftover height with its siblings by weight.
        ScrollView sv = new ScrollView(context);
        LinearLayout.LayoutParams svLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                2.0f
        );
        svLp.topMargin = CustomizationUtil.dpToPx(context, 20);
        svLp.bottomMargin = CustomizationUtil.dpToPx(context, 20);
        // With fillViewport, short content still stretches to the full visible height of the
        // scroll view.
        sv.setFillViewport(true);
        sv.setLayoutParams(svLp);
        sv.setPadding(
                CustomizationUtil.dpToPx(context, 20),
                0,
                CustomizationUtil.dpToPx(context, 20),
                0
        );

        return sv;
    }

    /**
     * This is the string that getInvestigationValue returns for INVESTIGATION_KEY_WATERFALL_ERROR.
     */
    public static void saveWaterfallError(Context context, String errorMessage) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("INVESTIGATION_KEY_WATERFALL_ERROR", errorMessage);
        editor.apply();

    }

    /**
     * The list is stored through its own toString, so loadNetworkList depends on
     * NetworkModelList.fromString reading that format back.
     */
    public static void saveNetworkList(Context context, NetworkModelList list) {
        SharedPreferences sp = context.getSharedPreferences("NETWORK_SHARED_PREFS", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        String s = list.toString();

        editor.putString("NETWORK_STORED_LIST_AS_STRING", s);
        editor.apply();
    }
    public static NetworkModelList loadNetworkList(Context context) {
        SharedPreferences sp = context.getSharedPreferences("NETWORK_SHARED_PREFS", Context.MODE_PRIVATE);
        NetworkModelList networkList =  new NetworkModelList();
        // When nothing has been saved, null is handed to fromString.
        String s = sp.getString("NETWORK_STORED_LIST_AS_STRING", null);
        return networkList.fromString(s);

    }

}
