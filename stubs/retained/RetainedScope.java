package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** Hilt's ActivityRetainedComponent under its shortened name: hands on to the served hilt-android type. */
public interface RetainedScope extends ActivityRetainedComponent {
}
