package fm.last.util.collections;

/**
 * Defines an interface for Map implementations that keep counts of the members contained.
 */
public interface CounterMapIfc {

    /**
     * Keys never counted report a count of 0 rather than failing.
     */
    public int getCount(Object key);

    public Object[] keysOrderedByCount();

    /**
     * Like keysOrderedByCount(), but size caps how many keys come back.
     */
    public Object[] keysOrderedByCount(int size);

    public boolean isEmpty();

    public int size();
}
