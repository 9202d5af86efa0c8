package image

import android.content.res.ColorStateList
import android.widget.ImageView

/** Tints the image of this view with [color]. */
fun ImageView.tint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
