/*
 * Base for centred or top-anchored dialogs whose content comes from a ViewBinding inflated by
 * reflection on the subclass's type argument. onCreate picks the top theme when isTopDialog is
 * true, and onCreateView inflates the binding and calls initView. onViewCreated runs
 * initViewObserver, then afterViewCreated. onStart sizes and places the window each time the
 * dialog starts. isFullWidthDialog, isTopDialog and getDialogHeight steer that placement and size,
 * while the overrides that hold view state are final.
 */
package com.ralnevik.common.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.valdelor.book.pkg.ui.common.AppTextInputEditor
import com.ralnevik.common.R
import java.lang.reflect.ParameterizedType

/**
 * DialogFragment 基类。
 *
 * 子类需提供 [ViewBinding] 的泛型参数。
 *
 * **[isTopDialog]** 表示是否是顶部显示的弹窗
 * **[isFullWidthDialog]** 表示是否需要填充宽度
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Holds the host only when it is a FragmentActivity; cleared after super.onDetach.
     */
    internal var activity: FragmentActivity? = null

    var rootView: View? = null
    var bindingOrNull: VB? = null

    /** The view binding between onCreateView and its release; reading it outside that throws. */
    val binding: VB get() = bindingOrNull!!

    var isFirstShow = true

    /**
     * 是否需要填充宽度
     */
    open fun isFullWidthDialog(): Boolean {
        // Both placement checks default to the same type test, so unless one is overridden a
        // dialog is either both full-width and top-anchored or neither.
        return this is AppTextInputEditor
    }

    /**
     * 是否是显示在顶部的弹窗
     */
    open fun isTopDialog(): Boolean {
        return this is AppTextInputEditor
    }

    /**
     * 获取弹窗高度
     */
    open fun getDialogHeight(): Int {
        // Used as the window height in onStart; WRAP_CONTENT lets the window take the height of
        // its content.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 初始化参数
     */
    open fun initArguments(args: Bundle?) {
        // 空实现，子类可选重写
    }

    /**
     * 根视图绑定完成后的后续初始化
     *
     * @param rootView 根视图
     */
    open fun initView(rootView: View) {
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
     * 当视图创建完成后
     */
    open fun afterViewCreated() {
        // 空实现，子类可选重写
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FragmentActivity) {
            this.activity = context
        }

        initArguments(this.arguments)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isTopDialog()) {
            // setStyle has to run before the dialog is created, which is why it sits in onCreate
            // and not in onStart.
            setStyle(STYLE_NORMAL, R.style.App_Theme_Dialog_Top)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // 通过反射获取 ViewBinding 的泛型参数
            val superClass = javaClass.genericSuperclass
            // The concrete dialog must extend BaseDialogFragment<SomeBinding> directly, since only
            // the direct generic superclass is read.
            @Suppress("UNCHECKED_CAST")
            val vbClass = (superClass as ParameterizedType).actualTypeArguments[0] as Class<VB>

            // 调用 inflate 方法
            val inflateMethod = vbClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )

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
        // The binding stays readable until onDestroy, after onDestroyView has already dropped the
        // root view.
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

    /**
     * Runs on every start, so gravity, animations and size are applied again each time the dialog
     * comes back to the foreground, using the screen width at that moment.
     */
    override fun onStart() {
        super.onStart()

        // 设置 Dialog 实际的大小
        dialog?.window?.apply {
            // 默认背景
            setBackgroundDrawableResource(android.R.color.transparent)

            // 顶部展示
            if (isTopDialog()) {
                this.setGravity(Gravity.TOP)
                // 设置修改 Dialog 的进出动画
                setWindowAnimations(R.style.Common_InTopOutTop)
                setBackgroundDrawableResource(android.R.color.transparent)
            }

            // 获取当前的 dialog 的布局对象
            val attr = attributes

            // 根据配置设置宽度
            if (isFullWidthDialog()) {
                // On a 1080 px wide screen the window is 1080 px wide here, or 972 px (1080 × 0.9)
                // otherwise; full width also zeroes the margins so no gap remains at the edges.
                attr.width = ScreenUtils.getScreenWidth()
                attr.horizontalMargin = 0f
                attr.verticalMargin = 0f
            } else {
                // 90% 屏幕宽度
                attr.width = (ScreenUtils.getScreenWidth() * 0.9f).toInt()
            }

            // 刷新到对应的窗口上
            setLayout(attr.width, getDialogHeight())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewObserver(this)

        // Cleared after initViewObserver but before afterViewCreated, so only initViewObserver
        // sees the first-show value of true.
        if (isFirstShow) {
            isFirstShow = false
        }

        afterViewCreated()
    }
}
