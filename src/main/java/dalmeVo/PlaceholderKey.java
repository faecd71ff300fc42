/*
 * Singleton KeyBase case that compares by type alone, so any PlaceholderKey equals another. It
 * returns a constant hash code and a decoded string as its text.
 */
package dalmeVo;

import app.support.StringDecoder;

public final class PlaceholderKey extends KeyBase {
   public static final PlaceholderKey INSTANCE = new PlaceholderKey();

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof PlaceholderKey)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed value keeps hashCode consistent with the type-only equals.
      return 1077945699;
   }

   @Override
   public final String toString() {
      byte[] encoded = new byte[0];
      return StringDecoder.decode(encoded, new byte[0]);
   }
}
