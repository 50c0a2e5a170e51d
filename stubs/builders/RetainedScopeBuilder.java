package builders;

/** Hilt's ActivityRetainedComponentBuilder under its shortened name: hands on to the served hilt-android type. */
public interface RetainedScopeBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
