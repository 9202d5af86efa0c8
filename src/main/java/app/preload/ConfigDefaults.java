/*
 * Class initialization builds a one-element list around a wrapped DefaultCallback, and
 * construction allocates an f_2 and an AtomicReference.
 */
package app.preload;

import app.core.Wrapper;

import callbacks.DefaultCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ConfigDefaults {
    static {
        List emptyList = Collections.EMPTY_LIST;
        DefaultCallback callback = new DefaultCallback();
        // A singleton list always has exactly one element, so this check passes.
        if (Collections.singletonList(new Wrapper(callback)).isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
    }

    public ConfigDefaults() {
        new androidx.collection.f_2();
        new AtomicReference<>();
    }
}
