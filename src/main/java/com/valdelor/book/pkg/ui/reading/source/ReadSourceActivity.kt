/*
 * Shows the stored reading sources in a list and lets the user add, edit or delete them. Every
 * change goes through ReadSourceViewModel, and the screen only redraws when that model's sources
 * stream emits a new list. The view model is loaded in initData and its stream is collected in
 * initObserver. Each row's menu picks one of four actions, and its position decides whether linked
 * books are changed too.
 */
package com.valdelor.book.pkg.ui.reading.source

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import app.core.showInputDialog
import com.valdelor.book.pkg.databinding.ActivityReadSourceBinding
import com.valdelor.book.pkg.databinding.CellReadSourceBinding
import com.valdelor.book.pkg.domain.read.ReadSource
import com.evdavex.mojito.entension.dp
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.ui.showAppOptionDialog
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables
import theme.ThemeColors.textColor
import dialog.showConfirmDialog as showConfirm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.ralnevik.common.base.BaseImmersionActivity::class)
class ReadSourceActivity : Hilt_ReadSourceActivity<ActivityReadSourceBinding>() {

    /**
     * Scoped to this activity, so the same instance outlives configuration changes and keeps its
     * loaded list.
     */
    private val viewModel: ReadSourceViewModel by viewModels()

    override fun initData() {
        super.initData()
        // Starts the load, and the result comes back only through the sources stream collected in
        // initObserver, not as a return value.
        viewModel.refresh()
    }

    override fun initObserver() {
        super.initObserver()
        // Collects only while the lifecycle is at least started, and each emission replaces the
        // whole adapter model list.
        repeatOnLifecycle(viewModel.sources) { sources ->
            LogUtils.i("source: $sources")
            mBinding.rvReadSource.setModels(sources)
        }
    }

    override fun getTitleBarView(): LinearLayout = mBinding.toolbar

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The raw dialog text goes straight to addSource; this screen does no trimming or empty
        // check.
        mBinding.ivAdd.setOnClickListener {
            showInputDialog(this@ReadSourceActivity, title = "添加阅读源", content = "", hint = "请输入阅读源") { input ->
                viewModel.addSource(input)
            }
        }
        // Declares a single item type, so every model passed to setModels must be a ReadSource to
        // get a row.
        mBinding.rvReadSource.linear().divider(16.dp).setup {
            addType<ReadSource>(R.layout.cell_read_source)
            onBind {
                // Returns without binding if the model or the binding is not of the expected type.
                val source = getModelOrNull<ReadSource>() ?: return@onBind
                val itemBinding = getBindingOrNull<CellReadSourceBinding>() ?: return@onBind
                itemBinding.root.background = ShapeDrawables.createCornerDrawable(10f, ColorHelper.colorSurface())
                itemBinding.tvApp.setTextColor(textColor)
                itemBinding.tvApp.text = source.name
                itemBinding.tvMenu.setOnClickListener {
                    // The order of this list is the contract used below: indices 0 and 1 edit, 2
                    // and 3 delete, and the second item of each pair passes true as the flag, e.g.
                    // picking index 3 calls deleteApp(source, true).
                    val options = listOf(
                        AppOption(
                            titleRes = R.string.edit,
                            subtitle = "仅编辑阅读源",
                            background = R.drawable.bg_setting_item_top
                        ),
                        AppOption(
                            titleRes = R.string.edit,
                            subtitle = "同时更新与之关联的书籍的阅读源",
                            bottomMargin = 16,
                            background = R.drawable.bg_setting_item_bottom
                        ),
                        AppOption(
                            titleRes = R.string.delete,
                            subtitle = "仅删除阅读源",
                            background = R.drawable.bg_setting_item_top
                        ),
                        AppOption(
                            titleRes = R.string.delete,
                            subtitle = "删除阅读源也将清空与之关联的书籍的阅读源",
                            bottomMargin = 16,
                            background = R.drawable.bg_setting_item_bottom
                        )
                    )
                    showAppOptionDialog(options) { option ->
                        if (option == options[0] || option == options[1]) {
                            // Prefills the current name, so the user edits it rather than retyping
                            // it.
                            showInputDialog(this@ReadSourceActivity, title = "编辑阅读源", content = source.name, hint = "请输入阅读源") { input ->
                                viewModel.updateApp(source, input, option == options[1])
                            }
                        } else if (option == options[2] || option == options[3]) {
                            // Index 3 gets the confirm text that also mentions the linked books,
                            // and the other delete option gets the plain one.
                            showConfirm(
                                content = if (option == options[3]) "确认要删除该阅读源, 清空与之关联的书籍的阅读源吗？" else " 确认要删除该阅读源吗？",
                            ) {
                                viewModel.deleteApp(source, option == options[3])
                            }
                        }
                    }
                }
                itemBinding.root.setOnClickListener { }
            }
        }
    }

    companion object
}
