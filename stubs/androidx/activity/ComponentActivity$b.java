// Stand-in for AndroidX activity (served; this is the R8 name of ComponentActivity's result
// registry, with the registry's fields under ActivityResultRegistry's names, which the served class
// keeps private).
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ComponentActivity$b extends ActivityResultRegistry {
    /** Key by request code. */
    public final Map<Integer, String> mRcToKey = new HashMap<>();
    /** Callback and contract by key. */
    public final Map<String, CallbackAndContract> mKeyToCallback = new HashMap<>();
    /** Keys launched and not yet answered. */
    public final ArrayList<String> mLaunchedKeys = new ArrayList<>();
    /** Results parsed while no callback was registered, by key. */
    public final Map<String, Object> mParsedPendingResults = new HashMap<>();
    /** Results not yet parsed, by key. */
    public final Map<String, Object> mPendingResults = new HashMap<>();

    /** A registered callback with its contract. */
    public static final class CallbackAndContract {
        /**
         * Only the callback is kept; AndroidX's CallbackAndContract also takes and keeps the
         * contract.
         */
        public final ActivityResultCallback<?> mCallback;

        public CallbackAndContract(ActivityResultCallback<?> callback) {
            mCallback = callback;
        }
    }
}
