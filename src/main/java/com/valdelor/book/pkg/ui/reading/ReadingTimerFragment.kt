/*
 * Drives the reading-timer screen, which shows the current book, the running time and a looping
 * Lottie animation. `initView` first paints fixed white and container-tinted defaults and sends
 * most button taps to `ReadingTimerClickAction` with a numeric kind. `initViewObserver` then
 * repaints those controls from the book's primary colour and mirrors time text, timer status and
 * the chosen reading app from the shared `AppReadingViewModel`. Opening the reading app goes
 * through `launchCalvaZa`. When overlay permission exists, it moves the timer into the float,
 * starts the app and finishes the host activity.
 */
package com.valdelor.book.pkg.ui.reading

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.misc.TimerFloatManager
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables
import com.valdelor.book.pkg.extension.showToast
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.R as MaterialR
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.panda.shared.domain.reading.isTiming
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentReadingTimerBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.evdavex.mojito.entension.collectOnStarted
import result.registerActivityCallback
import kotlinx.coroutines.delay
import org.koin.android.ext.android.get
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import theme.AttrColors

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class ReadingTimerFragment : Hilt_ReadingTimerFragment<FragmentReadingTimerBinding>() {
    /**
     * The app-wide single that the activity initialises from Koin, so timer state outlives this
     * view and is shared with the activity, the float and the service.
     */
    internal val viewModel: AppReadingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AppReadingViewModel>()
    }
    /**
     * Built as a property initializer, so the launcher exists from construction;
     * `ReadingTimerQueryListener` receives this fragment to act on the result.
     */
    internal val textInputLauncher = registerActivityCallback(ReadingTimerQueryListener(this))
    internal var isInitialized = false

    /** Whether the cover is shown large; ReadingTimerClickAction kind 6 flips it with the motion layout. */
    internal var mCoverBig = false

    /**
     * The answer of the overlay permission request: once granted, the timer moves into the float
     * as it does when the permission was there already.
     */
    internal fun showTimerFloat(granted: Boolean) {
        if (granted) ReadingTimerClickAction(this, 2)()
    }
    internal var isRunning = false

    /**
     * ImmersionBar runs after super so the binding is ready. `titleBar` offsets the toolbar below
     * the status bar, while the navigation bar is made transparent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 设置 ImmersionBar 适配系统栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.toolbar)
            .transparentNavigationBar()
            .init()
    }

    /**
     * The white tints set here are defaults. Once `bookFlow` emits a book, the back icon and time
     * text are recoloured from its primary colour.
     */
    override fun initView(view: View) {
        binding.run {
            tvTime.setTextColor(Color.WHITE)
            ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
            ivStart.imageTintList = ColorStateList.valueOf(Color.WHITE)
            ivStop.imageTintList = ColorStateList.valueOf(Color.WHITE)
            ivAddNote.imageTintList = ColorStateList.valueOf(Color.WHITE)
            ivReadDraft?.imageTintList = ColorStateList.valueOf(Color.WHITE)
            ivDirection.imageTintList = ColorStateList.valueOf(Color.WHITE)
            // An empty listener still makes the background clickable, so taps on it are consumed
            // instead of reaching views underneath.
            ivBackground.setOnClickListener { }

            // 返回按钮
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }

            // 切换横竖屏
            ivDirection.setOnClickListener {
                // Only an explicit landscape request switches to portrait. Any other requested
                // value, such as unspecified or sensor, switches to landscape.
                ActivityUtils.getTopActivity()?.let {
                    if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            }

            binding.ivStart.apply {
                // A float alpha of 0.55 gives roughly 140 of 255 opacity. This background is
                // replaced by the book-derived one when a book arrives.
                val normalColorPrimaryContainer = ColorUtils.setAlphaComponent(
                    AttrColors.resolve(MaterialR.attr.colorPrimaryContainer),
                    0.55f
                )
                background = ShapeDrawables.createCornerDrawable(
                    24f,
                    normalColorPrimaryContainer
                )
            }.setOnClickListener {
                // Each control passes its own kind (3 here, 4 for notes, 0 for abort, 5 for stop),
                // and the action object is built and invoked on every tap.
                ReadingTimerClickAction(this@ReadingTimerFragment, 3)()
            }

            ivAddNote.setOnClickListener {
                ReadingTimerClickAction(this@ReadingTimerFragment, 4)()
            }

            // 中止计时按钮（如果存在）
            binding.tvAbortTimer?.setOnClickListener {
                ReadingTimerClickAction(this@ReadingTimerFragment, 0)()
            }

            ivStop.apply {
                val transparentColorSecondaryContainer =
                    ColorUtils.setAlphaComponent(
                        ColorHelper.colorSecondaryContainer(),
                        0.55f
                    )
                background = ShapeDrawables.createCornerDrawable(
                    24f, transparentColorSecondaryContainer
                )
            }.setOnClickListener {
                ReadingTimerClickAction(this@ReadingTimerFragment, 5)()
            }

            binding.lavReading.run {
                // The animation loads by name from the app's assets and restarts forever. It is
                // never paused by this class.
                setAnimation("panda_reading.json")
                repeatMode = LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }

            binding.tvReadApp.apply {
                val transparentColorPrimaryContainer =
                    ColorUtils.setAlphaComponent(
                        AttrColors.resolve(MaterialR.attr.colorPrimaryContainer),
                        0.55f
                    )

                background = ShapeDrawables.createCornerDrawable(
                    24f,
                    transparentColorPrimaryContainer
                )
                setTextColor(Color.WHITE)
            }.setOnClickListener {
                // With no reading app selected yet, the tap opens the app picker instead of trying
                // to launch anything.
                if (viewModel.readAppFlow.value == null) com.valdelor.book.pkg.ui.reading.app.ReadAppActivity.selectFromAppsInfo() else launchCalvaZa()
            }

            binding.ivCover.setOnClickListener {
                launchCalvaZa()
            }
            
            // 读草稿按钮点击事件
            binding.ivReadDraft?.setOnClickListener {
                launchCalvaZa()
            }
        }
    }

    /**
     * Runs in `lifecycleScope`, so if the view's owner is destroyed during the 200 ms delay, the
     * launch and the finish below are both cancelled.
     */
    private fun launchCalvaZa() {
        lifecycleScope.launch {
            // 有悬浮窗权限时，先显示悬浮窗并退到后台
            val floatShown = TimerFloatManager.hasOverlayPermission()
            // The permission result is kept in `floatShown` because it also decides, at the end,
            // whether the hosting activity is finished.
            if (floatShown) {
                // 确保MainActivity在栈中（用于返回）
                if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    // `MainActivity` is started only when absent from the stack, so it is there to
                    // return to after this activity is finished.
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                
                // 关闭计时页面（在启动阅读应用之后）
                
                // 显示悬浮窗
                TimerFloatManager.showTimerFloat()
                
                // 延迟 200ms 后再启动阅读应用
                delay(200)
            }
            
            // With no read app set, nothing is launched. If the float was shown, the activity is
            // still finished below.
            viewModel.readAppFlow.value?.let {
                try {
                    // 如果包名为空，不执行跳转操作
                    if (it.pkg.isNotEmpty()) {
                        // An empty package name is skipped silently, with no toast.
                        startActivity(IntentUtils.getLaunchAppIntent(it.pkg))
                    }
                } catch (e: Exception) {
                    // Any exception while resolving or starting the launch intent is caught. The
                    // toast names the app and its package, and the error is logged.
                    showToast("您的设备上似乎没有安装APP：${it.name}(${it.pkg})")
                    LogUtils.e("launchCalvaZa error: ${e.message}")
                }
            }

            // 关闭计时页面
            if (floatShown) baseActivity?.finish()
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(viewModel.bookFlow) {
            // Null emissions are ignored, so the previous cover and colours stay on screen.
            it ?: return@collectOnStarted
            binding.ivCover.loadCover(it.cover)
            // 书籍主色调
            val primaryColor = it.primaryColor
            // The back icon and the time text use the same adjusted colour, computed once for the
            // tint and again for the text.
            binding.ivBack.imageTintList =
                ColorStateList.valueOf(ColorHelper.adjustColor(primaryColor, 0.35f, 0.35f))
            val calculatedColor = ColorHelper.adjustColor(primaryColor, 0.35f, 0.35f)
            binding.tvTime.run { setTextColor(calculatedColor) }
            val transparentColorSecondaryContainer =
                ColorHelper.adjustColor(primaryColor, 0.3f, 0.25f)

            val backgroundDrawable = ShapeDrawables.createCornerDrawable(
                24f,
                transparentColorSecondaryContainer
            )

            // One drawable instance is assigned to five controls, so all of them show the same
            // book-derived fill.
            binding.ivStart.background = backgroundDrawable
            binding.ivStop.background = backgroundDrawable
            binding.tvReadApp.background = backgroundDrawable
            binding.ivAddNote.background = backgroundDrawable
            binding.ivReadDraft?.background = backgroundDrawable
            // In any orientation other than portrait, the direction button gets its own drawable
            // with a smaller 16f corner. In portrait it reuses the shared one.
            binding.ivDirection.background =
                if (Utils.getApp().resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
                    ShapeDrawables.createCornerDrawable(
                        16f,
                        ColorHelper.adjustColor(primaryColor, 0.3f, 0.25f)
                    ) else backgroundDrawable
            
            // 创建渐变背景
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    ColorHelper.adjustColor(primaryColor, 0.84f, 0.84f),
                    ColorHelper.adjustColor(primaryColor, 0.9f, 0.9f),
                    ColorHelper.adjustColor(primaryColor, 0.95f, 0.95f)
                )
            )
            binding.ivBackground.background = gradientDrawable
            
            // 中止计时按钮（如果存在）使用主色调更淡一些
            binding.tvAbortTimer?.background = ShapeDrawables.createCornerDrawable(
                24f,
                ColorUtils.setAlphaComponent(
                    ColorHelper.adjustColor(primaryColor, 0.3f, 0.25f),
                    0.25f
                )
            )
            binding.tvAbortTimer?.setTextColor(
                ColorHelper.adjustColor(primaryColor, 0.3f, 0.25f)
            )
        }

        collectOnStarted(viewModel.timeTextFlow) {
            // The view model supplies formatted text, so no formatting happens here.
            binding.tvTime.text = it
        }
        collectOnStarted(viewModel.statusFlow) {
            // The start button's icon shows pause while the status is timing and start otherwise.
            // The float's icon is updated from the same status.
            binding.ivStart.setImageResource(
                if (it.isTiming()) R.drawable.ic_pause else R.drawable.ic_start
            )
            TimerFloatManager.updateTimerIcon(it)
            if (it.isTiming())
                // The service is started on every emission whose status is timing. Nothing in this
                // collector stops it when timing ends.
                ReadingTimerService.ServiceControl.startService()
        }
        collectOnStarted(viewModel.readAppFlow) {
            LogUtils.d("collectOnLifecycle readApp: $it")
            // 没有阅读应用或首字时使用默认值
            binding.tvReadApp.text = it?.firstWord() ?: "空"
        }
    }
}
