/*
 * Bottom sheet that edits the note review display filter in HomeNoteViewModel. The font size
 * slider, the line height slider and the background item each replace the filter with a copy that
 * changes one field. A collector on filterStateRef mirrors the stored filter back into the sliders
 * and the background label. Slider bounds are set in initView, before the collector writes any
 * values.
 */
package com.valdelor.book.pkg.ui.main.home.notereview

import android.view.View
import org.koin.android.ext.android.inject
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.base.SliderThemeApplier
import com.valdelor.book.pkg.databinding.FragmentRandomReviewConfigBinding
import com.valdelor.panda.shared.viewmodel.single.HomeNoteViewModel
import com.evdavex.mojito.entension.collectOnStarted
import app.ui.color.ShapeDrawables
import util.getBackgroundLabel

class RandomReviewConfigFragment: BaseAppBottomSheetFragment<FragmentRandomReviewConfigBinding>() {
    companion object{
    }
    private val viewModel by lazy {
        inject<HomeNoteViewModel>().value
    }

    override fun initView(view: View) {
        super.initView(view)
        // 设置滑块范围
        binding.sliderFontSize.valueFrom = 15f
        // filterState must keep fontSize within 15..40 and fontLineHeight within 0..20, or the
        // Material slider throws once it draws the value set in initViewObserver.
        binding.sliderFontSize.valueTo = 40f
        // The starting value must lie inside the range set just above; the collector then replaces
        // it with the stored size.
        binding.sliderFontSize.value = 17f

        binding.sliderFontLineHeight.valueFrom = 0f
        binding.sliderFontLineHeight.value = 0f
        binding.sliderFontLineHeight.valueTo = 20f

        // 添加滑块监听器
        binding.sliderFontSize.addOnChangeListener { _, value, _ ->
            viewModel.updateFilter { it.copy(fontSize = value.toInt()) }
        }

        // fontSize goes through toInt(), so 17.6 is stored as 17, while line height keeps the raw
        // float.
        binding.sliderFontLineHeight.addOnChangeListener { _, value, _ ->
            viewModel.updateFilter { it.copy(fontLineHeight = value) }
        }

        binding.itemBackground.setOnClickListener {
            // The next background comes from the view model first and is then written through the
            // same filter update the sliders use.
            val nextBackground = viewModel.nextBackground()
            viewModel.updateFilter { it.copy(background = nextBackground) }
        }

        binding.tvTextSize.setTextColor(onSurfaceColor)
        binding.tvTextLineHeight.setTextColor(onSurfaceColor)


        SliderThemeApplier.applyTheme(binding.sliderFontSize, appTheme)

        SliderThemeApplier.applyTheme(binding.sliderFontLineHeight, appTheme)

        // The settings group gets a rounded background with a corner radius of 12 in the sheet's
        // surface color.
        binding.clFontSetting.background = ShapeDrawables.createCornerDrawable(12f, surfaceColor)
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        collectOnStarted(viewModel.filterStateRef) { filter ->
            binding.run {
                sliderFontSize.value = filter.fontSize.toFloat()
                sliderFontLineHeight.value = filter.fontLineHeight
                itemBackground.setContent(filter.background.getBackgroundLabel())
            }
        }
    }
}
