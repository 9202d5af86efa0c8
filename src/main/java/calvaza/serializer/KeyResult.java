/*
 * Result hierarchy for a key, with a stateless InvalidKey singleton as one of its outcomes.
 */
package calvaza.serializer;

/**
 * 键的结果类型。
 */
public abstract class KeyResult {
    /**
     * Extended by InvalidKey here and by the gateway answers (gateway.Success, ApiError,
     * UpgradeRequired, NetworkError).
     */
    protected KeyResult() {}

    /**
     * 无效的键。
     */
    public static final class InvalidKey extends KeyResult {
        /**
         * The private constructor makes this the only instance created, so callers may compare it
         * with ==.
         */
        public static final KeyResult.InvalidKey INSTANCE = new KeyResult.InvalidKey();

        private InvalidKey() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KeyResult.InvalidKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 350048885;
        }

        @Override
        public final String toString() {
            return "InvalidKey";
        }
    }
}
