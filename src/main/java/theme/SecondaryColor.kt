package theme

import com.blankj.utilcode.util.ColorUtils

/** The colour's secondary shade for text beside it: the same colour at alpha 140, as the note widgets draw it. */
fun Int.secondaryColor(): Int = ColorUtils.setAlphaComponent(this, 140)
