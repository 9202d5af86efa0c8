/*
 * Declares no fields, and its constructor builds an AtomicReference and an f_2.
 */
package app.preload;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicHolder {

    public AtomicHolder() {
        new AtomicReference<>();
        new androidx.collection.f_2();
    }

}
