/*
 * Picks one process-wide Clock when the class loads: a LegacyClock when the SDK level is known and
 * below 26, otherwise an InstantClock, including when the level is null.
 */
package app.clock;

import app.platform.PlatformInfo;

import sdk.AndroidBuild;
import sdk.InstantClock;
import sdk.LegacyClock;

public abstract class ClockHolder {
    public static final Clock clock;

    static {
        PlatformInfo.INSTANCE.getClass();
        Integer sdkInt = AndroidBuild.Version.sdkInt;
        // below API 26 the legacy clock is used
        clock = (sdkInt != null && sdkInt.intValue() < 26) ? new LegacyClock() : new InstantClock();
    }
}
