package app.auth;

import common.ImageSetTask;

import api.ClearCacheContinuation;

import java.util.Arrays;

public final class PlaceholderValue implements ClearCacheContinuation {
    public static final PlaceholderValue instance = new PlaceholderValue();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaceholderValue)) {
            return false;
        }
        return ImageSetTask.equal(null, null) && ImageSetTask.equal(null, null) && ImageSetTask.equal(null, null) && ImageSetTask.equal(null, null) && ImageSetTask.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Object[] fields = {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(fields);
    }
}
