// Stand-in for Firebase Cloud Messaging (not served; R8 name used by the merged callback classes, compile-only): its executors.
package ua;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor b = Runnable::run;
}
