/*
 * Replays one section header call with a stored title, subtitle and change flags, and the variant
 * chooses which header composable draws it. Variant 0 uses the export screen header, and variants
 * 1 and 2 both use the memory record header. Any other value uses the codex header.
 */
package com.valdelor.book.pkg.ui.export;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valdelor.book.pkg.ui.main.memory.MemoryRecordComponents;
import com.valdelor.book.pkg.ui.main.panda.codex.BambooCodexComposablesKt;

public final class ExportSectionRenderer implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first and variant last, so
     * callers must pass them in those positions.
     */
    public ExportSectionRenderer(int changed, String title, String subtitle, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                {
                    // ORing in 1 sets the low flag bit first. With a stored changed of 0, the
                    // value handed over is updateChangedFlags(1).
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ExportScreenKt.SectionHeader(title, this.subtitle, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MemoryRecordComponents.SectionHeader(title, this.subtitle, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MemoryRecordComponents.SectionHeader(title, this.subtitle, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BambooCodexComposablesKt.SectionHeader(title, this.subtitle, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
