package layout

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * After the sheet's content is first laid out, opens the bottom sheet to the content's full height
 * and stops listening.
 */
class SheetGlobalLayoutListener(
    private val view: View,
    private val fragment: BottomSheetDialogFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val sheet = fragment.dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).peekHeight = view.height
    }
}
