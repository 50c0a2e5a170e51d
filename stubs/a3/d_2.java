// Stand-in for an R8-merged callback interface (not served; its library is not known; compile-only):
// the touch, request-sending and purchases-updated callbacks that TaskDispatcher implements.
package a3;

import android.view.MotionEvent;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import java.io.IOException;
import java.util.List;

public final class d_2 {
    public interface a_2 {
        void c(MotionEvent event);

        Object d(Object request) throws IOException;

        void g(BillingResult billingResult, List<Purchase> purchases);
    }
}
