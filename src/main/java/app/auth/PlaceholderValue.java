/*
 * A shared optional API options value with no fields, so all instances compare equal and share one
 * fixed hash.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class PlaceholderValue implements Api.ApiOptions.Optional {
    public static final PlaceholderValue instance = new PlaceholderValue();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaceholderValue)) {
            return false;
        }
        // Each Objects.equal call compares null with null, so this returns true whenever the type
        // check passes.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant, so every instance gets the same hash, matching equals.
        Object[] fields = {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(fields);
    }
}
