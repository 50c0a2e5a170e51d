/*
 * Supplies the task executors for WorkManager. Main-thread work is posted to a Handler on the main
 * Looper, and task-thread work goes through SerialExecutorImpl, so those tasks run one at a time
 * in submission order.
 */
package workexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * Pairs a main-thread executor with a single SerialExecutorImpl that wraps the given executor.
 */
public final class WorkTaskExecutor implements TaskExecutor {
  public final SerialExecutorImpl serialExecutor;
  public final Handler mainHandler;
  public final Executor mainExecutor;

  public WorkTaskExecutor(Executor executor) {
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.mainExecutor = new Executor() {
      @Override
      public final void execute(Runnable runnable) {
        // Posting queues the runnable on the main thread even when the call comes from that
        // thread, so it never runs inline.
        WorkTaskExecutor.this.mainHandler.post(runnable);
      }
    };
    this.serialExecutor = new SerialExecutorImpl(executor);
  }

  @Override
  public final Executor getMainThreadExecutor() {
    return this.mainExecutor;
  }

  @Override
  public final void executeOnTaskThread(Runnable runnable) {
    this.serialExecutor.execute(runnable);
  }

  @Override
  public final SerialExecutorImpl getSerialTaskExecutor() {
    return this.serialExecutor;
  }
}
