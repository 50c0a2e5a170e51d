package app.channel

import app.channel.AbstractChannel

/**
 * All four checks are constant, so they never depend on what the channel holds.
 */
class UnlimitedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    // every buffer check of the base channel reports true
    override fun isBufferAlwaysEmpty(): Boolean = true
    override fun isBufferEmpty(): Boolean = true
    override fun isBufferAlwaysFull(): Boolean = true
    override fun isBufferFull(): Boolean = true

}
