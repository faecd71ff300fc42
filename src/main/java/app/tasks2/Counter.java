/*
 * Abstract holder of a value and an int count. increment reads the count, adds one and writes it
 * back.
 */
package app.tasks2;

public abstract class Counter {
    public abstract Object getValue();

    public abstract int getCount();

    public abstract void setCount(int i);

    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
