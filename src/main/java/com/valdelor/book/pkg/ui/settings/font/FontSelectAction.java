/*
 * Binds a FontInfo to a callback so the pair can be passed around as a no-argument action;
 * invoking it hands the stored font to onFont and returns Unit, whatever actionId holds.
 */
package com.valdelor.book.pkg.ui.settings.font;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FontSelectAction implements Function0 {
    public final int actionId;
    public final Function1 onFont;
    /**
     * The reference is fixed at construction, so every invocation passes this same instance.
     */
    public final FontInfo font;

    public FontSelectAction(Function1 function1, FontInfo fontInfo, int i) {
        this.actionId = i;
        this.onFont = function1;
        this.font = fontInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.onFont.invoke(this.font);
                return Unit.INSTANCE;
            case 1:
                this.onFont.invoke(this.font);
                return Unit.INSTANCE;
            default:
                this.onFont.invoke(this.font);
                return Unit.INSTANCE;
        }
    }
}
