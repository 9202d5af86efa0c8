/*
 * Each instance exposes its own public, initially empty ALLOWED list.
 */
package statemap;

import java.util.ArrayList;
import java.util.HashMap;

public class MapHolder {
    public final ArrayList<Object> ALLOWED = new ArrayList<>();

    public MapHolder() {
        new HashMap<>();
    }

}
