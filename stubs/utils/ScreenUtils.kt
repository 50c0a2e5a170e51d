package utils

/** Kotlin's lazy { } under another name. */
object ScreenUtils {
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
