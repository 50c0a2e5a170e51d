// Stand-in for kotlin-stdlib internals (under the names the tree's copies use): the random source over a java.util.Random.
package randomsource

import java.util.Random

abstract class RandomBase : RandomSource() {
    abstract fun getRandom(): Random

    override fun nextBits(): Int = getRandom().nextInt()
}
