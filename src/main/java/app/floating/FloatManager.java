package app.floating;

import android.app.Activity;
import android.view.View;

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
     * Shows with VISIBLE or hides with GONE. needShow stays true when there is no record or config. An
     * unknown tag does nothing.
     */
    public static void setFloatVisible(String tag, boolean visible) {
        FloatWindowRecord floatWindowRecord = FloatWindowManager.windowMap.get(tag);
        boolean needShow = true;
        if (floatWindowRecord != null) {
            FloatConfig floatConfig = floatWindowRecord.getConfig();
            if (floatConfig != null) {
                needShow = floatConfig.getNeedShow();
            }
        }
        FloatWindowRecord recordByTag = FloatWindowManager.getHelper(tag);
        if (recordByTag != null) {
            recordByTag.setVisible(visible ? View.VISIBLE : View.GONE, needShow);
        }
    }
}
