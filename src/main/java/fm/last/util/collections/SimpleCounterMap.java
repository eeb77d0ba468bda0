package fm.last.util.collections;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Counting mechanism (and holder) for Integer objects backed by a HashMap.
 */
public class SimpleCounterMap extends HashMap implements CounterMapIfc, ObjectToCounter {

    private static final long serialVersionUID = 3840063913680395110L;

    @Override
    public int size() {
        return super.size();
    }

    /**
     * Adds n to the key's count instead of replacing it; a value of 0 is ignored, so no zero-count
     * key is created and null is returned.
     */
    @Override
    public Object put(Object key, Object n) {
        if (!(n instanceof Integer))
            throw new IllegalArgumentException("Value must be an Integer");

        Integer value = (Integer)n;

        if (value.intValue() == 0)
            return null;

        if (!containsKey(key)) {
            Counter counter = new Counter(value.intValue());
            super.put(key, counter);
            return counter.intValue();
        }
        else {
            Counter counter = (Counter)get(key);
            counter.increment(value.intValue());
            return counter.intValue();
        }
    }

    /**
     * Adds each entry of the given map through {@link #put(Object, Object)},
     * so existing counts are incremented rather than replaced.
     */
    @Override
    public void putAll(Map m) {
        // A non-Integer value partway through throws, leaving the entries before it already
        // counted.
        if (m.size() == 0) {
            return;
        }

        Iterator i = m.entrySet().iterator();

        while (i.hasNext()) {
            Map.Entry e = (Map.Entry)i.next();
            this.put(e.getKey(), e.getValue());
        }
    }

    /**
     * Adds 1 to the object's count through {@link #put(Object, Object)}.
     */
    @Override
    public void increment(Object o) {
        put(o, 1);
    }

    /**
     * Adds amount to the object's count through {@link #put(Object, Object)}.
     */
    @Override
    public void increment(Object o, int amount) {
        put(o, amount);
    }

    /**
     * Replaces the object's count with value, whatever it was before.
     */
    @Override
    public void set(Object o, int value) {
        super.put(o, new Counter(value));
    }

    @Override
    public int getCount(Object key) {
        // Absent keys report 0, so callers need no containsKey check.
        if (!containsKey(key))
            return 0;
        else
            return ((Counter)get(key)).value();
    }

    @Override
    public Object[] keysOrderedByCount(int size) {
        Object[] keys = keysOrderedByCount();
        // Clamps to the key count: 5 keys with size 3 gives the top 3, with size 10 all 5; a
        // negative size throws NegativeArraySizeException.
        Object[] resized = new Object[Math.min(keys.length, size)];
        System.arraycopy(keys, 0, resized, 0, Math.min(keys.length, size));
        return resized;
    }

    @Override
    public Object[] keysOrderedByCount() {
        Object[] keys = keySet().toArray();
        // The object sort is stable, so keys tied at 0 from the comparator keep keySet order.
        Arrays.sort(keys, countComparator());
        return keys;
    }

    /**
     * Orders keys by descending count, then by natural order where both keys are Comparable.
     */
    public Comparator countComparator() {
        return new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                int count1 = getCount(o1);
                int count2 = getCount(o2);

                // Reversed so higher counts sort first.
                if (count1 < count2)
                    return 1;
                else if (count1 > count2)
                    return -1;
                else if (o1 instanceof Comparable && o2 instanceof Comparable)
                    return ((Comparable)o1).compareTo(o2);
                else
                    return 0;
            }
        };
    }

}
