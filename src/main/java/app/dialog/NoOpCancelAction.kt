/*
 * Does-nothing callback; QuestionDialog uses it as its fixed cancelClicks.
 */
package app.dialog

object NoOpCancelAction : () -> Unit {
    override fun invoke() {}
}
