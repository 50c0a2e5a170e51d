/*
 * Sends local diagnostic and ad broadcasts, one method per action string. Each method looks up the
 * broadcast receivers that match its Intent action. For each receiver it sets an explicit
 * component, fills the extras and sends. All methods catch and print any exception, so callers
 * never see a failure. When no receiver matches, nothing is sent and nothing is logged, because
 * the log call sits inside the loop.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calldorado.ad.AdResultSet;

import java.util.ArrayList;

/**
 * A stateless set of static senders; TAG only labels the log lines.
 */
public class BroadcastSender {
    private static final String TAG = "X9m";

    /**
     * The Facebook waterfall log carries classTag, methodTag and message under those extra names.
     */
    public static void sendFacebookWaterfallLog(Context context, String classTag, String methodTag, String message) {
        try {
            Intent intent = new Intent("com.cdo.rapporting.waterfall_facebook_logs");
            // The same Intent is reused for every receiver, and setComponent replaces the previous
            // target each time, so each send reaches exactly one resolved receiver. The extras are
            // rewritten with the same values on every pass.
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("classTag", classTag);
                intent.putExtra("methodTag", methodTag);
                intent.putExtra("message", message);
                AdLogger.info(TAG, "broadCastWaterfallChainStatus classTag=" + classTag + ", methodTag=" + methodTag + ", message=" + message);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This has the same shape as the waterfall log senders, but the text goes in an "exception"
     * extra instead of "message".
     */
    public static void sendWaterfallException(Context context, String classTag, String methodTag, String exception) {
        try {
            Intent intent = new Intent("com.cdo.rapporting.waterfall_exceptions");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("classTag", classTag);
                intent.putExtra("methodTag", methodTag);
                intent.putExtra("exception", exception);
                AdLogger.info(TAG, "broadCastWaterfallChainStatus classTag=" + classTag + ", methodTag=" + methodTag + ", exception=" + exception);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Times are passed through as given: scraptime comes from scrapTime, sourcetime from sourceTime and
     * completetime from completeTime.
     */
    public static void sendScrapResult(Context context, ArrayList<String> errors, long scrapTime, long sourceTime, long completeTime) {
        // Unlike the other senders this one writes no log line. The errors list is attached as a
        // string array extra, and may be null if the caller passes null.
        try {
            Intent intent = new Intent("com.cdo.rapporting.scrap");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putStringArrayListExtra("error", errors);
                intent.putExtra("sourcetime", sourceTime);
                intent.putExtra("scraptime", scrapTime);
                intent.putExtra("completetime", completeTime);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fill and profile.provider are only read inside the loop. With no receivers, adResultSet is
     * never touched, so a null there fails only when some receiver exists, and that failure is
     * caught.
     */
    public static void sendAdFill(Context context, AdResultSet adResultSet, boolean reborn) {
        try {
            Intent intent = new Intent("com.cdo.ad.impression");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("fill", adResultSet.fill);
                intent.putExtra("provider", adResultSet.profile.provider);
                intent.putExtra("reborn", reborn);
                AdLogger.info(TAG, "broadCastAdFill fill=" + adResultSet.fill + ", provider=" + adResultSet.profile.provider + ", reborn=" + reborn);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No extras are sent; the action alone marks the page impression.
     */
    public static void sendPageImpression(Context context) {
        try {
            Intent intent = new Intent("com.cdo.page.impression");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                AdLogger.info(TAG, "broadcastPageImpression");
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * time is forwarded as the caller's string, without parsing.
     */
    public static void sendAdImpressionTime(Context context, String time) {
        try {
            Intent intent = new Intent("com.cdo.ad.impression_time");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("time", time);
                AdLogger.info(TAG, "broadCastAdImpressionTime time=" + time);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the DFP counterpart of sendFacebookWaterfallLog, using the same extras and a
     * different action.
     */
    public static void sendDfpWaterfallLog(Context context, String classTag, String methodTag, String message) {
        try {
            Intent intent = new Intent("com.cdo.rapporting.waterfall_dfp_logs");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("classTag", classTag);
                intent.putExtra("methodTag", methodTag);
                intent.putExtra("message", message);
                AdLogger.info(TAG, "broadCastWaterfallChainStatus classTag=" + classTag + ", methodTag=" + methodTag + ", message=" + message);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
