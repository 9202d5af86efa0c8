/*
 * Binds one TagWithNoteInfo and its edit, delete and share callbacks so that PopupUtils.TagItem
 * can be invoked later as a (composer, changed) function. The incoming changed value is ignored
 * and replaced by updateChangedFlags(1), so TagItem always gets the same mask.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import popup.PopupUtils;
import kotlin.Unit;

public final class TagNoteInfoLambda implements Function2 {

    public final TagWithNoteInfo tagInfo;

    public final Function0 onEdit;

    public final Function0 onDelete;

    public final Function0 onShare;

    /**
     * The trailing flags argument is not stored; the other four values are kept as given.
     */
    public TagNoteInfoLambda(TagWithNoteInfo tagWithNoteInfo, Function0 onEdit, Function0 onDelete, Function0 onShare, int flags) {
        this.tagInfo = tagWithNoteInfo;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PopupUtils.TagItem(this.tagInfo, this.onEdit, this.onDelete, this.onShare, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
