// Stand-in for the colour-chooser library's dialog (ColorChooserDialog of the colour chooser that
// the tree holds in part under net.jaltavia.color.chooser), which no registry serves: a dialog
// fragment that shows ColorChooserView and hands the chosen colour back as a fragment result.
package net.jaltavia.color.chooser

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import net.jaltavia.color.chooser.databinding.Mm2dCcColorChooserBinding

object ColorChooserDialog {
    private const val TAG = "ColorChooserDialog"
    private const val KEY_REQUEST_KEY = "KEY_REQUEST_KEY"
    private const val KEY_INITIAL_COLOR = "KEY_INITIAL_COLOR"
    private const val KEY_WITH_ALPHA = "KEY_WITH_ALPHA"
    private const val KEY_INITIAL_TAB = "KEY_INITIAL_TAB"
    private const val RESULT_KEY_CANCEL = "RESULT_KEY_CANCEL"
    private const val RESULT_KEY_COLOR = "RESULT_KEY_COLOR"

    /**
     * Calls listener with the chosen colour each time a dialog shown with the same requestKey
     * closes by its OK button; a cancelled dialog calls nothing.
     */
    fun registerListener(activity: FragmentActivity, requestKey: String, listener: (Int) -> Unit) {
        activity.supportFragmentManager.setFragmentResultListener(requestKey, activity) { _, result ->
            if (!result.getBoolean(RESULT_KEY_CANCEL)) {
                listener(result.getInt(RESULT_KEY_COLOR))
            }
        }
    }

    /**
     * Shows the chooser. initialTab is a mode id (0 palette, 1 HSV, 2 RGB, 3 M3).
     */
    fun show(activity: FragmentActivity, requestKey: String, initialColor: Int, withAlpha: Boolean, initialTab: Int) {
        val manager = activity.supportFragmentManager
        if (manager.isStateSaved || manager.findFragmentByTag(TAG) != null) return
        ColorChooserDialogImpl().apply {
            arguments = bundleOf(
                KEY_REQUEST_KEY to requestKey,
                KEY_INITIAL_COLOR to initialColor,
                KEY_WITH_ALPHA to withAlpha,
                KEY_INITIAL_TAB to initialTab,
            )
        }.show(manager, TAG)
    }

    internal class ColorChooserDialogImpl : DialogFragment() {
        lateinit var colorChooserView: ColorChooserView

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val arguments = requireArguments()
            val context = requireContext()
            colorChooserView = Mm2dCcColorChooserBinding.inflate(LayoutInflater.from(context)).root
            colorChooserView.setModes(ColorChooserView.ALL_MODES, arguments.getInt(KEY_INITIAL_COLOR))
            colorChooserView.setWithAlpha(arguments.getBoolean(KEY_WITH_ALPHA))
            colorChooserView.setCurrentItem(arguments.getInt(KEY_INITIAL_TAB))
            return AlertDialog.Builder(context)
                .setView(colorChooserView)
                .setPositiveButton(android.R.string.ok) { _, _ -> postResult(false) }
                .setNegativeButton(android.R.string.cancel, CancelClickListener())
                .create()
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            postResult(true)
        }

        private fun postResult(cancel: Boolean) {
            val requestKey = requireArguments().getString(KEY_REQUEST_KEY) ?: return
            parentFragmentManager.setFragmentResult(
                requestKey,
                bundleOf(RESULT_KEY_CANCEL to cancel, RESULT_KEY_COLOR to colorChooserView.color),
            )
        }
    }
}
