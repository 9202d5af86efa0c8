/*
 * Renders a swipeable card list from sourceList inside Compose, in one of two variants chosen by
 * kind. Each variant remembers a card-content lambda once per composition slot. It rebuilds its
 * CardItemClickHandler over items and onItemClick only when either input changes. Both variants
 * then call the card list with a fixed config and fixed flags, or skip the group when the composer
 * declines to run it.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

import java.util.List;

public final class MemoryCardsContent implements kotlin.jvm.functions.Function2 {

    /**
     * 0 picks content variant 20 and click variant 1; any other value picks content variant 18 and
     * click variant 0.
     */
    public final int kind;

    /**
     * Handed straight to the card list call and not read anywhere else here.
     */
    public final ai.b_2 sourceList;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public MemoryCardsContent(
            ai.b_2 sourceList,
            List items,
            kotlin.jvm.functions.Function1 onItemClick,
            int kind) {
        this.kind = kind;
        this.sourceList = sourceList;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object content, Object changedFlags) {
        kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
        List items = this.items;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                int changed = (Integer) changedFlags;
                // Computed from the caller's flags and passed, with bit 0, to shouldExecute; for
                // example changed = 2 or 6 gives (x & 3) == 2 and so false, while changed = 1
                // gives true.
                boolean shouldCompose = (changed & 3) != 2;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    com.spartapps.swipeablecards.ui.g_2 config = new com.spartapps.swipeablecards.ui.g_2(0, 10, 94);
                    // The two remembered values are always read in this order, because the
                    // composer matches remembered values to slots by position.
                    Object rememberedContent = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // On the first composition the slot holds the empty marker, so the lambda is
                    // created and stored; later runs reuse it, since it captures nothing from
                    // here.
                    if (rememberedContent == empty) {
                        rememberedContent = new HomeContentLambda(20);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    kotlin.jvm.functions.Function2 cardContent = (kotlin.jvm.functions.Function2) rememberedContent;
                    // The non-short-circuit | makes both changed calls run every time, so the
                    // composer records onItemClick even when items has already changed.
                    boolean inputsChanged = composer.changedInstance(items) | composer.changed(onItemClick);
                    Object rememberedClick = composer.rememberedValue();
                    // Rebuilt when either input changed, so a click never uses an old list or
                    // callback.
                    if (inputsChanged || rememberedClick == empty) {
                        rememberedClick = new CardItemClickHandler(1, items, onItemClick);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    kotlin.jvm.functions.Function1 onCardClick = (kotlin.jvm.functions.Function1) rememberedClick;
                    com.spartapps.swipeablecards.ui.lazy.e_2.a(sourceList, config, cardContent, onCardClick, composer, 196672);
                } else {
                    // When shouldExecute declines, the group's previous output is kept.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Mirrors case 0 step for step; only the content and click variants differ.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                int changed = (Integer) changedFlags;
                boolean shouldCompose = (changed & 3) != 2;
                if (composer.shouldExecute(shouldCompose, 1 & changed)) {
                    com.spartapps.swipeablecards.ui.g_2 config = new com.spartapps.swipeablecards.ui.g_2(0, 10, 94);
                    Object rememberedContent = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedContent == empty) {
                        rememberedContent = new HomeContentLambda(18);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    kotlin.jvm.functions.Function2 cardContent = (kotlin.jvm.functions.Function2) rememberedContent;
                    boolean inputsChanged = composer.changedInstance(items) | composer.changed(onItemClick);
                    Object rememberedClick = composer.rememberedValue();
                    if (inputsChanged || rememberedClick == empty) {
                        rememberedClick = new CardItemClickHandler(0, items, onItemClick);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    kotlin.jvm.functions.Function1 onCardClick = (kotlin.jvm.functions.Function1) rememberedClick;
                    com.spartapps.swipeablecards.ui.lazy.e_2.a(sourceList, config, cardContent, onCardClick, composer, 196672);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
