package com.valdelor.book.pkg.helper

import androidx.fragment.app.FragmentActivity
import net.jaltavia.color.chooser.ColorChooserDialog

object ColorPickerHelper {
    /**
     * A small helper to show a mm2d color picker via DialogFragment result API.
     */
    @JvmStatic
    fun showColorPicker(activity: FragmentActivity, initialColor: Int, callback: (Int?) -> Unit) {
        // The listener must use the same request key as show(), or the result never reaches the
        // callback.
        ColorChooserDialog.registerListener(activity, "pick_color", { callback(it) })
        ColorChooserDialog.show(
            activity = activity,
            requestKey = "pick_color",
            initialColor = initialColor,
            withAlpha = true,
            initialTab = 1
        )
    }
}
