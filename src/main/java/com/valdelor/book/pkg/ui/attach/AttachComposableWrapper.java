/*
 * Re-invokes one of four composables with arguments captured at construction, so the runtime can
 * call it later as a Function2 of Composer and changed flags. The constructor chosen sets id: 0
 * calls AttachTagContent, 1 calls heatMapDay, 2 calls CalvaZaImportScreen, and 3 calls a captured
 * ComposableLambdaImpl. The seven Object slots have no fixed type; only the branch that reads them
 * gives them one. The flags passed on come from the stored changed value, never from the one
 * invoke receives.
 */
package com.valdelor.book.pkg.ui.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapCalendarKt;
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapLevel;
import com.valdelor.book.pkg.ui.noteimport.wechat.ImportScreensKt;
import com.valdelor.panda.shared.domain.tag.TagType;
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaImportUiState;
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapWeek;
import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachComposableWrapper implements Function2 {
    // selects which of the merged lambdas this instance runs
    public final int id;
    /**
     * Each branch of invoke casts these slots back to the types its own constructor stored. An id
     * and its slot contents must therefore always come from the same constructor, or the casts
     * throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Changed flags captured from the original call, reused on every re-invocation with bit 1 ORed
     * in.
     */
    public final int changed;

    /**
     * Id 3: first is the lambda to call, and second through seventh become its first six arguments
     * in that order. fourth must be a Boolean because invoke casts it.
     */
    public AttachComposableWrapper(ComposableLambdaImpl first, Object second, Object third, Boolean fourth, Object fifth, Object sixth, Object seventh, int changed) {

        this.id = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Id 2 for CalvaZaImportScreen. sixth and seventh hold callbacks that the screen takes second
     * and fourth.
     */
    public AttachComposableWrapper(CalvaZaImportUiState first, Function1 sixth, Function1 second, Function2 seventh, Function0 third, Function0 fourth, Function0 fifth, int changed) {

        this.id = 2;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Id 1: the Map goes into seventh and the Function1 into sixth. invoke passes seventh before
     * sixth, so heatMapDay still receives them in this constructor's parameter order, Map sixth
     * and Function1 seventh.
     */
    public AttachComposableWrapper(CalendarDay first, LocalDate second, LocalDate third, HeatMapWeek fourth, HeatMapLevel fifth, Map seventh, Function1 sixth, int changed) {

        this.id = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Id 0: the Function1 is stored in sixth and the Modifier in seventh. invoke passes sixth
     * fourth and seventh last, matching this constructor's parameter order rather than the slot
     * names.
     */
    public AttachComposableWrapper(List first, TagType second, Function0 third, Function1 sixth, Function0 fourth, Function0 fifth, Modifier seventh, int changed) {

        this.id = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Each branch makes exactly one call and returns Unit. The branch is fixed at construction, so
     * one instance always targets the same composable.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {

        switch (this.id) {
            case 0: {
                List first = (List) this.first;
                TagType second = (TagType) this.second;
                Function0 third = (Function0) this.third;
                Function1 sixth = (Function1) this.sixth;
                Function0 fourth = (Function0) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Modifier seventh = (Modifier) this.seventh;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Branches 0 to 2 OR the 1 in before updateChangedFlags. With a stored changed of
                // 6, the call therefore receives updateChangedFlags(7).
                AttachComposablesKt.AttachTagContent(first, second, third, sixth, fourth, fifth, seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                CalendarDay first = (CalendarDay) this.first;
                LocalDate second = (LocalDate) this.second;
                LocalDate third = (LocalDate) this.third;
                HeatMapWeek fourth = (HeatMapWeek) this.fourth;
                HeatMapLevel fifth = (HeatMapLevel) this.fifth;
                Map seventh = (Map) this.seventh;
                Function1 sixth = (Function1) this.sixth;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                HeatMapCalendarKt.heatMapDay(first, second, third, fourth, fifth, seventh, sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                CalvaZaImportUiState first = (CalvaZaImportUiState) this.first;
                Function1 sixth = (Function1) this.sixth;
                Function1 second = (Function1) this.second;
                Function2 seventh = (Function2) this.seventh;
                Function0 third = (Function0) this.third;
                Function0 fourth = (Function0) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                ImportScreensKt.CalvaZaImportScreen(first, sixth, second, seventh, third, fourth, fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambdaImpl first = (ComposableLambdaImpl) this.first;
                Boolean fourth = (Boolean) this.fourth;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Here the 1 is ORed in after updateChangedFlags. With a stored changed of 6, this
                // gives updateChangedFlags(6) | 1 rather than updateChangedFlags(7).
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                // The six stored values, second through seventh, fill the lambda's eight-argument
                // invoke in slot order, followed by the composer and the flags.
                first.invoke(this.second, this.third, fourth, this.fifth, this.sixth, this.seventh, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
