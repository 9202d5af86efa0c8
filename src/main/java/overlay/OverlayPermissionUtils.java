package overlay;

import app.floating.FloatLog;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Field;

import rom.RomChecker;
import callbacks.OnPermissionResult;

/**
 * 悬浮窗权限相关的工具方法
 */
public final class OverlayPermissionUtils {

    public static final OverlayPermissionUtils instance = new OverlayPermissionUtils();

    private OverlayPermissionUtils () {

    }

    /**
     * 是否拥有悬浮窗权限
     * 魅族单独处理
     */
    public static final boolean canDrawOverlays(final Context context) {
        instance.getClass();
        RomChecker.INSTANCE.getClass();
        // On Meizu the answer comes from AppOpsManager.checkOp instead of
        // Settings.canDrawOverlays.
        if (RomChecker.isMeizu()) {
            final AppOpsManager systemService = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                // checkOp is looked up by reflection; only MODE_ALLOWED counts as granted.
                return ((Integer) AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class)
                        .invoke(systemService, 24, Binder.getCallingUid(), context.getPackageName())).intValue() == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                Log.e("MeizuUtils", Log.getStackTraceString(e));
            }
            // Any reflection failure is logged and treated as permission not granted.
            return false;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * 跳转设置页请求悬浮窗权限
     */
    public static final void requestOverlayPermission(final PermissionFragment permissionFragment) {

        try {
            // The action string is read by reflection; any exception is swallowed and no settings
            // page is started.
            final Field declaredField = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
            final Intent intent = new Intent(declaredField.get(null).toString());
            // The package: URI opens the settings entry for this app.
            intent.setData(Uri.parse("package:" + permissionFragment.getActivity().getPackageName()));
            // The result comes back to the fragment's onActivityResult with request code 199.
            permissionFragment.startActivityForResult(intent, 199);
        } catch (final Exception e) {
            final FloatLog floatLog = FloatLog.INSTANCE;
            String.valueOf(e);
            floatLog.getClass();
        }
    }

    /**
     * 请求悬浮窗权限
     * <p>
     * 使用PermissionFragment透传对应回调
     *
     * @param activity     请求权限的activity
     * @param syncEngine 回调
     */
    public static final void requestPermission(final Activity activity, final OnPermissionResult syncEngine) {
        PermissionFragment.companion.getClass();
        // The callback is held in a static field, so a newer request replaces one still pending;
        // it is set before the fragment is added.
        PermissionFragment.callback = syncEngine;
        // commitAllowingStateLoss lets the add go through after the activity saved its state, but
        // then the add can be lost on restore.
        activity.getFragmentManager().beginTransaction().add(new PermissionFragment(), activity.getLocalClassName()).commitAllowingStateLoss();
    }
}
