/*
 * FilterSettings built from a page count, with an added mutable timestamp field.
 */
package app.locale2;

import filters.FilterSettings;

public final class LocaleTimestamp extends FilterSettings {
    public LocaleTimestamp(int pageCount) {
        super(pageCount);
    }

    public long timestamp;
}
