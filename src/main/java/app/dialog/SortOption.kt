/*
 * Sorters read value, which here equals each constant's ordinal position.
 */
package app.dialog

/** The sort sheet's choices, numbered as the list sorters read them: 0 and 1 by title, else by date. */
enum class SortOption(val value: Int) {
    NAME_A_Z(0),
    NAME_Z_A(1),
    TIME_SHORT_LONG(2)
}
