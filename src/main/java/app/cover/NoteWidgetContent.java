/*
 * Acts as a two-argument composable body in two forms chosen by type. Type 0, from the Modifier
 * constructor, forwards its title, modifier, index and four callbacks to ScreenContent.render.
 * Type 1, from the Context constructor, passes a full-size GlanceModifier padded with 16 through
 * g_2 calls, with a NoteGlanceListContent built from the stored context, entry and strings as
 * content. The shared fields hold different kinds of values per type, so each branch casts them
 * back to what its constructor stored.
 */
package app.cover;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.glance.layout.g_2;
import androidx.glance.GlanceModifier;

import app.ui.ScreenContent;

import com.valdelor.book.pkg.widget.data.NoteWidgetEntry;
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceListContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoteWidgetContent implements Function2 {
    public final int type;
    public final Object contextOrModifier;
    public final Object entryOrCallback;
    public final String title;
    public final Object textOrCallback;
    public final int index;
    public final Object labelOrCallback;
    /**
     * Type 0 passes this on as composer flags; type 1 passes it as the i2 argument to
     * NoteGlanceListContent.
     */
    public final int changed;
    public final Object extraOrAction;
    /**
     * Type 0 hands this to render as its last argument; type 1 passes it as i3 to
     * NoteGlanceListContent.
     */
    public final int defaults;

    public NoteWidgetContent(Context context, NoteWidgetEntry noteWidgetEntry, String str, String str2, int i, String str3, int i2, String str4, int i3) {
        this.type = 1;
        this.contextOrModifier = context;
        this.entryOrCallback = noteWidgetEntry;
        this.title = str;
        this.textOrCallback = str2;
        this.index = i;
        this.labelOrCallback = str3;
        this.changed = i2;
        this.extraOrAction = str4;
        this.defaults = i3;
    }

    public NoteWidgetContent(String str, Modifier modifier, int i, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i2, int i3) {
        this.type = 0;
        this.title = str;
        this.contextOrModifier = modifier;
        this.index = i;
        this.entryOrCallback = function1;
        this.textOrCallback = function12;
        this.labelOrCallback = function13;
        this.extraOrAction = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object composable, Object changedFlags) {
        switch (this.type) {
            case 0: {
                // The stored flags gain bit 1 before updateChangedFlags. The composer arriving as
                // the first invoke argument is handed to render.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenContent.render(this.title, (Modifier) this.contextOrModifier, this.index, (Function1) this.entryOrCallback,
                        (Function1) this.textOrCallback, (Function1) this.labelOrCallback, (Function0) this.extraOrAction,
                        (Composer) composable, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // changedFlags must be an Integer here, and the first argument a Composer. The
                // body runs unless the low two bits equal 2; shouldExecute also gets bit 1 of the
                // flags, and a false result skips the group.
                int value = (Integer) changedFlags;
                boolean shouldCompose = (value & 3) != 2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                if (composer.shouldExecute(shouldCompose, value & 1)) {
                    GlanceModifier modifier = androidx.glance.layout.SizeModifiersKt.fillMaxSize(GlanceModifier.Companion);
                    float padding = 16;
                    g_2.b(g_2.i(g_2.h(modifier, padding, 0.0F, 2), padding, 0.0F, 13), 0, 0,
                            n0.d_2.e(-233631125, new NoteGlanceListContent((Context) this.contextOrModifier,
                                    (NoteWidgetEntry) this.entryOrCallback, this.title, (String) this.textOrCallback, this.index,
                                    (String) this.labelOrCallback, this.changed, (String) this.extraOrAction, this.defaults), composer),
                            composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
