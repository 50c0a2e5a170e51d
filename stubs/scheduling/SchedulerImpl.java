// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the work manager; it schedules nothing.
package scheduling;

import android.content.Context;

import futures.OneTimeRequest;
import futures.WorkScheduler;

public final class SchedulerImpl implements WorkScheduler {
    /**
     * Returns a new instance on every call, whereas WorkManager returns one shared instance.
     */
    public static WorkScheduler getInstance(Context context) {
        return new SchedulerImpl();
    }

    @Override
    public void enqueueUniqueWork(String uniqueWorkName, int existingWorkPolicy, OneTimeRequest request) {
    }
}
