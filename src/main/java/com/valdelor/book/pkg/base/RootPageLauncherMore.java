/*
 * Follows the same pattern as RootPageLauncher with a different page set. The constructor fixes an
 * index, an activity and a navigation controller, and each invoke asks the activity to navigate
 * back to the page the index selects, then returns Unit.INSTANCE. Indexes 0 to 28 each have a
 * case, and any other value takes the default branch to STAR_BOOKS. None of these pages is used by
 * RootPageLauncher or RootPageLauncherExtra, and no page here repeats.
 */
package com.valdelor.book.pkg.base;

import com.valdelor.book.pkg.compose.router.AppPages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.setup.ComposeNavController;

// Navigation callbacks of BaseComposeRootActivity, one page per index.
public final class RootPageLauncherMore implements Function0 {
    /**
     * Final and set only in the constructor, so a launcher keeps its page. The same number maps
     * elsewhere in another launcher class: 0 is NOTE_FAVORITE in RootPageLauncher but AUTHOR_BOOKS
     * here.
     */
    public final int index;
    /**
     * The activity whose navigateBackTo does the navigation; invoke does none of its own.
     */
    public final BaseComposeRootActivity activity;
    public final ComposeNavController navigator;

    public RootPageLauncherMore(BaseComposeRootActivity activity, ComposeNavController navigator, int index) {
        this.index = index;
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Makes one navigateBackTo call per invoke and ignores its result, so repeated invokes
        // repeat the same call.
        switch (index) {
        case 0: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.AUTHOR_BOOKS);
            return Unit.INSTANCE;
        }
        case 1: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.TAG_BOOKS);
            return Unit.INSTANCE;
        }
        case 2: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.WECHAT_LOGIN_WEB);
            return Unit.INSTANCE;
        }
        case 3: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SYNC_A_DRIVE);
            return Unit.INSTANCE;
        }
        case 4: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SETTINGS_MEMORY_TAB_SORT);
            return Unit.INSTANCE;
        }
        // Example: a launcher built with index 5 matches here and passes SETTINGS_TIMER, while
        // index 12 passes SETTINGS_FONT.
        case 5: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SETTINGS_TIMER);
            return Unit.INSTANCE;
        }
        case 6: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SYNC_LOCAL);
            return Unit.INSTANCE;
        }
        case 7: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.ATTACH_TAG);
            return Unit.INSTANCE;
        }
        case 8: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.NOTE_DETAIL);
            return Unit.INSTANCE;
        }
        case 9: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SYNC_MAIN);
            return Unit.INSTANCE;
        }
        case 10: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.THEME_MARKET);
            return Unit.INSTANCE;
        }
        case 11: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.READING_PERSONA_WEB);
            return Unit.INSTANCE;
        }
        case 12: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SETTINGS_FONT);
            return Unit.INSTANCE;
        }
        case 13: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.BOOK_LIST_DETAIL);
            return Unit.INSTANCE;
        }
        // Index 14 passes READ_APP, and READ_APP_USAGE_DETAIL at 22 is a separate case with its
        // own constant.
        case 14: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.READ_APP);
            return Unit.INSTANCE;
        }
        case 15: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.MEMORY_NOTE_AMPLIFY);
            return Unit.INSTANCE;
        }
        case 16: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.ARCHIVED_BOOK);
            return Unit.INSTANCE;
        }
        case 17: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.WIDGET_CONFIG_RECORD);
            return Unit.INSTANCE;
        }
        case 18: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.LARK_BASE_EXPORT_DEMO);
            return Unit.INSTANCE;
        }
        case 19: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.SYNC_WEB_DAV);
            return Unit.INSTANCE;
        }
        // ATTACH_STATUS at 20, ATTACH_BOOK at 24 and ATTACH_TAG at 7 are separate cases, so
        // related pages are spread through the switch rather than grouped.
        case 20: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.ATTACH_STATUS);
            return Unit.INSTANCE;
        }
        case 21: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.ABOUT);
            return Unit.INSTANCE;
        }
        case 22: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.READ_APP_USAGE_DETAIL);
            return Unit.INSTANCE;
        }
        case 23: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.WECHAT_SKILL_IMPORT);
            return Unit.INSTANCE;
        }
        case 24: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.ATTACH_BOOK);
            return Unit.INSTANCE;
        }
        case 25: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.WECHAT_IMPORT_FILTER);
            return Unit.INSTANCE;
        }
        case 26: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.READING_RECORD);
            return Unit.INSTANCE;
        }
        // Index 27 passes BOOK_INFO_PAGE, which differs from the BOOK_INFO_CHANGE_PAGE used at
        // index 14 of RootPageLauncher.
        case 27: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.BOOK_INFO_PAGE);
            return Unit.INSTANCE;
        }
        // This is the last numbered case, so a new case 29 would take index 29 away from the
        // default branch.
        case 28: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.QUARK_LOGIN_WEB);
            return Unit.INSTANCE;
        }
        // Handles 29 and up and every negative index, so no value is rejected. Index 29 and index
        // -5 both navigate back to STAR_BOOKS.
        default: {
            int i = BaseComposeRootActivity.DEFAULT_INDEX;
            activity.navigateBackTo(navigator, AppPages.STAR_BOOKS);
            return Unit.INSTANCE;
        }
        }
    }
}
