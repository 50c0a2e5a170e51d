package builders;

/** Hilt's ViewComponentBuilder under its shortened name: hands on to the served hilt-android type. */
public interface ViewScopeBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
}
