/*
 * Walks an array from front to back as a MutableIterator, keeping the next position in index and
 * refusing removal.
 */
package functional.runtime

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>) : MutableIterator<T> {
    var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    public override operator fun next(): T {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The index++ already ran before the access failed, so it is undone here; index stays
            // at array.size and hasNext keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    public override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
