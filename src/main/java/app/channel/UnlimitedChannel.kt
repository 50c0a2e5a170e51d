package app.channel

import app.channel.a_2

/**
 * All four checks are constant, so they never depend on what the channel holds.
 */
class UnlimitedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : a_2<E>(onUndeliveredElement) {
    // every buffer check of the base channel reports true
    override fun k(): Boolean = true
    override fun l(): Boolean = true
    override fun q(): Boolean = true
    override fun r(): Boolean = true

}
