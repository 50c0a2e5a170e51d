/*
 * Looks up the device's advertising id info through the Play services client on an AsyncTask
 * worker thread. Once the task finishes, it hands the result to a listener on the UI thread, or
 * null when the lookup failed. The caller string only feeds a debug log.
 */
package app.ads;

import android.content.Context;
import android.content.ReceiverCallNotAllowedException;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Fetches the advertising id info in the background and passes it to a listener.
 */
public class AdvertisingIdTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info>  {

    private static final String TAG = "Mlz";
    private AdvertisingIdListener listener;
    private Context context;

    public AdvertisingIdTask(Context context, String caller, AdvertisingIdListener listener) {
        this.context = context;
        this.listener = listener;

        Log.d(TAG, "contstructed from = " + caller);
    }

    /**
     *
     * @param params
     * @return the AdvertisingIdInfo or null
     */
    @Override
    public AdvertisingIdClient.Info doInBackground(Void... params) {
        AdLogger.debug(TAG, "doInBackground()");
        // Stays null if any of the four caught exceptions is thrown, so the listener receives null
        // instead of an exception.
        AdvertisingIdClient.Info idInfo = null;
        try {
            // This call blocks, which is why it runs in doInBackground and not on the UI thread.
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (ReceiverCallNotAllowedException e) {
            e.printStackTrace();
        }
        return idInfo;
    }

    @Override
    public void onPostExecute(AdvertisingIdClient.Info idInfo) {
        AdLogger.debug(TAG, "onPostExecute()");
        super.onPostExecute(idInfo);
        // Runs on the UI thread. The listener is called without a null check, so it must be
        // non-null.
        listener.onResult(idInfo);
    }

    public interface AdvertisingIdListener {
        void onResult(AdvertisingIdClient.Info idInfo);
    }
}
