/*
 * Singleton KeyBase case that compares by type alone, so any Sentinel equals another. It returns a
 * constant hash code and a decoded string as its text.
 */
package dalmeVo;

import app.support.StringDecoder;

public final class Sentinel extends KeyBase {
   public static final Sentinel INSTANCE = new Sentinel();

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof Sentinel)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash agrees with equals, which ignores all state.
      return 400051180;
   }

   @Override
   public final String toString() {
      byte[] encoded = new byte[0];
      return StringDecoder.decode(encoded, new byte[0]);
   }
}
