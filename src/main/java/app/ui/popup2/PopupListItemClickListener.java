/*
 * Row click callback shared by bottom and center list popups and chosen by id: 0 treats the popup
 * as a BottomListPopupView, and any other id treats it as a CenterListPopupView. Each branch may
 * record the clicked position and redraw the adapter, then calls d() when the popup's a.c flag is
 * set.
 */
package app.ui.popup2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.lxj.easyadapter.e_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;

public final class PopupListItemClickListener extends e_2 {
    public final int $id;
    public final PopupListAdapter $this_apply;
    public final BasePopupView popupView;

    /**
     * The popup must match the id, or the cast in a() throws ClassCastException, as with id 0
     * paired with a CenterListPopupView.
     */
    public PopupListItemClickListener(BasePopupView basePopupView, PopupListAdapter popupListAdapter, int i) {
        this.$id = i;
        this.popupView = basePopupView;
        this.$this_apply = popupListAdapter;
    }

    // Stores the picked position when checking is enabled, then dismisses if configured.
    @Override
    public final void a(View v, ViewHolder holder, int position) {
        switch (this.$id) {
            case 0:
                BottomListPopupView bottomPopup = (BottomListPopupView) this.popupView;
                PopupListAdapter bottomAdapter = this.$this_apply;
                int bottomConstant = BottomListPopupView.z;
                // A value of -1 leaves y untouched and skips the redraw; otherwise, with y at 2
                // and position 5 clicked, y becomes 5 and every row is rebound through
                // notifyDataSetChanged().
                if (bottomPopup.y != -1) {
                    bottomPopup.y = position;
                    bottomAdapter.notifyDataSetChanged();
                }
                if (bottomPopup.a.c) {
                    bottomPopup.d();
                    return;
                }
                return;
            default:
                CenterListPopupView centerPopup = (CenterListPopupView) this.popupView;
                PopupListAdapter centerAdapter = this.$this_apply;
                int centerConstant = CenterListPopupView.y;
                // Same rule on field x: only a value other than -1 is replaced by the clicked
                // position.
                if (centerPopup.x != -1) {
                    centerPopup.x = position;
                    centerAdapter.notifyDataSetChanged();
                }
                if (centerPopup.a.c) {
                    centerPopup.d();
                    return;
                }
                return;
        }
    }
}
