/*
 * Orders numbers by their absolute distance from target, nearest first.
 */
package app.carousel;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public final int target;

    public DistanceComparator(int target) {
        this.target = target;
    }

    /**
     * With target 5, 3 (distance 2) comes before 8 (distance 3), and 4 and 6 tie.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        return Integer.compare(Math.abs(((Number) o1).intValue() - target), Math.abs(((Number) o2).intValue() - target));
    }
}
