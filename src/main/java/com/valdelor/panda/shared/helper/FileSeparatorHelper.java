/*
 * Singleton with a private constructor. Loading this class runs its static block, which first
 * forces AppEnvironment to initialize.
 */
package com.valdelor.panda.shared.helper;

import java.io.File;
import platform.AppEnvironment;

public final class FileSeparatorHelper {

    public static final FileSeparatorHelper INSTANCE = new FileSeparatorHelper();

    static {
        // Makes sure AppEnvironment is initialized.
        AppEnvironment.INSTANCE.getClass();
        char separatorChar = File.separatorChar;
    }

    private FileSeparatorHelper() {}

}
