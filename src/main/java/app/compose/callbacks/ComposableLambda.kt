/*
 * Bundles thirty composable callbacks into one Function2 class, where the integer kind chooses the
 * branch that invoke runs. Each instance holds up to three captured values, set once by a
 * constructor. invoke casts those values to the types its kind expects, so pairing a kind with the
 * wrong captured types fails with a ClassCastException only when the callback is called. Most
 * kinds treat p1 as the composer, ignore p2 and forward the captures to one composable. Kinds 4,
 * 14, 16, 19, 21, 27 and 28 read p2 as the changed mask and do their own skip check and composer
 * slot caching. Kinds 1 and 2 handle drag and scroll values rather than composition.
 */
package app.compose.callbacks

import androidx.compose.animation.c0
import androidx.compose.foundation.gestures.b1_2
import androidx.compose.foundation.gestures.e0_2
import androidx.compose.foundation.gestures.u1_2
import androidx.compose.foundation.gestures.v1_2
import androidx.compose.foundation.pager.o0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.t8_2
import androidx.compose.runtime.l1_2
import androidx.compose.ui.input.pointer.w_2
import androidx.compose.ui.node.ComposeUiNode
import app.helpers.ComposeHelpers
import app.ui.util.AppUtilsKt
import com.elnerel.backend.BackendListsKt
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.ui.account.vip.VipPageComposables
import com.valdelor.book.pkg.ui.account.vip.VipPageKt
import com.valdelor.book.pkg.ui.book.note.BookNoteComposablesKt
import com.valdelor.book.pkg.ui.common.ChapterScreens
import com.valdelor.book.pkg.ui.demo.BookDemoKt
import com.valdelor.book.pkg.ui.main.home.HomeContentLambda
import com.valdelor.book.pkg.ui.main.home.HomeReadingBookShelfKt
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.main.memory.MemoryPageCallbacks
import com.valdelor.book.pkg.ui.main.panda.codex.CodexDialogsKt
import com.valdelor.book.pkg.ui.noteimport.wechat.ImportScreensKt
import com.valdelor.book.pkg.ui.quicktimer.QuickTimerTilesPageKt
import com.valdelor.book.ui.search.AnimatedVisibilityLambda
import com.valdelor.book.ui.search.NoteSearchComposables
import com.valdelor.book.ui.search.PagerScrollLauncher
import com.valdelor.book.ui.search.ReadRecordComposables
import com.valdelor.book.ui.search.SearchComponentsKt
import com.valdelor.book.ui.search.SearchComposables
import com.valdelor.book.ui.search.SearchRecyclerLambda
import com.valdelor.book.ui.search.SearchUnifiedPageKt
import com.valdelor.book.ui.search.SearchUnifiedUiState
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusKt
import com.valdelor.panda.shared.helper.BookMorandiPalette
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterNote
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaImportUiState
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.user.CancelAccountViewModel
import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.b0_2

// Each kind is one composable callback; what the captured values hold depends on the kind.
class ComposableLambda : Function2<Any?, Any?, Unit> {
  /**
   * Chooses the branch in invoke. Values 0 to 28 each have their own branch, and any other value
   * runs the else branch, which renders CancelAccountContent.
   */
  val kind: Int
  /**
   * The three slots are untyped, and each branch gives them its own meaning: the second slot holds
   * an o0_2 in kind 0 but an e0_2 in kind 1.
   */
  val secondCaptured: Any?
  val firstCaptured: Any?
  val thirdCaptured: Any?

  constructor(uiState: SearchUnifiedUiState, pagerState: o0_2, scope: b0_2) {
    // Fixes kind 27 and stores uiState in firstCaptured and pagerState in secondCaptured, which
    // matches the casts in the kind-27 branch. The parameter order does not follow the slot order.
    this.kind = 27
    this.firstCaptured = uiState
    this.secondCaptured = pagerState
    this.thirdCaptured = scope
  }

  /**
   * The first parameter goes to secondCaptured, not firstCaptured, so callers must line up each
   * value with the slot the chosen branch casts.
   */
  constructor(secondCaptured: Any?, kind: Int, firstCaptured: Any?, thirdCaptured: Any?) {
    this.kind = kind
    this.secondCaptured = secondCaptured
    this.firstCaptured = firstCaptured
    this.thirdCaptured = thirdCaptured
  }

  // The fourth argument is not used.
  constructor(secondCaptured: Any?, firstCaptured: Any?, thirdCaptured: Any?, unused: Int, kind: Int) {
    // Here kind is the last argument, after the ignored Int, whereas the four-argument constructor
    // takes it second.
    this.kind = kind
    this.secondCaptured = secondCaptured
    this.firstCaptured = firstCaptured
    this.thirdCaptured = thirdCaptured
  }

  /**
   * p1 and p2 are the two arguments of the Function2 call. Every branch evaluates to Unit, so
   * invoke has no result beyond its side effects.
   */
  override fun invoke(p1: Any?, p2: Any?): Unit = when (this.kind) {
    0 -> {
      val pagerState = this.secondCaptured as o0_2
      val clickListener = this.firstCaptured as PageClickListener
      val owner = this.thirdCaptured as PageOwner
      val composer = p1 as androidx.compose.runtime.o_2
      // Like every plain forwarding branch, this one passes the slots in the order second, first,
      // third. p2 is ignored here and the callee gets K(1) instead.
      PagerSectionKt.PagerSection(pagerState, clickListener, owner, composer, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    1 -> {
      val state = this.secondCaptured as e0_2
      val velocityLoss = this.firstCaptured as Ref.LongRef
      val drawScope = this.thirdCaptured as z0.c_2
      val it = p1 as w_2
      val offset = p2 as s0.e_2
      // Reads a fresh long from state on each call so it can be compared with the value saved in
      // the LongRef by the previous call.
      val currentPosition = androidx.compose.ui.layout.y_2.m(h7.b_2.X(state))
      // state.H is updated only when d returns false for the current and saved values, and the
      // update folds in h of those same two values.
      if (!s0.e_2.d(currentPosition, velocityLoss.element)) {
        val drag = s0.e_2.h(currentPosition, velocityLoss.element)
        state.H = s0.e_2.i(state.H, drag)
      }
      // The ref is overwritten after the comparison on every call, so the next call compares
      // against this one. The first call compares against whatever long the caller put in the ref.
      velocityLoss.element = currentPosition
      // h receives state.H after any update above, so it sees this call's adjustment.
      hk.a_2.h(drawScope, it, state.H)
      val dragVelocityChannel = state.u

      // state.u may be null. In that case the p2 offset is not forwarded, and only the position
      // bookkeeping above takes effect.
      if (dragVelocityChannel != null) {
        val vel = offset.a
        dragVelocityChannel.j(androidx.compose.foundation.gestures.t_2(vel, false))
      }

      Unit
    }
    2 -> {
      val previousValue = this.secondCaptured as Ref.FloatRef
      val drag = this.firstCaptured as v1_2
      val nestedScrollDispatcher = this.thirdCaptured as b1_2
      val dv = p1 as Float
      // The FloatRef holds the running total already applied, so only the increment since the last
      // call is handed to d. Example: with the ref at 30 and dv 50, d receives 20.
      val toConsume = drag.d(dv - previousValue.element)
      val scrollingConsumed = drag.h(toConsume)
      val source = androidx.compose.ui.input.nestedscroll.f_2.b
      // The dispatcher must actually be a u1_2 to reach its a field; any other b1_2 makes this
      // cast throw.
      val scrollLogic = (nestedScrollDispatcher as u1_2).a
      val consumed = drag.d(drag.g(scrollLogic.c(scrollLogic.k, scrollingConsumed, source)))
      // The ref grows by what the chain returns, not by dv. If the example returns 15, the ref
      // moves from 30 to 45, and a following call with dv still 50 hands d only 5, so an
      // unconsumed remainder is offered again.
      previousValue.element += consumed
      Unit
    }
    3 -> {
      val key = this.secondCaptured as Function0<*>
      val headerContentType = this.firstCaptured as androidx.compose.ui.t_2
      val content = this.thirdCaptured as Function2<*, *, *>
      val composer = p1 as androidx.compose.runtime.o_2
      // Forwards all three captures with changed K(1); p2 is ignored.
      androidx.compose.foundation.lazy.layout.o_2.b(key, headerContentType, content, composer, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    4 -> {
      val modifier = this.secondCaptured as androidx.compose.ui.t_2
      val positionState = this.firstCaptured as l1_2
      val content = this.thirdCaptured as androidx.compose.runtime.internal.a_2
      val composer = p1 as androidx.compose.runtime.o_2
      val changed = p2 as Int
      val composerImpl = composer as androidx.compose.runtime.t_2
      // The second argument to S is false only when the low two bits of changed equal 2 (for
      // example changed 6), and true for 0, 1 or 3. When S returns false, the branch calls V and
      // emits nothing.
      if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
        // The positioning callback lives in a composer slot. It is built and stored with n0 only
        // when P returns the n_2.b marker, so recompositions reuse the same instance bound to
        // positionState.
        var onPositioned = composerImpl.P()
        if (onPositioned === androidx.compose.runtime.n_2.b) {
          onPositioned = androidx.compose.foundation.text.StateSetterLambda(positionState, 3)
          composerImpl.n0(onPositioned)
        }
        // The cached callback is attached to the caller's modifier before that modifier is
        // materialized into the node below.
        val positionedModifier = androidx.compose.ui.layout.y_2.j(modifier, onPositioned as Function1<*, *>)
        // Emits a layout node that measures the content with this policy.
        val measurePolicy = s.m_2.d(androidx.compose.ui.c_2.b, true)
        // Taken from the composer's U value and written into the node under the g key further
        // down.
        val key1Value = java.lang.Long.hashCode(composerImpl.U)
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.n_2.c(composerImpl, positionedModifier)
        val factory = ComposeUiNode.Companion.b
        // g0 opens the node. When T is true, a new node is created from the factory; otherwise q0
        // reuses the existing node. The setters below rely on this node being open.
        composerImpl.g0()
        if (composerImpl.T) {
          composerImpl.l(factory)
        } else {
          composerImpl.q0()
        }
        // Each setter writes one value under its ComposeUiNode key. All of them run before
        // content, so the node is fully configured when its children are composed.
        androidx.compose.runtime.u_2.G(composerImpl, measurePolicy, ComposeUiNode.Companion.f)
        androidx.compose.runtime.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.e)
        androidx.compose.runtime.u_2.q(composerImpl, key1Value, ComposeUiNode.Companion.g)
        androidx.compose.runtime.u_2.B(composerImpl, ComposeUiNode.Companion.h)
        androidx.compose.runtime.u_2.G(composerImpl, materialized, ComposeUiNode.Companion.d)
        // Content runs with changed 0 while the node is still open, so whatever it emits becomes
        // children of this node. r(true) then closes the node.
        content.invoke(composerImpl, 0)
        composerImpl.r(true)
      } else {
        composerImpl.V()
      }
      Unit
    }
    5 -> {
      val text = this.secondCaptured as String
      val r_ = this.firstCaptured as androidx.compose.ui.t_2
      val modifier = this.thirdCaptured as Function0<*>
      val section = p1 as androidx.compose.runtime.o_2
      // The title string, a t_2 and a callback are forwarded with K(55), and p2 is ignored.
      CardComponents.TitleRow(text, r_, modifier, section, androidx.compose.runtime.u_2.K(55))
      Unit
    }
    6 -> {
      val onVerifyTab = this.secondCaptured as Function0<*>
      val showVipSection = this.firstCaptured as VipViewModel
      val vipViewModel = this.thirdCaptured as AppConfigViewModel
      val function1ReceiverValue = p1 as androidx.compose.runtime.o_2
      VipPageKt.VipPage(onVerifyTab, showVipSection, vipViewModel, function1ReceiverValue, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    7 -> {
      val state = this.secondCaptured as String
      val onUnPin = this.firstCaptured as Function0<*>
      val onExport = this.thirdCaptured as List<*>
      var it = p1 as androidx.compose.runtime.o_2
      // In this branch the third slot must hold a List, whatever the local name suggests.
      BookNoteComposablesKt.NoteGroupHeader(state, onUnPin, onExport, it, androidx.compose.runtime.u_2.K(55))
      Unit
    }
    8 -> {
      val item = this.secondCaptured as ChapterNote
      val onNarrow = this.firstCaptured as Function0<*>
      val onWide = this.thirdCaptured as Function0<*>
      var pandaFaceUrl = p1 as androidx.compose.runtime.o_2
      BookNoteComposablesKt.ChapterNoteItem(item, onNarrow, onWide, pandaFaceUrl, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    9 -> {
      val path = this.secondCaptured as List<*>
      val onConfirm = this.firstCaptured as List<*>
      val onSelected = this.thirdCaptured as androidx.compose.ui.t_2
      val modifier = p1 as androidx.compose.runtime.o_2
      // Both the first and second slots hold lists here, and the third slot holds a t_2.
      BackendListsKt.GroupedLists(path, onConfirm, onSelected, modifier, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    10 -> {
      val bookId = this.secondCaptured as String
      val readRecordId = this.firstCaptured as ChapterEditViewModel
      val onDelete = this.thirdCaptured as Function0<*>
      val onHideKeyboard = p1 as androidx.compose.runtime.o_2
      ChapterScreens.ChapterEditor(bookId, readRecordId, onDelete, onHideKeyboard, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    11 -> {
      val modifier = this.secondCaptured as Book
      val func = this.firstCaptured as Function1<*, *>
      val book = this.thirdCaptured as Function0<*>
      val function1ReceiverValue = p1 as androidx.compose.runtime.o_2
      BookDemoKt.BookDemoCard(modifier, func, book, function1ReceiverValue, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    12 -> {
      val book = this.secondCaptured as Book
      var morandiColors = this.firstCaptured as BookMorandiPalette
      val onBack = this.thirdCaptured as Function0<*>
      var function1ReceiverValue = p1 as androidx.compose.runtime.o_2
      // The Book, its BookMorandiPalette and the back callback are forwarded with K(385) instead
      // of the K(1) used by kind 11.
      BookDemoKt.BookPaletteDemo(book, morandiColors, onBack, function1ReceiverValue, androidx.compose.runtime.u_2.K(385))
      Unit
    }
    13 -> {
      val readingBook = this.secondCaptured as ReadingBook
      val vipMessageId = this.firstCaptured as Function0<*>
      val onPin = this.thirdCaptured as Function1<*, *>
      val fontSize = p1 as androidx.compose.runtime.o_2
      HomeReadingBookShelfKt.ReadingBookItem(readingBook, vipMessageId, onPin, fontSize, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    14 -> {
      val groupedState = this.secondCaptured as ai.b_2
      val state = this.firstCaptured as ArrayList<*>
      val onWithdraw = this.thirdCaptured as Function1<*, *>
      val section = p1 as androidx.compose.runtime.o_2
      val changed = p2 as Int
      val composer = section as androidx.compose.runtime.t_2
      if (composer.S(changed and 1, (changed and 3) != 2)) {
        // Built from constants on every composition rather than remembered.
        val properties = com.spartapps.swipeablecards.ui.g_2(0, 10, 94)
        val empty = androidx.compose.runtime.n_2.b
        // onSwipe captures nothing, so it is created once when its slot is empty and then reused.
        var onSwipe = composer.P()
        if (onSwipe === empty) {
          onSwipe = HomeContentLambda(19)
          composer.n0(onSwipe)
        }
        // The swiped callback captures state and onWithdraw, so it is rebuilt when either one
        // changes, as well as on first use. Using `or` instead of `||` makes both checks run on
        // every composition.
        val invalid = composer.i(state) or composer.g(onWithdraw)
        var onSwiped = composer.P()
        if (invalid || onSwiped === empty) {
          onSwiped = MemoryPageCallbacks(3, state, onWithdraw)
          composer.n0(onSwiped)
        }
        // Receives the grouped state, the fixed properties and both cached callbacks with changed
        // 196672.
        com.spartapps.swipeablecards.ui.lazy.e_2.a(groupedState, properties, onSwipe as Function2<*, *, *>, onSwiped as Function1<*, *>, composer, 196672)
      } else {
        composer.V()
      }
      Unit
    }
    15 -> {
      val visited = this.secondCaptured as BambooCodexItem
      val itemId = this.firstCaptured as Function0<*>
      val onSwipeChange = this.thirdCaptured as Function0<*>
      var finalConfirmLabel = p1 as androidx.compose.runtime.o_2
      CodexDialogsKt.CodexItemDialog(visited, itemId, onSwipeChange, finalConfirmLabel, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    16 -> {
      val status = this.secondCaptured as ReadStatus.Status
      val nextStatusItems = this.firstCaptured as List<*>
      val filterAction = this.thirdCaptured as Function0<*>
      val condition = p1 as androidx.compose.runtime.o_2
      var showContent = p2 as Int
      val showContent1 = condition as androidx.compose.runtime.t_2
      if (showContent1.S(showContent and 1, (showContent and 3) != 2)) {
        // The title is the status name followed by the list size in brackets. For example, a name
        // Reading with three items gives Reading(3), and an empty list still shows (0).
        val statusName = ReadStatusKt.displayName(status)
        val count = nextStatusItems.size
        // The two null arguments leave those bar slots empty; only the title and the captured
        // filter callback are supplied.
        AppUtilsKt.TitledActionBar("$statusName($count)", filterAction, null, null, showContent1, 0, 12)
      } else {
        showContent1.V()
      }
      Unit
    }
    17 -> {
      val text = this.secondCaptured as String
      val state = this.firstCaptured as Function0<*>
      var vipViewModel1 = this.thirdCaptured as WeChatImportViewModel
      var importOptions = p1 as androidx.compose.runtime.o_2
      ImportScreensKt.WeChatImportScreen(text, state, vipViewModel1, importOptions, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    18 -> {
      val mode = this.secondCaptured as CalvaZaGatewayImportMode
      val book = this.firstCaptured as CalvaZaGatewayImportBook
      val onItemsChange = this.thirdCaptured as Function1<*, *>
      val content = p1 as androidx.compose.runtime.o_2
      ImportScreensKt.ImportModeSelector(mode, book, onItemsChange, content, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    19 -> {
      val state = this.secondCaptured as CalvaZaImportUiState
      val onClick = this.firstCaptured as Function0<*>
      val onConfirm = this.thirdCaptured as String
      var v3 = p1 as androidx.compose.runtime.o_2
      var onConfirm2 = p2 as Int
      val onSaveClick = v3 as androidx.compose.runtime.t_2
      if (onSaveClick.S(onConfirm2 and 1, (onConfirm2 and 3) != 2)) {
        // Saving is allowed only while no import is running and at least one item is selected. For
        // example, isImporting false with selectedCount 2 gives true, and selectedCount 0 gives
        // false whatever isImporting is.
        val isSavable = !state.isImporting && state.selectedCount > 0
        // The button's click is the captured onClick. Its label is a ComposableContentLambda over
        // the captured string and state, wrapped by n0.d_2.e under a fixed integer key with this
        // composer.
        m0_2.b(onClick, s.e2_2.c(s.h_2.w(androidx.compose.ui.t_2.b, 24, 16), 1.0F), isSavable, v.h_2.b(12), null, null, null, null, n0.d_2.e(1364264168, ComposableContentLambda(12, onConfirm, state), onSaveClick), onSaveClick, 805306416, 496)
      } else {
        onSaveClick.V()
      }
      Unit
    }
    20 -> {
      val state = this.secondCaptured as Function0<*>
      val timerStore = this.firstCaptured as ge.a_2
      var modifier = this.thirdCaptured as AppBookViewModel
      var scope = p1 as androidx.compose.runtime.o_2
      QuickTimerTilesPageKt.QuickTimerTilesPage(state, timerStore, modifier, scope, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    21 -> {
      val allNews = this.secondCaptured as Function0<*>
      val mediaNews = this.firstCaptured as Function0<*>
      val selectedMedia = this.thirdCaptured as Function1<*, *>
      val onMediaChange = p1 as androidx.compose.runtime.o_2
      var onMediaChange2 = p2 as Int
      val newsList = onMediaChange as androidx.compose.runtime.t_2
      if (newsList.S(onMediaChange2 and 1, (onMediaChange2 and 3) != 2)) {
        // The bar's own action is a MemoryMiscAction(7), created only when the slot is empty and
        // then reused.
        var p3 = newsList.P()
        if (p3 === androidx.compose.runtime.n_2.b) {
          p3 = MemoryMiscAction(7)
          newsList.n0(p3)
        }

        val listState = p3 as Function0<*>
        // The title is a fixed literal. The three captured callbacks reach only the content lambda
        // passed as the fourth argument, not the bar's action.
        AppUtilsKt.TitledActionBar("分享", listState, null, n0.d_2.e(-1168520191, VipPageComposables(allNews, 11, mediaNews, selectedMedia), newsList), newsList, 3126, 4)
      } else {
        newsList.V()
      }
      Unit
    }
    22 -> {
      val book = this.secondCaptured as Book
      val query = this.firstCaptured as String
      val onClick = this.thirdCaptured as Function0<*>
      val searchResult = p1 as androidx.compose.runtime.o_2
      // Kinds 22, 23, 24 and 26 follow one pattern: they forward an item, a query string and a
      // click callback to a single search result row with K(1).
      SearchComposables.BookSearchItem(book, query, onClick, searchResult, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    23 -> {
      val action = this.secondCaptured as ReadRecord
      val item = this.firstCaptured as String
      val onItemClick = this.thirdCaptured as Function0<*>
      val event = p1 as androidx.compose.runtime.o_2
      ReadRecordComposables.ReadRecordSearchItem(action, item, onItemClick, event, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    24 -> {
      val item = this.secondCaptured as SelectableNoteInfo
      val query = this.firstCaptured as String
      val onItemClick = this.thirdCaptured as Function0<*>
      val item1 = p1 as androidx.compose.runtime.o_2
      NoteSearchComposables.NoteSearchItem(item, query, onItemClick, item1, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    25 -> {
      val search = this.secondCaptured as Function0<*>
      val onSearch = this.firstCaptured as Function1<*, *>
      val placeholder = this.thirdCaptured as String
      val searchKey = p1 as androidx.compose.runtime.o_2
      // Forwards a callback, a Function1 and a placeholder String to SearchBar; p2 is ignored.
      SearchComponentsKt.SearchBar(search, onSearch, placeholder, searchKey, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    26 -> {
      val item = this.secondCaptured as Review
      val query = this.firstCaptured as String
      val onItemClick = this.thirdCaptured as Function0<*>
      var item1 = p1 as androidx.compose.runtime.o_2
      AppUtilsKt.ReviewSearchItem(item, query, onItemClick, item1, androidx.compose.runtime.u_2.K(1))
      Unit
    }
    27 -> {
      val state = this.secondCaptured as o0_2
      val uiState = this.firstCaptured as SearchUnifiedUiState
      val owner = this.thirdCaptured as b0_2
      val currentScreenHeight = p1 as androidx.compose.runtime.o_2
      var currentScreenHeight1 = p2 as Int
      // Starts from the shared tabTitles list. mapIndexed below returns a new list, so the shared
      // titles are never changed.
      var titles: Iterable<*> = SearchUnifiedPageKt.tabTitles
      val composer = currentScreenHeight as androidx.compose.runtime.t_2
      if (composer.S(currentScreenHeight1 and 1, (currentScreenHeight1 and 3) != 2)) {
        // Once searched, every tab title carries its non-zero result count.
        if (uiState.searchState.isSearched) {
          // Counts are in tab order. counts[index] assumes tabTitles has at most four entries; a
          // fifth title would throw IndexOutOfBoundsException.
          val counts = listOf(uiState.firstTabResults.size, uiState.secondTabResults.size, uiState.thirdTabResults.size, uiState.fourthTabResults.size)
          titles = titles.mapIndexed { index, title ->
            val text = title as String
            val count = counts[index]
            // For example, a title Books with 0 results stays Books, and with 7 results it becomes
            // Books(7).
            if (count > 0) "$text($count)" else text
          }
        }

        titles.forEachIndexed { index, title ->
          val text = title as String
          // A tab is selected when d.a() on the captured o0_2 equals that tab's position.
          val isSelected = state.d.a() == index
          // Each tab's click lambda depends on owner, state and its index. All three checks use
          // `or` so every comparison runs, and a change in any of them rebuilds that tab's
          // PagerScrollLauncher.
          val invalid = composer.i(owner) or composer.g(state) or composer.e(index)
          var onClick = composer.P()
          if (invalid || onClick === androidx.compose.runtime.n_2.b) {
            onClick = PagerScrollLauncher(index, state, owner)
            composer.n0(onClick)
          }
          // The label is a SearchRecyclerLambda around the text, which carries a count suffix only
          // after a search.
          t8_2.b(isSelected, onClick as Function0<*>, null, false, n0.d_2.e(550873822, SearchRecyclerLambda(text, 1), composer), 0L, 0L, composer, 24576)
        }
      } else {
        composer.V()
      }
      Unit
    }
    28 -> {
      val state = this.secondCaptured as s.u_2
      val text = this.firstCaptured as String
      val onClick = this.thirdCaptured as Function0<*>
      val section = p1 as androidx.compose.runtime.o_2
      var funcValue = p2 as Int
      val composer = section as androidx.compose.runtime.t_2
      if (composer.S(funcValue and 1, (funcValue and 3) != 2)) {
        // Visibility follows whether text is non-empty: clearing it hides the content, and typing
        // one character shows it.
        val isVisible = text.length > 0
        var exitTransition = c0.d(null, 3)
        var exitTransition1 = c0.e(null, 3)
        // The content is an AnimatedVisibilityLambda holding the captured callback, wrapped under
        // a fixed key.
        val content = n0.d_2.e(522641967, AnimatedVisibilityLambda(1, onClick), composer)
        androidx.compose.animation.p_2.b(state, isVisible, null, exitTransition, exitTransition1, null, content, composer, 1600512, 18)
      } else {
        composer.V()
      }
      Unit
    }
    else -> {
      // Every kind outside 0 to 28 lands here. A mismatched kind therefore shows up as a
      // ClassCastException on these casts rather than as a missing branch.
      val viewModel = this.secondCaptured as CancelAccountViewModel
      val state = this.firstCaptured as Function0<*>
      val onConfirmed = this.thirdCaptured as Function0<*>
      var authStatus = p1 as androidx.compose.runtime.o_2
      ComposeHelpers.CancelAccountContent(viewModel, state, onConfirmed, authStatus, androidx.compose.runtime.u_2.K(433))
      Unit
    }
  }
}
