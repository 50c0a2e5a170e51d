package builders;

/** Hilt's ActivityComponentBuilder under its shortened name: hands on to the served hilt-android type. */
public interface ActivityScopeBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
