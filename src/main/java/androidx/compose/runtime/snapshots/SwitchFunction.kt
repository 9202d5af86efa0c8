/*
 * Bundles many single-argument functions into one class, a_2, whose integer id picks the body that
 * invoke runs. The bodies fall into a few groups: passing a value to write observers under a lock,
 * reading rows from SQLite statements, looking up serializers by class, registering database
 * access objects, use cases and view models in Koin modules, rebuilding a saved pointer
 * interaction from a list, and splitting, unquoting and joining name/value pairs. An instance
 * holds nothing but its id, so a caller can build a_2(n) once and pass it wherever a (Any?) ->
 * Any? is expected. The argument's runtime type must match what the chosen branch casts to, and
 * any id without a branch returns Unit.
 */
package androidx.compose.runtime.snapshots

import androidx.compose.foundation.j2_2
import androidx.lifecycle.v0_2
import androidx.navigation.compose.ComposeNavigator
import com.valdelor.panda.shared.data.db.dao.AppDatabase
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.BookListDao
import com.valdelor.panda.shared.data.db.dao.ChapterDao
import com.valdelor.panda.shared.data.db.dao.ChapterNoteDao
import com.valdelor.panda.shared.data.db.dao.DatabaseProvider
import com.valdelor.panda.shared.data.db.dao.GroupBookDao
import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.NoteImageDao
import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordsDao
import com.valdelor.panda.shared.data.db.dao.ReadStatusDao
import com.valdelor.panda.shared.data.db.dao.ReminderDao
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.data.db.dao.SyncDao
import com.valdelor.panda.shared.data.db.dao.TagDao
import com.valdelor.panda.shared.data.db.dao.TagGroupDao
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import com.valdelor.panda.shared.larkbase.ExportLarkBaseUseCase
import com.valdelor.panda.shared.larkbase.LarkBaseTokenStore
import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import com.valdelor.panda.shared.viewmodel.clipboard.ClipboardBookDetectionViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorBooksViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookListViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.ReadStatusBooksViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingProgressRecordViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import com.valdelor.panda.shared.viewmodel.report.DailyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.MonthlyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.WeeklyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearRangeReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearlyReportViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalBookViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalNoteViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalReviewViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchViewModel
import com.valdelor.panda.shared.viewmodel.selector.BookReviewSelectorViewModel
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import com.valdelor.panda.shared.viewmodel.share.BooksShareViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareNoteViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareRecordViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareTagsViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel
import com.valdelor.panda.shared.viewmodel.user.CancelAccountViewModel
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase
import di.AnnualReportViewModelDefinition
import di.ArchivedBookViewModelDefinition
import di.AttachBookListViewModelDefinition
import di.AttachBookViewModelDefinition
import di.AttachStatusViewModelDefinition
import di.AttachTagViewModelDefinition
import di.AuthorBooksViewModelDefinition
import di.BookDetailStatusViewModelDefinition
import app.di.BookDetailViewModelDefinition
import di.BookInfoViewModelDefinition
import di.BookListDetailViewModelDefinition
import di.BookListViewModelDefinition
import di.BookNoteViewModelDefinition
import di.BookRecordViewModelDefinition
import di.BookReviewSelectorViewModelDefinition
import di.BookSelectorViewModelDefinition
import di.BookShelfViewModelDefinition
import di.BookStarViewModelDefinition
import di.BookStatusViewModelDefinition
import di.BookTagViewModelDefinition
import di.BooksShareViewModelDefinition
import app.di.CalendarViewModelDefinition
import di.CancelAccountViewModelDefinition
import di.ChapterEditViewModelDefinition
import app.di.ChartViewModelDefinition
import di.ClipboardBookDetectionViewModelDefinition
import di.ClipboardImportViewModelDefinition
import di.DailyReportViewModelDefinition
import di.ExportExcelViewModelDefinition
import di.ExportLarkBaseUseCaseDefinition
import di.ExportLarkBaseViewModelDefinition
import di.ExportMarkdownViewModelDefinition
import di.HomeViewModelDefinition
import di.LarkBaseTokenStoreDefinition
import di.MonthlyReportViewModelDefinition
import di.NoteDetailViewModelDefinition
import di.NoteFavoriteViewModelDefinition
import di.NoteTagViewModelDefinition
import di.ReadAppViewModelDefinition
import di.ReadStatusBooksViewModelDefinition
import di.ReadingProgressRecordViewModelDefinition
import di.ReadingRecordViewModelDefinition
import di.SearchBookViewModelDefinition
import di.SearchLocalBookViewModelDefinition
import di.SearchLocalNoteViewModelDefinition
import di.SearchLocalReadingRecordViewModelDefinition
import di.SearchLocalReviewViewModelDefinition
import app.di.SearchViewModelDefinition
import app.di.ShareBookViewModelDefinition
import app.di.ShareNoteViewModelDefinition
import di.ShareRecordViewModelDefinition
import di.ShareTagsViewModelDefinition
import di.SingletonDefinition
import di.SourceBooksViewModelDefinition
import di.TagBooksViewModelDefinition
import di.TagNoteViewModelDefinition
import di.TagSelectorViewModelDefinition
import di.ThemeMarketViewModelDefinition
import app.di.UserViewModelDefinition
import di.VerticalYearCalendarViewModelDefinition
import di.VipViewModelDefinition
import di.WeChatImportViewModelDefinition
import di.CalvaZaGatewayImportUseCaseDefinition
import di.CalvaZaGatewayImportViewModelDefinition
import di.WeeklyReportViewModelDefinition
import di.YearRangeReportViewModelDefinition
import di.YearlyReportViewModelDefinition
import nl.adaptivity.xmlutil.util.CompactFragment
import org.koin.core.module.Module
import store.AppStore

/** Holds several merged one-argument lambdas; [id] selects which body runs. */
class a_2(@JvmField val id: Int) : (Any?) -> Any? {
    /**
     * Dispatches on id alone. Most branches start with an unchecked cast of value, so an argument
     * of the wrong kind for an id throws ClassCastException rather than yielding null. Ids 1 and
     * 15, and any id outside 0 to 28, return Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                // Forward the written state to every registered global write observer.
                synchronized(s_2.c) {
                    // The list is read and walked while s_2.c is held, and every observer receives
                    // the same value in list order. If an observer throws, the observers after it
                    // are not called, and leaving the synchronized block releases the lock.
                    val observers = s_2.i
                    for (index in 0 until observers.size) {
                        observers[index].invoke(value)
                    }
                }
                // The branch returns Unit whatever the observers return.
                Unit
            }
            1 -> Unit
            // The argument must be CreationExtras; any other type throws here.
            2 -> androidx.navigation.compose.a_2(v0_2.a(value as androidx.lifecycle.viewmodel.CreationExtras))
            3 -> (value as a4.c0).f
            4 -> {
                // Unwraps the argument in steps: its e() result must be an a4.c0, and that
                // object's b field must be a ComposeNavigator.Destination, or the cast throws.
                val destination = ((value as androidx.compose.animation.m_2).e() as a4.c0).b as ComposeNavigator.Destination
                for (parent in a4.u0_2.b(destination)) {
                }
                // This branch returns null whatever the destination is.
                null
            }
            5 -> (value as androidx.sqlite.SQLiteStatement).J0()
            6 -> {
                // Steps through every result row and reads column 0 as a Long, then as an Int.
                // Because the result is a Set, repeated values collapse to one entry, and a
                // statement with no rows gives an empty set.
                val statement = value as androidx.sqlite.SQLiteStatement
                buildSet {
                    while (statement.step()) {
                        // toInt keeps only the low 32 bits, so a value outside the Int range
                        // wraps: 4294967297L, which is 2^32 + 1, becomes 1.
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            7 -> {
                val layoutInfo = value as androidx.window.layout.t_2
                // Once s_2.a has been accessed, the argument is returned unchanged, so this branch
                // acts as an identity function.
                androidx.window.layout.s_2.a
                layoutInfo
            }
            8 -> {
                val type = value as kotlin.reflect.KClass<*>
                // The lookup through h7.b_2.d0 is tried first. ao.d_2 is used only when that
                // lookup gives null and fo.i1_2.c accepts the class; otherwise the result is null.
                h7.b_2.d0(type) ?: if (fo.i1_2.c(type)) ao.d_2(type) else null
            }
            9 -> {
                val type = value as kotlin.reflect.KClass<*>
                // Same two-step lookup as id 8.
                val serializer = h7.b_2.d0(type) ?: if (fo.i1_2.c(type)) ao.d_2(type) else null
                // A serializer that was found is wrapped with bo.a_2.c, while a null lookup stays
                // null instead of being wrapped.
                serializer?.let { bo.a_2.c(it) }
            }
            10 -> CompactFragment.a(value as to.c_2)
            11 -> {
                val builder = value as co.a_2
                ap.b_2.a
                // Adds the namespaces entry before the content entry, so the builder receives them
                // in that order. Both calls pass the same trailing 12.
                co.a_2.b(builder, "namespaces", ap.b_2.b.c as fo.c_2, 12)
                co.a_2.b(builder, "content", fo.y1_2.b, 12)
                Unit
            }
            12 -> {
                // Database access objects, each registered as a singleton.
                val module = value as Module
                // Each single<T> binds T to one instance per Koin container, built on first
                // request. The number given to SingletonDefinition or j2_2 picks the construction
                // body, and every number appears once in this block.
                module.single<BookDao>(definition = SingletonDefinition(8))
                module.single<ChapterDao>(definition = j2_2(28))
                // Koin resolves singles when they are first requested, not when they are declared.
                // So a definition above this line can still obtain AppDatabase, even though
                // AppDatabase is registered after it.
                module.single<AppDatabase>(definition = j2_2(29))
                module.single<ReadRecordsDao>(definition = SingletonDefinition(0))
                module.single<ChapterNoteDao>(definition = SingletonDefinition(1))
                module.single<BookListDao>(definition = SingletonDefinition(2))
                module.single<ReadStatusDao>(definition = SingletonDefinition(3))
                module.single<NoteImageDao>(definition = SingletonDefinition(4))
                module.single<ReadRecordDao>(definition = SingletonDefinition(5))
                module.single<ReviewDao>(definition = SingletonDefinition(6))
                module.single<SyncDao>(definition = SingletonDefinition(9))
                module.single<TagGroupDao>(definition = SingletonDefinition(10))
                module.single<GroupBookDao>(definition = SingletonDefinition(11))
                module.single<NoteDao>(definition = SingletonDefinition(12))
                module.single<ReminderDao>(definition = j2_2(24))
                module.single<NoteTagDao>(definition = j2_2(25))
                module.single<TagDao>(definition = j2_2(26))
                module.single<DatabaseProvider>(definition = j2_2(27))
                Unit
            }
            13 -> {
                val module = value as Module
                // Both LarkBase entries are singles, so every consumer in the container shares one
                // token store and one export use case. Each request for
                // CalvaZaGatewayImportUseCase, being a factory, builds a new instance.
                module.single<ExportLarkBaseUseCase>(definition = ExportLarkBaseUseCaseDefinition())
                module.single<LarkBaseTokenStore>(definition = LarkBaseTokenStoreDefinition())
                module.factory<CalvaZaGatewayImportUseCase>(definition = CalvaZaGatewayImportUseCaseDefinition())
                Unit
            }
            14 -> {
                val module = value as Module
                // Registered as singles, these two view models are shared by every caller that
                // gets them from this container, and so is their state, for as long as the
                // container lives.
                module.single<ClipboardBookDetectionViewModel>(definition = ClipboardBookDetectionViewModelDefinition())
                module.single<ExportLarkBaseViewModel>(definition = ExportLarkBaseViewModelDefinition())
                Unit
            }
            15 -> Unit
            16 -> {
                // View models: mostly factories, a few shared singletons.
                val module = value as Module
                // AppStore, ChartViewModel and HomeViewModel are the only singles in this block.
                // Every other entry is a factory, so each request gets a fresh view model with no
                // state carried over from the previous one.
                module.single<AppStore>(definition = SingletonDefinition(14))
                module.factory<ArchivedBookViewModel>(definition = ArchivedBookViewModelDefinition())
                module.factory<AttachBookListViewModel>(definition = AttachBookListViewModelDefinition())
                module.factory<AttachBookViewModel>(definition = AttachBookViewModelDefinition())
                module.factory<AttachStatusViewModel>(definition = AttachStatusViewModelDefinition())
                module.factory<AttachTagViewModel>(definition = AttachTagViewModelDefinition())
                module.factory<BookRecordViewModel>(definition = BookRecordViewModelDefinition())
                module.factory<BookInfoViewModel>(definition = BookInfoViewModelDefinition())
                module.factory<BookDetailViewModel>(definition = BookDetailViewModelDefinition())
                module.factory<BookDetailStatusViewModel>(definition = BookDetailStatusViewModelDefinition())
                module.factory<ReadAppViewModel>(definition = ReadAppViewModelDefinition())
                module.factory<BookNoteViewModel>(definition = BookNoteViewModelDefinition())
                module.factory<ChapterEditViewModel>(definition = ChapterEditViewModelDefinition())
                module.factory<BookListDetailViewModel>(definition = BookListDetailViewModelDefinition())
                module.factory<TagBooksViewModel>(definition = TagBooksViewModelDefinition())
                module.factory<CalendarViewModel>(definition = CalendarViewModelDefinition())
                module.factory<VerticalYearCalendarViewModel>(definition = VerticalYearCalendarViewModelDefinition())
                // Single, so every screen that requests ChartViewModel from this container shares
                // the same instance and its state.
                module.single<ChartViewModel>(definition = ChartViewModelDefinition())
                module.factory<ExportMarkdownViewModel>(definition = ExportMarkdownViewModelDefinition())
                module.factory<ExportExcelViewModel>(definition = ExportExcelViewModelDefinition())
                module.factory<ClipboardImportViewModel>(definition = ClipboardImportViewModelDefinition())
                module.factory<WeChatImportViewModel>(definition = WeChatImportViewModelDefinition())
                module.factory<CalvaZaGatewayImportViewModel>(definition = CalvaZaGatewayImportViewModelDefinition())
                module.factory<BookShelfViewModel>(definition = BookShelfViewModelDefinition())
                module.factory<NoteTagViewModel>(definition = NoteTagViewModelDefinition())
                // Single, so HomeViewModel keeps one instance for the container's lifetime.
                module.single<HomeViewModel>(definition = HomeViewModelDefinition())
                module.factory<AuthorBooksViewModel>(definition = AuthorBooksViewModelDefinition())
                module.factory<BookListViewModel>(definition = BookListViewModelDefinition())
                module.factory<BookStarViewModel>(definition = BookStarViewModelDefinition())
                module.factory<BookStatusViewModel>(definition = BookStatusViewModelDefinition())
                module.factory<BookTagViewModel>(definition = BookTagViewModelDefinition())
                module.factory<SourceBooksViewModel>(definition = SourceBooksViewModelDefinition())
                module.factory<ReadStatusBooksViewModel>(definition = ReadStatusBooksViewModelDefinition())
                module.factory<TagNoteViewModel>(definition = TagNoteViewModelDefinition())
                module.factory<NoteFavoriteViewModel>(definition = NoteFavoriteViewModelDefinition())
                module.factory<NoteDetailViewModel>(definition = NoteDetailViewModelDefinition())
                module.factory<ReadingRecordViewModel>(definition = ReadingRecordViewModelDefinition())
                module.factory<ReadingProgressRecordViewModel>(definition = ReadingProgressRecordViewModelDefinition())
                module.factory<DailyReportViewModel>(definition = DailyReportViewModelDefinition())
                module.factory<MonthlyReportViewModel>(definition = MonthlyReportViewModelDefinition())
                module.factory<WeeklyReportViewModel>(definition = WeeklyReportViewModelDefinition())
                module.factory<YearRangeReportViewModel>(definition = YearRangeReportViewModelDefinition())
                module.factory<YearlyReportViewModel>(definition = YearlyReportViewModelDefinition())
                module.factory<AnnualReportViewModel>(definition = AnnualReportViewModelDefinition())
                module.factory<SearchLocalBookViewModel>(definition = SearchLocalBookViewModelDefinition())
                module.factory<SearchLocalNoteViewModel>(definition = SearchLocalNoteViewModelDefinition())
                module.factory<SearchLocalReadingRecordViewModel>(definition = SearchLocalReadingRecordViewModelDefinition())
                module.factory<SearchLocalReviewViewModel>(definition = SearchLocalReviewViewModelDefinition())
                module.factory<SearchViewModel>(definition = SearchViewModelDefinition())
                module.factory<SearchBookViewModel>(definition = SearchBookViewModelDefinition())
                module.factory<BookSelectorViewModel>(definition = BookSelectorViewModelDefinition())
                module.factory<TagSelectorViewModel>(definition = TagSelectorViewModelDefinition())
                module.factory<BookReviewSelectorViewModel>(definition = BookReviewSelectorViewModelDefinition())
                module.factory<BooksShareViewModel>(definition = BooksShareViewModelDefinition())
                module.factory<ShareBookViewModel>(definition = ShareBookViewModelDefinition())
                module.factory<ShareNoteViewModel>(definition = ShareNoteViewModelDefinition())
                module.factory<ShareRecordViewModel>(definition = ShareRecordViewModelDefinition())
                module.factory<ShareTagsViewModel>(definition = ShareTagsViewModelDefinition())
                module.factory<UserViewModel>(definition = UserViewModelDefinition())
                module.factory<VipViewModel>(definition = VipViewModelDefinition())
                module.factory<CancelAccountViewModel>(definition = CancelAccountViewModelDefinition())
                module.factory<ThemeMarketViewModel>(definition = ThemeMarketViewModelDefinition())
                Unit
            }
            17 -> {
                // Restores a saved interaction: [type, x, y] plus a flag for "Exit".
                val list = value as List<*>
                bh.g_2.a
                // An empty list restores no interaction, so the state starts as null. A non-empty
                // list needs a String followed by two Floats, plus a fourth Boolean entry when the
                // type is Exit.
                if (!list.isEmpty()) {
                    val type = list[0] as String
                    val x = list[1] as Float
                    val y = list[2] as Float
                    // Both coordinates packed into one long, x in the high bits.
                    val offset = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
                    // The match on type is case-sensitive. Any other string, including "tap" in
                    // lowercase, throws IllegalStateException through error, so saved data must
                    // use these exact names.
                    val interaction: bh.g_2 = when (type) {
                        "Release" -> bh.m_2(offset)
                        "Tap" -> bh.n_2(offset)
                        "Exit" -> bh.i_2(offset, list[3] as Boolean)
                        "Move" -> bh.k_2(offset)
                        "Zoom" -> bh.o_2(offset)
                        "Enter" -> bh.h_2(offset)
                        "Press" -> bh.l_2(offset)
                        "LongPress" -> bh.j_2(offset)
                        else -> error("Unknown Interaction type: $type")
                    }
                    // Wraps the rebuilt interaction in a fresh mutable state; readers of that
                    // state see null only when the saved list was empty.
                    androidx.compose.runtime.mutableStateOf(interaction)
                } else {
                    androidx.compose.runtime.mutableStateOf(null)
                }
            }
            // Ids 18 and 21 run the same body, as do ids 19 and 20. Each expects a Char argument.
            18 -> a8.b_2.O(value as Char)
            19 -> a8.b_2.Q(value as Char)
            20 -> a8.b_2.Q(value as Char)
            21 -> a8.b_2.O(value as Char)
            22 -> {
                // Reads entries 2 and 4 of the match's groups as name and value. A missing entry
                // becomes an empty string, so neither side of the returned pair is null.
                val groups = (value as kotlin.text.r_2).c
                val name = groups.a(2)?.a ?: ""
                val cookieValue = groups.a(4)?.a ?: ""
                Pair(name, cookieValue)
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val cookie = value as Pair<String, String>
                // Only a value that both starts and ends with a double quote is passed to b0_2.T;
                // a quote at just one end leaves the pair as it is. A value made of a single quote
                // character passes both tests.
                if (cookie.second.startsWith("\"", false) && cookie.second.endsWith("\"", false)) {
                    // copy keeps the name and replaces only the value.
                    cookie.copy(second = kotlin.text.b0_2.T(cookie.second))
                } else {
                    cookie
                }
            }
            24 -> {
                val pair = value as Pair<*, *>
                // Both the name and the value go through bj.a_2.e with true. A null value produces
                // the transformed name alone, with no equals sign.
                val name = bj.a_2.e(pair.first as String, true)
                if (pair.second != null) name + "=" + bj.a_2.e(pair.second.toString(), true) else name
            }
            25 -> {
                val pair = value as Pair<*, *>
                val first = pair.first as String
                // Joins the pair like id 24 but leaves both sides unchanged. The value is turned
                // to text by string concatenation, so (page, 2) gives page=2 and (page, null)
                // gives page.
                if (pair.second != null) first + "=" + pair.second else first
            }
            26 -> {
                val pair = value as Pair<*, *>
                c4.i_2.j
                // The pair's first element must be a String or the cast throws. The second element
                // is never read.
                pair.first as String
            }
            27 -> {
                c4.i_2.j
                c4.i_2.a_2()
            }
            28 -> kotlin.text.d0.u0(1, (value as kotlin.text.r_2).c())
            else -> Unit
        }
    }
}
