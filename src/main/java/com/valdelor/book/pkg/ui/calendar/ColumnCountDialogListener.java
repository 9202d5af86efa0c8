/*
 * Handles a dialog button by reading a column count typed into an EditText and applying it to the
 * year calendar's heat map view. Text that parses to a positive int sets the count and shows a
 * toast containing the value. Anything else, including empty text, zero, negatives or numbers too
 * large for an int, shows only an error toast and changes nothing.
 */
package com.valdelor.book.pkg.ui.calendar;

import android.content.DialogInterface;
import android.widget.EditText;

import com.valdelor.book.pkg.databinding.ActivityYearCalendarBinding;

import com.valdelor.book.pkg.extension.ShowToastKt;

public final class ColumnCountDialogListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final YearCalendarActivity activity;

    public ColumnCountDialogListener(EditText input, YearCalendarActivity activity) {
        this.input = input;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultValue = YearCalendarActivity.DEFAULT_VALUE;
        String inputValue = input.getText().toString();
        Integer value = kotlin.text.StringsKt.toIntOrNull(inputValue);
        if (value != null && value > 0) {
            ((ActivityYearCalendarBinding) activity.getBinding()).yearHeatMapView.setColumnCount(value);
            ShowToastKt.showToast("已设置为" + value + "列");
        } else {
            ShowToastKt.showToast("请输入正确的列数");
        }
    }
}
