/*
 * Base for bottom-sheet dialogs whose view comes from a ViewBinding inflated by reflection on the
 * subclass's type argument. onAttach stores a BaseActivity host and passes the arguments to
 * initArguments. onCreateView inflates the binding, keeps it with its root and calls initView,
 * which styles the bars and expands the sheet. onViewCreated then runs initViewObserver and
 * afterViewCreated and attaches a SheetGlobalLayoutListener. The overrides that hold view state
 * are final, so subclasses work only through the open hooks.
 */
package com.ralnevik.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.ui.report.ReportConfigFragment
import com.valdelor.book.pkg.ui.share.book.ShareBookOptionFragment
import com.evdavex.mojito.base.BaseActivity
import layout.SheetGlobalLayoutListener
import java.lang.reflect.ParameterizedType

/**
 * BottomSheetDialogFragment 基类。
 *
 * 子类需提供 [ViewBinding] 的泛型参数。
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set only when the attaching context is a BaseActivity and cleared in onDetach, so it is null
     * before attachment, after detachment or under any other host.
     */
    internal var activity: BaseActivity? = null

    /** The host activity under the name the sheets read it by; null when not a BaseActivity. */
    val mActivity: BaseActivity? get() = activity

    var rootView: View? = null
    var bindingOrNull: VB? = null

    /** The view binding between onCreateView and its release; reading it outside that throws. */
    val binding: VB get() = bindingOrNull!!

    /** The same binding, under the name the older sheets read it by. */
    val mBinding: VB get() = binding

    /**
     * Turned false during the first onViewCreated, after initViewObserver but before
     * afterViewCreated, so only initViewObserver sees true on the first view; nothing sets it
     * back.
     */
    var isFirstShow = true

    /**
     * BottomSheet 窗口的暗度
     */
    val dimAmount: Float = 0.6f

    /**
     * 根视图完成绑定后的后续初始化
     *
     * @param view 根视图
     */
    open fun initView(view: View) {
        val statusBar =
            ImmersionBar.with(this)
                .transparentStatusBar()
                // 状态栏使用深色字体
                .statusBarDarkFont(true)

        // 配置导航栏颜色
        statusBar?.navigationBarColor("#00000000")

        // ImmersionBar applies the chained options only when init() runs, so every option above
        // must be set before this call.
        statusBar.init()

        // Unless overridden, only the share-option sheet loses FLAG_DIM_BEHIND here; onStart still
        // calls setDimAmount on the same window later.
        if (isShareBookOptionFragment()) {
            (dialog)?.window?.clearFlags(FLAG_DIM_BEHIND)
        }

        // 展开 BottomSheet
        ((dialog as? BottomSheetDialog)?.apply {
            // 关闭时使用动画
            dismissWithAnimation = true

            // 设置弹出高度为完整展示
            view.post {
            // Posted so the lookup runs after the view has been placed in the dialog and the
            // Material sheet container can be found; if it is not found, nothing is expanded.
            findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).apply {
                        // 展开状态
                        this.state = BottomSheetBehavior.STATE_EXPANDED

                        // 下滑时跳过折叠状态
                        if (!isReportConfigFragment()) {
                            // With skipCollapsed, dragging the sheet down hides it instead of
                            // stopping at the collapsed height; the report-config sheet keeps that
                            // collapsed stop.
                            this.skipCollapsed = true
                        }
                    }
                }
            }
        })
    }

    /**
     * 初始化参数
     */
    open fun initArguments(args: Bundle?) {
        // 空实现，子类可选重写
    }

    /**
     * 绑定生命周期回调
     *
     * @param owner 当前的生命周期持有者
     */
    open fun initViewObserver(owner: LifecycleOwner) {
        // 空实现，子类可选重写
    }

    /**
     * 返回当前 fragment 是否为 ShareBookOptionFragment
     */
    open fun isShareBookOptionFragment(): Boolean {
        return this is ShareBookOptionFragment
    }

    /**
     * 当前fragment是否为 ReportConfigFragment
     */
    open fun isReportConfigFragment(): Boolean {
        return this is ReportConfigFragment
    }

    /**
     * 当视图创建完成后
     */
    open fun afterViewCreated() {
        // 空实现，子类可选重写
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is BaseActivity) {
            this.activity = context
        }

        // Runs on every attach, before any view exists; the Bundle may be null when no arguments
        // were set.
        initArguments(this.arguments)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // 通过反射获取 ViewBinding 的泛型参数
            val superClass = javaClass.genericSuperclass
            // Only the direct generic superclass is read, so the concrete sheet must extend
            // BaseBottomSheetFragment<SomeBinding> itself; an intermediate generic subclass makes
            // this cast fail.
            @Suppress("UNCHECKED_CAST")
            val vbClass = (superClass as ParameterizedType).actualTypeArguments[0] as Class<VB>

            // 调用 inflate 方法
            val inflateMethod = vbClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )

            // Calls the generated static inflate(inflater, parent, false); with false the parent
            // only supplies layout params and the view is returned unattached.
            @Suppress("UNCHECKED_CAST")
            val viewBinding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
            bindingOrNull = viewBinding
            rootView = viewBinding.root

            // 根视图创建完成
            initView(viewBinding.root)
        } else {
            // 避免 rootView 重复添加到旧的父视图导致异常
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }
        return rootView
    }

    final override fun onDestroy() {
        // The binding outlives the root view: it is released here, after onDestroyView has already
        // dropped rootView.
        bindingOrNull = null
        super.onDestroy()
    }

    final override fun onDestroyView() {
        rootView = null
        super.onDestroyView()
    }

    final override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onStart() {
        super.onStart()

        // 设置窗口暗度
        dialog?.window?.setDimAmount(dimAmount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewObserver(this)

        // 标记首次显示
        if (isFirstShow) {
            isFirstShow = false
        }

        // 视图创建完成
        afterViewCreated()

        // 全局布局监听器
        view.viewTreeObserver.addOnGlobalLayoutListener(
            SheetGlobalLayoutListener(view, this)
        )
    }
}
