/*
 * One Function2 type holds the arguments for five different composable calls and replays them when
 * Compose invokes it with a Composer. Each constructor puts its arguments into the same six
 * generic fields, in a slot layout that depends on the type code. invoke casts the fields back
 * using that same layout, then calls ReviewList, showChapterRowWithModifier, ReviewsPager,
 * NoteBody or ShareOptionsSheet. Because a field's meaning changes with type, each constructor
 * must stay in step with its invoke branch. A mismatch shows up only at invoke time, as a
 * ClassCastException.
 */
package com.valdelor.book.pkg.ui.book.status;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.elnerel.backend.UiHelpers;
import com.valdelor.book.pkg.ui.common.ChapterScreens;
import com.valdelor.book.pkg.ui.main.note.NotePageKt;
import com.valdelor.book.pkg.ui.share.book.BookShareComposables;
import com.valdelor.panda.shared.domain.chapter.Chapter;
import com.valdelor.panda.shared.domain.common.AppOrder;
import com.valdelor.panda.shared.domain.share.BookShareConfig;
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel;

import java.util.ArrayList;
import java.util.List;

public final class StatusComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the invoke branch: 0 is the review list, 1 the chapter row, 2 the reviews pager, 3
     * the note body, and any other value the share sheet. Three constructors fix this value, and
     * the eight-argument constructor takes it as a parameter.
     */
    public final int type;
    /**
     * First argument of the target call: a List, Chapter, ArrayList, BaseNoteSelectorViewModel or
     * BookShareConfig, depending on type.
     */
    public final Object content;
    /**
     * Holds the AppOrder for type 0, the Modifier for type 1, the ai.b_2 value for type 2, and the
     * second Function0 for the eight-argument form.
     */
    public final Object option;
    /**
     * Holds the click callback for types 0 to 2 and the third Function0 for the eight-argument
     * form.
     */
    public final kotlin.Function callback;
    /**
     * Holds onSelect for type 0, onLongClick for type 1, the title String for type 2, and the
     * fourth Function0 otherwise.
     */
    public final Object extra;
    /**
     * Holds a Function3 action for type 0, a Function2 action for type 1, onLoadMore for type 2,
     * and the fifth Function0 otherwise.
     */
    public final kotlin.Function handler;
    /**
     * Holds onEmpty for type 0, onSelect for type 1, onRefresh for type 2, and the first Function0
     * otherwise.
     */
    public final kotlin.Function listener;

    /**
     * Type 1 layout: onLongClick goes into extra and onSelect into listener, the reverse of how
     * type 0 fills those two fields.
     */
    public StatusComposeLambda(Chapter chapter, Modifier modifier, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.type = 1;
        this.content = chapter;
        this.option = modifier;
        this.callback = onClick;
        this.extra = onLongClick;
        this.handler = onAction;
        this.listener = onSelect;
    }

    /**
     * Type 0 layout: onSelect goes into extra and onEmpty into listener; case 0 reads them back
     * from those same fields.
     */
    public StatusComposeLambda(List list, AppOrder order, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function3 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onEmpty, int changed) {
        this.type = 0;
        this.content = list;
        this.option = order;
        this.callback = onClick;
        this.handler = onAction;
        this.extra = onSelect;
        this.listener = onEmpty;
    }

    /**
     * The first callback goes into listener, not option, and cases 3 and default read the
     * callbacks back in this same order. type must be 3 or a value outside 0 to 2, because
     * branches 0 to 2 would cast these Function0 fields to other types.
     */
    public StatusComposeLambda(Object value, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 fifth, int changed, int type) {
        this.type = type;
        this.content = value;
        this.listener = first;
        this.option = second;
        this.callback = third;
        this.extra = fourth;
        this.handler = fifth;
    }

    /**
     * Type 2 layout: the title goes into extra, onRefresh into listener, onLoadMore into handler
     * and onClick into callback.
     */
    public StatusComposeLambda(ArrayList list, ai.b_2 state, String title, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onLoadMore, kotlin.jvm.functions.Function1 onClick, int changed) {
        this.type = 2;
        this.content = list;
        this.option = state;
        this.extra = title;
        this.listener = onRefresh;
        this.handler = onLoadMore;
        this.callback = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Each branch casts the stored fields back to the layout its constructor used, passes the
        // Composer it was given, and returns Unit.
        switch (type) {
            case 0: {
                List list = (List) content;
                AppOrder order = (AppOrder) option;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) callback;
                kotlin.jvm.functions.Function3 onAction = (kotlin.jvm.functions.Function3) handler;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) extra;
                kotlin.jvm.functions.Function0 onEmpty = (kotlin.jvm.functions.Function0) listener;
                Composer composer = (Composer) composerObject;
                BookReviewPageKt.ReviewList(list, order, onClick, onAction, onSelect, onEmpty, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Chapter chapter = (Chapter) content;
                Modifier modifier = (Modifier) option;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) callback;
                kotlin.jvm.functions.Function1 onLongClick = (kotlin.jvm.functions.Function1) extra;
                kotlin.jvm.functions.Function2 onAction = (kotlin.jvm.functions.Function2) handler;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) listener;
                Composer composer = (Composer) composerObject;
                ChapterScreens.showChapterRowWithModifier(chapter, modifier, onClick, onLongClick, onAction, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // The inline casts follow the field order filled by the type-2 constructor.
                UiHelpers.ReviewsPager((ArrayList) content, (ai.b_2) option, (String) extra, (kotlin.jvm.functions.Function0) listener, (kotlin.jvm.functions.Function0) handler, (kotlin.jvm.functions.Function1) callback, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(196673));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                BaseNoteSelectorViewModel viewModel = (BaseNoteSelectorViewModel) content;
                kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) listener;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) option;
                kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) callback;
                kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) extra;
                kotlin.jvm.functions.Function0 fifth = (kotlin.jvm.functions.Function0) handler;
                Composer composer = (Composer) composerObject;
                NotePageKt.NoteBody(viewModel, first, second, third, fourth, fifth, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any type outside 0 to 3, using the same field order as case 3.
            default: {
                BookShareConfig config = (BookShareConfig) content;
                kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) listener;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) option;
                kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) callback;
                kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) extra;
                kotlin.jvm.functions.Function0 fifth = (kotlin.jvm.functions.Function0) handler;
                Composer composer = (Composer) composerObject;
                BookShareComposables.ShareOptionsSheet(config, first, second, third, fourth, fifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
