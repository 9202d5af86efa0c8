/*
 * Declares a keyed loader whose load takes a Kotlin coroutine Continuation and returns Object.
 */
package app.tiles;

import kotlin.coroutines.Continuation;

public interface KeyedLoader {
    public Object load(Continuation continuation);
    public String getKey();
}
