/*
 * Lays out the book detail screen as one column whose background comes from backgroundColors. The
 * header comes first, then a call that takes the page body as a lambda together with the app-bar
 * height, insets, colors and scroll behavior. All inputs are captured at construction, and invoke
 * only reads them. The one exception is collapsedState, whose current value is read on each run
 * and decides whether the header is drawn expanded. The column node is created or reused by hand,
 * and its measure policy, locals, key hash and modifier are written only when new or changed.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.material3.ba_2;
import androidx.compose.material3.ca_2;
import androidx.compose.material3.ga_2;
import androidx.compose.material3.l2_2;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScopeInstance;
import app.layout.Insets;
import app.layout.InsetsFactory;
import app.layout.ModifierUtils;
import app.layout.VerticalArrangement;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.progress.Progress;
import com.valdelor.panda.shared.domain.review.Review;
import com.valdelor.panda.shared.domain.status.ReadStatus;
import com.valdelor.panda.shared.helper.ResolvedBookPalette;

import java.util.ArrayList;
import java.util.List;

public final class BookDetailContent2 implements Function2 {
   /**
    * Turned into the column's background brush; the list is read at every run that is not skipped.
    */
   public final ArrayList backgroundColors;
   public final Book book;
   public final float headerFraction;
   public final ResolvedBookPalette palette;
   public final Function0 onBack;
   public final Function0 onEdit;
   public final Function0 onShare;
   public final Function0 onMore;
   public final float appBarHeight;
   public final l2_2 scrollBehavior;
   /**
    * Read as a Boolean on each run; it is also passed whole to the body lambda.
    */
   public final State collapsedState;
   public final ga_2 appBarState;
   public final Progress progress;
   public final List records;
   public final ReadStatus readStatus;
   public final Review review;
   public final long accentColor;
   public final Function0 onProgressClick;
   public final Function0 onNotesClick;
   public final Function0 onStatusClick;
   public final Function0 onReviewClick;
   public final Function0 onTimerClick;
   public final Function0 onInfoClick;
   public final androidx.compose.runtime.MutableState dialogState;
   public final float contentOffset;


   public BookDetailContent2(ArrayList backgroundColors, Book book, float headerFraction, ResolvedBookPalette palette, Function0 onBack, Function0 onEdit, Function0 onShare, Function0 onMore, float appBarHeight, l2_2 scrollBehavior, State collapsedState, ga_2 appBarState, Progress progress, List records, ReadStatus readStatus, Review review, long accentColor, Function0 onProgressClick, Function0 onNotesClick, Function0 onStatusClick, Function0 onReviewClick, Function0 onTimerClick, Function0 onInfoClick, androidx.compose.runtime.MutableState dialogState, float contentOffset) {
      this.backgroundColors = backgroundColors;
      this.book = book;
      this.headerFraction = headerFraction;
      this.palette = palette;
      this.onBack = onBack;
      this.onEdit = onEdit;
      this.onShare = onShare;
      this.onMore = onMore;
      this.appBarHeight = appBarHeight;
      this.scrollBehavior = scrollBehavior;
      this.collapsedState = collapsedState;
      this.appBarState = appBarState;
      this.progress = progress;
      this.records = records;
      this.readStatus = readStatus;
      this.review = review;
      this.accentColor = accentColor;
      this.onProgressClick = onProgressClick;
      this.onNotesClick = onNotesClick;
      this.onStatusClick = onStatusClick;
      this.onReviewClick = onReviewClick;
      this.onTimerClick = onTimerClick;
      this.onInfoClick = onInfoClick;
      this.dialogState = dialogState;
      this.contentOffset = contentOffset;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      // Same skip test as the other composable lambdas: changed = 2 with skipping allowed jumps to
      // the group end; other values build the column.
      boolean shouldRun = (changed & 3) != 2;
      int skipBit = changed & 1;
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
      if(composerImpl.shouldExecute(shouldRun, skipBit)) {
         boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
         // The column fills its parent at fraction 1.0 and gets a background brush built from
         // backgroundColors.
         androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.j_2.e(ModifierUtils.fillMax(androidx.compose.ui.n_2.e(androidx.compose.ui.Modifier.Companion, 0.0F), 1.0F), androidx.compose.ui.graphics.x_2.a_2.c(androidx.compose.ui.graphics.x_2.a, this.backgroundColors), null, 6);
         Arrangements.INSTANCE.getClass();
         VerticalArrangement arrangement = Arrangements.top;
         androidx.compose.ui.Alignment.Companion.getClass();
         // Children stack from the top and align to the start edge.
         ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
         // The key hash, the composition locals in scope and the modifier resolved against this
         // composer are gathered before the node starts, then written into it below.
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // startReusableNode must be matched by endNode after the children. While inserting, a
         // node is created from ComposeUiNode's constructor; otherwise the existing node is
         // reused.
         composerImpl.startReusableNode();
         if(composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         // Each property is applied when the node is new or when the value differs from the
         // remembered one. For example, an unchanged measure policy on recomposition leaves the
         // node untouched.
         if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         // Unlike the four properties around it, the deactivated-node assertion is applied on
         // every run.
         composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
         if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         State collapsed = this.collapsedState;
         // expanded is the inverse of the collapsed flag: collapsed true gives false, and the
         // header is drawn in its collapsed form.
         boolean expanded = !(Boolean)collapsed.getValue();
         ResolvedBookPalette bookPalette = this.palette;
         // The header text color is the palette's primaryTextColor converted to a Compose color
         // value.
         long textColor = androidx.compose.ui.graphics.ColorKt.Color(bookPalette.primaryTextColor);
         Book currentBook = this.book;
         // BookHeader is emitted first, so it sits at the top of the column above the body; it
         // also receives headerFraction and the four app-bar callbacks.
         BookPageKt.BookHeader(currentBook, expanded, this.headerFraction, textColor, this.onBack, this.onEdit, this.onShare, this.onMore, composerImpl, 0, 0);
         ca_2 appBarDefaults = ca_2.a;
         androidx.compose.ui.graphics.Color.b.getClass();
         long containerColor = androidx.compose.ui.graphics.Color.i;
         appBarDefaults.getClass();
         // containerColor is passed for both color arguments, so both app-bar color slots get the
         // same color.
         ba_2 appBarColors = ca_2.d(containerColor, containerColor, composerImpl, 60);
         Insets insets = InsetsFactory.of(0, 14);
         // The body lambda receives collapsedState itself rather than the Boolean read above, so
         // it can read the state's current value when it runs. It also receives every data field
         // and click callback unchanged.
         androidx.compose.material3.w_2.c(ComposableLambdas.remember(1880886126, new BookPageContent(this.appBarState, currentBook, this.progress, this.records, this.readStatus, this.review, this.accentColor, bookPalette, this.onProgressClick, this.onNotesClick, this.onStatusClick, this.onReviewClick, this.onTimerClick, this.onInfoClick, this.dialogState, this.contentOffset, collapsed), composerImpl), null, null, null, this.appBarHeight, insets, appBarColors, this.scrollBehavior, composerImpl, 24582, 14);
         // Closes the node opened by startReusableNode. It stays inside the run branch because the
         // skip branch opens no node.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
