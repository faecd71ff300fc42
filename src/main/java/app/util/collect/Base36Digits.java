package app.util.collect;

import java.util.Arrays;

/**
 * Maps ASCII characters to their base-36 digit values, or -1 for non-digits; letters are
 * case-insensitive.
 */
public abstract class Base36Digits {

  /**
   * The table covers codes 0 to 127, so callers must reject chars of 128 or above before indexing.
   * For example, 'z' maps to 35 and '7' maps to 7.
   */
  public static final byte[] DIGIT_VALUES = new byte[128];

  static {
    Arrays.fill(DIGIT_VALUES, (byte) -1);
    for (int i = 0; i < 10; i++) {
      DIGIT_VALUES[i + '0'] = (byte) i;
    }
    for (int i = 0; i < 26; i++) {
      DIGIT_VALUES[i + 'A'] = (byte) (i + 10);
      DIGIT_VALUES[i + 'a'] = (byte) (i + 10);
    }
  }

}
