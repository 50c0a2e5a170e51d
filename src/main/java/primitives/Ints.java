/*
 * Converts collections of numbers to int arrays, narrows a long to an int with a range check, and
 * provides IntArrayAsList, a fixed-size list view over a slice of an int array. toIntArray has a
 * fast path for that view: it copies the slice directly instead of unboxing each element. The view
 * shares its backing array, so set writes through to the array and changes to the array show in
 * the list.
 */
package primitives;

import common.IndexChecks;
import common.TextFormat;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Static utility methods for {@code int} primitives.
 */
public final class Ints {

  /**
   * Returns an array containing each value of {@code collection}, converted to a {@code int} value
   * in the manner of {@link Number#intValue}.
   *
   * @param collection a collection of {@code Number} instances
   * @return an array containing the same values as {@code collection}, in the same order, converted
   *     to primitives
   * @throws NullPointerException if {@code collection} or any of its elements is null
   */
  public static int[] toIntArray(Collection<? extends Number> collection) {
    // A view copies only [start, end); for example, array {1, 2, 3, 4} with start 1 and end 3
    // gives {2, 3}.
    if (collection instanceof IntArrayAsList) {
      IntArrayAsList list = (IntArrayAsList) collection;
      return Arrays.copyOfRange(list.array, list.start, list.end);
    }

    // toArray takes a snapshot so the loop runs over a fixed length. A null element fails in
    // requireNonNull, and intValue truncates, so a Double 2.9 becomes 2.
    Object[] boxedArray = collection.toArray();
    int len = boxedArray.length;
    int[] array = new int[len];
    for (int i = 0; i < len; i++) {
      array[i] = ((Number) Objects.requireNonNull(boxedArray[i])).intValue();
    }
    return array;
  }

  /**
   * Returns the {@code int} value that is equal to {@code value}, if possible.
   *
   * @param value any value in the range of the {@code int} type
   * @return the {@code int} value that equals {@code value}
   * @throws IllegalArgumentException if {@code value} is greater than {@link Integer#MAX_VALUE} or
   *     less than {@link Integer#MIN_VALUE}
   */
  public static int checkedCast(long value) {
    // Narrowing keeps the low 32 bits, and comparing the result back to the long detects any loss.
    // For example, 2147483648L becomes -2147483648, which differs, so the method throws; -5L comes
    // back unchanged.
    int result = (int) value;
    if (result != value) {
      throw new IllegalArgumentException(TextFormat.format("Out of range: %s", value));
    }
    return result;
  }

  /** Fixed-size list view over the range {@code [start, end)} of an {@code int} array. */
  public static final class IntArrayAsList extends AbstractList<Integer>
      implements RandomAccess, Serializable {
    /**
     * Shared with the caller, not copied; start is inclusive and end is exclusive.
     */
    public final int[] array;
    public final int start;
    public final int end;

    /**
     * The bounds are not checked here, so callers must pass 0 <= start <= end <= array.length.
     */
    public IntArrayAsList(int[] array, int start, int end) {
      this.array = array;
      this.start = start;
      this.end = end;
    }

    @Override
    public int size() {
      return end - start;
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    @Override
    public Integer get(int index) {
      // The index is relative to the view, so index 0 reads array[start].
      IndexChecks.checkElementIndex(index, size());
      return array[start + index];
    }

    @Override
    public int indexOf(Object target) {
      if (target instanceof Integer) {
        int value = (Integer) target;
        // Scans only the slice and converts a hit back to a view index. Targets that are not
        // Integers, such as a Long, never match.
        for (int i = start; i < end; i++) {
          if (array[i] == value) {
            return i - start;
          }
        }
      }
      return -1;
    }

    @Override
    public int lastIndexOf(Object target) {
      if (target instanceof Integer) {
        int value = (Integer) target;
        // Scans from the end, so the highest matching view index is returned.
        for (int i = end - 1; i >= start; i--) {
          if (array[i] == value) {
            return i - start;
          }
        }
      }
      return -1;
    }

    @Override
    public boolean contains(Object target) {
      if (target instanceof Integer) {
        int value = (Integer) target;
        for (int i = start; i < end; i++) {
          if (array[i] == value) {
            return true;
          }
        }
      }
      return false;
    }

    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
      // An empty range returns an empty list instead of a view. Other ranges share the backing
      // array, offset by start: subList(1, 3) on a view starting at 2 covers array[3] and
      // array[4].
      if (fromIndex == toIndex) {
        return Collections.emptyList();
      }
      return new IntArrayAsList(array, start + fromIndex, start + toIndex);
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
      if (object == this) {
        return true;
      }
      // Two views are compared element by element over their own slices, so different arrays or
      // offsets holding the same values are equal. Any other object falls back to AbstractList's
      // comparison.
      if (object instanceof IntArrayAsList) {
        IntArrayAsList that = (IntArrayAsList) object;
        int size = size();
        if (that.size() != size) {
          return false;
        }
        for (int i = 0; i < size; i++) {
          if (array[start + i] != that.array[that.start + i]) {
            return false;
          }
        }
        return true;
      }
      return super.equals(object);
    }

    @Override
    public int hashCode() {
      // Uses the same formula as List.hashCode, so the result agrees with equal lists of other
      // types; for example, [1, 2] gives (31*1+1)*31+2 = 994.
      int result = 1;
      for (int i = start; i < end; i++) {
        result = 31 * result + array[i];
      }
      return result;
    }

    @Override
    public String toString() {
      // Reserves about five characters per element.
      StringBuilder builder = new StringBuilder(size() * 5);
      builder.append('[').append(array[start]);
      for (int i = start + 1; i < end; i++) {
        builder.append(", ").append(array[i]);
      }
      return builder.append(']').toString();
    }

    @Override
    public Integer set(int index, Integer element) {
      IndexChecks.checkElementIndex(index, size());
      // Writes through to the shared array and returns the previous value; a null element is
      // rejected before anything is written.
      int oldValue = array[start + index];
      array[start + index] = Objects.requireNonNull(element);
      return oldValue;
    }
  }
}
