package app.chart;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.setup.ConfigBlock;
import app.util.AppUtils;

import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis$HorizontalLabelPosition;
import com.patrykandpatrick.vico.compose.cartesian.data.v_2;
import com.patrykandpatrick.vico.compose.common.Position$Vertical;
import com.patrykandpatrick.vico.compose.common.u_2;

import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

/**
 * Builds the vertical axis layer inside composition and remembers pieces so recomposition can
 * reuse them.
 */
public final class VerticalAxisFactory {
    public VerticalAxisFactory(int i) {
        this();
    }

    private VerticalAxisFactory() {
    }

    /**
     * Bit 32 of i replaces the passed valueFormatter with a remembered default.
     */
    public static VerticalAxisLayer create(ch.h_2 h_2Var, v_2 valueFormatter, androidx.compose.runtime.Composer composable, int i) {
        com.patrykandpatrick.vico.compose.common.i_2 lineFill = new com.patrykandpatrick.vico.compose.common.i_2(u_2.a(composable).d, null);
        Shape shape = RectangleShapeKt.getRectangleShape();
        com.patrykandpatrick.vico.compose.common.k_2 insets = com.patrykandpatrick.vico.compose.common.k_2.f;
        com.patrykandpatrick.vico.compose.common.i_2 fill = com.patrykandpatrick.vico.compose.common.i_2.d;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each of the three line layers gets a fresh fill from u_2.a(composable).d. The third uses
        // a new d_2 shape instead of z1_2.a.
        ch.a_2 lineLayer = AppUtils.rememberChartLayer(lineFill, shape, insets, fill, 0, emptyList, composable);
        VerticalAxis$HorizontalLabelPosition labelPosition = VerticalAxis$HorizontalLabelPosition.Outside;
        Position$Vertical verticalPosition = Position$Vertical.Center;
        if ((i & 32) != 0) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composable;
            // On an n_2.b result the value is built once and stored with n0. Remembered slots
            // match by call order, so keep these blocks in sequence.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = com.patrykandpatrick.vico.compose.cartesian.data.u_2.a(v_2.a);
                composerImpl.updateRememberedValue(remembered);
            }
            valueFormatter = (v_2) remembered;
        }
        v_2 valueFormatter2 = valueFormatter;
        com.patrykandpatrick.vico.compose.common.i_2 lineFill2 = new com.patrykandpatrick.vico.compose.common.i_2(u_2.a(composable).d, null);
        ch.a_2 lineLayer2 = AppUtils.rememberChartLayer(lineFill2, shape, insets, fill, 0, emptyList, composable);
        com.patrykandpatrick.vico.compose.common.i_2 lineFill3 = new com.patrykandpatrick.vico.compose.common.i_2(u_2.a(composable).d, null);
        com.patrykandpatrick.vico.compose.common.d_2 shape2 = new com.patrykandpatrick.vico.compose.common.d_2();
        ch.a_2 lineLayer3 = AppUtils.rememberChartLayer(lineFill3, shape2, insets, fill, 0, emptyList, composable);
        androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composable;
        Object remembered2 = composerImpl2.rememberedValue();
        if (remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered2 = new ScreenLambda(new DownloadResult(new ConfigBlock(29)));
            composerImpl2.updateRememberedValue(remembered2);
        }
        DefaultProvider defaultProvider = (DefaultProvider) remembered2;
        FloatSize floatSize = new FloatSize();
        androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composable;
        Object remembered3 = composerImpl3.rememberedValue();
        if (remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered3 = new ConfigBlock(28);
            composerImpl3.updateRememberedValue(remembered3);
        }
        Function1 function1 = (Function1) remembered3;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        // A new layer is built only when some input changed or nothing is stored yet. Otherwise
        // the stored one returns.
        boolean changed = composer.changed(lineLayer) | composer.changed(h_2Var) | composer.changed(0.0f) | composer.changed(labelPosition.ordinal()) | composer.changed(verticalPosition.ordinal()) | composer.changed(valueFormatter2) | composer.changed(lineLayer2) | composer.changed(4.0f) | composer.changed(lineLayer3) | composer.changed(defaultProvider) | composer.changed(floatSize);
        // The operator is | and not ||, so every check runs and records its value in the composer.
        changed = composer.changed(null) | changed | composer.changed(function1);
        Object remembered4 = composer.rememberedValue();
        if (!changed && remembered4 != androidx.compose.runtime.Composer.Companion.getEmpty()) {
            return (VerticalAxisLayer) remembered4;
        }
        // The layer is always anchored at StartAnchor.INSTANCE, whatever the inputs.
        remembered4 = new VerticalAxisLayer(StartAnchor.INSTANCE, lineLayer, h_2Var, labelPosition, verticalPosition, valueFormatter2, lineLayer2, lineLayer3, defaultProvider, floatSize, function1);
        composer.updateRememberedValue(remembered4);
        return (VerticalAxisLayer) remembered4;
    }
}
