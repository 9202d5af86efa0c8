package app.compose.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.UiHelpersKt;

import com.valdelor.panda.shared.domain.tag.TagType;

import java.util.List;

import kotlin.Unit;

/**
 * Shows the tag selection screen with the lists, flags and callbacks captured at construction.
 */
public final class TagEditContent implements kotlin.jvm.functions.Function2 {
    public final boolean editable;
    public final kotlin.jvm.functions.Function0 onAddTag;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onTagRemove;
    public final kotlin.jvm.functions.Function1 onTagRename;
    public final kotlin.jvm.functions.Function1 onTagReorder;
    public final kotlin.jvm.functions.Function1 onTagSelect;
    public final List selectedTags;
    public final List tags;
    public final TagType tagType;
    public final int changed;

    public TagEditContent(List tags, List selectedTags, boolean editable, TagType tagType, kotlin.jvm.functions.Function0 onAddTag, kotlin.jvm.functions.Function1 onTagSelect, kotlin.jvm.functions.Function1 onTagRemove, kotlin.jvm.functions.Function1 onTagRename, kotlin.jvm.functions.Function1 onTagReorder, kotlin.jvm.functions.Function0 onDone, int changed) {
        this.tags = tags;
        this.selectedTags = selectedTags;
        this.editable = editable;
        this.tagType = tagType;
        this.onAddTag = onAddTag;
        this.onTagSelect = onTagSelect;
        this.onTagRemove = onTagRemove;
        this.onTagRename = onTagRename;
        this.onTagReorder = onTagReorder;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // changedObject must be a non-null Integer or unboxing throws. Its value is otherwise
        // unused.
        Composer composable = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored changed value is passed on with bit 0 set, in place of the incoming one. For
        // example, changed 4 becomes 5 before u_2.K.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiHelpersKt.tagSelectionScreen(this.tags, this.selectedTags, this.editable, this.tagType, this.onAddTag, this.onTagSelect, this.onTagRemove, this.onTagRename, this.onTagReorder, this.onDone, composable, n);
        return Unit.INSTANCE;
    }
}
