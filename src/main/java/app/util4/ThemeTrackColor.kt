package app.util4

import com.blankj.utilcode.util.ColorUtils
import com.valdelor.panda.shared.domain.theme.ThemeColor

/**
 * The track of an unchecked switch: the primary colour at 15% alpha.
 */
fun ThemeColor.getTrackColor(): Int = ColorUtils.setAlphaComponent(primary.toInt(), 0.15f)
