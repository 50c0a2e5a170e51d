// Stand-in for Guava internals (under the names the tree's Ints copy uses): index checks.
package common;

public final class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // Guava words this differently and throws IllegalArgumentException for a negative size
            // with a non-negative index.
            throw new IndexOutOfBoundsException("index " + index + " not in [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") not in [0, " + size + "]");
        }
    }

    private IndexChecks() {
    }
}
