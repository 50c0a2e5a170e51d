package providers;

import javax.inject.Provider;

/** javax.inject.Provider under its shortened name (Dagger's provider type in the hand-written DI). */
public interface InstanceProvider<T> extends Provider<T> {
}
