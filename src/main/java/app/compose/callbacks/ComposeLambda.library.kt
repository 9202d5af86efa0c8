// Library code that the tree's merged ComposeLambda held in indexes no file builds: Compose
// foundation's text-selection handle modifier and its pass-through layout, and Material 3's
// inset measure callbacks. The lines stand here unchanged, out of the build (left-out.txt).
package app.compose.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.sp
import com.elnerel.backend.getStringResource
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.ClickLambda
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.ui.about.AboutOption
import com.valdelor.book.pkg.ui.account.AccountLinkColor
import com.valdelor.book.pkg.ui.account.vip.VipComposableSingletons
import app.vip.VipFeatureType

// Each index selects one of the callbacks this class stands for.
class ComposeLambdaLibrary(@JvmField val index: Int) :
        Function3<Any?, Any?, Any?, Any?> {
    /**
     * What p1, p2 and p3 hold depends on index. For 1, p1 is the Modifier being extended. For 2 to
     * 4, p1 is the MeasureScope, p2 the child Measurable and p3 the incoming Constraints. Any
     * other index returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            1 -> (p1 as Modifier).runComposable(p2, p3) {
                val handleColor = LocalTextSelectionColors.current.handleColor
                // Keyed on handleColor, the remembered value is built again only when the
                // selection colors' handle color changes.
                val drawHandle = remember(handleColor) {
                    androidx.compose.foundation.text.d_2(handleColor, 0)
                }
                then(androidx.compose.ui.draw.f_2.e(Modifier, drawHandle))
            }

            2 -> {
                // The child is measured with the incoming constraints unchanged.
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                (p1 as MeasureScope).layout(
                    placeable.width,
                    placeable.height,
                    rulers = androidx.compose.foundation.text.input.internal.a_2(7),
                    placementBlock = androidx.compose.foundation.m1_2(placeable, 2)
                )
            }

            3 -> {
                val scope = p1 as MeasureScope
                // roundToPx runs inside the scope so it uses the scope's density.
                val inset = with(scope) { androidx.compose.material3.internal.b_2.a.roundToPx() }
                val doubleInset = inset * 2
                // Constraints.offset adds doubleInset to both the minimum and maximum width, so
                // the child may measure up to 2 × inset wider. With an inset of 4 px and a max
                // width of 100, the child can be 108 wide.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).offset(doubleInset, 0))
                // The reported width takes doubleInset back off, so in that example the layout
                // still reports 100. The child then spills past the reported bounds by 2 × inset
                // in width, and the inset goes on to the placement block.
                scope.layout(
                    placeable.width - doubleInset,
                    placeable.height,
                    placementBlock = androidx.compose.material3.internal.a_2(inset, 1, placeable)
                )
            }

            4 -> {
                val scope = p1 as MeasureScope
                val inset = with(scope) { androidx.compose.material3.internal.b_2.b.roundToPx() }
                val doubleInset = inset * 2
                // This works as index 3 on the other axis: the extra 2 × inset goes to the height
                // constraints, and the reported height subtracts it again.
                val placeable = (p2 as Measurable).measure((p3 as Constraints).offset(0, doubleInset))
                scope.layout(
                    placeable.width,
                    placeable.height - doubleInset,
                    placementBlock = androidx.compose.material3.internal.a_2(inset, 0, placeable)
                )
            }

            else -> Unit
        }
    }
}
