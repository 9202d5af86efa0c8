/*
 * Wraps one button's data as a two-argument composable lambda. invoke casts its first argument to
 * the Composer and renders either a text action button or a chart mode option, passing the stored
 * modifier, text, provider and enabled flag. It then returns Unit.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.t_2;

import app.func.Function0;
import app.func.Function2;
import app.helper.GeneralUtilKt;
import lang.Unit;
import calrofen.UiUtilsKt;

public final class ActionLambda implements Function2 {
    // Chooses which composable invoke renders.
    public final int kind;
    public final String text;
    public final boolean enabled;

    public final Function0 provider;
    public final t_2 modifier;

    /**
     * Parameter order selects the kind: modifier before provider gives kind 1, the chart mode
     * option, and the trailing int is ignored.
     */
    public ActionLambda(String text, boolean enabled, t_2 modifier, Function0 provider, int ignored){
        this.kind=1;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.provider = provider;
    }

    public ActionLambda(String text, boolean enabled, Function0 provider, t_2 modifier, int ignored){
        this.kind=0;
        this.text = text;
        this.enabled = enabled;
        this.provider = provider;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2){
        switch (kind){
            case 0:
                Composer comp = (Composer) p1;
                int flags = (int) p2;
                // The changed value passed to the composable comes from u_2.K with a constant that
                // differs by branch: 49 here and 7 below.
                int changed = u_2.K(49);
                UiUtilsKt.TextActionButton(changed, comp,this.modifier, this.text, this.provider, this.enabled);
                break;
            default:
                Composer comp2 = (Composer) p1;
                int flags2 = (int) p2;
                int changed2 = u_2.K(7);
                GeneralUtilKt.ChartModeOption(changed2,comp2,this.modifier,this.text,this.provider,this.enabled);
                break;
        }

        return Unit.INSTANCE;
    }
}
