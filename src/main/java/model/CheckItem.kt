package model

/**
 * One row of a note's checklist.
 */
data class CheckItem @JvmOverloads constructor(
    @JvmField val text: String = "",
    @JvmField var checked: Boolean = false
) {
    /** Sort key: checked items sort first. */
    val key: Int get() = if (checked) 0 else 1
}
