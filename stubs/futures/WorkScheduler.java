// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the work manager interface.
package futures;

public interface WorkScheduler {
    void enqueueUniqueWork(String uniqueWorkName, int existingWorkPolicy, OneTimeRequest request);
}
