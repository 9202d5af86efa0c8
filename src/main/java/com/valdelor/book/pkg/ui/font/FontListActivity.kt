/*
 * Shows the stored fonts in a list, with a preview note and sliders for text size and line
 * spacing, and lets the user add, apply, share or delete fonts, or, when opened in pick mode,
 * return a chosen font name to the caller. The view model holds the font list, size and line
 * height. This screen collects those flows into the list, sliders and preview. Slider moves, taps
 * and picked files go back to the view model. Pick mode is read from the launch bundle in initArgs
 * and decides what a tap on a row does.
 */
package com.valdelor.book.pkg.ui.font

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.core.extension.showConfirmDialog
import com.valdelor.book.pkg.databinding.ActivityFontListBinding
import com.valdelor.book.pkg.databinding.CellFontInfoBinding
import com.valdelor.book.pkg.domain.note.Note
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.book.pkg.helper.file.listenSelectFile
import com.valdelor.book.pkg.helper.file.startSelectFile2
import com.evdavex.mojito.entension.collectOnLifecycle
import com.evdavex.mojito.entension.dpToPx
import com.evdavex.mojito.entension.setVisible
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.base.options.AppOptionDesc
import com.ralnevik.common.ui.showAppOptionDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import storage.StoragePaths
import theme.ShapeBackgrounds
import theme.ThemeColors

@AndroidEntryPoint
class FontListActivity : BaseToolbarActivity<ActivityFontListBinding>() {

    override val toolbar: LinearLayout get() = mBinding.toolbar

    private val viewModel: FontListViewModel by viewModels()

    override fun initObservers() {
        super.initObservers()
        // Each emission rebuilds the whole list with a system entry put in front, so adapter
        // position 0 is always that entry and the fonts from the view model start at position 1.
        collectOnLifecycle(viewModel.fontList) { _, list ->
            // The first entry stands for the system font; it is checked when no custom font is applied.
            val fontList = mutableListOf<FontListViewModel.FontInfo>()
            // With an empty font list, all returns true, so the system entry shows as checked.
            fontList.add(FontListViewModel.FontInfo("跟随系统",list.all { !it.isApplied }))
            fontList.addAll(list)
            mBinding.rvFonts.models = fontList
        }
        collectOnLifecycle(viewModel.fontSize) { _, size ->
            mBinding.sliderFontSize.value = size.toFloat()
            mBinding.noteView.setFontSize(size)
        }
        collectOnLifecycle(viewModel.lineHeight) { _,it ->
            mBinding.sliderFontLineHeight.value = it
            mBinding.noteView.setFontLineHeight(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.ivBack.setOnClickListener { finish() }
        // Several files can be picked at once; they arrive in selectFileLauncher.
        mBinding.ivAdd.setOnClickListener { selectFileLauncher.startSelectFile2(multiple = true) }

        // The size range is 10 to 26 and the float is truncated, so a slider value of 13.7 becomes
        // font size 13.
        mBinding.sliderFontSize.apply {
            valueFrom = 10f
            valueTo = 26f
            value = 10f
            addOnChangeListener { _, value, _ ->
                viewModel.setFontSize(value.toInt())
            }
        }

        // Line height stays a float from 0 to 20 and is passed on without rounding.
        mBinding.sliderFontLineHeight.apply {
            valueFrom = 0f
            value = 0f
            valueTo = 20f
            addOnChangeListener { _, value, _ ->
                viewModel.setLineHeight(value)
            }
        }

        mBinding.clFontSetting.background = ShapeBackgrounds.roundedBackground(12f)
        mBinding.noteView.background = ShapeBackgrounds.roundedBackground(12f)
        mBinding.noteView.setNote(Note.placeholder())

        mBinding.rvFonts.linear().dividerSpace(16.dpToPx()).setup{
            addType<FontListViewModel.FontInfo>(R.layout.cell_font_info)
            onBind {
                val font = getModel<FontListViewModel.FontInfo>()
                val position = modelPosition

                val binding = getBindingOrNull<CellFontInfoBinding>()
                // Position 0 uses the default typeface. Other rows load their file from the font
                // storage path, and a file that fails to load falls back to the default so the row
                // still shows.
                val typeface = try {
                    if (position == 0) Typeface.DEFAULT else Typeface.createFromFile(StoragePaths.fontPath(font.fontName))
                } catch (e: Exception) {
                    Typeface.DEFAULT
                }

                binding?.apply {
                    clContainer.background = ShapeBackgrounds.roundedBackground(12f)
                    tvAppName.setTextColor(ThemeColors.textColor())
                    tvFontName.setTextColor(ThemeColors.textColor())
                    tvFontName.text = font.fontName
                    tvFontName.typeface = typeface
                    tvAppName.typeface = typeface
                    checkbox.isChecked = font.isApplied
                    // Checkboxes are hidden in pick mode, where a tap returns the font instead of
                    // applying it.
                    checkbox.setVisible(!isSelectFontMode)
                    root.setOnClickListener {
                        if (isSelectFontMode) {
                            // The caller reads the chosen name under the "font_name" key; for the
                            // system row this is its label text.
                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putString("font_name", font.fontName)
                            intent.putExtras(bundle)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            // Apply and its note sit at indexes 0 and 1. Rows past position 0 add
                            // share at 2, delete at 3 and a warning note at 4.
                            val options = listOf<Any>(
                                AppOption(title = "应用", background = R.drawable.bg_setting_item_all),
                                AppOptionDesc(text = "重启APP后生效", bottomMargin = 16.dpToPx())
                            ).let{
                                if(position > 0)
                                    it.plus(listOf<Any>(
                                        AppOption(title = "分享", background = R.drawable.bg_setting_item_all),
                                        AppOption(title = "删除字体", background = R.drawable.bg_setting_item_all),
                                        AppOptionDesc(text = "删除操作不可撤销，请谨慎操作", bottomMargin = 16.dpToPx())
                                    ))
                                else it
                            }
                            // The tapped option is matched against list entries at fixed indexes,
                            // so any change to the order above must be mirrored here.
                            this@FontListActivity.showAppOptionDialog(options){ option ->
                                when(option){
                                    options[0]->{
                                        // Applying a font that is already applied does nothing.
                                        // Otherwise the choice is saved, with an empty name
                                        // meaning the system font. The user is then offered an
                                        // immediate restart, because the font only takes effect
                                        // after relaunch.
                                        if (!font.isApplied) {
                                            viewModel.applyFont(if (position == 0)"" else font.fontName)
                                            showConfirmDialog("重启APP后字体才能生效",cancelText = "稍后重启",  confirmText = "立即重启"){
                                                AppUtils.relaunchApp(true)
                                            }
                                        }
                                    }
                                    options[2]->{
                                        lifecycleScope.launch {
                                            // Sharing passes displayName, while applying and
                                            // deleting pass fontName.
                                            ShareHelper.shareFile(font.displayName, "分享字体")
                                        }
                                    }
                                    options[3]->{
                                        viewModel.deleteFont(font.fontName)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // When opened to pick a font, tapping an item returns its name instead of showing options.
    private var isSelectFontMode = false

    override fun initArgs(bundle: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A missing bundle or a missing key both mean normal mode.
        isSelectFontMode = bundle?.getBoolean("select_font", false) ?: false
        return super.initArgs(bundle, savedInstanceState)
    }

    override fun loadFonts(bundle: Bundle?) {
        super.loadFonts(bundle)
        // Settings load after the base handling; the flows collected in initObservers then fill
        // the list and sliders.
        viewModel.loadSettings();
    }

    private val selectFileLauncher = listenSelectFile { files ->
        LogUtils.i("files: $files")
        // An empty selection is ignored; otherwise the path of every picked file goes to the view
        // model.
        if (files.isNotEmpty())
            viewModel.addFonts(files.map { it.path })
    }
}
