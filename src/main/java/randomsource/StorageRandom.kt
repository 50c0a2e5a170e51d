/*
 * Hands RandomBase the java.util.Random held by its own ImplStorage.
 */
package randomsource

import java.util.Random

class StorageRandom : RandomBase() {
    val implStorage: ImplStorage = ImplStorage()
    override fun getRandom(): Random {
        return implStorage.get()
    }
}
