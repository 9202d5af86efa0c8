/*
 * Runnable that performs one of two actions on a PartShadowPopupView, chosen by the id given at
 * construction: ids 0 and 1 both call t(), and any other id runs the guarded sequence below.
 */
package app.ui.popup2;

import com.lxj.xpopup.impl.PartShadowPopupView;

public final class PartShadowShowTask implements Runnable {
    public final int $id;
    public final PartShadowPopupView $this_apply;

    public PartShadowShowTask(PartShadowPopupView partShadowPopupView, int i) {
        this.$id = i;
        this.$this_apply = partShadowPopupView;
    }

    @Override
    public final void run() {
        switch (this.$id) {
            case 0:
                PartShadowPopupView partShadowPopupView = this.$this_apply;
                partShadowPopupView.t();
                return;
            case 1:
                PartShadowPopupView partShadowPopupView2 = this.$this_apply;
                partShadowPopupView2.t();
                return;
            default:
                // Runs the show steps once, then makes the content visible.
                PartShadowPopupView shadowPopup = this.$this_apply;
                // The field t, distinct from the method t(), is set before the calls, so any later
                // run skips l(), j() and g().
                if (!shadowPopup.t) {
                    shadowPopup.t = true;
                    shadowPopup.l();
                    shadowPopup.j();
                    shadowPopup.g();
                }
                // This runs on every pass, so a repeated run only sets alpha back to 1.0f, fully
                // opaque.
                shadowPopup.getPopupImplView().setAlpha(1.0f);
                return;
        }
    }
}
