/*
 * Singleton that holds a shared, mutable static EnumInfo slot.
 */
package app.reflect;

import app.core.EnumInfo;

public final class EnumInfoCache {
    public static EnumInfo cache;

    public static final EnumInfoCache INSTANCE = new EnumInfoCache();

    private EnumInfoCache() {
    }
}
