/*
 * A table indexed by ResponseCodes ordinal: SUCCESS holds 1 and every other code holds 0.
 */
package purchase

import enums.ResponseCodes

/** The when-mapping of androidx.activity.d_2's consumable-products log: 1 for SUCCESS. */
class ConsumeHandler {
    object WhenMappings {
        @JvmField
        val CASES = IntArray(ResponseCodes.values().size).also { it[ResponseCodes.SUCCESS.ordinal] = 1 }
    }
}
