// Stand-in for the insight SDK internals (under the names the tree's copies use): its worker timings (its real delay is not known here).
package com.jalralin.internal;

import java.time.Duration;

public final class WorkTimings {
    public static final Duration WORKER_DELAY = Duration.ZERO;

    private WorkTimings() {
    }
}
