// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a one-time work request.
package futures;

import androidx.work.ListenableWorker;

import java.time.Duration;

public final class OneTimeRequest {
    public static final class Builder {
        public Builder(Class<? extends ListenableWorker> workerClass) {
        }

        public Builder addTag(String tag) {
            return this;
        }

        public Builder setInitialDelay(Duration delay) {
            return this;
        }

        /**
         * This builder drops the worker class, the tags and the delay, whereas WorkManager's
         * builder keeps them in the request.
         */
        public OneTimeRequest build() {
            return new OneTimeRequest();
        }
    }
}
