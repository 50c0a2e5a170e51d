// Stand-in for kotlin-stdlib internals (under the names the tree's copies use): the platform's default random source.
package throwable.support

import randomsource.RandomSource

class PlatformRandomFactory {
    fun defaultRandom(): RandomSource = ThrowableSuppressor().createStrategy()

    companion object {
        val instance = PlatformRandomFactory()
    }
}
