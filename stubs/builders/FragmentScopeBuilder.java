package builders;

/** Hilt's FragmentComponentBuilder under its shortened name: hands on to the served hilt-android type. */
public interface FragmentScopeBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
