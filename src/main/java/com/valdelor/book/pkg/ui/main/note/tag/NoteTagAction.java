/*
 * Bundles four no-argument callbacks for the note tag screens into one Function0. The kind picks
 * the branch, and three untyped slots hold the captured values. invoke casts those slots to the
 * types its branch expects, so wrongly typed arguments fail with ClassCastException only when the
 * action runs. Kind 1 shows a dialog or the VIP page, and kind 2 opens an edit dialog prefilled
 * with a tag's name. Any other kind submits non-blank text and hides its dialog.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import user.UserVip;

import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.panda.shared.base.app.AppTagViewModel;
import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class NoteTagAction implements Function0 {
    /**
     * Kinds 0, 1 and 2 have their own cases. Every other value takes the submit branch, such as
     * the 3 that NoteTagDialogLambda passes.
     */
    public final int kind;
    /**
     * Each slot means something different per kind; for kind 1 the three slots are the config view
     * model, the tag view model and the dialog visibility state.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter order differs from the field order: first comes before kind, then second and
     * third.
     */
    public NoteTagAction(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Deletes the row's tag in a coroutine of the scope; nothing is updated here.
                DeleteNoteTagKt.launchDeleteNoteTag((CoroutineScope) first, (TagWithNoteInfo) second, (NoteTagViewModel) third);
                return Unit.INSTANCE;
            case 1:
                AppConfigViewModel appConfigViewModel = (AppConfigViewModel) first;
                AppTagViewModel appTagViewModel = (AppTagViewModel) second;
                MutableState dialogVisible = (MutableState) third;
                // Users without VIP may only keep fewer than five tags.
                if (UserVip.isVipUser((User) appConfigViewModel.getUserFlow().getValue()) || ((List) appTagViewModel.getNoteTags().getValue()).size() < 5) {
                    dialogVisible.setValue(true);
                } else {
                    VipActivity.Companion companion = VipActivity.Companion;
                    companion.getClass();
                    VipActivity.Companion.launchVipPage();
                }
                return Unit.INSTANCE;
            case 2:
                Tag tag = (Tag) first;
                MutableState nameState = (MutableState) second;
                MutableState editVisible = (MutableState) third;
                // A null tag and a tag with a null name both leave the name empty, so nameState
                // never receives null.
                String name = "";
                if (tag != null && (name = tag.getName()) == null) {
                    name = "";
                }
                nameState.setValue(name);
                editVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Function1 onSubmit = (Function1) first;
                State textState = (MutableState) second;
                MutableState visibleState = (MutableState) third;
                // Blank text, meaning empty or only whitespace, does nothing: onSubmit is not
                // called and the dialog stays visible.
                if (!kotlin.text.StringsKt.isBlank((String) textState.getValue())) {
                    onSubmit.invoke(
                            (String) textState.getValue());
                    // The dialog is hidden only after onSubmit returns, so if onSubmit throws, the
                    // dialog stays open.
                    visibleState.setValue(false);
                }
                return Unit.INSTANCE;
        }
    }
}
