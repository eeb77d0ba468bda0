/*
 * Declares per-object counting: incrementing, overwriting and reading counts, and listing keys
 * ordered by count.
 */
package fm.last.util.collections;

public interface ObjectToCounter {

    public void increment(Object o);
    
    public void increment(Object o, int amount);
    
    public void set(Object o, int value);  
    
    public int getCount(Object o);
    
    public Object[] keysOrderedByCount();
    
}
