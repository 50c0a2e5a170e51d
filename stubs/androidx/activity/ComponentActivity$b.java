// Stand-in for AndroidX activity (served; this is the R8 name of ComponentActivity's result
// registry, with the registry's fields under their R8 names, which the served class keeps private).
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ComponentActivity$b extends ActivityResultRegistry {
    /** Key by request code. */
    public final Map<Integer, String> b = new HashMap<>();
    /** Callback and contract by key. */
    public final Map<String, c_2> f = new HashMap<>();
    /** Keys launched and not yet answered. */
    public final ArrayList<String> e = new ArrayList<>();
    /** Results parsed while no callback was registered, by key. */
    public final Map<String, Object> g = new HashMap<>();
    /** Results not yet parsed, by key. */
    public final Map<String, Object> h = new HashMap<>();

    /** A registered callback with its contract. */
    public static final class c_2 {
        public final androidx.activity.result.a_2 a;

        public c_2(androidx.activity.result.a_2 callback) {
            a = callback;
        }
    }
}
