/*
 * Extends BasePlatform. The nested SdkVersion reads Build.VERSION.SDK_INT by reflection once,
 * during class initialization, so the code needs no compile-time link to android.os. For example,
 * off Android Class.forName fails and sdkInt ends up null, and on Android a value of 0 would also
 * give null.
 */
package sdk;

import platform.BasePlatform;

public class AndroidBuild extends BasePlatform {

    public static final class SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive.
        public static final Integer sdkInt;

        static {
            new SdkVersion();
            Integer num;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    num = (Integer) value;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            sdkInt = num != null && num.intValue() > 0 ? num : null;
        }

        private SdkVersion() {
        }
    }
}
