package app.dispatch3;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import mediautil.Diagnostics;
import mediautil.Util;

import videosession.SessionEvent;
import videosession.SessionManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.h_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.t_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import playback.ExoPlaybackException;
import playback.PeriodTimeline;

import checks.Intrinsics;

import audiostream.StreamManager;

import decoder.DecoderCounters;

import deferred.Future;

import components.ResultCollector;

import tasks.TaskProvider;

import errors.Errors;

import gates.CountingGate;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/*
 * Runnable that performs one of several deferred actions.
 *
 * <p>{@link #type} selects the action, {@link #target} is the object acted on
 * and {@link #data} is its payload.</p>
 *
 * <ul>
 *   <li><b>type = 0</b> — logs and throws a policy violation</li>
 *   <li><b>type = 1</b> — hands a runnable to a lifecycle object</li>
 *   <li><b>type = 2</b> — JobService completion callback</li>
 *   <li><b>type = 3</b> — applies a pending playback info update to the player</li>
 *   <li><b>type = 4</b> — delivers a player message</li>
 *   <li><b>type = 5</b> — reports decoder counters to a stream manager</li>
 *   <li><b>type = 6</b> — reports a codec error to a stream manager</li>
 *   <li><b>type = 7</b> — DRM event delivery</li>
 *   <li><b>type = 8</b> — counts down a gate and runs its action</li>
 *   <li><b>type = 9</b> — always fails</li>
 *   <li><b>type = 10</b> — reports decoder counters to a session manager</li>
 *   <li><b>type = 11</b> — reports a session event</li>
 *   <li><b>type = 12</b> — reports a codec error to a session manager</li>
 *   <li><b>type = 13</b> — collects a provider or its value</li>
 *   <li><b>other</b> — completes a task with a provider's result</li>
 * </ul>
 */
public final class ActionRunnable implements Runnable {
    /**
     * Same scheme as the other runnable: type picks a case, and types outside 0–13 fall through to
     * the task completion after the switch.
     */
    public final int type;
    public final Object target;
    public final Object data;

    public ActionRunnable(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (type) {

        /* -----------------------------------------------------------------
         * Violation with death penalty
         * -----------------------------------------------------------------*/
            case 0: {
                String where = (String) target;
                NoteDialog violation = (NoteDialog) data;

                Intrinsics.checkNotNullParameter(violation, "$violation");

                // The violation is logged with its stack trace, then thrown on whichever thread
                // runs this, so this case never returns.
                Log.e("FragmentStrictMode",
                        "Policy violation with PENALTY_DEATH in " + where,
                        violation);

                throw violation;
            }

        /* -----------------------------------------------------------------
         * Hands a runnable to a lifecycle object
         * -----------------------------------------------------------------*/
            case 1: {
                androidx.lifecycle.e_2 mLifecycleRegistry = (androidx.lifecycle.e_2) target;
                Runnable diff = (Runnable) data;

                Intrinsics.checkNotNullParameter(mLifecycleRegistry, "this$0");
                Intrinsics.checkNotNullParameter(diff, "$runnable");

                mLifecycleRegistry.c(diff);

                return;
            }

        /* -----------------------------------------------------------------
         * JobService completion callback
         * -----------------------------------------------------------------*/
            case 2: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) data;

                int unused = JobInfoSchedulerService.a;
                // Passing false tells JobScheduler not to reschedule the job.
                service.jobFinished(params, false);

                return;
            }

        /* -----------------------------------------------------------------
         * Applies a pending playback info update to the player
         * -----------------------------------------------------------------*/
            case 3: {
                h_2 player = (h_2) target;
                j_2.d_2 update = (j_2.d_2) data;

                // v is counted down by update.c. The timeline and state below are applied only
                // when v reaches zero; earlier updates only record their flags.
                player.v -= update.c;

                // The latest flagged update wins. x stays set until the batch is applied, even if
                // later updates are not flagged.
                if (update.d) {
                    player.w = update.e;
                    player.x = true;
                }

                if (update.f) {
                    player.y = update.g;
                }

                if (player.v == 0) {
                    t_2 timeline = update.b.timeline;

                    if (!player.G.timeline.q() && timeline.q()) {
                        player.H = -1;
                        player.I = 0;
                    }

                    if (!timeline.q()) {
                        List timelines = Arrays.asList(((PeriodTimeline) timeline).timelines);

                        // The per-item timelines must pair one to one with k, and a size mismatch
                        // fails the check before any item is updated.
                        Diagnostics.checkArgument(timelines.size() == player.k.size());

                        for (int i = 0; i < timelines.size(); i++) {
                            ((h_2.a_2) player.k.get(i)).b = (t_2) timelines.get(i);
                        }
                    }

                    boolean loadingChanged = false;

                    // This stays at Long.MIN_VALUE + 1 when no position discontinuity is found.
                    long discontinuityPositionUs = -9223372036854775807L;

                    if (player.x) {
                        boolean positionDiscontinuity = !update.b.periodId.equals(player.G.periodId)
                                || update.b.startPositionUs != player.G.positionUs;
                        if (positionDiscontinuity) {
                            // For ad periods or an empty timeline, the raw start position is used
                            // without calling k.
                            if (!timeline.q() && !update.b.periodId.isAd()) {
                                discontinuityPositionUs =
                                        player.k(timeline, update.b.periodId, update.b.startPositionUs);
                            } else {
                                discontinuityPositionUs = update.b.startPositionUs;
                            }
                        }
                        loadingChanged = positionDiscontinuity;
                    }

                    // x is cleared before r, so the flag does not carry into the next batch.
                    player.x = false;
                    player.r(
                            update.b,
                            1,
                            player.y,
                            false,
                            loadingChanged,
                            player.w,
                            discontinuityPositionUs,
                            -1);
                }
                return;
            }

        /* -----------------------------------------------------------------
         * Delivers a player message
         * -----------------------------------------------------------------*/
            case 4: {
                j_2 playerInternal = (j_2) target;
                q message = (q) data;

                Objects.requireNonNull(playerInternal);
                try {
                    playerInternal.c(message);
                    return;
                } catch (ExoPlaybackException e) {
                    Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // run() cannot throw checked exceptions, so the logged error is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
            }

        /* -----------------------------------------------------------------
         * Decoder counters listener
         * -----------------------------------------------------------------*/
            case 5: {
                StreamManager.StreamHandler handler = (StreamManager.StreamHandler) target;
                DecoderCounters counters = (DecoderCounters) data;
                StreamManager manager = handler.owner;
                int sdk = Util.sdkInt;
                manager. onDecoderEnabled(counters);
            } return;

        /* -----------------------------------------------------------------
         * Codec error listener
         * -----------------------------------------------------------------*/
            case 6: {
                StreamManager.StreamHandler handler = (StreamManager.StreamHandler) target;
                Exception exception = (Exception) data;
                StreamManager manager = handler.owner;
                int sdk = Util.sdkInt;
                manager. onCodecError(exception);
            } return;

        /* -----------------------------------------------------------------
         * DRM event delivery
         * -----------------------------------------------------------------*/
            case 7: {
                com.google.android.exoplayer2.drm.e_2.a_2 event =
                        (com.google.android.exoplayer2.drm.e_2.a_2) target;
                com.google.android.exoplayer2.drm.e_2 listener =
                        (com.google.android.exoplayer2.drm.e_2) data;
                listener.d(event.a, event.b);
            } return;

        /* -----------------------------------------------------------------
         * Counts down the gate and runs its action when it reaches zero
         * -----------------------------------------------------------------*/
            case 8: {
                CountingGate countingGate = (CountingGate) target;
                Runnable diff = (Runnable) data;
                // All gate changes happen under its lock. Once the gate is finished, every later
                // call is ignored.
                synchronized (countingGate.lock) {
                    if (!countingGate.finished) {
                        long j = countingGate.remaining - 1;
                        countingGate.remaining = j;
                        // With remaining at 2, the first call leaves 1 and does nothing; the
                        // second reaches 0 and runs the action. Going below 0 fails the gate
                        // instead.
                        if (j <= 0) {
                            if (j < 0) {
                                countingGate.fail(new IllegalStateException());
                            } else {
                                // The gate is marked finished before the action runs, so a call
                                // made from inside the action is ignored.
                                countingGate. markFinished();
                                // An IllegalStateException from the action fails the gate as is,
                                // and any other Exception is wrapped in one first. Errors are not
                                // caught.
                                try {
                                    diff.run();
                                } catch (IllegalStateException exception) {
                                    countingGate.fail(exception);
                                } catch (Exception exception2) {
                                    IllegalStateException exception3 = new IllegalStateException(exception2);
                                    countingGate.fail(exception3);
                                }
                            }
                        }
                    }
                }
            } return;

            case 9: {
                Errors.fail(target);
                // throw null is reached only if fail returns, and then raises
                // NullPointerException.
                throw null;
            }

        /* -----------------------------------------------------------------
         * Decoder counters listener for session manager
         * -----------------------------------------------------------------*/
            case 10: {
                SessionManager.SessionHandler handler = (SessionManager.SessionHandler) target;
                DecoderCounters counters = (DecoderCounters) data;
                Objects.requireNonNull(handler);
                synchronized (counters) {}
                SessionManager manager = handler.owner;
                int sdk = Util.sdkInt;
                manager.onDecoderDisabled(counters);
            } return;

        /* -----------------------------------------------------------------
         * Session event listener
         * -----------------------------------------------------------------*/
            case 11: {
                SessionManager.SessionHandler handler = (SessionManager.SessionHandler) target;
                SessionEvent event = (SessionEvent) data;
                SessionManager manager = handler.owner;
                int sdk = Util.sdkInt;
                manager.onSessionEvent(event);
            } return;

        /* -----------------------------------------------------------------
         * Codec error listener for session manager
         * -----------------------------------------------------------------*/
            case 12: {
                SessionManager.SessionHandler handler = (SessionManager.SessionHandler) target;
                Exception exception = (Exception) data;
                SessionManager manager = handler.owner;
                int sdk = Util.sdkInt;
                manager.onCodecError(exception);
            } return;

        /* -----------------------------------------------------------------
         * Collects the provider, or its value once values are available
         * -----------------------------------------------------------------*/
            case 13: {
                ResultCollector collector = (ResultCollector) target;
                Future result = (Future) data;
                synchronized (collector) {
                    // Until values exists, the provider itself is kept for later. Afterwards its
                    // value is fetched at once, still under the collector lock.
                    if (collector.values == null) {
                        collector.pendingProviders.add(result);
                    } else {
                        collector.values.add(result.get());
                    }
                }
            } return;
        }

        TaskProvider provider = (TaskProvider) target;
        TaskCompletionSource pendingSession = (TaskCompletionSource) data;

        Objects.requireNonNull(provider);
        try {
            // Any Exception from compute() completes the task with that exception instead of a
            // result.
            pendingSession.setResult(provider. compute());
        } catch (Exception exception) {
            pendingSession.setException(exception);
        }
    }
}
