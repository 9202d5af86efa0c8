/*
 * Button click handler that cancels the dialog, whichever button was pressed.
 */
package net.jaltavia.color.chooser;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
