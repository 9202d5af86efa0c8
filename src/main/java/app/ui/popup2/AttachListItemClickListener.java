/*
 * Click callback for the rows of an AttachListPopupView: a click on any row checks flag c on the
 * popup's field a and calls d() only when that flag is set.
 */
package app.ui.popup2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.lxj.easyadapter.e_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;

public final class AttachListItemClickListener extends e_2 {
    public final AttachListPopupView popupView;

    public AttachListItemClickListener(AttachListPopupView attachListPopupView, PopupListAdapter popupListAdapter) {
        this.popupView = attachListPopupView;
    }

    /**
     * The view, holder and position arguments are not read, so every row behaves alike.
     */
    @Override
    public final void a(View view, ViewHolder holder, int position) {
        int popupConstant = AttachListPopupView.B;
        BasePopupView basePopupView = this.popupView;
        if (basePopupView.a.c) {
            basePopupView.d();
        }
    }
}
