/*
 * Holds no state; its public constructor ignores its int argument.
 */
package com.valdelor.panda.shared.domain.import_;

public final class ImportDefaults {
    public ImportDefaults(int marker) {
        this();
    }

    private ImportDefaults() {
    }
}
