package helpers

import androidx.fragment.app.FragmentActivity
import com.ralnevik.common.ui.showAppOptionDialog
import com.valdelor.book.pkg.widget.options.AppOption
import com.ralnevik.common.base.options.AppOption as SheetOption

/**
 * Shows [options] in the app's option sheet (showAppOptionDialog) and hands the picked option to
 * [onSelect]. A title resource is resolved here, since the sheet's cells print the plain title.
 */
fun showOptionsSheet(activity: FragmentActivity, options: List<AppOption>, onSelect: (AppOption) -> Any?) {
    val sheetOptions = options.map { option ->
        SheetOption(
            title = if (option.titleRes != 0) activity.getString(option.titleRes) else option.title,
            subtitle = option.subtitle,
            suffix = option.suffix,
            checked = option.checked,
            background = option.background,
            bottomMargin = option.bottomMargin,
            leading = option.leading,
        )
    }
    activity.showAppOptionDialog(sheetOptions) { picked ->
        onSelect(options[sheetOptions.indexOfFirst { it === picked }])
    }
}

@JvmName("showOptionsSheetOn")
fun FragmentActivity.showOptionsSheet(options: List<AppOption>, onSelect: (AppOption) -> Any?) =
    showOptionsSheet(this, options, onSelect)
