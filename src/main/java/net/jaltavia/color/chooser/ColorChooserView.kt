/*
 * Provides a view that hosts a tabbed color chooser: a ViewPager2 with one tab per valid mode,
 * plus a shared control view. Pages can reach a shared color stream through ColorStreamOwner.
 * setModes must run before the pager has any content. It seeds the stream with the opaque initial
 * color and gives the initial alpha to the control view separately. The color getter reads the
 * result back from the control view, and setCurrentItem selects a tab by mode value once layout
 * allows it.
 */
package net.jaltavia.color.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils.setAlphaComponent as withAlpha
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.jaltavia.color.chooser.databinding.Mm2dCcViewDialogBinding

/**
 * カラーチューザーのView。
 *
 * @constructor インスタンス生成
 * @param context Context
 * @param attrs AttributeSet
 * @param defStyleAttr defStyleAttr
 */
internal class ColorChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ColorStreamOwner {
    /**
     * With replay 1, late collectors get the latest color. DROP_OLDEST means tryEmit never fails;
     * it replaces the held value instead.
     */
    private val colorFlow = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField val binding = Mm2dCcViewDialogBinding.inflate(LayoutInflater.from(context), this)
    @JvmField var modes: IntArray = ALL_MODES

    val color: Int
        get() = binding.controlView.getColor()

    override fun getColorStream(): MutableSharedFlow<Int> =
        colorFlow

    /**
     * 表示するタブと色の初期値を設定する。
     *
     * @param inputModes 表示するタブ
     * @param initialColor 色の初期値
     */
    fun setModes(inputModes: IntArray, initialColor: Int) {
        colorFlow.tryEmit(withAlpha(initialColor, 255))
        // shr is an arithmetic shift and keeps the sign, so the mask is needed. For example,
        // 0x80FF0000 shr 24 gives 0xFFFFFF80, and and 0xFF gives 0x80.
        binding.controlView.setAlpha(initialColor shr 24 and 0xFF)
        // Unknown values are dropped and duplicates removed, keeping first-seen order. For
        // example, [3, 9, 1, 3] becomes [3, 1].
        val validModes = inputModes
            .filter { ALL_MODES.contains(it) }
            .distinct()
            .toIntArray()
        // Mode 2 falls through to the RGB label.
        val tabTitles = validModes.map {
            when (it) {
                0 -> "PALETTE"
                1 -> "HSV"
                3 -> "M3"
                else -> "RGB"
            }
        }
        binding.viewPager.adapter = ColorChooserPagerAdapter(this.context, validModes)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
        ) { tab: TabLayout.Tab, position: Int -> tab.text = tabTitles[position] }.attach()
        // modes is updated last; setCurrentItem uses it to map a mode value to a pager index.
        modes = validModes
    }

    val currentItem: Int
        get() = binding.viewPager.currentItem

    fun setCurrentItem(tab: Int) {
        // A pager that is laid out with no pending layout can select the tab now. A mode not in
        // modes is ignored.
        if (binding.viewPager.isLaidOut && !binding.viewPager.isLayoutRequested) {
            val index = modes.indexOf(tab)
            if (index >= 0) {
                binding.viewPager.post { binding.viewPager.setCurrentItem(index, false) }
            }
        } else {
            // Otherwise a layout-change listener carrying the requested mode is added to the
            // pager.
            binding.viewPager.addOnLayoutChangeListener(ScrollOnLayoutListener(this, tab))
        }
    }

    /**
     * @param withAlpha アルファ指定の有無
     */
    fun setWithAlpha(withAlpha: Boolean) {
        binding.controlView.setWithAlpha(withAlpha)
    }

    companion object {
        /**
         * These mode values are the only ones setModes accepts.
         */
        val ALL_MODES = intArrayOf(0, 1, 2, 3)
    }
}
