/*
 * Handles clicks on the year report screen by kind: kinds 0 and 1 switch the calendar between
 * single and multi display modes, and any other kind opens a bottom sheet listing books with their
 * visibility selection. The sheet fills its adapter from the config view model's current book list
 * and selected ids, and toggles are handed to BookFilterToggler together with the activity and
 * adapter.
 */
package com.valdelor.book.pkg.ui.report

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valdelor.book.pkg.databinding.DialogBookVisibilityBinding
import com.valdelor.book.pkg.ui.report.adapter.YearCalendarAdapter
import reading.BookVisibilityAdapter

class ReportYearSimpleClickListener(
    val activity: ReportYearSimpleActivity,
    val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                activity.setDisplayMode(YearCalendarAdapter.DisplayMode.SINGLE)
            }
            1 -> {
                activity.setDisplayMode(YearCalendarAdapter.DisplayMode.MULTI)
            }
            else -> {
                val dialog = BottomSheetDialog(activity)
                val binding = DialogBookVisibilityBinding.inflate(activity.layoutInflater)
                dialog.setContentView(binding.getRoot())
                binding.getRoot().setBackgroundColor(activity.backgroundColor2)
                binding.tvTitle.setTextColor(activity.onBackgroundColor)
                // The close text and the divider use the foreground color at 55% and 5% alpha, so
                // they sit lighter than the title on the sheet's background.
                binding.tvClose.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(activity.onBackgroundColor, 0.55f))
                binding.vDivider.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(activity.onBackgroundColor, 0.05f))
                val bookAdapter = BookVisibilityAdapter()
                binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
                binding.recyclerView.setAdapter(bookAdapter)
                // Books and selection are read once from the flows' current values, so the list
                // does not follow flow updates made while the sheet is open.
                val currentBooks = activity.reportConfigViewModel.listStateFlow.value
                val currentSelected = activity.reportConfigViewModel.selectedItemsFlow.value
                bookAdapter.books = currentBooks
                bookAdapter.selectedIds = currentSelected
                // The adapter is notified only after both books and selected ids are set, so the
                // first layout shows the selection already applied.
                bookAdapter.notifyDataSetChanged()
                bookAdapter.onToggleListener = com.valdelor.book.pkg.ui.report.BookFilterToggler(activity, bookAdapter)
                binding.tvClose.setOnClickListener(com.valdelor.book.pkg.ui.report.ReportClickListener(dialog, 2))
                dialog.show()
            }
        }
    }
}
