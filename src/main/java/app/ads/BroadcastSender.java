package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calldorado.ad.AdResultSet;

import java.util.ArrayList;

/**
 * Sends reporting broadcasts to every receiver registered for each action. All failures are caught
 * and only printed, so callers never see an exception.
 */
public class BroadcastSender {
    private static final String TAG = "X9m";

    public static void sendFacebookWaterfallLog(Context context, String str, String str2, String str3) {
        try {
            Intent intent = new Intent("com.cdo.rapporting.waterfall_facebook_logs");
            // Each matching receiver gets its own explicit broadcast, since manifest-declared
            // receivers do not get implicit broadcasts on Android 8.0 and later. With no
            // receivers, nothing is sent.
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                // The same Intent is reused for every receiver. Only the component changes; the
                // extras are rewritten with the same values.
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("classTag", str);
                intent.putExtra("methodTag", str2);
                intent.putExtra("message", str3);
                AdLogger.info(TAG, "broadCastWaterfallChainStatus classTag=" + str + ", methodTag=" + str2 + ", message=" + str3);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendWaterfallException(Context context, String str, String str2, String str3) {
        try {
            Intent intent = new Intent("com.cdo.rapporting.waterfall_exceptions");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("classTag", str);
                intent.putExtra("methodTag", str2);
                intent.putExtra("exception", str3);
                AdLogger.info(TAG, "broadCastWaterfallChainStatus classTag=" + str + ", methodTag=" + str2 + ", exception=" + str3);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Times are passed through as given: scraptime comes from j, sourcetime from j2 and
     * completetime from j3.
     */
    public static void sendScrapResult(Context context, ArrayList<String> arrayList, long j, long j2, long j3) {
        try {
            Intent intent = new Intent("com.cdo.rapporting.scrap");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putStringArrayListExtra("error", arrayList);
                intent.putExtra("sourcetime", j2);
                intent.putExtra("scraptime", j);
                intent.putExtra("completetime", j3);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null result or profile throws inside the try and is only printed, so no broadcast goes
     * out.
     */
    public static void sendAdFill(Context context, AdResultSet adResultSet, boolean z) {
        try {
            Intent intent = new Intent("com.cdo.ad.impression");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("fill", adResultSet.fill);
                intent.putExtra("provider", adResultSet.profile.provider);
                intent.putExtra("reborn", z);
                AdLogger.info(TAG, "broadCastAdFill fill=" + adResultSet.fill + ", provider=" + adResultSet.profile.provider + ", reborn=" + z);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries no extras, so receivers only learn that a page impression happened.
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

    public static void sendAdImpressionTime(Context context, String str) {
        try {
            Intent intent = new Intent("com.cdo.ad.impression_time");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("time", str);
                AdLogger.info(TAG, "broadCastAdImpressionTime time=" + str);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same extras as the Facebook waterfall log, sent under the dfp action so receivers can tell
     * the two apart.
     */
    public static void sendDfpWaterfallLog(Context context, String str, String str2, String str3) {
        try {
            Intent intent = new Intent("com.cdo.rapporting.waterfall_dfp_logs");
            for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                intent.putExtra("classTag", str);
                intent.putExtra("methodTag", str2);
                intent.putExtra("message", str3);
                AdLogger.info(TAG, "broadCastWaterfallChainStatus classTag=" + str + ", methodTag=" + str2 + ", message=" + str3);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
