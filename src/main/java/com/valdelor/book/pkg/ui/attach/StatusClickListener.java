/*
 * Handles a click on the target AttachStatusFragment with an action chosen by variant. Variant 0
 * passes the fragment's lifecycle scope and a new AttachStatusFragment$initView$6$1 to
 * kotlinx.coroutines.h_2.l. Variants 1 to 4 call selectStatus on getViewModel3 with WANT, READING,
 * FINISHED and NEXT_TIME, the same 1-to-4 numbering that AttachStatusSwitchMap uses.
 */
package com.valdelor.book.pkg.ui.attach;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.valdelor.panda.shared.domain.status.ReadStatus;

public final class StatusClickListener implements View.OnClickListener {
    public final int variant;
    public final AttachStatusFragment target;

    /**
     * variant is fixed for the listener's lifetime, so each distinct action needs its own
     * instance.
     */
    public StatusClickListener(AttachStatusFragment attachStatusFragment, int i2) {
        variant = i2;
        target = attachStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        AttachStatusFragment target = this.target;
        switch (variant) {
            case 0:
                {
                    AttachStatusFragment.Launcher launcher = AttachStatusFragment.INSTANCE;
                    kotlinx.coroutines.h_2.l(LifecycleOwnerKt.getLifecycleScope(target), null, null,
                            new AttachStatusFragment$initView$6$1(target, null), 3);
                    return;
                }
            case 1:
                {
                    AttachStatusFragment.Launcher launcher = AttachStatusFragment.INSTANCE;
                    target.getViewModel3().selectStatus(ReadStatus.Status.WANT);
                    return;
                }
            case 2:
                {
                    AttachStatusFragment.Launcher launcher = AttachStatusFragment.INSTANCE;
                    target.getViewModel3().selectStatus(ReadStatus.Status.READING);
                    return;
                }
            case 3:
                {
                    AttachStatusFragment.Launcher launcher = AttachStatusFragment.INSTANCE;
                    target.getViewModel3().selectStatus(ReadStatus.Status.FINISHED);
                    return;
                }
            case 4:
                {
                    AttachStatusFragment.Launcher launcher = AttachStatusFragment.INSTANCE;
                    target.getViewModel3().selectStatus(ReadStatus.Status.NEXT_TIME);
                    return;
                }
            // Every variant not matched above selects ABORTED, so 5, 9 and -1 all give ABORTED;
            // AttachStatusSwitchMap numbers ABORTED as 5.
            default:
                {
                    AttachStatusFragment.Launcher launcher = AttachStatusFragment.INSTANCE;
                    target.getViewModel3().selectStatus(ReadStatus.Status.ABORTED);
                    return;
                }
        }
    }
}
