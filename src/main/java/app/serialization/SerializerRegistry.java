package app.serialization;

import kotlin.Lazy;
import app.support.ValueSupplier;

/**
 * Holds shared statics; Holder has no members beyond its constructors.
 */
public abstract class SerializerRegistry {
    public static final Holder INSTANCE = new Holder(0);
    public static final Lazy lazyValue = kotlin.LazyKt.lazy(new ValueSupplier(7));

    public static final class Holder {
        public Holder(int i) {
            this();
        }

        private Holder() {}
    }
}
