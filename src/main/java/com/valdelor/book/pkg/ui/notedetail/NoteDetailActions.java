/*
 * Runs one of the note detail screen's user actions as a no-argument callback, where the kind
 * passed at construction picks the branch inside invoke. Several branches build more instances of
 * this class with another kind and hand them on as callbacks, forming chains. Kind 0 opens a
 * delete confirmation that carries kind 6, kind 6 passes kind 7 to deleteNote, and kind 7 shows a
 * toast and closes the host activity if there is one. Kinds 10 and 11 pass kinds 5 and 4 to
 * saveAndThen; those two branches show the chapter picker and the tag selection. Most branches
 * read the current note from the fragment's view model and fall back to empty values when parts of
 * it are null.
 */
package com.valdelor.book.pkg.ui.notedetail;

import android.app.Activity;

import com.valdelor.book.pkg.ui.book.BookActivity;
import com.valdelor.book.pkg.ui.share.note.NoteShareActivity;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.chapter.Chapter;
import com.valdelor.panda.shared.domain.note.Note;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.domain.tag.TagType;
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel;
import com.evdavex.mojito.base.BaseActivity;

import app.core.UiHelpersKt;
import app.helper.ReviewUiKt;
import app.util.AppUtils;
import app.util.ToastUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.r0_2;

// Actions of the note detail screen, selected by kind.
public final class NoteDetailActions implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 11 each have their own case, and any other value
     * runs the default thought-editing branch.
     */
    public final int kind;
    /**
     * Supplies the view model, the host activity and the launchers, and is passed on to each
     * chained instance.
     */
    public final NoteDetailFragment fragment;

    public NoteDetailActions(NoteDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    NoteDetailViewModel noteViewModel = fragment.getNoteViewModel();
                    SelectableNoteInfo info;
                    Note note;
                    String id;
                    // The dialog is skipped only when the note is unmodified and its info, note
                    // and id are all present with an empty id; in that case this branch does
                    // nothing. For example, an untouched note with id "" shows no dialog, while
                    // any edit or any non-empty id shows it.
                    if (noteViewModel.modified
                            || (info = (SelectableNoteInfo) noteViewModel.noteInfoState.getValue()) == null
                            || (note = info.getNote()) == null || (id = note.getId()) == null || id.length() != 0) {
                        // The dialog receives a kind-6 instance, whose branch calls deleteNote.
                        UiHelpersKt.showConfirmDialog("删除书简", "确定删除该书简吗？", null, "删除", null,
                                new NoteDetailActions(fragment, 6), 20);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The book id falls back to an empty string when the info, the book or the id
                    // is missing, so start is always called.
                    String str = "";
                    SelectableNoteInfo info = (SelectableNoteInfo) fragment.getNoteViewModel().noteInfoState.getValue();
                    if (info != null) {
                        Book book = info.getBook();
                        if (book != null) {
                            String id = book.getId();
                            if (id != null) {
                                str = id;
                            }
                        }
                    }
                    BookActivity.Companion.start(str);
                    return Unit.INSTANCE;
                }
            case 11:
                // The tag selection of kind 4 goes to saveAndThen instead of running directly.
                fragment.getNoteViewModel().saveAndThen(true, new NoteDetailActions(fragment, 4));
                return Unit.INSTANCE;
            case 10:
                // Same pattern with kind 5, which is the chapter picker.
                fragment.getNoteViewModel().saveAndThen(true, new NoteDetailActions(fragment, 5));
                return Unit.INSTANCE;
            case 9:
                {
                    NoteDetailViewModel noteViewModel = fragment.getNoteViewModel();
                    SelectableNoteInfo info;
                    Note note;
                    String id;
                    // This is the exact negation of the kind-0 test, so an unmodified note with an
                    // empty id gets a message instead of the launch. Any other state, including
                    // missing info, takes the launch branch, which also needs a non-null host
                    // activity.
                    if (!noteViewModel.modified
                            && (info = (SelectableNoteInfo) noteViewModel.noteInfoState.getValue()) != null
                            && (note = info.getNote()) != null && (id = note.getId()) != null && id.length() == 0) {
                        noteViewModel.showMessage("请先输入书简或感想");
                    } else {
                        BaseActivity activity = fragment.mojitoActivity;
                        if (activity != null) {
                            ReviewUiKt.launchActivity(fragment.ownerViewModel, activity, false, null, 14);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Activity activity = fragment.mojitoActivity;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ToastUtils.showToast("删除成功");
                    // Unlike the other branches, this one returns null instead of Unit when the
                    // host activity is null, and the toast has already been shown by then.
                    Object result = null;
                    Activity activity = fragment.mojitoActivity;
                    if (activity != null) {
                        activity.finish();
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 6:
                // The kind-7 instance given to deleteNote shows the success toast and closes the
                // host activity if present.
                fragment.getNoteViewModel().deleteNote(new NoteDetailActions(fragment, 7));
                return Unit.INSTANCE;
            case 5:
                {
                    // chapterId stays null when no chapter is set; the picker receives it along
                    // with the view model's chapter list.
                    String chapterId = null;
                    SelectableNoteInfo info = (SelectableNoteInfo) ((r0_2) fragment.getNoteViewModel().noteInfo.a).getValue();
                    if (info != null) {
                        Chapter chapter = info.getChapter();
                        if (chapter != null) {
                            chapterId = chapter.getId();
                        }
                    }
                    BaseActivity mojitoActivity = fragment.mojitoActivity;
                    if (mojitoActivity != null) {
                        AppUtils.showChapterPicker(mojitoActivity,
                                (List) ((r0_2) fragment.getNoteViewModel().chapters.a).getValue(), chapterId,
                                new NoteDetailCallback(fragment, 3));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BaseActivity activity = fragment.mojitoActivity;
                    if (activity != null) {
                        TagType type = TagType.NOTE;
                        SelectableNoteInfo info = (SelectableNoteInfo) ((r0_2) fragment.getNoteViewModel().noteInfo.a).getValue();
                        List tags;
                        // Missing info or missing tags become an empty list, so selectTags always
                        // gets a non-null list.
                        if (info == null || (tags = info.getTags()) == null) {
                            tags = EmptyList.INSTANCE;
                        }
                        ReviewUiKt.selectTags(fragment.activityViewModel, activity, type, tags);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Integer page = null;
                    SelectableNoteInfo info = (SelectableNoteInfo) ((r0_2) fragment.getNoteViewModel().noteInfo.a).getValue();
                    if (info != null) {
                        Note note = info.getNote();
                        if (note != null) {
                            page = note.getPage();
                        }
                    }
                    // -1 means no page was set.
                    String string = page != null && page.intValue() != -1 ? String.valueOf(page.intValue()) : "";
                    // For example, page 12 prefills "12", while a null page or -1 prefills an
                    // empty string. The dialog gets a NoteDetailCallback of kind 1.
                    UiHelpersKt.showInputDialog("请输入页码(可空)", string, "请输入页码(可空)", new NoteDetailCallback(fragment, 1), 112);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SelectableNoteInfo info = (SelectableNoteInfo) ((r0_2) fragment.getNoteViewModel().noteInfo.a).getValue();
                    if (info != null) {
                        Note note = info.getNote();
                        if (note != null) {
                            String id = note.getId();
                            // Sharing is skipped silently when no note id exists; an empty id is
                            // still passed on.
                            if (id != null) {
                                NoteShareActivity.NoteShareCompanion.start(id);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SelectableNoteInfo info = (SelectableNoteInfo) ((r0_2) fragment.getNoteViewModel().noteInfo.a).getValue();
                    Note note;
                    String thought;
                    // A missing info, note or thought opens the editor with an empty string, and
                    // the result goes through the fragment's thoughtLauncher.
                    if (info == null || (note = info.getNote()) == null || (thought = note.getThought()) == null) {
                        thought = "";
                    }
                    BaseActivity activity = fragment.mojitoActivity;
                    if (activity != null) {
                        ReviewUiKt.editText(fragment.thoughtLauncher, activity, thought, "想法", null, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
