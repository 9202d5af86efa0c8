/*
 * Captures every argument of UiHelpersKt.tagSelectionScreen so the Compose runtime can re-run that
 * screen as a two-argument callback. invoke takes the composer from its first argument and derives
 * flags from the stored changed value. It then passes through, unchanged, the tag lists,
 * editability, tag type and the add, select, remove, rename, reorder and done handlers.
 */
package app.compose.callbacks;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;

import app.core.UiHelpersKt;

import com.valdelor.panda.shared.domain.tag.TagType;

import java.util.List;

import wj.y_2;

public final class TagEditContent implements jk.n_2 {
    public final boolean editable;
    public final jk.a_2 onAddTag;
    public final jk.a_2 onDone;
    public final jk.k_2 onTagRemove;
    public final jk.k_2 onTagRename;
    public final jk.k_2 onTagReorder;
    public final jk.k_2 onTagSelect;
    public final List selectedTags;
    public final List tags;
    public final TagType tagType;
    public final int changed;

    public TagEditContent(List tags, List selectedTags, boolean editable, TagType tagType, jk.a_2 onAddTag, jk.k_2 onTagSelect, jk.k_2 onTagRemove, jk.k_2 onTagRename, jk.k_2 onTagReorder, jk.a_2 onDone, int changed) {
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
        o_2 composable = (o_2) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is set on the caller's flags before u_2.K, so changed 0b110 becomes 0b111; the
        // runtime's own changed argument is unboxed but otherwise not used.
        int n = u_2.K(this.changed | 1);
        UiHelpersKt.tagSelectionScreen(this.tags, this.selectedTags, this.editable, this.tagType, this.onAddTag, this.onTagSelect, this.onTagRemove, this.onTagRename, this.onTagReorder, this.onDone, composable, n);
        return y_2.a;
    }
}
