/*
 * Abstract bit source. Its default instance forwards every nextBits call to a platform source that
 * PlatformRandomFactory creates once.
 */
package randomsource

import java.io.Serializable
import throwable.support.PlatformRandomFactory

abstract class RandomSource {
    abstract fun nextBits(): Int

    class DefaultRandomSource : RandomSource(), Serializable {
        override fun nextBits(): Int {
            return platformSource.nextBits()
        }
    }

    companion object {
        val defaultInstance: RandomSource = DefaultRandomSource()
        /**
         * DefaultRandomSource keeps no state and reads this value on each call.
         */
        val platformSource: RandomSource = PlatformRandomFactory.instance.defaultRandom()
    }
}
