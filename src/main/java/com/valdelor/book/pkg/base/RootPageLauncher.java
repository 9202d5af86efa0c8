/*
 * Maps a fixed index to one app page and, when invoked, asks the root activity to navigate back to
 * that page through the given navigation controller. The index, activity and controller are all
 * set once in the constructor, so a launcher always triggers the same navigation, however often
 * invoke is called. Indexes 0 to 28 each have their own page, and every other value falls to the
 * default branch. No page here repeats, and none appears in RootPageLauncherExtra or
 * RootPageLauncherMore.
 */
package com.valdelor.book.pkg.base;

import com.valdelor.book.pkg.compose.router.AppPages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.setup.ComposeNavController;

// Navigation callbacks of BaseComposeRootActivity, one page per index.
public final class RootPageLauncher implements Function0 {
    /**
     * The number selects the page and has meaning only against this switch, so renumbering a case
     * changes where every launcher built with that number goes.
     */
    public final int index;
    public final BaseComposeRootActivity activity;
    /**
     * Passed unchanged to navigateBackTo on each invoke; the launcher never reads it itself.
     */
    public final ComposeNavController navigator;

    public RootPageLauncher(BaseComposeRootActivity activity, ComposeNavController navigator, int index) {
        this.index = index;
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Every branch makes one navigateBackTo call and returns Unit.INSTANCE, so the result
        // tells the caller nothing about which page was chosen.
        switch (index) {
        case 0: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.NOTE_FAVORITE);
            return Unit.INSTANCE;
        }
        case 1: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SOURCE_BOOKS);
            return Unit.INSTANCE;
        }
        case 2: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SETTINGS_MAIN);
            return Unit.INSTANCE;
        }
        case 3: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.USER_RESET_PWD);
            return Unit.INSTANCE;
        }
        case 4: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.WIDGET_LIST);
            return Unit.INSTANCE;
        }
        // Example: new RootPageLauncher(activity, nav, 5).invoke() matches this case and navigates
        // back to READING_TIMER.
        case 5: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.READING_TIMER);
            return Unit.INSTANCE;
        }
        case 6: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SYNC_BAIDU);
            return Unit.INSTANCE;
        }
        case 7: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.WIDGET_CONFIG_REVIEW);
            return Unit.INSTANCE;
        }
        case 8: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.VIP);
            return Unit.INSTANCE;
        }
        case 9: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SYNC_QUARK);
            return Unit.INSTANCE;
        }
        case 10: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.UPDATE_LOG);
            return Unit.INSTANCE;
        }
        case 11: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.QUICK_TIMER_TILES);
            return Unit.INSTANCE;
        }
        case 12: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.WIDGET_CONFIG_NOTE);
            return Unit.INSTANCE;
        }
        case 13: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.CHART_BOOK_LIST);
            return Unit.INSTANCE;
        }
        // Cases are not ordered by page name or area, so find a page by its constant rather than
        // guessing its index. Index 14 is BOOK_INFO_CHANGE_PAGE, while BOOK_DETAIL sits in the
        // default branch.
        case 14: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.BOOK_INFO_CHANGE_PAGE);
            return Unit.INSTANCE;
        }
        // Index 15 passes SETTINGS, a different constant from the SETTINGS_MAIN used at index 2,
        // so pick the index by the exact constant needed.
        case 15: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SETTINGS);
            return Unit.INSTANCE;
        }
        case 16: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.NOTE_IMPORT);
            return Unit.INSTANCE;
        }
        case 17: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.TAG_NOTE);
            return Unit.INSTANCE;
        }
        case 18: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SEARCH_UNIFIED);
            return Unit.INSTANCE;
        }
        case 19: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.TAG_SELECTOR);
            return Unit.INSTANCE;
        }
        case 20: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SHARE_BOOK);
            return Unit.INSTANCE;
        }
        case 21: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.READ_APP_USAGE_SUPPLEMENT);
            return Unit.INSTANCE;
        }
        case 22: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.NOTE_TAG);
            return Unit.INSTANCE;
        }
        case 23: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.CLIPBOARD_IMPORT);
            return Unit.INSTANCE;
        }
        case 24: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SEARCH_REMOTE);
            return Unit.INSTANCE;
        }
        case 25: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.USER_LOGIN);
            return Unit.INSTANCE;
        }
        case 26: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.ATTACH_BOOK_LIST);
            return Unit.INSTANCE;
        }
        case 27: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.STATUS_BOOKS);
            return Unit.INSTANCE;
        }
        // 28 is the highest numbered case, so adding a page as case 29 would take index 29 away
        // from the default branch.
        case 28: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SYNC_LOG);
            return Unit.INSTANCE;
        }
        // Reached for 29 and above and for negative indexes, so no index is rejected. Index 29 and
        // index -1 both navigate back to BOOK_DETAIL.
        default: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.BOOK_DETAIL);
            return Unit.INSTANCE;
        }
        }
    }
}
