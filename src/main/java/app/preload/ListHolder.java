/*
 * Has no fields, and its constructor only creates a new ArrayList.
 */
package app.preload;

import java.util.ArrayList;

public class ListHolder {
    public ListHolder() {
        new ArrayList<>();
    }
}
