// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): the listener of a native Ad Manager load.
package app.ads;

import android.content.Context;

import com.calldorado.ad.hSr;
import com.google.android.gms.ads.AdListener;

public class DfpAdListener extends AdListener {
    public DfpAdListener(Context context, hSr loader) {
    }
}
