package components;

import dagger.hilt.internal.GeneratedComponent;

/** Hilt's GeneratedComponent marker under its shortened name: hands on to the served hilt-core type. */
public interface ComponentMarker extends GeneratedComponent {
}
