/*
 * Declares replacing, reading and clearing a raw Map of entries.
 */
package store;

import java.util.Map;

public interface MapStore {
    void setEntries(Map map);

    Map getEntries();

    void clear();
}
