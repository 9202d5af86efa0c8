package androidx.compose.animation.core

import account.UserChecks
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import calendar.CalendarState
import chapterpicker.ChapterSelector
import chapters.ChapterEntry
import chapter.ChapterLevel1
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.ui.account.vip.VipCodeAction
import com.valdelor.book.pkg.ui.attach.AttachBookFragment
import com.valdelor.book.pkg.ui.book.note.BookDetailAction
import com.valdelor.book.pkg.ui.book.note.NoteChapterActionHandler
import com.valdelor.book.pkg.ui.quicktimer.ResponseElementHandler
import com.valdelor.book.pkg.ui.reading.record.ReadRecordActions
import com.valdelor.book.pkg.ui.report.BaseReportFragment
import com.valdelor.book.pkg.ui.report.ReportYearSimpleActivity
import com.valdelor.book.pkg.ui.sync.SyncItemState
import com.valdelor.book.pkg.ui.sync.SyncPrompts
import com.valdelor.book.pkg.ui.sync.SyncRoutes
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNotesState
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNotesViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.PandaViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingViewModel
import com.valdelor.panda.shared.viewmodel.single.ReadRecordViewModel
import com.valdelor.panda.shared.viewmodel.single.SyncAccountViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import com.ralnevik.common.R
import dialogs.InputDialogs
import encoding.UrlEncoding
import io.github.mivemex.dav4kmp.Response.HrefRelation
import io.ktor.http.Url
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Locale
import javax.xml.namespace.QName
import kotlin.jvm.internal.Ref
import kotlinx.datetime.LocalDate
import launcher.ContextHolder
import navhost.NavHostHandle
import routing.RouteNavigator
import sheets.OptionSheets
import tiles.ImageSourceInfo
import toast.Toasts
import calrofen.TextProperty
import calrofen.TypeProperty
import urls.UrlBuilders
import util.DateConversions
import util.TextInputs

// Several small callbacks share this class; caseId selects which body invoke() runs.
class k0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int
) : () -> Any? {

    /**
     * Delegates to case 10 and keeps only four of the five arguments. readingViewModel is accepted
     * but never stored, so case 10 cannot reach it.
     */
    constructor(
        context: Context,
        record: ReadRecord,
        readingViewModel: ReadingViewModel,
        recordViewModel: ReadRecordViewModel,
        onFinished: () -> Unit
    ) : this(context, record, recordViewModel, onFinished, 10)

    /**
     * Stores the arguments out of order, with targetValue as second and state as third. Case 0
     * reads them back in that same swapped layout, so both places must change together.
     */
    constructor(initialValue: Float?, state: i0_2, targetValue: Float?, spec: g0_2) :
        this(initialValue, targetValue, state, spec, 0)

    /**
     * Each case casts first to fourth to the exact types its creator stored. A wrong caseId or a
     * wrong argument order fails here with ClassCastException. Most cases return Unit, but cases 1
     * and 13 return a value.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val initialValue = first as Float
                val state = third as i0_2
                val targetValue = second as Float
                val spec = fourth as g0_2
                // State is rewritten only when either end value differs from the stored one.
                // Calling this again with the same pair leaves e, the flags and i untouched.
                if (initialValue != state.a || targetValue != state.b) {
                    state.a = initialValue
                    state.b = targetValue
                    state.d = spec
                    // e is rebuilt from the new spec and both new values, so it always matches a
                    // and b after a change.
                    state.e = k1_2(spec, t_2.b, initialValue, targetValue, null)
                    state.i.b.value = true
                    state.f = false
                    state.g = true
                }
                Unit
            }
            1 -> {
                val caller = second as String
                val result = third as Result<*>
                val imageSource = fourth as ImageSourceInfo
                "SubsamplingState. resetTileDecoder:" + caller + ". failed. " + result.exceptionOrNull() +
                    ". '" + imageSource.key() + "'"
            }
            2 -> {
                val caller = first as String
                val running = second as Ref.BooleanRef
                val scope = third as kotlinx.coroutines.CoroutineScope
                val tileManager = fourth as com.github.drarilio.zoomimage.subsampling.internal.v_2
                val builder = androidx.compose.ui.graphics.vector.e0_2.n(
                    "TileManager. updateTileSnapshotList:", caller, ". end. running="
                ).append(running.element).append(", active=")
                    .append(kotlinx.coroutines.d0.o(scope)).append(". '")
                androidx.compose.ui.graphics.vector.e0_2.l(tileManager.b, builder, '\'')
            }
            3 -> {
                val activity = first as MainActivity
                val type = second as ReportType
                val date = third as LocalDate
                val period = fourth as ReportPeriod?
                activity.mainViewModel().dismissPopups()
                if (type == ReportType.YEAR) {
                    date.year
                    // A null period falls back to a period built from the date's year.
                    ReportYearSimpleActivity.start(activity, period ?: ReportPeriod(date.year))
                } else {
                    BaseReportFragment.show(activity.supportFragmentManager, type, DateConversions.toJavaDate(date))
                }
                Unit
            }
            4 -> {
                val onLoginRequired = first as () -> Any?
                val userState = second as MutableState<User?>
                val codeState = third as MutableState<String?>
                val userViewModel = fourth as UserViewModel
                // A logged-out user only gets the toast and onLoginRequired, and the code dialog
                // is never shown.
                if (!UserChecks.isLoggedIn(userState.value)) {
                    Toasts.show("请先登录")
                    onLoginRequired.invoke()
                    Unit
                } else {
                    val value = codeState.value
                    // The dialog is prefilled with the current code, or an empty string when there
                    // is none.
                    InputDialogs.showInputDialog(
                        "输入一叶PRO码",
                        value ?: "",
                        "输入一叶PRO码",
                        VipCodeAction(userViewModel, 1),
                        120
                    )
                    Unit
                }
            }
            5 -> {
                val activity = first as FragmentActivity?
                val launcher = second as ContextHolder
                val bookInfoViewModel = third as BookInfoViewModel
                val introState = fourth as State<String?>
                // With no activity nothing is launched, and the click is silently dropped.
                if (activity != null) {
                    TextInputs.launchTextInput(
                        launcher,
                        activity,
                        introState.value,
                        "请输入书籍简介",
                        bookInfoViewModel.introInputOptions()
                    )
                }
                Unit
            }
            6 -> {
                val activity = first as FragmentActivity?
                val linkState = second as State<String?>
                val bookInfoViewModel = third as BookInfoViewModel
                val imagePicker = fourth as androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
                if (activity != null) {
                    val options = arrayOf(
                        AppOption(0, R.drawable.bg_setting_item_top, 221, "链接", null, false),
                        AppOption(0, R.drawable.bg_setting_item_bottom, 221, "图片文件", null, false)
                    )
                    OptionSheets.showOptionsSheet(
                        activity,
                        listOf(*options),
                        a_2(activity, linkState, bookInfoViewModel, imagePicker, 6)
                    )
                }
                Unit
            }
            7 -> {
                val activity = first as FragmentActivity?
                val menuState = second as MutableState<Any?>
                val notesState = third as MutableState<BookNotesState>
                val notesViewModel = fourth as BookNotesViewModel
                // The menu is cleared before the activity check, so it closes even when the
                // selector cannot open.
                menuState.value = null
                if (activity != null) {
                    val chapterEntries = notesState.value.chapters as Iterable<ChapterEntry>
                    // Each chapter becomes a first-level entry with no children, so the selector
                    // shows a flat list.
                    val list = chapterEntries.map { ChapterLevel1(it.chapter, emptyList()) }
                    ChapterSelector.showChapterSelector(activity, list, null, NoteChapterActionHandler(notesViewModel, 2))
                }
                Unit
            }
            8 -> {
                val activity = first as FragmentActivity?
                val menuState = second as MutableState<Any?>
                val notesViewModel = third as BookNotesViewModel
                val detailViewModel = fourth as BookDetailViewModel
                menuState.value = null
                if (activity != null) {
                    AttachBookFragment.show(
                        activity.supportFragmentManager,
                        notesViewModel.selectedNoteIds(),
                        detailViewModel.bookId(),
                        BookDetailAction(notesViewModel, 4)
                    )
                }
                Unit
            }
            9 -> {
                val pandaViewModel = first as PandaViewModel
                val input = second as String
                val visibleState = third as MutableState<Boolean?>
                // Both states are cleared before confirm runs, so the prompt is gone even if
                // confirm fails.
                val pendingState = fourth as MutableState<Any?>
                visibleState.value = false
                pendingState.value = null
                pandaViewModel.confirm(input)
                Unit
            }
            10 -> {
                ReadRecordActions.open(
                    first as Context,
                    second as ReadRecord,
                    third as ReadRecordViewModel,
                    fourth as () -> Unit
                )
                Unit
            }
            11 -> {
                val item = first as SyncItemState
                val navHost = second as NavHostHandle
                val syncViewModel = third as SyncViewModel
                val dialogState = fourth as MutableState<Any?>
                // An item without a type does nothing. Otherwise an unconfigured item opens its
                // setup route, and a configured one asks for confirmation first.
                val syncType: SyncType = item.type ?: return Unit
                if (!item.isConfigured) RouteNavigator.navigate(navHost, SyncRoutes.routeFor(syncType))
                else SyncPrompts.confirm(
                    syncType,
                    androidx.compose.foundation.gestures.i_2(syncViewModel, 27, syncType, dialogState)
                )
                Unit
            }
            12 -> {
                val item = first as SyncItemState
                val navHost = second as NavHostHandle
                val accountViewModel = third as SyncAccountViewModel
                val syncViewModel = fourth as SyncViewModel
                // Same flow as case 11, but the confirm callback gets the account view model and
                // the sync view model instead of the dialog state.
                val syncType: SyncType = item.type ?: return Unit
                if (!item.isConfigured) RouteNavigator.navigate(navHost, SyncRoutes.routeFor(syncType))
                else SyncPrompts.confirm(
                    syncType,
                    androidx.compose.foundation.gestures.i_2(accountViewModel, 26, syncViewModel, syncType)
                )
                Unit
            }
            13 -> {
                val start = first as YearMonth
                val end = second as YearMonth
                val current = third as YearMonth
                val firstDayOfWeek = fourth as DayOfWeek
                CalendarState(start, end, current, firstDayOfWeek, null)
            }
            else -> {
                val parser = first as nl.adaptivity.xmlutil.core.b_2
                val request = second as io.github.mivemex.dav4kmp.f_2
                val callback = third as io.github.mivemex.dav4kmp.k_2
                val results = fourth as MutableList<Any?>
                val name: QName = parser.name
                // Only response elements and text properties are handled here. Any other element
                // name is ignored and adds nothing to results.
                if (name == io.github.mivemex.dav4kmp.t_2.i) {
                    val location: Url = request.c
                    val hrefRef = Ref.ObjectRef<Url?>()
                    val statusRef = Ref.ObjectRef<io.github.mivemex.dav4kmp.w_2?>()
                    val propStats = ArrayList<io.github.mivemex.dav4kmp.m_2>()
                    val errorsRef = Ref.ObjectRef<List<Any?>?>()
                    val otherUrlRef = Ref.ObjectRef<Url?>()
                    io.github.mivemex.dav4kmp.a0_2.e(
                        io.github.mivemex.dav4kmp.a0_2.a,
                        parser,
                        null,
                        ResponseElementHandler(parser, location, hrefRef, statusRef, errorsRef, otherUrlRef, propStats, 1),
                        14
                    )
                    // A response without an href is logged and skipped, and callback is not called
                    // for it.
                    if (hrefRef.element == null) {
                        io.github.mivemex.dav4kmp.a_2.b.warn("Ignoring XML response element without valid href")
                    } else {
                        // Only propstats that pass the d_2.W check feed the type lookup. The
                        // callback still receives every propstat, including the failed ones.
                        val successful = propStats.filter { com.patrykandpatrick.vico.views.common.d_2.W(it.b) }
                        val properties = successful.map { it.a }
                        val typeProperty =
                            (properties.filterIsInstance<TypeProperty>()).firstOrNull() as TypeProperty?
                        // Collections get a trailing empty path segment.
                        if (typeProperty != null && typeProperty.types.contains(TypeProperty.COLLECTION)) {
                            var url: Url = hrefRef.element!!
                            if (url.pathSegments.last() != "") {
                                val builder = UrlBuilders.fromUrl(url)
                                builder.g(builder.d().plus(""))
                                url = builder.b()
                            }
                            hrefRef.element = url
                        }
                        val target: Url = io.github.mivemex.dav4kmp.x_2.a(hrefRef.element!!)
                        val source: Url = io.github.mivemex.dav4kmp.x_2.a(location)
                        val same: Boolean
                        // Equal URLs count as SELF right away. Otherwise both sides go through the
                        // same rewrite before being compared again.
                        if (target == source) {
                            same = true
                        } else {
                            // Locale.ROOT keeps lowercasing independent of the device language,
                            // for example the Turkish dotless i.
                            val locale = Locale.ROOT
                            val targetBuilder = UrlBuilders.fromString(target.toString())
                            // Both builders get an identical rewrite: a lowercased, the path
                            // normalized, and g replaced. Differences only in those parts still
                            // count as SELF.
                            targetBuilder.a = targetBuilder.a.lowercase(locale)
                            io.ktor.http.b_2.f(targetBuilder, UrlEncoding.normalizedPath(io.ktor.http.b_2.d(targetBuilder)))
                            targetBuilder.g = UrlEncoding.parse("")
                            val normalizedTarget = targetBuilder.b()
                            val sourceBuilder = UrlBuilders.fromString(source.toString())
                            sourceBuilder.a = sourceBuilder.a.lowercase(locale)
                            io.ktor.http.b_2.f(sourceBuilder, UrlEncoding.normalizedPath(io.ktor.http.b_2.d(sourceBuilder)))
                            sourceBuilder.g = UrlEncoding.parse("")
                            same = normalizedTarget == sourceBuilder.b()
                        }
                        val href: Url = hrefRef.element!!
                        // SELF is checked first. After that, a different protocol, host or port
                        // means OTHER. Otherwise the path segments decide between MEMBER and
                        // OTHER.
                        val relation = when {
                            same -> HrefRelation.SELF
                            location.protocol != href.protocol -> HrefRelation.OTHER
                            location.host != href.host -> HrefRelation.OTHER
                            location.port != href.port -> HrefRelation.OTHER
                            else -> {
                                val sourcePathSegments = location.pathSegments
                                val targetPathSegments = href.pathSegments
                                var sourceLength = sourcePathSegments.size
                                // A trailing empty segment on the location is not counted. For
                                // example, location segments [a, b, ""] give sourceLength 2.
                                if (sourcePathSegments[sourceLength - 1] == "") {
                                    sourceLength--
                                }
                                when {
                                    // A member must have more segments than the location and share
                                    // all of its leading ones. With sourceLength 2, [a, b, c] is
                                    // MEMBER, while [a, x, c] and [a, b] are OTHER.
                                    targetPathSegments.size <= sourceLength -> HrefRelation.OTHER
                                    (0 until sourceLength).any { sourcePathSegments[it] != targetPathSegments[it] } -> HrefRelation.OTHER
                                    else -> HrefRelation.MEMBER
                                }
                            }
                        }
                        // The href passed on is the collection-adjusted one, while location stays
                        // as the request had it.
                        callback.a(
                            io.github.mivemex.dav4kmp.t_2(
                                location,
                                href,
                                statusRef.element,
                                propStats,
                                errorsRef.element,
                                otherUrlRef.element
                            ),
                            relation
                        )
                    }
                } else if (name == TextProperty.NAME) {
                    val text = io.github.mivemex.dav4kmp.a0_2.f(parser)
                    // A text element with no readable text adds nothing to results.
                    if (text != null) {
                        results.add(TextProperty(text))
                    }
                }
                Unit
            }
        }
    }
}
