/*
 * Handles a dialog item click, treating the target by mode. Mode 0 treats the target as a
 * YearCalendarActivity and turns the item index into a layout switch or a mode change. Which
 * action an index means depends on the activity's current state, checked in this order: heat map,
 * then vertical, then horizontal. Any other mode treats the target as a ColorChooserDialogImpl and
 * posts its current color as a fragment result.
 */
package com.valdelor.book.pkg.ui.calendar

import android.content.DialogInterface
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.databinding.ActivityYearCalendarBinding
import net.jaltavia.color.chooser.ColorChooserDialog

class CalendarOptionListener(private val target: Any, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            // The cast has to match the mode. A mode 0 listener built with any other target type
            // throws ClassCastException on the first click.
            MODE_YEAR_CALENDAR -> handleYearCalendarOption(target as YearCalendarActivity, which)
            else -> handleColorChooser(target as ColorChooserDialog.ColorChooserDialogImpl)
        }
    }

    private fun handleYearCalendarOption(activity: YearCalendarActivity, which: Int) {
        // The heat map is checked first, and the return at the end of this block stops its indices
        // from also running the vertical or horizontal actions below.
        if (activity.isHeatMap) {
            when (which) {
                0 -> activity.showHorizontal()
                1 -> activity.showVertical()
                2 -> {
                    val editText = EditText(activity).apply {
                        inputType = InputType.TYPE_CLASS_NUMBER
                        setText(activity.binding.yearHeatMapView.columnCount.toString())
                        // This puts the cursor after the prefilled count. If the text is null, the
                        // cursor goes to position 0.
                        setSelection(text?.length ?: 0)
                        hint = "请输入列数"
                    }
                    // The confirm button hands the EditText and the activity to
                    // ColumnCountDialogListener. The cancel button has a null listener, so it only
                    // closes the dialog.
                    AlertDialog.Builder(activity)
                        .setTitle("设置热力图列数")
                        .setView(editText)
                        .setPositiveButton("确定", ColumnCountDialogListener(editText, activity))
                        .setNegativeButton("取消", null)
                        .show()
                }
                // Leaving the heat map turns isHeatMap off before redrawing. The layout it returns
                // to is whichever one isVertical still records.
                3 -> {
                    activity.isHeatMap = false
                    if (activity.isVertical) {
                        activity.showVertical()
                    } else {
                        activity.showHorizontal()
                    }
                }
            }
            return
        }

        // In both layouts, item 0 switches to the other orientation and item 3 opens the heat map.
        // Items 1 and 2 pick the fixed or dynamic mode of the view that is currently shown.
        if (activity.isVertical) {
            when (which) {
                0 -> activity.showHorizontal()
                1 -> {
                    activity.binding.verticalYearCalendarView.setColumnCountMode(VerticalYearCalendarView.ColumnCountMode.FIXED)
                    showToast("已设置为固定4列")
                }
                2 -> {
                    activity.binding.verticalYearCalendarView.setColumnCountMode(VerticalYearCalendarView.ColumnCountMode.DYNAMIC)
                    showToast("已设置为动态列数")
                }
                3 -> activity.showHeatMap()
            }
        } else {
            when (which) {
                0 -> activity.showVertical()
                1 -> {
                    activity.binding.yearCalendarView.setRowCountMode(YearCalendarView.RowCountMode.FIXED)
                    showToast("已设置为固定4行")
                }
                2 -> {
                    activity.binding.yearCalendarView.setRowCountMode(YearCalendarView.RowCountMode.DYNAMIC)
                    showToast("已设置为动态行数")
                }
                3 -> activity.showHeatMap()
            }
        }
    }

    private fun handleColorChooser(dialog: ColorChooserDialog.ColorChooserDialogImpl) {
        // If the arguments hold no "KEY_REQUEST_KEY" string, no result is sent. Otherwise the
        // listener receives a result that is not a cancel, together with the chosen color.
        dialog.requireArguments().getString("KEY_REQUEST_KEY")?.apply {
            dialog.parentFragmentManager.setFragmentResult(this, bundleOf(
                "RESULT_KEY_CANCEL" to false,
                "RESULT_KEY_COLOR" to dialog.colorChooserView.color
            ))
        }
    }

    companion object {
        const val MODE_YEAR_CALENDAR = 0
    }
}
