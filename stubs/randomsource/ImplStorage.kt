// Stand-in for kotlin-stdlib internals (under the names the tree's copies use): the per-thread java.util.Random.
package randomsource

import java.util.Random

class ImplStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
