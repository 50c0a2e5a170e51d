package ed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under its shortened name: k is checkNotNullParameter, j
 * checkNotNullExpressionValue, s throwUninitializedPropertyAccessException.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void s(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
