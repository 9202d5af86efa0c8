package widget.calendar;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;

import com.valdelor.book.pkg.widget.book.BaseBookWidget;
import com.valdelor.book.pkg.widget.book.BookReadWidgetEntry;
import com.valdelor.book.pkg.widget.glance.GlanceWidgetComponentsKt;
import com.valdelor.panda.shared.domain.widget.WidgetType;

/**
 * Glance widget for the book-calendar type. Its cover shows a DateTitle built from the entry's
 * date and data, sized from density and filling the available height. renderCover follows the
 * Compose restart-group pattern: it records which arguments changed, skips its body when nothing
 * changed and the composer allows skipping, and registers a callback the runtime can use to re-run
 * it with the same arguments.
 */
public final class BookCalendarWidgetContent extends BaseBookWidget {

    public final WidgetType widgetType = WidgetType.BOOK_CALENDAR;

    @Override
    public final void renderCover(
            final BookReadWidgetEntry state,
            final float density,
            final Composer parent,
            final int parentComposition
    ) {
        ComposerImpl composer;
        composer = (ComposerImpl) parent;
        composer.startRestartGroup(212272436);
        int _$changed = parentComposition;
        // Change bits are OR'ed onto the caller's flags: state adds 0x4 if changed, else 0x2;
        // density adds 0x20 if changed, else 0x10. For example, both unchanged with caller flags 0
        // gives 0x12, and a changed state gives 0x14.
        int _$changed$iv = _$changed | (composer.changedInstance(state) ? 0x4 : 0x2) | (composer.changed(density) ? 0x20 : 0x10);
        int _$dirty = _$changed$iv;
        // (dirty & 0x13) != 0x12 is false only when both arguments are unchanged and bit 0 is
        // clear. So 0x12 asks to skip, while 0x14 masks to 0x10 and runs the body.
        if (composer.shouldExecute((_$dirty & 0x13) != 0x12, _$dirty & 0x1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            GlanceWidgetComponentsKt.DateTitle(
                    state.getDate(),
                    state.getData().getData(),
                    SizeModifiersKt.fillMaxHeight(
                            GlanceSizes.widthDp(GlanceModifier.Companion, density)
                    ),
                    composer,
                    0,
                    0
            );
        } else {
            // Skipping keeps the content this group emitted last time.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope lastWidget = composer.endRestartGroup();
        // A null scope means the runtime asked for no restart callback, so nothing is registered.
        if (lastWidget == null) return;
        lastWidget.updateScope((recomposer, ignored) -> {
            // Re-invokes with the captured arguments and sets bit 0, the same low bit the skip
            // test above reads, before updateChangedFlags adjusts the flags.
            renderCover(state, density, recomposer, RecomposeScopeImplKt.updateChangedFlags(parentComposition | 1));
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public WidgetType getWidgetType() {
        return widgetType;
    }
}
