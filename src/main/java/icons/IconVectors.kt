@file:JvmName("IconVectors")

package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * The icon classes are Java, and Java cannot reach ImageVector.Builder's constructor or addPath
 * (their Dp, Color and PathFillType parameters are inline classes), so they build through these.
 */
fun roundedIconBuilder(name: String): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = false)

/**
 * Adds one outline filled black with the non-zero rule, the way every rounded icon path is added.
 */
fun addIconPath(builder: ImageVector.Builder, nodes: List<PathNode>): ImageVector.Builder =
    builder.addPath(nodes, fill = SolidColor(Color.Black))
