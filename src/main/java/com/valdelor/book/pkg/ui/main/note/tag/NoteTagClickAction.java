/*
 * Packs four click handlers into one Function0, chosen by kind, and each handler branches on a
 * captured boolean. Kinds 0 and 1 leave selection mode in a favorite-note or tag-note selector
 * when the flag is set, and otherwise run the given action. Kind 2 runs one of two callbacks. Any
 * other kind either shows a confirm dialog carrying ClearAuthorizationAction or starts
 * OAuthUrlAction through VipGate.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import kotlin.jvm.functions.Function0;

import vipgate.VipGate;
import kotlin.Unit;
import app.util4.CommonUtilsKt;

import com.valdelor.book.pkg.ui.sync.ClearAuthorizationAction;
import com.valdelor.book.pkg.ui.sync.OAuthUrlAction;
import com.valdelor.book.pkg.ui.sync.SyncConfigViewModel;
import com.valdelor.panda.shared.base.BaseViewModel;
import com.valdelor.panda.shared.base.app.SelectorViewModel;
import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel;
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

public final class NoteTagClickAction implements Function0 {
    public final int kind;
    /**
     * This is the only condition the branches test; when it is true the first outcome runs and the
     * second never does.
     */
    public final boolean flag;
    public final Object fallback;
    public final Object target;

    /**
     * Kind must match the objects passed. Kind 0 needs a NoteFavoriteViewModel and kind 1 a
     * TagNoteViewModel. Any kind above 2 needs an AppConfigViewModel with a SyncConfigViewModel
     * target. Passing 2 here would make invoke cast the view model to Function0.
     */
    public NoteTagClickAction(boolean flag, BaseViewModel viewModel, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.fallback = viewModel;
        this.target = target;
    }

    /**
     * This constructor always uses kind 2: onTrue goes into target and onFalse into fallback.
     */
    public NoteTagClickAction(boolean flag, Function0 onTrue, Function0 onFalse) {
        this.kind = 2;
        this.flag = flag;
        this.target = onTrue;
        this.fallback = onFalse;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                SelectorViewModel favoriteSelector = (NoteFavoriteViewModel) this.fallback;
                Function0 favoriteAction = (Function0) this.target;
                // While selecting, the click only exits selection mode and the action is skipped.
                if (this.flag) {
                    favoriteSelector.exitSelecting();
                    return Unit.INSTANCE;
                }
                favoriteAction.invoke();
                return Unit.INSTANCE;
            case 1:
                SelectorViewModel tagSelector = (TagNoteViewModel) this.fallback;
                Function0 tagAction = (Function0) this.target;
                if (this.flag) {
                    tagSelector.exitSelecting();
                    return Unit.INSTANCE;
                }
                tagAction.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 onTrue = (Function0) this.target;
                Function0 onFalse = (Function0) this.fallback;
                if (this.flag) {
                    onTrue.invoke();
                    return Unit.INSTANCE;
                }
                onFalse.invoke();
                return Unit.INSTANCE;
            default:
                AppConfigViewModel appConfigViewModel = (AppConfigViewModel) this.fallback;
                SyncConfigViewModel syncConfig = (SyncConfigViewModel) this.target;
                if (this.flag) {
                    // Clearing the authorization is not run here; it is handed to the dialog as
                    // its last argument.
                    dialog.ConfirmDialogKt.showConfirmDialog("退出授权登录？", "", "取消", "退出", null, new ClearAuthorizationAction(syncConfig, 0));
                    return Unit.INSTANCE;
                }
                // VipGate.runIfVip, given the app config view model, decides whether
                // OAuthUrlAction runs.
                VipGate.runIfVip(appConfigViewModel, new OAuthUrlAction(syncConfig, 0));
                return Unit.INSTANCE;
        }
    }
}
