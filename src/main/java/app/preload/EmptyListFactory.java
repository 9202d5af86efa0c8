/*
 * Its constructor allocates a new ArrayList, and the class declares no fields.
 */
package app.preload;

import java.util.ArrayList;

public final class EmptyListFactory {
    public EmptyListFactory() {
        new ArrayList<>();
    }
}
