/*
 * Turns an integer fixed at construction into one of thirty value-producing calls. invoke switches
 * on that index and returns whatever the matching static helper on a domain class yields, typed
 * only as Object. The index never changes for an instance, so repeated invoke calls always reach
 * the same helper.
 */
package com.valdelor.panda.shared.domain.chapter;

import com.valdelor.panda.shared.domain.note.NoteFilter;
import com.valdelor.panda.shared.domain.note.NoteReviewFilter;
import com.valdelor.panda.shared.domain.note.SelectableNote;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.domain.note.SimpleNoteFilter;
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup;
import com.valdelor.panda.shared.domain.reading.ReadRecord;
import com.valdelor.panda.shared.domain.reading.ReadRecordGroup;
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaSnapshotRequest;
import com.valdelor.panda.shared.domain.review.ReviewWithBooks;
import com.valdelor.panda.shared.domain.search.LinkBook;
import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.domain.status.ReadStatusWithBooks;
import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.domain.tag.TagWithBook;
import com.valdelor.panda.shared.domain.widget.NoteWidgetInfo;
import com.valdelor.panda.shared.domain.widget.StarStyle;
import com.valdelor.panda.shared.domain.widget.WidgetBookReadConfig;

import kotlin.jvm.functions.Function0;

/**
 * Shared initializer for lazily created values; the index selects which one is produced.
 */
public final class DefaultValueFactory implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and every other value, including
     * 29 and negatives, falls to the default branch.
     */
    public final int index;
    
    public DefaultValueFactory(final int index) {
        this.index = index;
    }
    
    /**
     * Runs the helper for index and returns its result unchanged; nothing is cached here, so each
     * call invokes the helper again. For example, index 14 returns
     * ReadingPersonaSnapshotRequest.hourlyReadingSeconds365Serializer$lambda$1() and index 22
     * returns ReadStatusWithBooks.readStatusListSerializer$lambda$0().
     */
    @Override
    public final Object invoke() {
        // Inserting or reordering cases changes which helper an existing index reaches, so any
        // code that builds instances with a fixed index must change with it.
        switch (this.index) {
            case 0:
                return Chapter.childSerializers$lambda$0();
            case 1:
                return ChapterFamily.childSerializers$lambda$0();
            case 2:
                return NoteFilter.booksSerializer$lambda$0();
            case 3:
                return NoteFilter.tagsSerializer$lambda$0();
            case 4:
                return NoteReviewFilter.backgroundSerializer$lambda$0();
            case 5:
                return NoteReviewFilter.orderTypeSerializer$lambda$0();
            case 6:
                return SelectableNote.imagesSerializer$lambda$0();
            case 7:
                return SelectableNoteInfo.tagListSerializer$lambda$0();
            case 8:
                return SelectableNoteInfo.imageListSerializer$lambda$0();
            case 9:
                return SimpleNoteFilter.tagsSerializer$lambda$0();
            case 10:
                return SimpleNoteFilter.booksSerializer$lambda$0();
            case 11:
                return BookReadRecordGroup.childSerializers$lambda$0();
            case 12:
                return ReadRecord.progressTypeSerializer$lambda$0();
            case 13:
                return ReadRecordGroup.childSerializers$lambda$0();
            case 14:
                return ReadingPersonaSnapshotRequest.hourlyReadingSeconds365Serializer$lambda$1();
            case 15:
                return ReadingPersonaSnapshotRequest.categoryWeights365Serializer$lambda$1();
            case 16:
                return ReviewWithBooks.reviewListSerializer$lambda$0();
            case 17:
                return ReviewWithBooks.bookListSerializer$lambda$0();
            case 18:
                return LinkBook.sourceSerializer$lambda$0();
            case 19:
                return LinkBook.chaptersSerializer$lambda$0();
            case 20:
                return ReadStatus.cachedSerializer$lambda$0();
            case 21:
                return ReadStatusWithBooks.statusSerializer$lambda$0();
            case 22:
                return ReadStatusWithBooks.readStatusListSerializer$lambda$0();
            case 23:
                return ReadStatusWithBooks.bookListSerializer$lambda$0();
            case 24:
                return Tag.tagTypeSerializer$lambda$0();
            case 25:
                return TagWithBook.bookListSerializer$lambda$0();
            case 26:
                return NoteWidgetInfo.getWidgetTypeSerializer$lambda$0();
            case 27:
                return NoteWidgetInfo.getNoteStyleSerializer$lambda$0();
            case 28:
                return StarStyle.serializer4$lambda$0();
            // Catches 29 and any index without its own case, so an index above 28 or below 0
            // yields the WidgetBookReadConfig result instead of an error.
            default:
                return WidgetBookReadConfig.summaryTypeSerializer$lambda$0();
        }
    }
}
