/*
 * Stores headers as one flat list, each name at an even index and its value at the next odd index;
 * the builder checks the pairing and the constructor keeps only an unmodifiable view.
 */
package app.installer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** HTTP headers: name/value pairs in order. */
public final class Headers {
    public final List<String> namesAndValues;

    Headers(List<String> namesAndValues) {
        this.namesAndValues = Collections.unmodifiableList(namesAndValues);
    }

    public int size() {
        // Counts pairs: six entries make three headers.
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        // Index i reads entry 2i+1; an index at or past size() throws IndexOutOfBoundsException.
        return namesAndValues.get(index * 2 + 1);
    }

    /** Builds headers from alternating names and values. */
    public static final class Builder {
        private final List<String> namesAndValues = new ArrayList<>();

        public Builder(String[] namesAndValues) {
            if (namesAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("Expected alternating header names and values");
            }
            this.namesAndValues.addAll(Arrays.asList(namesAndValues));
        }

        public Headers build() {
            // Passes a fresh copy, so the built headers never share a list with the builder.
            return new Headers(new ArrayList<>(namesAndValues));
        }
    }
}
