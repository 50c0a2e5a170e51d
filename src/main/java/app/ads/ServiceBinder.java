/*
 * Binder that hands clients a ForegroundService through a weak reference, so holding the binder
 * does not keep the service alive. getService returns null before setService is called or after
 * the service has been collected.
 */
package app.ads;

import android.os.Binder;

import com.calldorado.receivers.ForegroundService;

import java.lang.ref.WeakReference;

public class ServiceBinder extends Binder {
    private WeakReference<ForegroundService> serviceRef;
    public void setService(ForegroundService foregroundService) {
        this.serviceRef = new WeakReference<>(foregroundService);
    }
    public ForegroundService getService() {
        if (serviceRef == null) {
            return null;
        }
        return serviceRef.get();
    }
}
