/*
 * Exercises SimpleCounterMap as a map from keys to int counts, both directly and through its
 * ObjectToCounter interface. The tests pin down four behaviours: put adds to a running total, zero
 * is dropped and non-Integer values are refused, absent keys count as zero, and keys come back
 * sorted by count.
 */
package fm.last.util.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SimpleCounterMapTest {

    @Test
    public void putAddsToTheCountIgnoresZeroAndRefusesNonIntegers() {
        SimpleCounterMap map = new SimpleCounterMap();
        // Each put adds to the existing count and returns the new total, so 2 then 3 gives 5.
        assertEquals(2, map.put("a", 2));
        assertEquals(5, map.put("a", 3));
        assertEquals(5, map.getCount("a"));

        // A zero amount returns null and leaves no entry behind.
        assertNull(map.put("b", 0));
        assertFalse(map.containsKey("b"));

        // A String value must be refused with IllegalArgumentException rather than parsed.
        try {
            map.put("c", "1");
            fail("a non-Integer value was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void putAllAddsEachEntryToItsCount() {
        SimpleCounterMap map = new SimpleCounterMap();
        map.put("a", 1);
        Map more = new HashMap();
        more.put("a", 2);
        more.put("b", 4);
        map.putAll(more);
        assertEquals(3, map.getCount("a"));
        assertEquals(4, map.getCount("b"));
    }

    @Test
    public void getCountOfAKeyNeverCountedIsZero() {
        assertEquals(0, new SimpleCounterMap().getCount("absent"));
    }

    @Test
    public void keysOrderedByCountDescendingThenByNaturalOrder() {
        SimpleCounterMap map = words();
        // Counts are c=5, a=2, d=2, b=1, so the tie between a and d is settled by natural order,
        // putting a first.
        assertArrayEquals(new Object[] {"c", "a", "d", "b"}, map.keysOrderedByCount());
    }

    @Test
    public void keysOrderedByCountWithSizeGivesTheTopOnesOrAll() {
        SimpleCounterMap map = words();
        assertArrayEquals(new Object[] {"c", "a"}, map.keysOrderedByCount(2));
        // Asking for more keys than exist returns all four rather than failing.
        assertArrayEquals(new Object[] {"c", "a", "d", "b"}, map.keysOrderedByCount(10));
    }

    @Test
    public void countsThroughObjectToCounter() {
        ObjectToCounter counter = new SimpleCounterMap();
        counter.increment("a");
        counter.increment("a", 2);
        counter.increment("b");
        assertEquals(3, counter.getCount("a"));

        // set replaces the count instead of adding to it, so a drops from 3 to 1 and b goes 1, 7,
        // then 8.
        counter.set("a", 1);
        counter.set("b", 7);
        counter.increment("b");
        assertEquals(1, counter.getCount("a"));
        assertEquals(8, counter.getCount("b"));
        assertArrayEquals(new Object[] {"b", "a"}, counter.keysOrderedByCount());
    }

    /**
     * Keys are inserted out of count order, so any correct ordering must come from the counts.
     */
    private SimpleCounterMap words() {
        SimpleCounterMap map = new SimpleCounterMap();
        map.put("d", 2);
        map.put("b", 1);
        map.put("c", 5);
        map.put("a", 2);
        return map;
    }
}
