package app.floating;

import android.app.Activity;

import com.lzf.easyfloat.data.FloatConfig;

/**
 * count and activity are shared static state with no synchronisation around them.
 */
public final class FloatManager {
    public static int count;
    public static Activity activity;
    public static final FloatManager INSTANCE = new FloatManager();

    private FloatManager() {
    }

    /**
     * Shows with 0 or hides with 8. needShow stays true when there is no record or config. An
     * unknown tag does nothing.
     */
    public static void setVisible(String str, boolean z) {
        wf.d_2 floatWindowRecord = (wf.d_2) wf.e_2.b.get(str);
        boolean needShow = true;
        if (floatWindowRecord != null) {
            FloatConfig floatConfig = floatWindowRecord.b;
            if (floatConfig != null) {
                needShow = floatConfig.getNeedShow();
            }
        }
        wf.d_2 recordByTag = wf.e_2.b(str);
        if (recordByTag != null) {
            recordByTag.g(z ? 0 : 8, needShow);
        }
    }
}
