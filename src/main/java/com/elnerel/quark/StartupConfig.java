package com.elnerel.quark;

public interface StartupConfig {
    int VALUE = initValue();

    static int initValue() {
        return 0;
    }

    /**
     * Interface fields initialize in declaration order, so this runs after VALUE is set.
     */
    boolean INITIALIZED = initialize();

    // Reading the constant forces QuarkConstants to be initialized.
    static boolean initialize() {
        int value = QuarkConstants.DEFAULT;
        return true;
    }
}
