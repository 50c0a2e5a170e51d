package caching;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import providers.InstanceProvider;

/** Dagger's DoubleCheck under its shortened name: hands on to the served dagger type (one value per provider). */
public final class CachedProvider {
    private CachedProvider() {
    }

    public static <T> InstanceProvider<T> wrap(InstanceProvider<T> provider) {
        Provider<T> cached = DoubleCheck.provider(provider);
        return cached::get;
    }
}
