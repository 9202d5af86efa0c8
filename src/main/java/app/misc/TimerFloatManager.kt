/*
 * Manages a floating reading-timer window tagged "TimerFloat". showTimerFloat builds its
 * FloatConfig: layout, control listeners, start position, drag borders, filtered activities and
 * callbacks. It then creates the float at once when overlay permission is held, or asks for
 * permission through the current activity first. updateTimerIcon and updateTimerText find the
 * created float by the same tag and rebind its layout, and do nothing when no float exists yet.
 * The reading view model is resolved from Koin once and read when the float's icon is first set.
 */
package app.misc

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager
import com.lzf.easyfloat.interfaces.FloatCallbacks
import callbacks.OnPermissionResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valdelor.panda.shared.domain.reading.isTiming
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FloatReadingTimerBinding
import com.valdelor.book.pkg.ui.input.TextInputActivity
import com.valdelor.book.pkg.ui.input.TextInputComposeActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent
import com.valdelor.panda.shared.domain.reading.ReadingStatus
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import floatanim.OverlayManager
import floatbuilder.FloatWindowBuilder
import floatwindow.FloatWindowManager
import util.getKoinInstance
import app.ui.factory.ObjectSupplier
import app.floating.FloatManager
import overlay.OverlayPermissionUtils
import app.di.DispatchLambda

object TimerFloatManager : KoinComponent {

    /**
     * Synchronized lazy value: the first access resolves AppReadingViewModel through
     * KoinLazyFactory kind 0, and later accesses reuse that same instance.
     */
    @JvmField
    val viewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyFactory(this, 0))

    @JvmStatic
    fun getViewModel(): AppReadingViewModel = viewModel.value as AppReadingViewModel

    @JvmStatic
    fun hasOverlayPermission(): Boolean {
        // Checks against the last activity in the tracked list and reports false when no activity
        // is tracked.
        val activity = ActivityUtils.getActivityList().lastOrNull() as Activity? ?: return false
        return OverlayPermissionUtils.hasPermission(activity)
    }

    @JvmStatic
    fun requestOverlayPermission(callback: OnPermissionResult) {
        // Asks from the current top activity; the result is reported to the callback.
        OverlayPermissionUtils.requestPermission(ActivityUtils.getTopActivity(), callback)
    }

    fun dismissTimerFloat() {
        FloatWindowManager.dismiss("TimerFloat", false)
    }

    @JvmStatic
    fun updateTimerIcon(status: ReadingStatus) {
        // Returns early when no float with this tag has been created or it has no layout view.
        val view = FloatWindowManager.getHelper("TimerFloat")?.config?.layoutView ?: return
        // Binds the existing view each time, so the binding always reflects the float currently
        // shown.
        val binding = FloatReadingTimerBinding.bind(view.findViewById(R.id.cl_container))
        binding.ivStartOrPause.setImageResource(
            if (status.isTiming()) R.drawable.ic_pause else R.drawable.ic_start,
        )
    }

    /** Shows the running timer's text in the float; does nothing if the float has not been created. */
    @JvmStatic
    fun updateTimerText(time: String) {
        val view = FloatWindowManager.getHelper("TimerFloat")?.config?.layoutView ?: return
        FloatReadingTimerBinding.bind(view.findViewById(R.id.cl_container)).tvTimer.text = time
    }

    fun showTimerFloat() {
        val config = FloatWindowManager.getHelper("TimerFloat")?.config
        // A float that is already showing is left as it is, so a second window with the same tag
        // is never built.
        if (config?.isShow == true) return

        // The status bar height comes from the system's own dimension resource and becomes the top
        // drag border below.
        val resources = Resources.getSystem()
        val statusBarHeight = resources.getDimensionPixelSize(
            resources.getIdentifier("status_bar_height", "dimen", "android"),
        )
        val builder = FloatWindowBuilder()
        builder.context = Utils.getApp().applicationContext
        builder.config = FloatConfig()
        val floatConfig = builder.config as FloatConfig
        floatConfig.layoutId = R.layout.float_reading_timer
        // The float's controls: the drag handles show or hide the group, the stop button ends or
        // starts the reading, the start/pause button toggles the timer.
        floatConfig.invokeView = OnInvokeView { view ->
            val binding = FloatReadingTimerBinding.bind(view.findViewById(R.id.cl_container))
            binding.vDragHandleStart.setOnClickListener(ReadingTimerClickListener(binding, 0))
            binding.vDragHandleEnd.setOnClickListener(ReadingTimerClickListener(binding, 1))
            binding.ivStop.setOnClickListener(ReadingTimerClickListener(binding, 2))
            binding.ivStartOrPause.setOnClickListener(ReadingTimerClickListener(binding, 3))
            // Sets the starting icon from the current reading status, because updateTimerIcon can
            // only reach a float after it has been created.
            binding.ivStartOrPause.setImageResource(
                if (getViewModel().readingStatusFlow.value.isTiming()) R.drawable.ic_pause else R.drawable.ic_start,
            )
        }
        floatConfig.showPattern = ShowPattern.ALL_TIME
        floatConfig.sidePattern = SidePattern.RESULT_HORIZONTAL
        floatConfig.floatTag = "TimerFloat"
        floatConfig.dragEnable = true
        floatConfig.hasEditText = false

        // Starts the float 24dp in from the right edge; for example, a 1080px-wide screen at 3x
        // density gives 1080 − 72 = 1008.
        val offsetX = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(24f)
        // Screen height, or -1 when no window manager is available.
        val windowManager = Utils.getApp().getSystemService("window") as WindowManager?
        var screenHeight = -1
        if (windowManager != null) {
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            screenHeight = point.y
        }
        // Places the float at 70% of the screen height; for example, 2400 gives 1680. When the
        // height is unknown, −1 × 0.7 truncates to 0.
        val offsetY = (screenHeight * 0.7f).toInt()
        floatConfig.gravity = 8388615
        floatConfig.offsetPair = Pair(offsetX, offsetY)

        val rightBorder = ScreenUtils.getAppScreenWidth()
        val borderWindowManager = Utils.getApp().getSystemService("window") as WindowManager?
        var borderScreenHeight = -1
        if (borderWindowManager != null) {
            val point = Point()
            borderWindowManager.defaultDisplay.getSize(point)
            borderScreenHeight = point.y
        }
        // The bottom border sits 30dp above the screen bottom. When no window manager is
        // available, it starts from −1 and becomes negative.
        val bottomBorder = borderScreenHeight - SizeUtils.dp2px(30f)
        floatConfig.leftBorder = 0
        floatConfig.topBorder = statusBarHeight
        floatConfig.rightBorder = rightBorder
        floatConfig.bottomBorder = bottomBorder
        floatConfig.layoutChangedGravity = 8388613
        floatConfig.widthMatch = false
        floatConfig.heightMatch = false
        floatConfig.floatAnimator = OverlayManager()
        // Adds the class names of these four activities to the config's filter set.
        arrayOf(
            ReadingTimerActivity::class.java,
            ReadingRecordActivity::class.java,
            TextInputActivity::class.java,
            TextInputComposeActivity::class.java,
        ).forEach { floatConfig.filterSet.add(it.name) }

        // The callback builder is set on the callbacks object before that object is handed to the
        // config.
        val callbacks = FloatCallbacks()
        val callbackBuilder = FloatCallbacks.Builder()
        // Every callback is empty: each of these cases only checks its arguments and returns Unit.
        callbackBuilder.createResult = SettingsPageContent(24)
        callbackBuilder.show = DispatchLambda(0)
        callbackBuilder.hide = DispatchLambda(0)
        callbackBuilder.dismiss = ObjectSupplier(8)
        callbackBuilder.touchEvent = FeatureLambda(0)
        callbackBuilder.drag = FeatureLambda(0)
        callbackBuilder.dragEnd = DispatchLambda(0)
        callbacks.builder = callbackBuilder
        floatConfig.floatCallbacks = callbacks

        if (floatConfig.layoutId == null && floatConfig.layoutView == null) {
            builder.onCreateFailed("No layout exception. You need to set up the layout file.")
            return
        }
        if (floatConfig.showPattern == ShowPattern.CURRENT_ACTIVITY) {
            builder.createFloat()
            return
        }
        // With permission already held for the application context, the float is created without
        // asking the user.
        if (OverlayPermissionUtils.hasPermission(builder.context as Context)) {
            builder.createFloat()
            return
        }
        // Otherwise it asks through the tracked current activity and passes the builder as the
        // result handler. Without an activity it fails, because the request needs an activity
        // context.
        val topActivity = FloatManager.currentActivity
        if (topActivity != null) {
            OverlayPermissionUtils.requestPermission(topActivity, builder)
        } else {
            builder.onCreateFailed("Context exception. Request Permission need to pass in a activity context.")
        }
    }

    /**
     * Returns the global container, so lookups made through this component and those made through
     * getKoinInstance resolve from the same Koin instance.
     */
    override fun getKoin(): Koin = getKoinInstance()
}
