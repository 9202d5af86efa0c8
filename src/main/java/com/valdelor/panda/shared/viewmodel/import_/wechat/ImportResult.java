/*
 * Models an import outcome as one of two stateless singletons, NoneResult and SuccessResult, which
 * compare equal by type, hash to fixed constants and print as None or Success.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat;

public abstract class ImportResult {

    /**
     * The int is ignored; both nested results reach the base class through this constructor,
     * passing 0.
     */
    public ImportResult(int i) {
    }

    private ImportResult() {
    }

    public static final class NoneResult extends ImportResult {

        public static final NoneResult INSTANCE = new NoneResult();

        private NoneResult() {
            super(0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) return true;
            // Any NoneResult equals any other, since the class holds no state.
            if (!(obj instanceof ImportResult.NoneResult)) return false;
            return true;
        }

        public final int hashCode() {
            return -1988340670;
        }

        public final String toString() {
            return "None";
        }
    }

    public static final class SuccessResult extends ImportResult {

        public static final SuccessResult INSTANCE = new SuccessResult();

        private SuccessResult() {
            super(0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ImportResult.SuccessResult)) return false;
            return true;
        }

        /**
         * A fixed hash keeps equals and hashCode consistent for this stateless type.
         */
        public final int hashCode() {
            return 1836254905;
        }

        public final String toString() {
            return "Success";
        }
    }
}
