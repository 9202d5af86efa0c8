/*
 * Stores every argument of AccountScreenKt.AccountTextField, together with the caller's changed
 * and default bitmasks. Each invoke replays that call with the composer it receives, so the field
 * can be redrawn without its original caller. The text, callbacks and styling come from the values
 * captured at construction, so a new instance is needed to show new input.
 */
package com.valdelor.book.pkg.ui.account;

import androidx.compose.foundation.text.s1_2;
import androidx.compose.ui.text.input.w0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AccountFieldContent implements kotlin.jvm.functions.Function2 {
   /**
    * Holds the caller's changed bits. On replay the low bit is ORed in: a stored 6 becomes 7
    * before updateChangedFlags.
    */
   public final int $$changed;
   /**
    * Passed through unchanged as the last argument, so each parameter marked as defaulted in the
    * first call is marked the same way again.
    */
   public final int $$default;
   public final String label;
   public final androidx.compose.ui.graphics.vector.ImageVector icon;
   public final s1_2 textStyle;
   public final androidx.compose.ui.Modifier modifier;
   public final w0_2 visualTransformation;
   public final kotlin.jvm.functions.Function1 onTrailingClick;
   public final kotlin.jvm.functions.Function2 trailingContent;
   public final String text;
   public final kotlin.jvm.functions.Function1 onValueChange;

   public AccountFieldContent(String text, kotlin.jvm.functions.Function1 onValueChange, String label, androidx.compose.ui.graphics.vector.ImageVector icon, s1_2 textStyle, androidx.compose.ui.Modifier modifier, w0_2 visualTransformation, kotlin.jvm.functions.Function1 onTrailingClick, kotlin.jvm.functions.Function2 trailingContent, int changed, int defaults) {
      this.text = text;
      this.onValueChange = onValueChange;
      this.label = label;
      this.icon = icon;
      this.textStyle = textStyle;
      this.modifier = modifier;
      this.visualTransformation = visualTransformation;
      this.onTrailingClick = onTrailingClick;
      this.trailingContent = trailingContent;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      String currentText = this.text;
      kotlin.jvm.functions.Function1 valueChange = this.onValueChange;
      String currentLabel = this.label;
      androidx.compose.ui.graphics.vector.ImageVector currentIcon = this.icon;
      s1_2 currentTextStyle = this.textStyle;
      androidx.compose.ui.Modifier currentModifier = this.modifier;
      w0_2 transformation = this.visualTransformation;
      kotlin.jvm.functions.Function1 trailingClick = this.onTrailingClick;
      kotlin.jvm.functions.Function2 trailing = this.trailingContent;
      int defaults = this.$$default;
      // Argument order must match AccountTextField's signature exactly, because all eleven values
      // are positional.
      AccountScreenKt.AccountTextField(currentText, valueChange, currentLabel, currentIcon, currentTextStyle, currentModifier, transformation, trailingClick, trailing, composer, updatedChanged, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
