// Stand-in for the colour-chooser library's pages, which no registry serves: the palette page
// (columns of shades bound through Mm2dCcItemPaletteBinding), the HSV page (Mm2dCcViewHsvBinding)
// and the RGB page (three sliders). Each emits the colour picked on it into the owner's stream.
package net.jaltavia.color.chooser

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.jaltavia.color.chooser.databinding.Mm2dCcItemPaletteBinding
import net.jaltavia.color.chooser.databinding.Mm2dCcViewHsvBinding
import net.jaltavia.color.chooser.element.ColorSliderView

internal class PalettePage(context: Context) : FrameLayout(context) {
    private val delegate = ColorObserverDelegate(this)

    init {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = PaletteAdapter { delegate.emitColor(it) }
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.attach()
    }

    override fun onDetachedFromWindow() {
        delegate.detach()
        super.onDetachedFromWindow()
    }

    private class PaletteAdapter(private val onPick: (Int) -> Unit) : RecyclerView.Adapter<ColorItemViewHolder>() {
        // Twelve hues 30 degrees apart, then grey.
        override fun getItemCount(): Int = 13

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorItemViewHolder {
            val column = Mm2dCcItemPaletteBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            // One column of shades per hue, side by side.
            column.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT)
            return ColorItemViewHolder(column)
        }

        override fun onBindViewHolder(holder: ColorItemViewHolder, position: Int) {
            val binding = Mm2dCcItemPaletteBinding.bind(holder.itemView)
            val cells = listOf(
                binding.sample00, binding.sample01, binding.sample02, binding.sample03, binding.sample04,
                binding.sample05, binding.sample06, binding.sample07, binding.sample08, binding.sample09,
                binding.sample10, binding.sample11, binding.sample12, binding.sample13,
            )
            cells.forEachIndexed { index, cell ->
                val color = shade(position, index, cells.size)
                cell.color = color
                cell.setOnClickListener { onPick(color) }
            }
        }

        /** Light to dark: saturation rises over the first half, value falls over the second. */
        private fun shade(column: Int, index: Int, count: Int): Int {
            val t = index / (count - 1f)
            if (column == 12) return Color.HSVToColor(floatArrayOf(0f, 0f, 1f - t))
            val saturation = (0.15f + 1.7f * t).coerceAtMost(1f)
            val value = if (t <= 0.5f) 1f else 1f - (t - 0.5f) * 1.4f
            return Color.HSVToColor(floatArrayOf(column * 30f, saturation, value))
        }
    }
}

internal class HsvPage(context: Context) : LinearLayout(context), ColorObserver {
    private val delegate = ColorObserverDelegate(this)
    private val binding = Mm2dCcViewHsvBinding.inflate(LayoutInflater.from(context), this)
    private var current = 0

    init {
        orientation = HORIZONTAL
        binding.svView.onSvChanged = { emit() }
        binding.hueView.onHueChanged = { hue ->
            binding.svView.hue = hue
            emit()
        }
    }

    private fun emit() {
        current = Color.HSVToColor(floatArrayOf(binding.hueView.hue, binding.svView.saturation, binding.svView.value))
        delegate.emitColor(current)
    }

    override fun onColorChanged(color: Int) {
        // A colour this page emitted keeps the hue it was picked with (grey has no hue).
        if (color == current) return
        current = color
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        binding.hueView.hue = hsv[0]
        binding.svView.hue = hsv[0]
        binding.svView.setSv(hsv[1], hsv[2])
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.attach()
    }

    override fun onDetachedFromWindow() {
        delegate.detach()
        super.onDetachedFromWindow()
    }
}

internal class RgbPage(context: Context) : LinearLayout(context), ColorObserver {
    private val delegate = ColorObserverDelegate(this)
    private val sliders = listOf(Color.RED, Color.GREEN, Color.BLUE).map { maxColor ->
        ColorSliderView(context).also { slider ->
            slider.maxColor = maxColor
            slider.onValueChanged = { emit() }
            addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    init {
        orientation = VERTICAL
    }

    private fun emit() {
        delegate.emitColor(Color.rgb(sliders[0].value, sliders[1].value, sliders[2].value))
    }

    override fun onColorChanged(color: Int) {
        sliders[0].value = Color.red(color)
        sliders[1].value = Color.green(color)
        sliders[2].value = Color.blue(color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.attach()
    }

    override fun onDetachedFromWindow() {
        delegate.detach()
        super.onDetachedFromWindow()
    }
}
