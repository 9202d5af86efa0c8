/*
 * Finds getType and getAccessor on the class of the object passed in and caches them in a static
 * PropertyAccessors. After the first call, the cached pair is returned whatever object is passed
 * later. If either method is missing, both are cached as null.
 */
package app.reflect;

import java.lang.reflect.Method;

import app.core.PropertyAccessors;

public final class PropertyInfoCache {
    public static PropertyAccessors cache;

    public static final PropertyInfoCache INSTANCE = new PropertyInfoCache();

    private PropertyInfoCache() {
    }

    public static PropertyAccessors getPropertyInfo(Object obj) {
        PropertyAccessors propertyAccessors = cache;
        if (propertyAccessors == null) {
            // Only reached on the first call: a null obj throws NullPointerException here, while
            // on later calls obj is never touched.
            Class<?> cls = obj.getClass();
            // Resolved once; missing accessors are cached as nulls.
            try {
                Method getType = cls.getMethod("getType", (Class[]) null);
                Method getAccessor = cls.getMethod("getAccessor", (Class[]) null);
                propertyAccessors = new PropertyAccessors(getType, getAccessor);
            } catch (NoSuchMethodException e) {
                propertyAccessors = new PropertyAccessors((Object) null, (Object) null);
            }
            cache = propertyAccessors;
        }
        return propertyAccessors;
    }
}
