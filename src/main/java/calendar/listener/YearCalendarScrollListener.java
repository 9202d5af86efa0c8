/*
 * Watches a RecyclerView's scroll state for one YearCalendarView and calls YearCalendarView.e on
 * it only when scrolling settles. Scroll offsets are ignored.
 */
package calendar.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.YearCalendarView;

public final class YearCalendarScrollListener extends RecyclerView.OnScrollListener {

    public final YearCalendarView calendarView;

    public YearCalendarScrollListener(YearCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) { }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            // State 0 is RecyclerView's SCROLL_STATE_IDLE, so dragging and settling states fall
            // through to default.
            case 0: {
                YearCalendarView.e(calendarView);
                return;
            }
            default: return;
        }
    }
}
