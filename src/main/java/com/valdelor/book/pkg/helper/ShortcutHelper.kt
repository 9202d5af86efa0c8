/*
 * Decides whether the app may place items on the launcher, using a check chosen by manufacturer,
 * and then asks the launcher to pin a BookWidgetProvider widget. requestPinWidget gets an Int code
 * from checkShortcutPermission: 0 means allowed, -1 means denied, 1 comes from certain MIUI or
 * vivo values, and 2 means unknown or failed. Pinning goes ahead only on code 0 with a non-empty
 * id. The method then records the existing widget ids and sends the pin request through
 * AppWidgetManager. On every brand except Huawei, it then launches pinBookRequest on mainScope
 * with the request result, the earlier ids and pinWidgetId.
 */
package com.valdelor.book.pkg.helper

import android.app.AppOpsManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.widget.book.BookWidgetProvider
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookActivity

import com.valdelor.book.pkg.extension.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import java.lang.reflect.InvocationTargetException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase

/** 主要用来判断是否有添加到桌面权限，并请求将小组件添加到桌面
 */
object ShortcutHelper : KoinComponent {
    private val scope
            by inject<CoroutineScope>()

    /**
     * pinBookRequest stores the new widget's config through it.
     */
    val widgetConfigUseCase by inject<WidgetConfigUseCase>()
    /**
     * Created once for the object's lifetime; requestPinWidget launches pinBookRequest on it, so
     * that call runs on the main thread.
     */
    private val mainScope = MainScope()

    /**
     * pinWidgetId 为要添加的小组件的 id
     * 桌面快捷方式权限已启用时，调用添加小组件到桌面接口
     * */
    fun requestPinWidget(
        pinWidgetId: String
    ) {
        // The application context is used, so the singleton keeps no reference to an Activity.
        val context = Utils.getApp().applicationContext
        val manufacturer = DeviceInfo.manufacturer
        LogUtils.a("manufacturer = $manufacturer, api level= ${Build.VERSION.SDK_INT}")
        // Samsung and Meizu devices get 0 without any check. Unknown manufacturers get 2, so
        // pinning is skipped for them with no message.
        val shortcutResult = checkShortcutPermission(context, manufacturer)
        LogUtils.a("ShortcutPermission check result = $shortcutResult")
        // 快捷方式权限已启用且 pinWidgetId 不为空
        if (shortcutResult == 0 && pinWidgetId.isNotEmpty()) {
            // run makes the AppWidgetManager the receiver, so this@run passed to pinBookRequest is
            // that manager.
            AppWidgetManager.getInstance(context).run {
                if (isRequestPinAppWidgetSupported) {
                    val changeData = ComponentName(context, BookWidgetProvider::class.java)
                    // This list is read before requestPinAppWidget is called, so it holds only the
                    // widgets that existed before this request.
                    val appWidgetIds = getAppWidgetIds(changeData).toList()
                    var result = false

                    try {
                        PendingIntent.getActivity(
                            context,
                            0,
                            Intent(context, WidgetConfigBookActivity::class.java),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        // The Boolean only says whether the launcher accepted the request, not
                        // whether the user placed the widget. If an IllegalStateException is
                        // thrown, result stays false.
                        requestPinAppWidget(
                            changeData,
                            null,
                            null
                        ).also { result = it }
                    } catch (e: IllegalStateException) {
                        LogUtils.a("WidgetHelper error $e")
                        e.printStackTrace()
                    }

                    // Build.BRAND is compared case-insensitively with each Brand entry; if none
                    // matches, the value is UNKNOWN.
                    val brand = Build.BRAND.let { brandName ->
                        Brand.entries.firstOrNull { it.brand.equals(brandName, true) }
                    } ?: Brand.UNKNOWN
                    // 华为机型的特殊处理
                    if (brand == Brand.HUA_WEI) {
                        // run is inline, so this return leaves requestPinWidget itself, and Huawei
                        // devices never reach pinBookRequest.
                        return
                    }
                    // 正常机型的处理
                    mainScope.launch {
                        pinBookRequest(
                            this@run,
                            changeData,
                            result,
                            appWidgetIds,
                            pinWidgetId
                        )
                    }
                } else {
                    // 设备不支持，直接提示

                    showToast("不支持直接添加小组件")
                }
            }
        }
    }


    /**
     * 检查当前设备是否已开启桌面快捷方式权限
     */
    private fun checkShortcutPermission(context: Context, manufacturer: String): Int {
        // The first matching branch wins; for example, a manufacturer of "HUAWEI" goes to
        // checkHuawei.
        return when {
            manufacturer.contains(
                "huawei",
                ignoreCase = true
            ) -> checkHuawei(context)//华为

            manufacturer.contains(
                "xiaomi",
                ignoreCase = true
            ) -> checkMiui(context)//小米

            manufacturer.contains(
                "oppo",
                ignoreCase = true
            ) -> checkOppo(context)//OPPO

            manufacturer.contains(
                "vivo",
                ignoreCase = true
            ) -> checkVivo(context)//vivo

            manufacturer.contains("samsung", ignoreCase = true) -> 0                //三星
            manufacturer.contains("meizu", ignoreCase = true) -> 0                //魅族
            else -> 2//未知
        }
    }

    /**
     * 华为检测快捷方式权限
     * 0：已开启
     * -1：已关闭
     * 2：未知或出错
     */
    private fun checkHuawei(context: Context): Int {
        LogUtils.a("checkOnEMUI")
        // These are the two arguments spread into the reflective canSendBroadcast call: the
        // context and an INSTALL_SHORTCUT intent.
        val arrayOf = arrayOf(context, Intent("com.android.launcher.action.INSTALL_SHORTCUT"))
        // Every catch branch logs the error and gives 2, so a missing class or method counts as
        // unknown and blocks pinning.
        return try {
            val forName = Class.forName("com.huawei.hsm.permission.PermissionManager")
            val checkMethod = forName.getDeclaredMethod(
                "canSendBroadcast",
                Context::class.java,
                Intent::class.java
            )
            // A null result returns 2 at once; otherwise true maps to 0 and false maps to -1.
            val invoke =
                (checkMethod.invoke(forName, *arrayOf) ?: return 2) as Boolean
            LogUtils.a("EMUI check permission canSendBroadcast invoke result = $invoke")
            if (invoke) 0 else -1
        } catch (e: ClassNotFoundException) {
            LogUtils.a(e.message, e)
            2
        } catch (e: NoSuchMethodException) {
            LogUtils.a(e.message, e)
            2
        } catch (e: IllegalAccessException) {
            LogUtils.a(e.message, e)
            2
        } catch (e: InvocationTargetException) {
            LogUtils.a(e.message, e)
            2
        } catch (e: Exception) {
            LogUtils.a(e.message, e)
            2
        }
    }

    /**
     * 小米检测快捷方式权限
     */
    private fun checkMiui(context: Context): Int {
        LogUtils.a("checkOnMIUI")
        try {
            var checkOpNoThrowMethodInvokeResult: Any? = null

            // The catch at the end covers the cast and every reflective step; any exception leads
            // to the final return 2.
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val appOpsManagerClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsManagerClass.getDeclaredMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )

            // checkOpNoThrow is called through reflection with op 10017, this app's uid and its
            // package name.
            checkOpNoThrowMethodInvokeResult = checkOpNoThrowMethod.invoke(
                appOpsManager,
                10017,
                context.applicationInfo.uid,
                context.applicationContext.packageName
            )

            if (checkOpNoThrowMethodInvokeResult == null) {
                LogUtils.a("MIUI check permission checkOpNoThrowMethod(AppOpsManager) invoke result is null")
            } else {
                val invokeResult = checkOpNoThrowMethodInvokeResult.toString()
                LogUtils.a("MIUI check permission checkOpNoThrowMethod(AppOpsManager) invoke result = $invokeResult")
                // The result is compared as text: "0" gives 0, "1" gives -1, "5" gives 1, and any
                // other value gives 2. A null result falls through to 2.
                return when (invokeResult) {
                    "0" -> 0
                    "1" -> -1
                    "5" -> 1
                    else -> 2
                }
            }
        } catch (e: Exception) {
            LogUtils.a(e.message, e)
        }
        return 2
    }

    /**
     * Oppo检测快捷方式权限
     */
    private fun checkOppo(context: Context): Int {
        LogUtils.a("checkOnOPPO")
        // Reads the launcher shortcut setting rows and looks for this package in each row's value
        // column.
        context.contentResolver.apply {
            if (this == null) {
                LogUtils.a("contentResolver is null")
                return@checkOppo 2
            }
            query(
                Uri.parse("content://settings/secure/launcher_shortcut_permission_settings"),
                null, null, null, null
            ).apply query@{
                if (this == null) {
                    LogUtils.a("cursor is null (Uri : content://settings/secure/launcher_shortcut_permission_settings)")
                    return@checkOppo 2
                }
                try {
                    val packageName = context.applicationContext.packageName
                    while (moveToNext()) {
                        getString(getColumnIndex("value")).apply res@{
                            LogUtils.a("permission value is $this")
                            if (!TextUtils.isEmpty(this)) {
                                // The first row that mentions the package decides the result. A
                                // value containing "<package>, 1" returns 0, and one containing
                                // "<package>, 0" returns -1; the ", 1" form is checked first.
                                if (contains(packageName + ", 1")) {
                                    return@checkOppo 0
                                }
                                if (contains(packageName + ", 0")) {
                                    return@checkOppo -1
                                }
                            }
                        }
                    }
                    // If no row mentions the package, the result is unknown.
                    return 2
                } catch (e: Exception) {
                    LogUtils.a(e.message, e)
                    return@checkOppo 2
                } finally {
                    // Runs on every exit, including the early returns inside the loop, so the
                    // cursor is always closed.
                    close()
                }
            }
        }
    }

    /**
     * Vivo检测快捷方式权限
     */
    private fun checkVivo(context: Context): Int {
        LogUtils.a("checkOnVIVO")
        // The cursor is held outside the query block so the finally clause can close it.
        var cursor: Cursor? = null
        context.contentResolver.apply {
            if (this == null) {
                LogUtils.a("contentResolver is null")
                return@checkVivo 2
            }
            try {
                query(
                    Uri.parse("content://com.bbk.launcher2.settings/favorites"),
                    null, null, null, null
                ).apply query@{
                    cursor = this
                    if (this == null) {
                        LogUtils.a("cursor is null (Uri : content://com.bbk.launcher2.settings/favorites)")
                        return@checkVivo 2
                    }
                }
                // Rows are scanned until a title equals ShortcutNames.getShortcutName(context).
                // That row's shortcutPermission of 16 gives 0, 17 or 1 gives -1, and 18 gives 1.
                // Any other value keeps the scan going.
                while (cursor!!.moveToNext()) {
                    cursor!!.getString(cursor!!.getColumnIndexOrThrow("title")).apply query@{
                        LogUtils.a("title by query is $this")
                        if (!TextUtils.isEmpty(this)) {
                            if (this == ShortcutNames.getShortcutName(context)) {
                                cursor!!.getInt(cursor!!.getColumnIndexOrThrow("shortcutPermission"))
                                    .apply permission@{
                                        LogUtils.a("permission value is $this")
                                        when (this) {
                                            16 -> {
                                                return@checkVivo 0
                                            }

                                            17, 1 -> {
                                                return@checkVivo -1
                                            }

                                            18 -> {
                                                return@checkVivo 1
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
                // If no row matches both the title and a known permission value, the result is 2.
                return 2
            } catch (e: Exception) {
                LogUtils.a(e.message, e)
                return@checkVivo 2
            } finally {
                // A safe call, because the cursor is null when the query itself threw.
                cursor?.close()
            }
        }
    }
}
