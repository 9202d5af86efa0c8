/*
 * Zero-argument callback whose two stored objects are read according to variant. Variant 0 passes
 * the second object, a LarkBaseDocument, to the first, a Function1. Any other variant takes the
 * device authorization code from the second object and hands it to the clipboard held in the
 * first.
 */
package com.valdelor.book.pkg.ui.export;

import androidx.compose.ui.platform.u2_2;
import androidx.compose.ui.platform.v0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.valdelor.panda.shared.larkbase.LarkBaseDeviceAuthorizationInfo;
import com.valdelor.panda.shared.larkbase.LarkBaseDocument;

public final class ExportCallbackTask implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The object types must match the variant, because invoke casts them unchecked and throws
     * ClassCastException on a mismatch.
     */
    public ExportCallbackTask(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ((Function1) this.first).invoke((LarkBaseDocument) second);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Copies the code to the clipboard
                    u2_2 clipboard = (u2_2) this.first;
                    String code = ((LarkBaseDeviceAuthorizationInfo) second).code;
                    ((v0_2) clipboard).a(code);
                    return Unit.INSTANCE;
                }
        }
    }
}
