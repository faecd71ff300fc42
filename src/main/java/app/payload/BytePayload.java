/*
 * Pairs a text value with a byte array, holding the given array itself rather than a copy.
 */
package app.payload;

public final class BytePayload {

   public final String text;

   public final byte[] data;

   public BytePayload(
           final String text,
           final byte[] data
   ) {
      this.text = text;
      this.data = data;
   }

}
