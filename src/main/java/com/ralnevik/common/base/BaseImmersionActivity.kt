/*
 * Base activity that makes the status bar transparent with ImmersionBar when initViews runs,
 * unless isImmersionEnabled returns false. applyImmersion colours an optional title bar view from
 * getBackgroundColor and getToolbarTitleColor and registers it as the title bar. It then lets
 * configureImmersionBar add navigation bar options and calls init last, so all settings take
 * effect together.
 */
package com.ralnevik.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.ui.color.ColorHelper
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.MaterialToolbar
import com.gyf.immersionbar.ImmersionBar
import com.valdelor.book.pkg.ui.main.home.notereview.RandomReviewFragment
import com.evdavex.mojito.base.BaseVBActivity
import theme.AttrColors

/**
 * 使用沉浸式状态栏的 Activity。
 *
 * 支持沉浸式状态栏
 */
abstract class BaseImmersionActivity<VB : ViewBinding> : BaseVBActivity<VB>() {

    /**
     * Subclasses that override initViews must call super, or the immersion setup is skipped.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 配置沉浸式状态栏
        if (isImmersionEnabled()) {
            applyImmersion()
        }
    }

    /**
     * 是否启用沉浸式状态栏
     * 子类可以重写此方法来禁用沉浸式
     */
    open fun isImmersionEnabled(): Boolean = true

    /**
     * 应用沉浸式状态栏
     */
    fun applyImmersion() {
        // 配置沉浸式状态栏
        val immersionBar =
            ImmersionBar.with(this)
                .transparentStatusBar()
                // 设置状态栏字体颜色
                .statusBarDarkFont(this !is RandomReviewFragment)

        // 根据页面配置标题栏
        getTitleBarView()?.let { title ->
            // 设置背景色
            title.setBackgroundColor(getBackgroundColor())
            // MaterialToolbar extends Toolbar, so for a MaterialToolbar both branches run and the
            // second adds the navigation icon tint.
            if (title is Toolbar) {
                title.setTitleTextColor(getToolbarTitleColor())
            }
            if (title is MaterialToolbar) {
                title.setNavigationIconTint(getToolbarTitleColor())
                title.setTitleTextColor(getToolbarTitleColor())
            }
            // 设置顶部标题栏 View
            immersionBar.titleBar(title)
        }

        // 配置导航栏颜色
        immersionBar?.apply {
            // Runs after the title bar is registered and before init(); an override that skips
            // super loses the background-coloured navigation bar and its dark icons.
            configureImmersionBar(this)
        }

        immersionBar.init()
    }

    /**
     * 配置沉浸式状态栏的详细选项
     * 可以在子类中重写此方法来自定义配置
     */
    open fun configureImmersionBar(immersionBar: ImmersionBar) {
        // 配置导航栏颜色
        immersionBar.navigationBarColor(ColorUtils.int2ArgbString(getBackgroundColor()))

        immersionBar.navigationBarDarkIcon(true)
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
    open fun getToolbarTitleColor(): Int {
        return ColorHelper.colorOnBackground()
    }

    /**
     * 获取背景色
     */
    open fun getBackgroundColor(): Int {
        // Resolves the theme's colorBackground attribute, so the title bar and navigation bar
        // follow the current theme.
        return AttrColors.resolve(android.R.attr.colorBackground)
    }
}
