/*
 * Font settings screen that lists the fonts from the view model plus a 跟随系统 row, and lets the user
 * add fonts through a file picker and delete, share or apply a font by name. Two sliders set the
 * font size and line height. The view model holds the state: the activity sends picks and slider
 * changes to it and redraws the list, sliders and sample note from its fontItems, fontSize and
 * lineHeight flows. loadFontSettings refreshes those flows at startup and again after every add.
 */
package com.valdelor.book.pkg.ui.settings.font

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.base.SliderThemeApplier
import com.valdelor.book.pkg.databinding.ActivityFontListBinding
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.registerFileLauncher
import com.valdelor.panda.shared.domain.note.Note
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.color.ShapeDrawables
import util.helper.PathHelper
import kotlin.LazyThreadSafetyMode
import android.graphics.Typeface
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isInvisible

@AndroidEntryPoint(BaseAppActivity::class)
class FontListActivity : Hilt_FontListActivity<ActivityFontListBinding>() {

    /**
     * Read only from the saved state key "select_font"; when true, tapping a row applies that font
     * and then closes the screen.
     */
    var selectFont: Boolean = false

    private val fileLauncher = registerFileLauncher(FileType.CUSTOM) {
        // The picked ttf/otf files are copied into the font folder and stored in the list first.
        AddFontAction(it.map { file -> file.path }, viewModel)()
        // Reloading after the add action makes the newly added fonts appear as rows.
        viewModel.loadFontSettings()
    }

    override fun checkArguments(savedInstanceState: Bundle?, argumentsBundle: Bundle?): Boolean {
        // A null bundle or a missing key both give false, and the screen always continues.
        selectFont = savedInstanceState?.getBoolean("select_font", false) ?: false
        return true
    }

    /**
     * Built on first use with no locking, which relies on every access coming from the main
     * thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FontListViewModel>()
    }

    override fun initListeners() {
        viewModel.loadFontSettings()
    }

    override fun initData() {
        collectOnStarted(viewModel.fontItems) { list ->
            // 没有已应用的字体时选中“跟随系统”
            val followSystem = list.none { it.isSelected }
            // Appended as the last row, so with two fonts and none selected the list shows three
            // rows and only the last one is checked.
            val followSystemFontItem = FontInfo("跟随系统", followSystem)
            binding.rvFonts.models = list + listOf(followSystemFontItem)
        }
        collectOnStarted(viewModel.fontSize) { fontSettingData ->
            binding.sliderFontSize.value = fontSettingData.toFloat()
            binding.noteView.setFontSize(fontSettingData)
        }
        collectOnStarted(viewModel.lineHeight) { fontHeightSettingData ->
            binding.sliderFontLineHeight.value = fontHeightSettingData
            binding.noteView.setFontLineHeight(fontHeightSettingData)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // 设置点击监听
        binding.ivBack.setOnClickListener { finishAfterTransition() }
        binding.ivAdd.setOnClickListener { fileLauncher.launch(arrayOf("*/*")) }

        // 调节滑块
        binding.sliderFontSize.valueFrom = 10f
        binding.sliderFontSize.valueTo = 26f
        binding.sliderFontSize.value = 10f

        binding.sliderFontLineHeight.valueFrom = 0f
        binding.sliderFontLineHeight.value = 0f
        binding.sliderFontLineHeight.valueTo = 20f

        binding.clFontSetting.background =
            ShapeDrawables.createCornerDrawable(12f, surfaceColor)
        binding.noteView.background =
            ShapeDrawables.createCornerDrawable(12f, surfaceColor)
        // A sample note gives a live preview, so size and line-height changes show at once.
        binding.noteView.setNote(Note.sample())

        SliderThemeApplier.applyTheme(binding.sliderFontSize, appTheme)
        binding.sliderFontSize.addOnChangeListener { _, value, _ ->
            viewModel.setFontSize(value.toInt())
        }

        SliderThemeApplier.applyTheme(binding.sliderFontLineHeight, appTheme)
        binding.sliderFontLineHeight.addOnChangeListener { _, value, _ ->
            viewModel.setLineHeight(value)
        }

        binding.rvFonts.apply {
            linear()
            dividerSpace(SizeUtils.dp2px(16f), DividerOrientation.HORIZONTAL)
            setup {
                addType<FontInfo>(R.layout.item_font_settings)
                // The row's data binding is not built: its name, drawn in its own font, and the
                // applied mark are bound here; 跟随系统 has no file to share or delete.
                onBind {
                    val model = getModel<FontInfo>()
                    itemView.background = ShapeDrawables.createCornerDrawable(12f, surfaceColor)
                    findView<TextView>(R.id.tv_font_name).text = model.fontName
                    // Each name is drawn in its own font from the path built from that name; any
                    // failure to load, such as a missing file, falls back to Typeface.DEFAULT.
                    findView<TextView>(R.id.tv_font_name).typeface = runCatching {
                        Typeface.createFromFile(PathHelper.getFontPath(model.fontName))
                    }.getOrDefault(Typeface.DEFAULT)
                    findView<CheckBox>(R.id.checkbox).isChecked = model.isSelected
                    // Invisible rather than gone, so the row keeps the same layout whether or not
                    // these actions are shown.
                    findView<View>(R.id.tv_font_share).isInvisible = model.fontName == "跟随系统"
                    findView<View>(R.id.tv_delete).isInvisible = model.fontName == "跟随系统"
                }

                onClick(R.id.tv_delete) {
                    DeleteFontAction(getModel<FontInfo>().fontName, viewModel)()
                }

                onClick(R.id.layoutMain) {
                    val model = getModel<FontInfo>()
                    // Applies the tapped font by its name, including the 跟随系统 row.
                    viewModel.selectFont(model.fontName)
                    if (selectFont) {
                        finish()
                    }
                }

                onClick(R.id.tv_font_share) {
                    val model = getModel<FontInfo>()
                    // The share runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        ShareHelper.share(PathHelper.getFontPath(model.fontName), "分享字体")
                    }
                }
            }
        }
    }

    override fun getTitleBarView(): View? = binding.toolbar
}
