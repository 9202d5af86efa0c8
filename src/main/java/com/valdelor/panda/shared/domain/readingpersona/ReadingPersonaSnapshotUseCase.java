/*
 * Gathers six reading-related use cases so that one suspend call can build a reading-persona
 * snapshot request from them. The constructor only stores the collaborators. buildSnapshot passes
 * this whole object, public fields included, to
 * ReadingPersonaSnapshotBuilderKt.buildSnapshotRequest, and getKoin supplies the Koin container
 * for this component.
 */
package com.valdelor.panda.shared.domain.readingpersona;

import com.valdelor.panda.shared.domain.book.usecase.BookUseCase;
import com.valdelor.panda.shared.domain.note.NoteUseCase;
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase;
import com.valdelor.panda.shared.domain.review.ReviewUseCase;
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase;
import com.valdelor.panda.shared.domain.tag.TagUseCase;

import app.helpers.ComposeHelpers;

import app.util3.AppUtilsKt2;

public final class ReadingPersonaSnapshotUseCase implements org.koin.core.component.KoinComponent {

    public final BookUseCase bookUseCase;

    public final ReadRecordUseCase reading;

    public final ReadStatusUseCase status;

    public final NoteUseCase note;

    public final ReviewUseCase review;

    public final TagUseCase tag;

    /**
     * The field names are shorter than the parameter names: reading, status, note, review and tag
     * hold the matching use cases.
     */
    public ReadingPersonaSnapshotUseCase(final BookUseCase bookUseCase, final ReadRecordUseCase readRecordUseCase, final ReadStatusUseCase readStatusUseCase, final NoteUseCase noteUseCase, final ReviewUseCase reviewUseCase, final TagUseCase tagUseCase) {
        this.bookUseCase = bookUseCase;
        this.reading = readRecordUseCase;
        this.status = readStatusUseCase;
        this.note = noteUseCase;
        this.review = reviewUseCase;
        this.tag = tagUseCase;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppUtilsKt2.getKoinInstance();
    }

    /**
     * Under the Kotlin suspend convention, the returned Object is either the finished request or
     * the coroutine-suspended marker. In the second case the result arrives later through
     * continuation.
     */
    public final Object buildSnapshot(final kotlin.coroutines.Continuation<? super ReadingPersonaSnapshotRequest> continuation) {
        return ReadingPersonaSnapshotBuilderKt.buildSnapshotRequest(this, continuation);
    }
}
