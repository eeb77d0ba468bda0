package fm.last.util.collections;

/**
 * A mutable int count, held as the value of each key in {@link SimpleCounterMap}.
 */
public class Counter {

    private int count;

    public Counter(int count) {
        this.count = count;
    }

    /**
     * Adds amount to the count.
     */
    public void increment(int amount) {
        count += amount;
    }

    public int intValue() {
        return count;
    }

    public int value() {
        return count;
    }

}
