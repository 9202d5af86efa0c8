/*
 * A zero-argument click action that passes the stored TagWithNoteInfo to the stored onSelect
 * callback and returns Unit. Variant 0, 1 and every other value take the same path, so variant
 * does not change what happens.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TagInfoClickAction implements Function0 {

    public final int variant;

    public final Function1 onSelect;

    public final TagWithNoteInfo tagInfo;

    public TagInfoClickAction(Function1 onSelect, TagWithNoteInfo tagWithNoteInfo, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.tagInfo = tagWithNoteInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Whatever onSelect returns is discarded; the caller always receives Unit.
                this.onSelect.invoke(this.tagInfo);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.tagInfo);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.tagInfo);
                return Unit.INSTANCE;
        }
    }
}
