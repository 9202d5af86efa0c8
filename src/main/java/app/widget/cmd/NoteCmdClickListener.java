/*
 * Dispatches a click on a note command view according to an action code fixed at construction.
 * Codes 0 to 4 call share, copy, pin, remove or cancel on the view's current listener, and with no
 * listener set the click does nothing. The listener is read at click time, so one set after this
 * object is built still receives clicks.
 */
package app.widget.cmd;

import android.view.View;

import androidx.room.coroutines.CapturedValueAction;

import app.core.UiHelpersKt;

import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView;

public final class NoteCmdClickListener implements View.OnClickListener {

    public final NoteCmdView view;
    public final int action;

    public NoteCmdClickListener(NoteCmdView view, int action){
        this.view = view;
        this.action=action;
    }

    @Override
    public final void onClick(View clicked) {

        // Since the action is fixed per object, each command button on a view needs its own
        // listener instance.
        switch (this.action){

            case 0:
                NoteCmdListener lsn = this.view.listener;
                if(lsn!=null){
                    lsn.onShare();
                }
                break;
            case 1:
                NoteCmdListener lsn2 = this.view.listener;
                if(lsn2!=null){
                    lsn2.onCopy();
                }
                break;
            case 2:
                NoteCmdListener lsn3 = this.view.listener;
                if(lsn3!=null){
                    lsn3.onPin();
                }
                break;
            case 3:
                NoteCmdListener lsn4 = this.view.listener;
                if(lsn4!=null){
                    lsn4.onRemove();
                }
                break;
            case 4:
                NoteCmdListener lsn5 = this.view.listener;
                if(lsn5!=null){
                    lsn5.onCancel();
                }
                break;
            // Actions outside 0 to 4 show a delete confirmation whose callback is a CapturedValueAction built from
            // the view and 5.
            default:
                String message = "删除操作不可撤销，确认要删除吗？";

                // No listener method runs here directly; any further step happens only through the
                // dialog's CapturedValueAction callback.
                UiHelpersKt.showConfirmDialog(null,message,null,"删除",null,new CapturedValueAction(this.view,5),21);

                break;
        }
    }
}
