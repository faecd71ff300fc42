/*
 * Builds a static table that turns an entry's position into a switch case number, with indexes
 * sized from EntryKinds.values(9).
 */
package app.ocr.data;

import entries.EntryKinds;

public abstract class EntryMappings {

    // Maps each entry position to its switch case number.
    public static final int[] ORDINAL_MAP;

    static {
        // Positions never assigned stay 0, which matches no case number from 1 to 9.
        int[] mapping = new int[EntryKinds.values(9).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Positions are not mapped in order: position 6 gets case 3, and positions 2 to 5
            // shift up to cases 4 to 7.
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        ORDINAL_MAP = mapping;
    }
}
