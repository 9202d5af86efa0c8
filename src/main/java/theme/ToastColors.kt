package theme

/** Background of the app's toasts: the theme's secondary container (its text takes colorOnSecondaryContainer). */
fun toastBackgroundColor(): Int =
    AttrColors.resolve(com.google.android.material.R.attr.colorSecondaryContainer)
