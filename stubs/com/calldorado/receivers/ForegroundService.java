// Stand-in for the Calldorado caller-ID SDK (not served): its foreground service.
package com.calldorado.receivers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ForegroundService extends Service {
    public Object h;
    public Callback c;

    public interface Callback {
        void a(Object value);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
