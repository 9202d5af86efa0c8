/*
 * Restarts one LoginPage call during recomposition. It captures every argument of that call
 * together with the call's two changed-flag words. When Compose invokes it with a composer, it
 * repeats the same LoginPage call. The captured values are fixed at construction, so a rerun draws
 * the page with the inputs, option flags and callbacks of the composition that created this
 * instance. Fresh values arrive only when a new instance is built.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountScreenContent3 implements Function2 {
    public final Function0 onBack;
    public final String firstInput;
    public final Function1 onFirstInputChange;
    public final String secondInput;
    public final Function1 onSecondInputChange;
    public final String thirdInput;
    public final Function1 onThirdInputChange;
    public final boolean firstOption;
    public final Function1 onFirstOptionChange;
    public final boolean secondOption;
    public final Function1 onSecondOptionChange;
    public final boolean thirdOption;
    public final Function1 onThirdOptionChange;
    public final boolean fourthOption;
    public final Function1 onFourthOptionChange;
    public final boolean fifthOption;
    public final Function1 onFifthOptionChange;
    public final boolean sixthOption;
    public final Function1 onSixthOptionChange;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Changed-flag words of the captured call; changed gets the force bit added before reuse,
     * while changed1 only goes through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;

    public AccountScreenContent3(Function0 onBack, String firstInput, Function1 onFirstInputChange, String secondInput, Function1 onSecondInputChange, String thirdInput, Function1 onThirdInputChange, boolean firstOption, Function1 onFirstOptionChange, boolean secondOption, Function1 onSecondOptionChange, boolean thirdOption, Function1 onThirdOptionChange, boolean fourthOption, Function1 onFourthOptionChange, boolean fifthOption, Function1 onFifthOptionChange, boolean sixthOption, Function1 onSixthOptionChange, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int changed1) {
        this.onBack = onBack;
        this.firstInput = firstInput;
        this.onFirstInputChange = onFirstInputChange;
        this.secondInput = secondInput;
        this.onSecondInputChange = onSecondInputChange;
        this.thirdInput = thirdInput;
        this.onThirdInputChange = onThirdInputChange;
        this.firstOption = firstOption;
        this.onFirstOptionChange = onFirstOptionChange;
        this.secondOption = secondOption;
        this.onSecondOptionChange = onSecondOptionChange;
        this.thirdOption = thirdOption;
        this.onThirdOptionChange = onThirdOptionChange;
        this.fourthOption = fourthOption;
        this.onFourthOptionChange = onFourthOptionChange;
        this.fifthOption = fifthOption;
        this.onFifthOptionChange = onFifthOptionChange;
        this.sixthOption = sixthOption;
        this.onSixthOptionChange = onSixthOptionChange;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in bit 0 marks the rerun as forced, so LoginPage runs its body even if its
        // parameters compare equal; updateChangedFlags then normalizes the stored per-parameter
        // bits before they are passed again.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The composer from the first argument is the only value not taken from fields; the second
        // invoke argument is only cast, so the flags always come from the captured words.
        LoginPageKt.LoginPage(this.onBack, this.firstInput, this.onFirstInputChange, this.secondInput, this.onSecondInputChange, this.thirdInput, this.onThirdInputChange, this.firstOption, this.onFirstOptionChange, this.secondOption, this.onSecondOptionChange, this.thirdOption, this.onThirdOptionChange, this.fourthOption, this.onFourthOptionChange, this.fifthOption, this.onFifthOptionChange, this.sixthOption, this.onSixthOptionChange, this.onPrimaryClick, this.onSecondaryClick, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
