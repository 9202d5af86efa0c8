package app.floating;

import android.app.Activity;

import com.lzf.easyfloat.data.FloatConfig;

import floatwindow.FloatWindowManager;
import floatwindow.FloatWindowRecord;

/**
 * count and activity are shared static state with no synchronisation around them.
 */
public final class FloatManager {
    public static int floatCount;
    public static Activity currentActivity;
    public static final FloatManager INSTANCE = new FloatManager();

    private FloatManager() {
    }

    /**
     * Shows with 0 or hides with 8. needShow stays true when there is no record or config. An
     * unknown tag does nothing.
     */
    public static void setFloatVisible(String str, boolean z) {
        FloatWindowRecord floatWindowRecord = FloatWindowManager.windowMap.get(str);
        boolean needShow = true;
        if (floatWindowRecord != null) {
            FloatConfig floatConfig = floatWindowRecord.getConfig();
            if (floatConfig != null) {
                needShow = floatConfig.getNeedShow();
            }
        }
        FloatWindowRecord recordByTag = FloatWindowManager.getHelper(str);
        if (recordByTag != null) {
            recordByTag.setVisible(z ? 0 : 8, needShow);
        }
    }
}
