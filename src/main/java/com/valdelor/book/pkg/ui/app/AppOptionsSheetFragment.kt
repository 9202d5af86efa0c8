package com.valdelor.book.pkg.ui.app

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.databinding.FragmentAppOptionsSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseSheetFragment::class)
class AppOptionsSheetFragment : Hilt_AppOptionsSheetFragment<FragmentAppOptionsSheetBinding>() {

    companion object {
    }

    private var listener: ((Int, String) -> Unit)? = null
    private var defaultPosition = 0
    private var items: List<String> = emptyList()

    override fun setupSystemBars(view: View) {
        super.setupSystemBars(view)

        binding.btnConfirm.setOnClickListener {
            // The position is read from the wheel at click time. The selection callback below does
            // nothing with it.
            val position = binding.optionWheel.wheelView.currentPosition
            // Both arguments come from the position. The second is its decimal text, so position 2
            // gives "2", not the item string.
            listener?.invoke(
                position,
                position.toString()
            )
            finish()
        }

        val wheel = binding.optionWheel
        wheel.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
        wheel.setSelectedTextColor(onSurfaceColor)
        wheel.setCurtainColor(surfaceColor)
        wheel.setData(items)
        wheel.setDefaultPosition(defaultPosition)
        wheel.setOnOptionSelectedListener { position, data ->
        }
    }


}
