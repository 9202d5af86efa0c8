/*
 * A Registrable whose observer set is backed by a WeakHashMap, so the set holds its elements only
 * through weak references.
 */
package app.preview;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakObserverSet
  implements Registrable
{
  public final Set observers = Collections.newSetFromMap(new WeakHashMap());
}
