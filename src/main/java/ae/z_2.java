package ae;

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
public class z_2 {
    public static final z_2 a;

    static {
        z_2 platform;
        // Android is checked first because newer Android versions also have java.util.Optional.
        // Checking Optional first would pick the plain-Java variant on those devices.
        try {
            Class.forName("android.os.Build");
            platform = new a_2();
        } catch (ClassNotFoundException ignored) {
            try {
                Class.forName("java.util.Optional");
                platform = new b_2();
            } catch (ClassNotFoundException ignoredToo) {
                platform = new z_2();
            }
        }
        a = platform;
    }

    /**
     * The fallback reports no default methods, and e() throws if it is called anyway.
     */
    public boolean f(Method method) {
        return false;
    }

    public Object e(Method method, Class<?> declaringClass, Object object,
                    Object... args) throws Throwable {
        throw new UnsupportedOperationException();
    }

    public List<? extends j_2.a_2> c() {
        return Collections.emptyList();
    }

    public List<? extends c_2.a_2> a(Executor executor) {
        return Collections.singletonList(new l_2(executor));
    }

    /**
     * Null means this variant supplies no callback executor of its own.
     */
    public Executor b() {
        return null;
    }

    /**
     * Matches the size of c() in every variant: 0 here and 1 wherever v_2.a is added.
     */
    public int d() {
        return 0;
    }

    public static final class a_2 extends z_2 {
        @Override
        @IgnoreJRERequirement
        public final boolean f(Method method) {
            // Method.isDefault exists only from API 24, so older devices report false without
            // calling it.
            if (android.os.Build.VERSION.SDK_INT < 24) {
                return false;
            }
            return method.isDefault();
        }

        @Override
        public final Executor b() {
            return new a_3();
        }

        @Override
        public final List<? extends c_2.a_2> a(Executor callbackExecutor) {
            // This variant needs a callback executor; null fails with an AssertionError.
            if (callbackExecutor == null) throw new AssertionError();
            l_2 executorFactory = new l_2(callbackExecutor);
            // On API 24 and later, g_2.a comes before the executor-based factory, and
            // Arrays.asList keeps that order.
            return android.os.Build.VERSION.SDK_INT >= 24
                    ? Arrays.asList(new c_2.a_2[]{g_2.a, executorFactory})
                    : Collections.singletonList(executorFactory);
        }

        @Override
        public final List<? extends j_2.a_2> c() {
            return android.os.Build.VERSION.SDK_INT >= 24
                    ? Collections.singletonList(v_2.a)
                    : Collections.<j_2.a_2>emptyList();
        }

        @Override
        public final int d() {
            return android.os.Build.VERSION.SDK_INT >= 24 ? 1 : 0;
        }

        public static final class a_3 implements Executor {
            /**
             * Bound to the main looper, so every runnable given to execute runs on the main thread
             * in posting order.
             */
            public final Handler a = new Handler(Looper.getMainLooper());

            @Override
            public final void execute(Runnable r) {
                a.post(r);
            }
        }
    }

    @IgnoreJRERequirement // Only used on Java 8+.
    public static final class b_2 extends z_2 {
        @Override
        public final boolean f(Method method) {
            return method.isDefault();
        }

        @Override
        public final Object e(Method method, Class<?> declaringClass, Object object,
                              Object... args) throws Throwable {
            // Builds a Lookup through its private (Class, int) constructor so that
            // unreflectSpecial runs the body declared in declaringClass on object, without virtual
            // dispatch.
            Constructor<MethodHandles.Lookup> constructor = MethodHandles.Lookup.class
                    .getDeclaredConstructor(Class.class, int.class);
            constructor.setAccessible(true);
            // -1 enables every access mode of the lookup
            int allModes = -1;
            return constructor
                    .newInstance(declaringClass, allModes)
                    .unreflectSpecial(method, declaringClass)
                    .bindTo(object)
                    .invokeWithArguments(args);
        }

        @Override
        public final List<? extends j_2.a_2> c() {
            return Collections.singletonList(v_2.a);
        }

        @Override
        public final List<? extends c_2.a_2> a(Executor callbackExecutor) {
            // Same order as Android on API 24 and later: g_2.a first, then the executor-based
            // factory. The returned list cannot be modified.
            ArrayList<c_2.a_2> result = new ArrayList<>(2);
            result.add(g_2.a);
            result.add(new l_2(callbackExecutor));
            return Collections.unmodifiableList(result);
        }

        @Override
        public final int d() {
            return 1;
        }
    }
}
