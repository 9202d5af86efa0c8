/*
 * Two composable bodies share one class, and the constructor picks which one runs. The
 * BambooCodexRarity form (variant 0) draws RarityBadge with a mask rebuilt from 1. The
 * MutableState form (variant 1) emits an m0_2.r call whose onClick is a ResetStateAction built
 * around that state. rarityOrLambda holds either object and is cast back according to variant.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import androidx.compose.material3.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.valdelor.panda.shared.domain.codex.BambooCodexRarity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CodexRarityLambda implements Function2 {

    public final int variant;

    /**
     * Holds a BambooCodexRarity for variant 0 and a MutableState otherwise, so the cast in invoke
     * depends on which constructor was used.
     */
    public final Object rarityOrLambda;

    public CodexRarityLambda(MutableState state) {
        this.variant = 1;
        this.rarityOrLambda = state;
    }

    /**
     * The flags value is not stored; only the rarity is kept.
     */
    public CodexRarityLambda(BambooCodexRarity bambooCodexRarity, int flags) {
        this.variant = 0;
        this.rarityOrLambda = bambooCodexRarity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                BambooCodexRarity bambooCodexRarity = (BambooCodexRarity) this.rarityOrLambda;
                Composer composer = (Composer) composerArg;
                BambooCodexComposablesKt.RarityBadge(bambooCodexRarity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) this.rarityOrLambda;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                // Receives whether the low two bits of changed differ from 2, plus bit 0. For
                // example, changed 2 yields (false, 0), so the body may be skipped, and
                // skipToGroupEnd then skips the group's recorded content.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // remember the click action so it is created only once per composition
                    Object remembered = composerImpl.rememberedValue();
                    // Composer's Empty marker means nothing has been remembered yet. Because no
                    // key is involved, a later invocation with a different MutableState keeps the
                    // action that captured the first state.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ResetStateAction(state, 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // onClick is passed first and CodexButtonContents.buttonContent later in the
                    // argument list; the two int constants are passed unchanged.
                    m0_2.r(onClick, null, false, null, null, null, CodexButtonContents.buttonContent, composerImpl, 805306374, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
