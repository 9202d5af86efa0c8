/*
 * Handles the two SelectToolbar buttons, picked by action: 0 toggles select-all, and any other
 * value reports a cancel.
 */
package app.cover;

import android.view.View;

import com.valdelor.book.pkg.ui.widget.SelectToolbar;

import app.func.Function0;
import app.func.Function1;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final SelectToolbar toolbar;

    public ToolbarClickListener(SelectToolbar selectToolbar, int i) {
        this.action = i;
        this.toolbar = selectToolbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SelectToolbar selectToolbar = this.toolbar;
                Function1 function1 = selectToolbar.onSelectListener;
                if (function1 != null) {
                    // The ^= flips allSelected before its new value goes to the listener. The
                    // label then shows "反选" (invert selection) while all are selected and "全选"
                    // (select all) otherwise. Without a listener, neither the flag nor the label
                    // changes.
                    function1.invoke(Boolean.valueOf(selectToolbar.allSelected ^= true));
                    selectToolbar.binding.tvSelect.setText(selectToolbar.allSelected ? "反选" : "全选");
                }
                return;
            }
            default: {
                Function0 function0 = this.toolbar.onCancelListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
        }
    }
}
