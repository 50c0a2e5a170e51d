package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under its shortened name: hands on to the served hilt-core type. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
