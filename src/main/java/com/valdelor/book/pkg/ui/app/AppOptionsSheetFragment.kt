/*
 * Shows a bottom sheet with a single wheel of strings and reports the chosen index and text on
 * confirm. Callers set options, defaultPosition and onSelected directly on the instance. initView
 * reads options and defaultPosition while building the wheel, so they must be set before the view
 * is created.
 */
package com.valdelor.book.pkg.ui.app

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.databinding.FragmentAppOptionsSheetBinding
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseAppBottomSheetFragment::class)
class AppOptionsSheetFragment : Hilt_AppOptionsSheetFragment<FragmentAppOptionsSheetBinding>() {

    companion object {
    }

    var onSelected: ((Int, String) -> Unit)? = null
    var defaultPosition = 0
    var options: List<String> = emptyList()

    override fun initView(view: View) {
        super.initView(view)

        binding.btnConfirm.setOnClickListener {
            // The position comes from the wheel itself; if it falls outside options, the text
            // passed is an empty string.
            val position = binding.optionWheel.wheelView.currentPosition
            onSelected?.invoke(
                position,
                options.getOrElse(position) { "" }
            )
            finish()
        }

        val wheel = binding.optionWheel
        wheel.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
        wheel.setSelectedTextColor(onSurfaceColor)
        wheel.setCurtainColor(surfaceColor)
        wheel.setData(options)
        wheel.setDefaultPosition(defaultPosition)
        wheel.setOnOptionSelectedListener { position, data ->
        }
    }


}
