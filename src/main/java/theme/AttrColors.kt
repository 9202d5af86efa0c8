package theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/** Colours of the current theme, read from the top activity (or the application when none is open). */
object AttrColors {
    fun resolve(attr: Int): Int {
        val context: Context = ActivityUtils.getTopActivity() ?: Utils.getApp()
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
