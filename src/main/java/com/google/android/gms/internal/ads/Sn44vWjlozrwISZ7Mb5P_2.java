/*
 * Models an ID3 private frame that holds an owner string and an opaque byte payload, and compares
 * frames by value on both.
 */
package com.google.android.gms.internal.ads;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Arrays;
import java.util.Objects;

public final class Sn44vWjlozrwISZ7Mb5P_2 extends Id3Frame {
  public final String uFzsG1VTf64UeGmaJNN3YidFXMlgb8E;
  public final byte[] fP1SCRtQHroQm3EhG1WUFsC68;

  public Sn44vWjlozrwISZ7Mb5P_2(String owner, byte[] data) {
    super("PRIV");
    this.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = owner;
    this.fP1SCRtQHroQm3EhG1WUFsC68 = data;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Sn44vWjlozrwISZ7Mb5P_2 other = (Sn44vWjlozrwISZ7Mb5P_2) o;
    // Arrays.equals compares contents, so frames built from distinct but identical byte arrays are
    // equal.
    return Objects.equals(uFzsG1VTf64UeGmaJNN3YidFXMlgb8E, other.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E)
        && Arrays.equals(fP1SCRtQHroQm3EhG1WUFsC68, other.fP1SCRtQHroQm3EhG1WUFsC68);
  }

  @Override
  public final int hashCode() {
    int result;
    // With owner hash 1 and array hash 2, the result is (527 + 1) * 31 + 2 = 16370.
    result = (527 + uFzsG1VTf64UeGmaJNN3YidFXMlgb8E.hashCode()) * 31;
    return result + Arrays.hashCode(fP1SCRtQHroQm3EhG1WUFsC68);
  }

  @Override
  public final String toString() {
    // The payload bytes are left out of the text.
    return id
            +": owner="
            +uFzsG1VTf64UeGmaJNN3YidFXMlgb8E;
  }
}
