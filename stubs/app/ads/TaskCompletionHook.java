// Stand-in for the Calldorado caller-ID SDK (not served): its task-completion hook (relocated into app.ads).
package app.ads;

import com.google.android.gms.tasks.Task;

public class TaskCompletionHook {
    public static void onComplete(TaskCompletionHook hook, Task task) {
    }
}
