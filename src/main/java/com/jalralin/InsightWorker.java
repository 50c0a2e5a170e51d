/*
 * Keeps itself scheduled in the background. Each run enqueues a one-time request for this same
 * class under a fixed unique name and tag, delayed by WorkTimings.WORKER_DELAY, and then reports
 * success. The next run therefore starts about one delay after the previous one, as long as each
 * run reaches the enqueue.
 */
package com.jalralin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalralin.internal.WorkTimings;

import futures.OneTimeRequest;
import futures.WorkScheduler;

import scheduling.SchedulerImpl;

public class InsightWorker extends Worker {
    public static final String workerTag = "InsightWorker";
    private static final boolean debugEnabled = false;
    private static final String workName = "InsightWorker";

    @NonNull
    @Override
    public Result doWork() {
        WorkScheduler workManager = SchedulerImpl.getInstance(getApplicationContext());
        // Enqueues this worker again as unique one-time work after the configured delay.
        workManager.enqueueUniqueWork(workName, 1, new OneTimeRequest.Builder(InsightWorker.class)
                .addTag(workerTag).setInitialDelay(WorkTimings.WORKER_DELAY)
                .build());

        return ListenableWorker.Result.success();
    }

    public InsightWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }
}
