/*
 * Lets three composable call sites be held and invoked as a Function2 that takes a Composer and an
 * Integer of change flags. caseIndex is fixed at construction and picks the body: 0 forwards the
 * stored UserViewModel and Function0 to LoginPageKt.LoginRoute, 1 forwards them to
 * ResetPwdPageKt.ResetPwdScreen, and any other value reads target as a String and callback as a
 * Function1. Each branch casts the loosely typed fields back, so it depends on the constructor
 * that paired them.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.material3.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valdelor.panda.shared.viewmodel.user.UserViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountActionLambda implements Function2 {
    public final int caseIndex;
    public final Object target;
    public final Function callback;

    /**
     * caseIndex must be 0 or 1 with this constructor, because any other value reaches the default
     * branch, which casts target to String and would throw ClassCastException.
     */
    public AccountActionLambda(UserViewModel userViewModel, Function0 function0, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = userViewModel;
        this.callback = function0;
    }

    /**
     * Fixes caseIndex at 2, so invoke always takes the default branch.
     */
    public AccountActionLambda(String text, Function1 function1) {
        this.caseIndex = 2;
        this.target = text;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Function callback = this.callback;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                {
                    UserViewModel userViewModel = (UserViewModel) target;
                    Function0 function0 = (Function0) callback;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LoginPageKt.LoginRoute(userViewModel, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UserViewModel userViewModel = (UserViewModel) target;
                    Function0 function0 = (Function0) callback;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ResetPwdPageKt.ResetPwdScreen(userViewModel, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) target;
                    Function1 function1 = (Function1) callback;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // A low two-bit value of 2 means nothing changed, so changed = 2 makes
                    // shouldCompose false, while changed = 0 or 3 makes it true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Empty text opens a group under a different key and emits nothing, and
                        // both paths reach the shared endReplaceGroup.
                        if (text.length() > 0) {
                            composerImpl.startReplaceGroup(1178341264);
                            boolean callbackChanged = composerImpl.changed(function1);
                            Object remembered = composerImpl.rememberedValue();
                            // Builds a new CallbackAction only when function1 changed or the slot
                            // still holds Composer.Companion.getEmpty(), as on first composition;
                            // a recomposition with the same function1 breaks out and keeps the old
                            // object.
                            remember: {
                                if (!callbackChanged) {
                                    if (remembered != Composer.Companion.getEmpty()) {
                                        break remember;
                                    }
                                }
                                remembered = new CallbackAction(function1, 0);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            m0_2.i(onClick, null, false, null, null, AccountComposableSingletons.iconButtonContent, composerImpl, 1572864, 62);
                        } else {
                            composerImpl.startReplaceGroup(1168347329);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
