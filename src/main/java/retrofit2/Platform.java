/*
 * Supplies Retrofit's runtime-dependent defaults: default-method detection and invocation, the
 * callback executor, and the built-in call-adapter and converter factories. The static initializer
 * probes for marker classes by name and stores a single instance in PLATFORM, so every caller in
 * the process shares the same answers. Android gates the Optional and CompletableFuture support on
 * API 24 and posts callbacks to the main looper. Java8 always adds that support and has no
 * callback executor of its own.
 */
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Chooses the runtime-specific variant once, at class load. The methods in this class are the
 * fallback used when neither Android nor a Java 8 runtime is found.
 */
public class Platform {
    /**
     * Final and assigned only in the static block, so the probe runs once per class loader and the
     * choice cannot change later.
     */
    public static final Platform PLATFORM;

    static {
        Platform platform;
        // Android is checked first because newer Android versions also have java.util.Optional.
        // Checking Optional first would pick the plain-Java variant on those devices.
        try {
            Class.forName("android.os.Build");
            platform = new Android();
        } catch (ClassNotFoundException ignored) {
            try {
                Class.forName("java.util.Optional");
                platform = new Java8();
            } catch (ClassNotFoundException ignoredToo) {
                // Neither class was found, so the base variant is used, with no default-method
                // support and no Optional converter.
                platform = new Platform();
            }
        }
        PLATFORM = platform;
    }

    /**
     * The fallback reports no default methods, and invokeDefaultMethod() throws if it is called anyway.
     */
    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
                    Object... args) throws Throwable {
        throw new UnsupportedOperationException();
    }

    public List<? extends Converter.Factory> defaultConverterFactories() {
        return Collections.emptyList();
    }

    /**
     * The base variant wraps whatever executor it receives, null included, in one
     * DefaultCallAdapterFactory.
     */
    public List<? extends CallAdapter.Factory> defaultCallAdapterFactories(Executor executor) {
        return Collections.singletonList(new DefaultCallAdapterFactory(executor));
    }

    /**
     * Null means this variant supplies no callback executor of its own.
     */
    public Executor defaultCallbackExecutor() {
        return null;
    }

    /**
     * Matches the size of defaultConverterFactories() in every variant: 0 here and 1 wherever OptionalConverterFactory.INSTANCE is added.
     */
    public int defaultConverterFactoriesSize() {
        return 0;
    }

    public static final class Android extends Platform {
        @Override
        @IgnoreJRERequirement
        public final boolean isDefaultMethod(Method method) {
            // Method.isDefault exists only from API 24, so older devices report false without
            // calling it.
            if (android.os.Build.VERSION.SDK_INT < 24) {
                return false;
            }
            return method.isDefault();
        }

        @Override
        public final Executor defaultCallbackExecutor() {
            // Each call builds a new MainThreadExecutor with its own Handler, and all of them post
            // to the same main looper.
            return new MainThreadExecutor();
        }

        @Override
        public final List<? extends CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
            // This variant needs a callback executor; null fails with an AssertionError.
            if (callbackExecutor == null) throw new AssertionError();
            DefaultCallAdapterFactory executorFactory = new DefaultCallAdapterFactory(callbackExecutor);
            // On API 24 and later, CompletableFutureCallAdapterFactory.INSTANCE comes before the executor-based factory, and
            // Arrays.asList keeps that order.
            return android.os.Build.VERSION.SDK_INT >= 24
                    ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory})
                    : Collections.singletonList(executorFactory);
        }

        @Override
        public final List<? extends Converter.Factory> defaultConverterFactories() {
            // java.util.Optional exists on Android only from API 24, so older devices get no
            // Optional converter.
            return android.os.Build.VERSION.SDK_INT >= 24
                    ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                    : Collections.<Converter.Factory>emptyList();
        }

        @Override
        public final int defaultConverterFactoriesSize() {
            // API 23 gives 0 and API 24 gives 1, the sizes of the two lists that
            // defaultConverterFactories returns.
            return android.os.Build.VERSION.SDK_INT >= 24 ? 1 : 0;
        }

        /**
         * Runs callbacks on Android's main thread by posting each Runnable to a main-looper
         * Handler, and execute returns without waiting.
         */
        public static final class MainThreadExecutor implements Executor {
            /**
             * Bound to the main looper, so every runnable given to execute runs on the main thread
             * in posting order.
             */
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public final void execute(Runnable r) {
                // post only queues r, so execute never runs it inline, even when called from the
                // main thread.
                handler.post(r);
            }
        }
    }

    /**
     * Chosen when android.os.Build is absent but java.util.Optional is present. It relies on
     * Method.isDefault and the private Lookup constructor taking (Class, int).
     */
    @IgnoreJRERequirement // Only used on Java 8+.
    public static final class Java8 extends Platform {
        @Override
        public final boolean isDefaultMethod(Method method) {
            // Unlike Android there is no API-level gate, because every Java 8 runtime has
            // Method.isDefault.
            return method.isDefault();
        }

        @Override
        public final Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
                              Object... args) throws Throwable {
            // Builds a Lookup through its private (Class, int) constructor so that
            // unreflectSpecial runs the body declared in declaringClass on object, without virtual
            // dispatch.
            Constructor<MethodHandles.Lookup> constructor = MethodHandles.Lookup.class
                    .getDeclaredConstructor(Class.class, int.class);
            // Without this, newInstance throws IllegalAccessException because the constructor is
            // private.
            constructor.setAccessible(true);
            // -1 enables every access mode of the lookup
            int allModes = -1;
            // declaringClass becomes the lookup class, which unreflectSpecial requires as the
            // special caller. bindTo fixes object as the receiver, and args follow in order.
            return constructor
                    .newInstance(declaringClass, allModes)
                    .unreflectSpecial(method, declaringClass)
                    .bindTo(object)
                    .invokeWithArguments(args);
        }

        @Override
        public final List<? extends Converter.Factory> defaultConverterFactories() {
            // Always present, because every Java 8 runtime has java.util.Optional.
            return Collections.singletonList(OptionalConverterFactory.INSTANCE);
        }

        @Override
        public final List<? extends CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
            // Same order as Android on API 24 and later: CompletableFutureCallAdapterFactory.INSTANCE first, then the executor-based
            // factory. The returned list cannot be modified.
            ArrayList<CallAdapter.Factory> result = new ArrayList<>(2);
            result.add(CompletableFutureCallAdapterFactory.INSTANCE);
            // Unlike Android there is no null check here, so a null callbackExecutor is handed
            // straight to DefaultCallAdapterFactory.
            result.add(new DefaultCallAdapterFactory(callbackExecutor));
            return Collections.unmodifiableList(result);
        }

        @Override
        public final int defaultConverterFactoriesSize() {
            // Fixed at 1, the single OptionalConverterFactory entry that defaultConverterFactories
            // always returns.
            return 1;
        }
    }
}
