/*
 * Exposes a raw List through getItems, so callers see its elements as Object.
 */
package pattern;

import java.util.List;

public interface Alternatives {
    List getItems();
}
