/*
 * Holds a Holder singleton and a LazyValue built by kotlin.b_2.a from a ValueSupplier created with
 * 7.
 */
package app.serialization;

import app.lazy.LazyValue;
import app.support.ValueSupplier;

public abstract class SerializerRegistry {
    public static final Holder INSTANCE = new Holder(0);
    public static final LazyValue lazyValue = kotlin.b_2.a(new ValueSupplier(7));

    public static final class Holder {
        public Holder(int i) {
            this();
        }

        private Holder() {}
    }
}
