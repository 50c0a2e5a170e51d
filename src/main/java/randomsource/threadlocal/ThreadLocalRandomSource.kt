/*
 * Hands RandomBase the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator.
 */
package randomsource.threadlocal

import randomsource.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomBase() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
