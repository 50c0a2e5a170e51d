/*
 * Shared callback that does nothing, for places needing a () -> Unit.
 */
package app.dialog

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
