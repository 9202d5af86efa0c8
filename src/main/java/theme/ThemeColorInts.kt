package theme

import com.valdelor.panda.shared.domain.theme.ThemeColor

/** The theme's primary colour as an Android colour int. */
val ThemeColor.primaryColor: Int get() = primary.toInt()

/** The colour drawn on the theme's background, as an Android colour int. */
val ThemeColor.onBackgroundColor: Int get() = onBackground.toInt()
