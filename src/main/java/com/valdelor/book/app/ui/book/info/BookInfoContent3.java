/*
 * Stores every argument of one BookInfoContent call, including five change masks, and replays that
 * call when invoked with a Composer. invoke ignores its second argument. It rebuilds the first
 * four masks with updateChangedFlags, forwards the fifth as stored, and then calls
 * BookInfoKt.BookInfoContent with the captured values in constructor order. All fields are final,
 * so each replay sees the same data and callbacks; different content needs a new instance.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.ui.Modifier;

import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.book.pkg.domain.source.BookSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class BookInfoContent3 implements Function2 {
    public final Function1 onPublisherClick;
    public final Function1 onProgressChange;
    /**
     * Stored from $changed4 and passed to BookInfoContent unchanged, unlike the other four masks.
     */
    public final int changedBits5;
    /**
     * Stored from $changed1 and run through updateChangedFlags with no other change, as are
     * changedBits3 and changedBits4.
     */
    public final int changedBits2;
    public final Function0 onUnlink;
    public final List notes;
    public final Function0 onLink;
    public final int pageCount;
    public final Modifier modifier;
    public final BookSource source;
    public final Function0 onSearch;
    public final int changedBits4;
    public final Function0 onNotes;
    public final Function0 onFinish;
    public final Function1 onIsbnClick;
    public final Function0 onSecondaryAction;
    public final boolean isFavorite;
    public final long bookId;
    public final String isbn;
    public final Function0 onReadRecords;
    public final Function0 onCoverClick;

    public final int changedBits3;
    public final String title;
    public final Function0 onShare;
    public final Function0 onDelete;

    public final Function0 onTertiaryAction;
    public final Function1 onTitleClick;
    public final int year;
    public final Function1 onAuthorClick;

    public final Function0 onRefresh;
    public final String translator;
    public final Function0 onRate;
    /**
     * Stored from $changed; invoke ORs in 0x1 first, so the value handed to updateChangedFlags
     * always has its lowest bit set.
     */
    public final int changedBits1;
    public final String publisher;
    public final Function1 onTranslatorClick;
    public final String author;
    public final Function0 onPrimaryAction;
    public final String coverUrl;
    public final Function0 onMore;

    public final String subtitle;

    public final Progress progress;

    /**
     * The 36 content parameters are stored under the same names and replayed in the same order,
     * followed by the five masks $changed to $changed4.
     */
    public BookInfoContent3(
            Modifier modifier,
            String title,
            String author,
            String translator,
            String publisher,
            int year,
            int pageCount,
            String isbn,
            long bookId,
            String coverUrl,
            String subtitle,
            Progress progress,
            BookSource source,
            boolean isFavorite,
            List notes,
            Function1 onTitleClick,
            Function1 onAuthorClick,
            Function1 onTranslatorClick,
            Function1 onPublisherClick,
            Function1 onIsbnClick,
            Function0 onCoverClick,
            Function1 onProgressChange,
            Function0 onPrimaryAction,
            Function0 onSecondaryAction,
            Function0 onTertiaryAction,
            Function0 onShare,
            Function0 onDelete,
            Function0 onLink,
            Function0 onUnlink,
            Function0 onFinish,
            Function0 onSearch,
            Function0 onRate,
            Function0 onReadRecords,
            Function0 onNotes,
            Function0 onMore,
            Function0 onRefresh,
            final int $changed,
            final int $changed1,
            final int $changed2,
            final int $changed3,
            final int $changed4
    ) {
        // Nothing is validated here, so null values are stored and later forwarded exactly as
        // given.
        this.modifier = modifier;
        this.title = title;
        this.author = author;
        this.translator = translator;
        this.publisher = publisher;
        this.year = year;
        this.pageCount = pageCount;
        this.isbn = isbn;
        this.bookId = bookId;
        this.coverUrl = coverUrl;
        this.subtitle = subtitle;
        this.progress = progress;
        this.source = source;
        this.isFavorite = isFavorite;
        this.notes = notes;
        this.onTitleClick = onTitleClick;
        this.onAuthorClick = onAuthorClick;
        this.onTranslatorClick = onTranslatorClick;
        this.onPublisherClick = onPublisherClick;
        this.onIsbnClick = onIsbnClick;
        this.onCoverClick = onCoverClick;
        this.onProgressChange = onProgressChange;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onLink = onLink;
        this.onUnlink = onUnlink;
        this.onFinish = onFinish;
        this.onSearch = onSearch;
        this.onRate = onRate;
        this.onReadRecords = onReadRecords;
        this.onNotes = onNotes;
        this.onMore = onMore;
        this.onRefresh = onRefresh;
        // The masks are kept under shifted names: $changed goes to changedBits1, and so on, up to
        // $changed4 going to changedBits5.
        this.changedBits1 = $changed;
        this.changedBits2 = $changed1;
        this.changedBits3 = $changed2;
        this.changedBits4 = $changed3;
        this.changedBits5 = $changed4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used from the call; the Integer in obj2 is unboxed and dropped, so
        // a null there throws NullPointerException, and its value never affects the replay.
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        androidx.compose.runtime.Composer composer = $composer;
        // OR-ing 0x1 sets the lowest bit of the first mask before conversion; for example a stored
        // mask of 0x6 becomes 0x7 here, while masks two to four are converted as stored.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits1 | 0x1);
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits2);
        int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits3);
        int i4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits4);
        // Arguments follow constructor order, then come the composer, the four converted masks and
        // the raw fifth mask; reordering either list would silently swap values of the same type,
        // such as the many Function0 callbacks.
        BookInfoKt.BookInfoContent(modifier, title, author, translator, publisher, year, pageCount, isbn, bookId, coverUrl, subtitle, progress, source, isFavorite, notes, onTitleClick, onAuthorClick, onTranslatorClick, onPublisherClick, onIsbnClick, onCoverClick, onProgressChange, onPrimaryAction, onSecondaryAction, onTertiaryAction, onShare, onDelete, onLink, onUnlink, onFinish, onSearch, onRate, onReadRecords, onNotes, onMore, onRefresh, composer, i, i2, i3, i4, changedBits5);
        return Unit.INSTANCE;
    }
}
