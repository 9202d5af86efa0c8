/*
 * A Function2 that forwards to ClipboardImportPageKt.ClipboardNoteItem with the note and action
 * captured at construction. It casts the first argument to a Composer and returns Unit.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClipboardNoteItemContent implements Function2 {
   public final ClipboardNote $note;
   public final Function0 $onNoteAction;

   /**
    * The changed value is not stored, because invoke always passes updateChangedFlags(1) instead.
    */
   public ClipboardNoteItemContent(ClipboardNote note, Function0 onNoteAction, int changed) {
      this.$note = note;
      this.$onNoteAction = onNoteAction;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      ClipboardImportPageKt.ClipboardNoteItem(this.$note, this.$onNoteAction, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
