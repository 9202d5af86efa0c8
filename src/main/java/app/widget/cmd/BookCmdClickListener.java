package app.widget.cmd;

import android.view.View;

import androidx.room.coroutines.CapturedValueAction;

import app.core.UiHelpersKt;

import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView;

/**
 * Routes a click to the view's listener: 0 add, 1 edit, 2 delete, 3 move, 4 dismiss; with no
 * listener set, nothing is called.
 */
public final class BookCmdClickListener implements View.OnClickListener {

    public final BookCmdView view;
    public final int action;

    /**
     * action picks the branch in onClick; values outside 0 to 4 reach the confirmation dialog.
     */
    public BookCmdClickListener(BookCmdView view, int action){
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        int action = this.action;
        BookCmdView view = this.view;
        switch (action){
            case 0:
                BookCmdListener addListener = view.listener;
                if (addListener != null) {
                    addListener.onAdd();
                }
                return;
            case 1:
                BookCmdListener editListener = view.listener;
                if (editListener != null) {
                    editListener.onEdit();
                }

                break;
            case 2:
                BookCmdListener deleteListener = view.listener;
                if (deleteListener != null) {
                    deleteListener.onDelete();
                }

                break;
            case 3:
                BookCmdListener moveListener = view.listener;
                if (moveListener != null) {
                    moveListener.onMove();
                }

                break;
            case 4:
                BookCmdListener dismissListener = view.listener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }

                break;
            // Any other action shows a delete confirmation instead of calling the listener; the
            // dialog's callback is a CapturedValueAction built from the view and 4.
            default:
                String message = "删除操作不可撤销，删除书籍将会一同删除对应的书简等数据，确认要删除吗？";


                UiHelpersKt.showConfirmDialog(null,message,null,"删除",null,new CapturedValueAction(view,4),21);


                break;
        }
    }
}
