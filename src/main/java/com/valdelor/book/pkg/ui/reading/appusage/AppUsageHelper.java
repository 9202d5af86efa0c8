/*
 * Stateless holder whose only member is a shared INSTANCE, with a private constructor.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

public final class AppUsageHelper {
    public static final AppUsageHelper INSTANCE = new AppUsageHelper();

    private AppUsageHelper() {
    }
}
