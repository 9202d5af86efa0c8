/*
 * Declares no fields, and each construction allocates one new ArrayList.
 */
package app.preload;

import java.util.ArrayList;

public class EmptyListHolder {

    public EmptyListHolder() {
        new ArrayList<>();
    }

}
