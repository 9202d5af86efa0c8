/*
 * Composable callback with two uses, chosen by the constructor. Kind 0 draws a style label in 14
 * sp text, coloured by whether its style is the selected one. Kind 1 draws the note widget preview
 * for a WidgetConfig. The fields are untyped and are cast per kind.
 */
package com.valdelor.book.pkg.widget.config.note;

import androidx.compose.material3.MaterialTheme;
import com.valdelor.book.pkg.ui.settings.pages.SettingsRowText;
import androidx.compose.runtime.CompositionTracer;

import androidx.compose.ui.unit.TextUnitKt;

import com.valdelor.panda.shared.domain.settings.NoteStyle;
import com.valdelor.panda.shared.domain.widget.WidgetConfig;

import kotlin.Unit;

import compose.lowered.LoweredMaterial;

public final class NoteStylePreviewLambda implements kotlin.jvm.functions.Function2 {
	public final Object primary;
	public final Object secondary;
	public final Object extra;
	public final int kind;

	public NoteStylePreviewLambda(NoteStyle primary, NoteStyle secondary, String extra) {
		this.kind = 0;
		this.primary = primary;
		this.secondary = secondary;
		this.extra = extra;
	}

	/**
	 * Always sets kind 1, and the kind argument is not used.
	 */
	public NoteStylePreviewLambda(WidgetConfig primary, kotlin.jvm.functions.Function0 secondary, androidx.compose.ui.Modifier extra, int kind) {
		this.kind = 1;
		this.primary = primary;
		this.secondary = secondary;
		this.extra = extra;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
			NoteStyle selectedStyle = (NoteStyle) primary;
			NoteStyle targetStyle = (NoteStyle) secondary;
			String label = (String) extra;

				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
				// Worked example: changed 2 gives (2 & 3) == 2, so shouldExecute gets false and 0
				// and may let the row be skipped. Changed 0 or 3 passes true, so the label is
				// drawn.
				int i = ((Integer) changed);
				// When this check fails, nothing is drawn and composer2.skipToGroupEnd() runs instead.
				if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
					long optimalTextSpeed = TextUnitKt.getSp(14);
					long textColor;
					// Reference comparison of NoteStyle values. The selected style takes the primary
					// colour and every other style takes onSurface.
					if (selectedStyle == targetStyle) {
						// Each colour branch sits in its own replace group with a distinct key, so
						// the composer keeps the slots of the two branches apart when the
						// selection changes.
						composer2.startReplaceGroup(68174715);
						MaterialTheme.INSTANCE.getClass();
						textColor = LoweredMaterial.primaryOf(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
						composer2.endReplaceGroup();
					} else {
						composer2.startReplaceGroup(68269017);
						MaterialTheme.INSTANCE.getClass();
						textColor = LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
						composer2.endReplaceGroup();
					}
					SettingsRowText.rowLabel(label, textColor, optimalTextSpeed, composer2, 0);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1:default: {
			WidgetConfig widgetConfig = (WidgetConfig) primary;
			kotlin.jvm.functions.Function0 elapsedTimeNanosProvider = (kotlin.jvm.functions.Function0) secondary;
			androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extra;
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
				int intValue2 = ((Integer) changed);
				// The changed value read above is not passed on. The preview instead receives a
				// fixed flag value through updateChangedFlags.
				WidgetConfigComposables.NoteWidgetPreview(widgetConfig, elapsedTimeNanosProvider, modifier, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
				return Unit.INSTANCE;
			}
		}
	}
}
