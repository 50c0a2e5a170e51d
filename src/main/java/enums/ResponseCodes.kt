/*
 * Maps raw billing codes to constants; ordinal(2) gives 1, and an unknown code throws
 * NoSuchElementException.
 */
package enums

/** The codes of a billing.model.BillingResponse; ordinal(code) indexes the when-mappings. */
enum class ResponseCodes(val code: Int) {
    SUCCESS(1),
    ERROR(2);

    companion object {
        @JvmStatic
        fun ordinal(code: Int): Int = values().first { it.code == code }.ordinal
    }
}
