/*
 * Works like RootPageLauncher over a smaller set. Indexes 0 to 2 each name a page, and the default
 * branch sends 3 and every other value, negatives included, back to CHAPTER_EDIT_PAGE. Each invoke
 * makes one navigateBackTo call with the navigator given at construction and returns
 * Unit.INSTANCE.
 */
package com.valdelor.book.pkg.base;

import com.valdelor.book.pkg.compose.router.AppPages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.setup.ComposeNavController;

// Navigation callbacks of BaseComposeRootActivity, one page per index.
public final class RootPageLauncherExtra implements Function0 {
    /**
     * Fixed at construction, so it selects one of these four pages for the launcher's whole
     * lifetime.
     */
    public final int index;
    public final BaseComposeRootActivity activity;
    public final ComposeNavController navigator;

    public RootPageLauncherExtra(BaseComposeRootActivity activity, ComposeNavController navigator, int index) {
        this.index = index;
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (index) {
        case 0: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SETTINGS_EDITOR);
            return Unit.INSTANCE;
        }
        case 1: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.BAMBOO_CODEX);
            return Unit.INSTANCE;
        }
        case 2: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.BOOK_READ_DURATION_AND_SPEED_PAGE);
            return Unit.INSTANCE;
        }
        // Example: index 3, 10 or -1 all land here.
        default: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.CHAPTER_EDIT_PAGE);
            return Unit.INSTANCE;
        }
        }
    }
}
