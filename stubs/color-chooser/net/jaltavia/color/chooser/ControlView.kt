// Stand-in for the colour-chooser library's control panel, which no registry serves: the preview
// of the current colour, its hex code (editable) and the alpha slider with its value.
package net.jaltavia.color.chooser

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import net.jaltavia.color.chooser.databinding.Mm2dCcViewControlBinding

class ControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), ColorObserver {
    private val delegate = ColorObserverDelegate(this)
    private val binding = Mm2dCcViewControlBinding.inflate(LayoutInflater.from(context), this)
    private var rgb = Color.BLACK
    private var alphaValue = 255
    private var withAlpha = true

    init {
        orientation = VERTICAL
        binding.seekAlpha.alphaMode = true
        binding.seekAlpha.onValueChanged = { value ->
            alphaValue = value
            show()
        }
        binding.editHex.doAfterTextChanged { text ->
            val typed = text?.toString()?.removePrefix("#") ?: return@doAfterTextChanged
            if (typed.length != if (withAlpha) 8 else 6) return@doAfterTextChanged
            val color = typed.toLongOrNull(16)?.toInt() ?: return@doAfterTextChanged
            if (withAlpha) alphaValue = color ushr 24
            val typedRgb = color or -0x1000000
            if (typedRgb != rgb) {
                rgb = typedRgb
                delegate.emitColor(rgb)
            }
            binding.seekAlpha.value = alphaValue
            show()
        }
        show()
    }

    /** The current colour: the stream's colour with the alpha of the slider (opaque without it). */
    fun getColor(): Int = if (withAlpha) (alphaValue shl 24) or (rgb and 0xFFFFFF) else rgb or -0x1000000

    fun setAlpha(alpha: Int) {
        alphaValue = alpha and 0xFF
        binding.seekAlpha.value = alphaValue
        show()
    }

    fun setWithAlpha(withAlpha: Boolean) {
        this.withAlpha = withAlpha
        val visibility = if (withAlpha) View.VISIBLE else View.GONE
        binding.seekAlpha.visibility = visibility
        binding.textAlpha.visibility = visibility
        show()
    }

    override fun onColorChanged(color: Int) {
        rgb = color or -0x1000000
        show()
    }

    private fun show() {
        val color = getColor()
        binding.colorPreview.color = color
        binding.seekAlpha.maxColor = rgb
        binding.textAlpha.text = alphaValue.toString()
        val hex = if (withAlpha) "%08X".format(color) else "%06X".format(color and 0xFFFFFF)
        // Rewritten only when it names another colour, so typing is not interrupted.
        if (!binding.editHex.text.toString().removePrefix("#").equals(hex, ignoreCase = true)) {
            binding.editHex.setText(hex)
        }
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
