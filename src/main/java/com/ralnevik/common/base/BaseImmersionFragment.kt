/*
 * Base fragment that applies ImmersionBar styling in onViewCreated unless shouldApplyImmersion
 * returns false, then always installs a PassThroughInsetsListener on the root view. The immersion
 * path colours an optional title bar from getBackgroundColor and getTitleColor and registers it as
 * the title bar. It then calls configureImmersionBar and runs init last. The default configuration
 * sets only the navigation bar colour, with no dark navigation icons.
 */
package com.ralnevik.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.ui.color.ColorHelper
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.MaterialToolbar
import com.gyf.immersionbar.ImmersionBar
import com.evdavex.mojito.base.BaseVBFragment
import com.patrykandpatrick.vico.views.cartesian.PassThroughInsetsListener
import theme.AttrColors

/**
 * 使用沉浸式状态栏的 Fragment。
 *
 * 支持沉浸式状态栏
 */
abstract class BaseImmersionFragment<VB : ViewBinding> : BaseVBFragment<VB>() {

    /**
     * Subclasses must call super.onViewCreated, or neither the immersion setup nor the insets
     * listener is installed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 配置沉浸式状态栏
        if (shouldApplyImmersion()) {
            val immersionBar =
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    // 状态栏使用深色字体
                    .statusBarDarkFont(true)

            // 根据页面配置标题栏
            getTitleBarView()?.let { title ->
                // 设置背景色
                title.setBackgroundColor(getBackgroundColor())
                // A MaterialToolbar is also a Toolbar, so it gets the title colour twice plus the
                // navigation icon tint.
                if (title is Toolbar) {
                    title.setTitleTextColor(getTitleColor())
                }
                if (title is MaterialToolbar) {
                    title.setNavigationIconTint(getTitleColor())
                    title.setTitleTextColor(getTitleColor())
                }
                // 设置顶部标题栏 View
                immersionBar.titleBar(title)
            }

            // 配置导航栏颜色
            immersionBar?.apply {
                configureImmersionBar(this)
            }

            immersionBar.init()
        }

        // Installed whether or not immersion is applied; a view holds one such listener, so a
        // subclass that sets its own on the root after super replaces this one.
        val asWindowInsets = PassThroughInsetsListener(12)
        // 设置窗口边衬区监听
        ViewCompat.setOnApplyWindowInsetsListener(view, asWindowInsets)
    }

    /**
     * 是否应用沉浸式状态栏
     * 子类可以重写此方法来禁用沉浸式
     */
    open fun shouldApplyImmersion(): Boolean = true

    /**
     * 配置沉浸式状态栏的详细选项
     * 可以在子类中重写此方法来自定义配置
     */
    open fun configureImmersionBar(immersionBar: ImmersionBar) {
        // 配置导航栏颜色
        immersionBar.navigationBarColor(ColorUtils.int2ArgbString(getBackgroundColor()))
    }

    /**
     * 获取标题栏 View
     */
    open fun getTitleBarView(): View? {
        return null
    }

    /**
     * 获取 ToolBar Title 的颜色
     */
    open fun getTitleColor(): Int {
        return ColorHelper.colorOnBackground()
    }

    /**
     * 获取背景色
     */
    open fun getBackgroundColor(): Int {
        return AttrColors.resolve(android.R.attr.colorBackground)
    }
}
