/*
 * A Function2 that re-invokes ClipboardImportPageKt.ClipboardImportContent with the book, support
 * type, note list, source text and nine callbacks captured at construction. When invoked, it casts
 * the first argument to a Compose Composer and ignores the second. It then forwards everything
 * along with freshly computed flag values and returns Unit.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClipboardImportPageContent implements Function2 {
   public final Book $book;
   public final List $notes;
   public final Function1 $onCancelAction;
   public final Function1 $onClickAction;
   public final Function1 $onClearAction;
   public final Function0 $onDismissAction;
   public final Function0 $onEdit;
   public final Function0 $onRetryAction;
   public final Function1 $onBack;
   public final Function0 $onSelect;
   public final Function0 $onSubmit;
   public final String $sourceText;
   /**
    * This holds the defaults value given to the constructor and becomes the last argument of the
    * forwarded call.
    */
   public final int $$default;
   public final ClipboardSupportType $supportType;

   /**
    * The changed argument is accepted but not stored, so whatever value the caller passes never
    * reaches ClipboardImportContent.
    */
   public ClipboardImportPageContent(Book book, ClipboardSupportType supportType, List notes, String sourceText, Function1 onBack, Function0 onSelect, Function1 onClickAction, Function0 onEdit, Function1 onClearAction, Function1 onCancelAction, Function0 onSubmit, Function0 onRetryAction, Function0 onDismissAction, int changed, int defaults) {
      this.$book = book;
      this.$supportType = supportType;
      this.$notes = notes;
      this.$sourceText = sourceText;
      this.$onBack = onBack;
      this.$onSelect = onSelect;
      this.$onClickAction = onClickAction;
      this.$onEdit = onEdit;
      this.$onClearAction = onClearAction;
      this.$onCancelAction = onCancelAction;
      this.$onSubmit = onSubmit;
      this.$onRetryAction = onRetryAction;
      this.$onDismissAction = onDismissAction;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p2 is unused. p1 must be a Composer, or this cast throws ClassCastException.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      // Changed flags are recomputed from the constant 1 on every call rather than taken from the
      // constructor.
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      // Defaults goes through the same updateChangedFlags step before being forwarded.
      int defaultFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default);
      // The argument order must match ClipboardImportContent's parameters exactly. Callbacks of
      // the same Function type, such as onSelect and onEdit or onClearAction and onCancelAction,
      // would swap without any compile error if reordered.
      ClipboardImportPageKt.ClipboardImportContent(this.$book, this.$supportType, this.$notes, this.$sourceText, this.$onBack, this.$onSelect, this.$onClickAction, this.$onEdit, this.$onClearAction, this.$onCancelAction, this.$onSubmit, this.$onRetryAction, this.$onDismissAction, composer, changedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
