/*
 * Builds a VerticalAxisLayer inside a composition and returns the one stored earlier when no input
 * changed. create makes three chart layers through AppUtils.rememberChartLayer and gets or creates
 * valueFormatter, the DefaultProvider and the Function1 from composer slots. It then reports every
 * input to the composer before deciding whether to build anew. The layer is always anchored at
 * StartAnchor with labels Outside and vertical position Center.
 */
package app.chart;

import androidx.compose.ui.graphics.y1_2;
import androidx.compose.ui.graphics.z1_2;

import app.setup.ConfigBlock;
import app.util.AppUtils;

import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis$HorizontalLabelPosition;
import com.patrykandpatrick.vico.compose.cartesian.data.v_2;
import com.patrykandpatrick.vico.compose.common.Position$Vertical;
import com.patrykandpatrick.vico.compose.common.u_2;

import app.func.Function1;

import kotlin.collections.EmptyList;

public final class VerticalAxisFactory {
    public VerticalAxisFactory(int i) {
        this();
    }

    private VerticalAxisFactory() {
    }

    /**
     * Only bit 32 of i is read here. composable is cast to androidx.compose.runtime.t_2 for every
     * slot read and store.
     */
    public static VerticalAxisLayer create(ch.h_2 h_2Var, v_2 valueFormatter, androidx.compose.runtime.o_2 composable, int i) {
        com.patrykandpatrick.vico.compose.common.i_2 lineFill = new com.patrykandpatrick.vico.compose.common.i_2(u_2.a(composable).d, null);
        y1_2 shape = z1_2.a;
        com.patrykandpatrick.vico.compose.common.k_2 insets = com.patrykandpatrick.vico.compose.common.k_2.f;
        com.patrykandpatrick.vico.compose.common.i_2 fill = com.patrykandpatrick.vico.compose.common.i_2.d;
        EmptyList emptyList = EmptyList.INSTANCE;
        ch.a_2 lineLayer = AppUtils.rememberChartLayer(lineFill, shape, insets, fill, 0, emptyList, composable);
        VerticalAxis$HorizontalLabelPosition labelPosition = VerticalAxis$HorizontalLabelPosition.Outside;
        Position$Vertical verticalPosition = Position$Vertical.Center;
        // With bit 32 set, the caller's valueFormatter is discarded. When P() returns the n_2.b
        // marker, a value built from v_2.a is stored with n0; otherwise the value already stored
        // is used.
        if ((i & 32) != 0) {
            androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composable;
            Object remembered = composerImpl.P();
            if (remembered == androidx.compose.runtime.n_2.b) {
                remembered = com.patrykandpatrick.vico.compose.cartesian.data.u_2.a(v_2.a);
                composerImpl.n0(remembered);
            }
            valueFormatter = (v_2) remembered;
        }
        v_2 valueFormatter2 = valueFormatter;
        com.patrykandpatrick.vico.compose.common.i_2 lineFill2 = new com.patrykandpatrick.vico.compose.common.i_2(u_2.a(composable).d, null);
        ch.a_2 lineLayer2 = AppUtils.rememberChartLayer(lineFill2, shape, insets, fill, 0, emptyList, composable);
        com.patrykandpatrick.vico.compose.common.i_2 lineFill3 = new com.patrykandpatrick.vico.compose.common.i_2(u_2.a(composable).d, null);
        com.patrykandpatrick.vico.compose.common.d_2 shape2 = new com.patrykandpatrick.vico.compose.common.d_2();
        ch.a_2 lineLayer3 = AppUtils.rememberChartLayer(lineFill3, shape2, insets, fill, 0, emptyList, composable);
        androidx.compose.runtime.t_2 composerImpl2 = (androidx.compose.runtime.t_2) composable;
        // Same read-or-store pattern: the DefaultProvider, a ScreenLambda around a DownloadResult
        // of ConfigBlock(29), is built once and then reused.
        Object remembered2 = composerImpl2.P();
        if (remembered2 == androidx.compose.runtime.n_2.b) {
            remembered2 = new ScreenLambda(new DownloadResult(new ConfigBlock(29)));
            composerImpl2.n0(remembered2);
        }
        DefaultProvider defaultProvider = (DefaultProvider) remembered2;
        FloatSize floatSize = new FloatSize();
        androidx.compose.runtime.t_2 composerImpl3 = (androidx.compose.runtime.t_2) composable;
        Object remembered3 = composerImpl3.P();
        // ConfigBlock(28) is stored once and reused as the layer's Function1.
        if (remembered3 == androidx.compose.runtime.n_2.b) {
            remembered3 = new ConfigBlock(28);
            composerImpl3.n0(remembered3);
        }
        Function1 function1 = (Function1) remembered3;
        androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
        // Each input is reported to the composer and the results are combined with | rather than
        // ||, so every check runs even after one returns true.
        boolean changed = composer.g(lineLayer) | composer.g(h_2Var) | composer.d(0.0f) | composer.e(labelPosition.ordinal()) | composer.e(verticalPosition.ordinal()) | composer.g(valueFormatter2) | composer.g(lineLayer2) | composer.d(4.0f) | composer.g(lineLayer3) | composer.g(defaultProvider) | composer.g(floatSize);
        changed = composer.g(null) | changed | composer.g(function1);
        Object remembered4 = composer.P();
        // The stored layer is returned only when nothing changed and one is already stored;
        // otherwise a new layer is built from the current inputs and stored in its place.
        if (!changed && remembered4 != androidx.compose.runtime.n_2.b) {
            return (VerticalAxisLayer) remembered4;
        }
        remembered4 = new VerticalAxisLayer(StartAnchor.INSTANCE, lineLayer, h_2Var, labelPosition, verticalPosition, valueFormatter2, lineLayer2, lineLayer3, defaultProvider, floatSize, function1);
        composer.n0(remembered4);
        return (VerticalAxisLayer) remembered4;
    }
}
