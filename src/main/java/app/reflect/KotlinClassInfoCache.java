/*
 * Looks up four java.lang.Class reflection methods once and caches them in a static
 * KotlinClassInfo for every later call. The four are isSealed, getPermittedSubclasses, isRecord
 * and getRecordComponents. If any of them is missing on the running JVM, all four slots are cached
 * as null, so callers get an all-or-nothing result.
 */
package app.reflect;

import java.lang.reflect.Method;

import app.core.KotlinClassInfo;

public final class KotlinClassInfoCache {
    public static KotlinClassInfo cache;

    public static final KotlinClassInfoCache INSTANCE = new KotlinClassInfoCache();

    private KotlinClassInfoCache() {
    }

    public static KotlinClassInfo getKotlinInfo() {
        KotlinClassInfo kotlinClassInfo = cache;
        if (kotlinClassInfo == null) {
            // Resolved once; methods the runtime lacks are cached as nulls.
            try {
                Method isSealed = Class.class.getMethod("isSealed", (Class[]) null);
                Method getPermittedSubclasses = Class.class.getMethod("getPermittedSubclasses", (Class[]) null);
                Method isRecord = Class.class.getMethod("isRecord", (Class[]) null);
                Method getRecordComponents = Class.class.getMethod("getRecordComponents", (Class[]) null);
                kotlinClassInfo = new KotlinClassInfo(isSealed, getPermittedSubclasses, isRecord, getRecordComponents, 6);
            } catch (NoSuchMethodException e) {
                // Even one missing method lands here and drops any already found. On a runtime
                // that has isRecord but not isSealed, the first lookup throws, and all four are
                // cached as null.
                kotlinClassInfo = new KotlinClassInfo(null, null, null, null, 6);
            }
            // A null-filled result is cached too, so the lookup is never retried.
            cache = kotlinClassInfo;
        }
        return kotlinClassInfo;
    }
}
