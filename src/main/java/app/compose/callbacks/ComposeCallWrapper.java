/*
 * Forwards a composable call that was packed into an object. Each constructor stores four captured
 * values, a changed-flags int and a type code. invoke switches on the type, casts the captures
 * back to the types that branch expects, and calls one composable function with them, the incoming
 * composer and a flag value. The slot a value lands in depends on the constructor, so the branch
 * chosen by type must read the slots the way its constructor wrote them; a mismatch fails with
 * ClassCastException. Every branch returns Unit.
 */
package app.compose.callbacks;

import androidx.compose.foundation.lazy.layout.c1_2;
import androidx.compose.foundation.lazy.layout.q0_2;
import androidx.compose.foundation.pager.o0_2;
import androidx.compose.foundation.text.selection.b0_2;
import androidx.compose.foundation.text.selection.p0_2;
import androidx.compose.material3.z9_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.z1_2;

import com.valdelor.book.pkg.ui.main.panda.codex.BambooCodexComposablesKt;
import com.valdelor.panda.shared.domain.note.NoteReviewFilter;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.viewmodel.user.CancelAccountViewModel;

import app.func.Function0;
import app.func.Function1;
import app.func.Function2;
import app.func.Function3;
import app.func.Function5;
import app.helpers.ComposeHelpers;
import app.lang.Function;
import app.lang.Unit;
import app.ui.popup.PopupMenuKt;
import app.ui.util.AppUtilsKt;

import java.util.List;

/**
 * Can be passed as a two-argument callback: every branch casts the first argument to o_2 and the
 * second to Integer.
 */
public final class ComposeCallWrapper implements Function2 {

  /**
   * The captured values are stored untyped; only the type branch that reads them gives them a
   * meaning.
   */
  public final Object capture0;
  public final Object capture1;
  /**
   * Most branches pass u_2.K(changedFlags | 1) on. Case 9 passes u_2.K(changedFlags) | 1. Case 0
   * passes changedFlags as a plain argument and u_2.K(1) last.
   */
  public final int changedFlags;
  public final Object capture2;
  public final Object capture3;
  /**
   * Selects the branch in invoke: cases 0 to 9 each have their own target, and any other value
   * falls to the MenuThemed call in default.
   */
  public final int type;

  /**
   * Always builds type 0, laying out the captures the way case 0 reads them: note info, filter,
   * then the two callbacks.
   */
  public ComposeCallWrapper(SelectableNoteInfo selectableNoteInfo, int i, NoteReviewFilter noteReviewFilter, Function0 function0, Function0 function02, int i1) {
    this.type = 0;
    this.capture0 = selectableNoteInfo;
    this.changedFlags = i;
    this.capture1 = noteReviewFilter;
    this.capture2 = function0;
    this.capture3 = function02;
  }

  /**
   * Stores the arguments in capture0 to capture3 in order, matching branches that read the slots
   * in order, such as 2, 3, 5, 6, 8 and 9.
   */
  public ComposeCallWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
    this.type = i2;
    this.capture0 = obj;
    this.capture1 = obj2;
    this.capture2 = obj3;
    this.capture3 = obj4;
    this.changedFlags = i;
  }

  /**
   * Puts the Function0 in capture2 and the t_2 value in capture1, which is how case 7 and default
   * read them.
   */
  public ComposeCallWrapper(Object obj, Function0 function0, androidx.compose.ui.t_2 modifier, Function function, int i, int i2) {
    this.type = i2;
    this.capture0 = obj;
    this.capture2 = function0;
    this.capture1 = modifier;
    this.capture3 = function;
    this.changedFlags = i;
  }

  /**
   * Puts the Function0 in capture2 and the t_2 value in capture0, which is how cases 1 and 4 read
   * them.
   */
  public ComposeCallWrapper(Function0 function0, androidx.compose.ui.t_2 modifier, Object obj, Object obj2, int i, int i2) {
    this.type = i2;
    this.capture2 = function0;
    this.capture0 = modifier;
    this.capture1 = obj;
    this.capture3 = obj2;
    this.changedFlags = i;
  }

  @Override // app.func.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (type) {
      case 0:
        SelectableNoteInfo selectableNoteInfo = (SelectableNoteInfo) this.capture0;
        NoteReviewFilter noteReviewFilter = (NoteReviewFilter) this.capture1;
        Function0 callback = (Function0) this.capture2;
        Function0 function0 = (Function0) this.capture3;

        // The second argument must be an Integer, because the cast throws otherwise, but its value
        // is not used; the same holds in every branch.
        androidx.compose.runtime.o_2 it = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();

        NoteReviewComposablesKt.noteContent(selectableNoteInfo, this.changedFlags, noteReviewFilter, callback, function0, it, androidx.compose.runtime.u_2.K(1));
        return Unit.INSTANCE;
      case 1:
        Function0 function02 = (Function0) this.capture2;

        androidx.compose.ui.t_2 modifier = (androidx.compose.ui.t_2) this.capture0;

        c1_2 itemProvider = (c1_2) this.capture1;

        q0_2 f = (q0_2) this.capture3;
        androidx.compose.runtime.o_2 it2 = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();

        androidx.compose.foundation.lazy.layout.o_2.a(function02, modifier, itemProvider, f, it2, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 2:
        androidx.compose.ui.t_2 modifier2 = (androidx.compose.ui.t_2) this.capture0;
        z1_2 state = (z1_2) this.capture1;

        Function5 function5 = (Function5) this.capture2;

        androidx.compose.runtime.internal.a_2 f2 = (androidx.compose.runtime.internal.a_2) this.capture3;
        androidx.compose.runtime.o_2 compose = (androidx.compose.runtime.o_2) obj;

        ((Integer) obj2).getClass();
        com.patrykandpatrick.vico.views.common.d_2.p(modifier2, state, function5, f2, compose, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 3:
        androidx.compose.ui.t_2 modifier3 = (androidx.compose.ui.t_2) this.capture0;
        b0_2 selectionRegistrar = (b0_2) this.capture1;

        Function1 function1 = (Function1) this.capture2;
        androidx.compose.runtime.internal.a_2 f3 = (androidx.compose.runtime.internal.a_2) this.capture3;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;

        ((Integer) obj2).getClass();
        p0_2.a(modifier3, selectionRegistrar, function1, f3, composer, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 4:
        Function0 function03 = (Function0) this.capture2;
        androidx.compose.ui.t_2 modifier4 = (androidx.compose.ui.t_2) this.capture0;
        androidx.compose.ui.window.k_2 dialogProperties = (androidx.compose.ui.window.k_2) this.capture1;

        androidx.compose.runtime.internal.a_2 f4 = (androidx.compose.runtime.internal.a_2) this.capture3;
        androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;

        ((Integer) obj2).getClass();
        androidx.compose.material3.k_2.d(function03, modifier4, dialogProperties, f4, composer2, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 5:
        z9_2 component = (z9_2) this.capture0;
        l1_2 componentState = (l1_2) this.capture1;
        androidx.compose.ui.t_2 modifier5 = (androidx.compose.ui.t_2) this.capture2;
        androidx.compose.runtime.internal.a_2 f5 = (androidx.compose.runtime.internal.a_2) this.capture3;
        androidx.compose.runtime.o_2 compose2 = (androidx.compose.runtime.o_2) obj;

        ((Integer) obj2).getClass();
        androidx.compose.material3.internal.h_2.d(component, componentState, modifier5, f5, compose2, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 6:
        List dayOfWeek = (List) this.capture0;
        o0_2 pagerState = (o0_2) this.capture1;

        Function1 currentPage = (Function1) this.capture2;
        Function3 function3 = (Function3) this.capture3;
        androidx.compose.runtime.o_2 compose3 = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();

        AppUtilsKt.ReadingTabRow(dayOfWeek, pagerState, currentPage, function3, compose3, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 7:
        String string = (String) this.capture0;
        Function0 function04 = (Function0) this.capture2;
        androidx.compose.ui.t_2 modifier6 = (androidx.compose.ui.t_2) this.capture1;

        Function2 function2 = (Function2) this.capture3;
        androidx.compose.runtime.o_2 compose4 = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();

        BambooCodexComposablesKt.CodexTopBar(string, function04, modifier6, function2, compose4, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 8:
        CancelAccountViewModel.State state2 = (CancelAccountViewModel.State) this.capture0;
        String string2 = (String) this.capture1;
        Function0 function05 = (Function0) this.capture2;
        Function0 function06 = (Function0) this.capture3;
        androidx.compose.runtime.o_2 compose5 = (androidx.compose.runtime.o_2) obj;

        ((Integer) obj2).intValue();
        ComposeHelpers.renderCancelAccountDialog(state2, string2, function05, function06, compose5, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 9:
        androidx.compose.runtime.internal.a_2 composeLambdaWrapper = (androidx.compose.runtime.internal.a_2) this.capture0;

        androidx.compose.runtime.o_2 composer5 = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).intValue();

        // Here the |1 is applied after u_2.K, whereas the other branches apply it to changedFlags
        // before the call.
        int updateChangedFlags = androidx.compose.runtime.u_2.K(this.changedFlags) | 1;
        // The other three captures go uncast as arguments to the a_2 held in capture0.
        composeLambdaWrapper.g(this.capture1, this.capture2, this.capture3, composer5, updateChangedFlags);
        return Unit.INSTANCE;
      // Reached for every type other than 0 to 9; it reads the layout of the constructor that puts
      // the Function0 in capture2 and t_2 in capture1.
      default:
        androidx.compose.ui.window.t_2 popupProperties = (androidx.compose.ui.window.t_2) this.capture0;
        Function0 function07 = (Function0) this.capture2;
        androidx.compose.ui.t_2 modifier7 = (androidx.compose.ui.t_2) this.capture1;

        Function1 function12 = (Function1) this.capture3;
        androidx.compose.runtime.o_2 compose6 = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();

        PopupMenuKt.MenuThemed(popupProperties, function07, modifier7, function12, compose6, androidx.compose.runtime.u_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
  }
}
