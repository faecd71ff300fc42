package app.util.collect;

import java.io.Serializable;
import java.util.Arrays;

import com.google.common.base.Preconditions;

/**
 * An immutable array of {@code int} values.
 *
 * <p>An instance holding fewer items is not {@linkplain #equals(Object) equal} to one holding
 * more.
 */
public final class ImmutableIntArray implements Serializable {

  public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

  public final int[] array;
  public final int end;

  /**
   * The array is kept without copying, so the caller must not change it afterwards.
   */
  public ImmutableIntArray(int[] array) {
    this.array = array;
    this.end = array.length;
  }

  /**
   * Compares the specified object to this collection for equality, returning true when each element
   * in the given object is equal (by {@code ==}) to each element from the same position in this
   * collection, in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ImmutableIntArray)) {
      return false;
    }
    ImmutableIntArray that = (ImmutableIntArray) other;
    int thatEnd = that.end;
    int thisEnd = end;
    // Arrays of different lengths are unequal without comparing any elements.
    if (thisEnd != thatEnd) {
      return false;
    }
    for (int i = 0; i < thisEnd; i++) {
      Preconditions.checkElementIndex(i, thisEnd);
      int value = array[i];
      Preconditions.checkElementIndex(i, thatEnd);
      if (value != that.array[i]) {
        return false;
      }
    }
    return true;
  }

  /** Returns an unspecified hash code for the contents of this immutable array. */
  @Override
  public int hashCode() {
    int hash = 1;
    for (int i = 0; i < end; i++) {
      // Overflow wraps silently. For example, [1, 2] gives (1*31+1)*31+2 = 994.
      hash = hash * 31 + array[i];
    }
    return hash;
  }

  /** Keeps the empty instance shared after deserialization. */
  public Object readResolve() {
    // Keeps a deserialized empty array identical to EMPTY.
    if (end == 0) {
      return EMPTY;
    }
    return this;
  }

  /**
   * Returns the elements separated by {@code ", "} inside square brackets, for example
   * {@code "[1, 2, 3, 4]"}.
   */
  @Override
  public String toString() {
    if (end == 0) {
      return "[]";
    }
    // Estimate the eventual size as 5 characters per number.
    StringBuilder builder = new StringBuilder(5 * end);
    builder.append('[').append(array[0]);
    for (int i = 1; i < end; i++) {
      builder.append(", ").append(array[i]);
    }
    builder.append(']');
    return builder.toString();
  }

  /** Serializes a trimmed copy when the backing array holds more than the used elements. */
  public Object writeReplace() {
    // The constructor sets end to array.length, so the copy branch runs only if the two differ.
    return end == array.length ? this : new ImmutableIntArray(Arrays.copyOfRange(array, 0, end));
  }
}
