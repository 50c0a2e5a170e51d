// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the work processor; it starts nothing.
package processing;

import androidx.work.ForegroundInfo;

import foreground.ForegroundProcessor;

public class Processor implements ForegroundProcessor {
    public void startForeground(String workSpecId, ForegroundInfo foregroundInfo) {
    }
}
