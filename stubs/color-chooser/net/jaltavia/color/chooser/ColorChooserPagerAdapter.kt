// Stand-in for the colour-chooser library's pager adapter, which no registry serves: one page per
// mode of ColorChooserView (0 palette, 1 HSV, 2 RGB, 3 M3; M3 shows the palette page).
package net.jaltavia.color.chooser

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

internal class ColorChooserPagerAdapter(
    private val context: Context,
    private val modes: IntArray,
) : RecyclerView.Adapter<ColorItemViewHolder>() {
    override fun getItemCount(): Int = modes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorItemViewHolder {
        val frame = FrameLayout(context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ColorItemViewHolder(frame)
    }

    override fun onBindViewHolder(holder: ColorItemViewHolder, position: Int) {
        val frame = holder.itemView as FrameLayout
        frame.removeAllViews()
        val page = when (modes[position]) {
            1 -> HsvPage(context)
            2 -> RgbPage(context)
            else -> PalettePage(context)
        }
        frame.addView(page, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
}
