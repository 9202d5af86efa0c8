/*
 * Runs batch writes on the Room database as suspend functions in Java form. Each public method
 * takes a list and a Continuation and hands Room's performSuspending a DaoBatchDispatcher built
 * from this object, the list and an int code fixed for that method. Room runs that work on a
 * writable connection inside one transaction. The method then returns either the suspension marker
 * or Unit. The constructor builds the adapter fields once, so every call on an instance shares
 * them.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class BookDaoImpl implements BookListDao {

    /**
     * Passed to performSuspending by every method; it is set once in the constructor and never
     * replaced.
     */
    public final RoomDatabase database;
    /**
     * Built once per instance; DaoBatchDispatcher is given this object, so it can reach these
     * adapters.
     */
    public final BookInsertAdapter bookInsertAdapter;
    /**
     * Holds a ReadingBookInsertAdapter, whatever its name suggests.
     */
    public final ReadingBookInsertAdapter insertNotes;
    public final ChapterEntityInsertAdapter chapterEntityInsertAdapter;
    public final GroupInsertAdapter groupInsertAdapter;
    public final GroupBookInsertAdapter groupBookInsertAdapter;
    public final NoteInsertAdapter noteInsertAdapter;
    public final NoteImageInsertAdapter2 noteImageInsertAdapter;
    public final TagInsertAdapter tagInsertAdapter;
    public final ReviewInsertAdapter2 reviewInsertAdapter;
    public final ReadRecordInsertAdapter readRecordInsertAdapter;
    public final ReadStatusInsertAdapter readStatusInsertAdapter;
    public final BookTagInsertionAdapterOld bookTagInsertionAdapterOld;
    public final NoteTagInsertionAdapter noteTagInsertionAdapter;
    public final BookListInsertAdapter bookListInsertAdapter;
    public final ReadAppInsertAdapter readAppInsertAdapter;
    public final ReadAppInfoInsertAdapter readAppInfoInsertAdapter;
    public final ReadSourceInsertAdapter readSourceInsertAdapter;
    public final ThemeInsertAdapter themeInsertAdapter;
    /**
     * Static and created when the class loads, shared by all instances.
     */
    public static final BookDaoCompanion companion = new BookDaoCompanion(0);

    /**
     * Every adapter is set here, before any method can run, so no call finds a field unset.
     */
    public BookDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.bookInsertAdapter = new BookInsertAdapter();
        this.insertNotes = new ReadingBookInsertAdapter();
        this.chapterEntityInsertAdapter = new ChapterEntityInsertAdapter();
        this.groupInsertAdapter = new GroupInsertAdapter();
        this.groupBookInsertAdapter = new GroupBookInsertAdapter();
        this.noteInsertAdapter = new NoteInsertAdapter();
        this.noteImageInsertAdapter = new NoteImageInsertAdapter2();
        this.tagInsertAdapter = new TagInsertAdapter();
        this.reviewInsertAdapter = new ReviewInsertAdapter2();
        this.readRecordInsertAdapter = new ReadRecordInsertAdapter();
        this.readStatusInsertAdapter = new ReadStatusInsertAdapter();
        this.bookTagInsertionAdapterOld = new BookTagInsertionAdapterOld();
        this.noteTagInsertionAdapter = new NoteTagInsertionAdapter();
        this.bookListInsertAdapter = new BookListInsertAdapter();
        this.readAppInsertAdapter = new ReadAppInsertAdapter();
        this.readAppInfoInsertAdapter = new ReadAppInfoInsertAdapter();
        this.readSourceInsertAdapter = new ReadSourceInsertAdapter();
        this.themeInsertAdapter = new ThemeInsertAdapter();
    }

    /**
     * Code 6 goes to DaoBatchDispatcher along with this DAO and the list. Each method here passes
     * a different code, from 0 up to 17, so the code alone selects the work.
     */
    public final Object deleteBooks(ArrayList arrayList, Continuation continuation) {
        // false means the work is not read-only, and true wraps it in one transaction, so a
        // failure part-way leaves none of the list written.
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 6),
                continuation);
        // If the work finished without suspending, its result is dropped and Unit is returned.
        // COROUTINE_SUSPENDED is passed up so the caller suspends until Room resumes it through
        // the continuation.
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Same path as deleteBooks with code 9: the whole list is written in one transaction and Unit
     * is returned on completion.
     */
    public final Object insertBooks(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 9),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 10, with the same writable transaction and the same return rule as deleteBooks.
     */
    public final Object deleteTags(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 10),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 0 is a valid code like the others, not a default; everything else follows deleteBooks.
     */
    public final Object insertTags(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 0),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 17, the highest code in use, with the same transaction and return handling.
     */
    public final Object updateTags(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 17),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 4, with the whole list handled in one transaction.
     */
    public final Object deleteNotes(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 4),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 1; an empty list still opens the transaction and returns Unit.
     */
    public final Object insertNotesBatch(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 1),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 12, with the same writable transaction and the same return rule as deleteBooks.
     */
    public final Object updateNotes(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 12),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 5, with one transaction covering every element of the list.
     */
    public final Object updateLists(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 5),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 7; the result of the work is dropped and only Unit or the suspension marker comes back.
     */
    public final Object updateProgress(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 7),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 3, with the same path as the other batch methods.
     */
    public final Object insertReviews(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 3),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 14, with one writable transaction per call.
     */
    public final Object insertProgress(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 14),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 13, with the same transaction and return handling as deleteBooks.
     */
    public final Object updateReviews(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 13),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 2; a failure rolls back the whole list, as in every method here.
     */
    public final Object insertLists(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 2),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 11, with the same path as deleteBooks.
     */
    public final Object deleteReviews(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 11),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 15, with the same writable transaction and return rule.
     */
    public final Object deleteLists(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 15),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 8; like every method here, it runs in a transaction, and the upsert itself is left to
     * the dispatcher.
     */
    public final Object upsertStatus(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 8),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    /**
     * Code 16, with the same path and return rule as the others.
     */
    public final Object upsertRelations(ArrayList arrayList, Continuation continuation) {
        Object o = androidx.room.util.DBUtil.performSuspending(
                this.database,
                false,
                true,
                new DaoBatchDispatcher(this, arrayList, 16),
                continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }
}
