@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.report.annual

import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.b6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.l2_2
import androidx.compose.ui.graphics.painter.Painter
import com.elnerel.backend.BackendHelpers
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.settings.font.FontInfo
import com.valdelor.book.pkg.ui.settings.pages.AccountSettingsPageKt
import s.e2_2

/**
 * The first constructor argument is ignored, and only id picks the body.
 */
class AnnualReportLambda(val `$id`: Int) : (Any?, Any?) -> Any? {

  constructor(unused: Int, id: Int) : this(id)

  // Each id selects one of the shared composable bodies.
  override fun invoke(p1: Any?, p2: Any?): Any? = when (`$id`) {
    0 -> {
      AnnualReportKt.Settings(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
      Unit
    }
    1 -> {
      AnnualReportKt.Share(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
      Unit
    }
    2 -> {
      AnnualReportKt.Save(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
      Unit
    }
    3 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      // Bit 0 of changed and whether its low two bits equal 2 are passed to S. When S returns
      // false, the body is not emitted and V runs instead. The same gate guards every id that
      // takes flags.
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        TextKt.b(
          "书名或作者名字", null, Color.b(0.55f,
          MaterialTheme.a(composer).q), 0L, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    4 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val icon = e0.c_2.a()
        IconKt.b(icon, "清除", e2_2.l(Modifier, 20), 0L, composer, 432, 8)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    5 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        IconKt.a(coil3.network.j_2.H(R.drawable.ic_back, 0, composer), null, null, 0L, composer, 56, 12)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    6 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        TextKt.b(
          "搜索书籍、书简或书评", null, Color.b(0.55f,
          MaterialTheme.a(composer).q), 0L, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    7 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val icon = e0.c_2.a()
        IconKt.b(icon, "清除", e2_2.l(Modifier, 20), 0L, composer, 432, 8)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    8 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        IconKt.a(coil3.network.j_2.H(R.drawable.ic_back, 0, composer), null, null, 0L, composer, 56, 12)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    9 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      // This id emits no content and only keeps the S or V protocol, so callers get an empty slot.
      if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        composer.skipToGroupEnd()
      }
      Unit
    }
    10 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        TextKt.b("重启APP后字体才能生效", null, 0L, 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    11 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        TextKt.b("应用字体后需要重启应用才能生效。", null, 0L, 0L, null,
          null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    12 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        IconKt.a(coil3.network.j_2.H(R.drawable.ic_add, 0, composer), "添加字体", null, 0L, composer, 56, 12)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    13 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val icon = f0.q_2.a()
        IconKt.b(
          icon, null, null, (MaterialTheme.a(composer).q).copy(alpha = 0.55f), composer, 48, 4
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    14 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val icon = f0.g_2.a()
        IconKt.b(
          icon, null, null, (MaterialTheme.a(composer).q).copy(alpha = 0.55f), composer, 48, 4
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    // Unlike the other ids this returns font.id instead of Unit, so the caller can use it as a
    // list key. It must stay stable and unique per entry, or items get mixed up when the list
    // changes.
    15 -> {
      // List key of a font entry
      val font = p2 as FontInfo
      font.id
    }
    16 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val painter: Painter = coil3.network.j_2.H(R.drawable.ic_check, 0, composer)
        IconKt.a(painter, "选中", null, MaterialTheme.a(composer).a, composer, 56, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    17 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val painter: Painter = coil3.network.j_2.H(R.drawable.ic_check, 0, composer)
        IconKt.a(painter, "选中", null, MaterialTheme.a(composer).a, composer, 56, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    18 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val painter: Painter = coil3.network.j_2.H(R.drawable.ic_check, 0, composer)
        IconKt.a(painter, "选中", null, MaterialTheme.a(composer).a, composer, 56, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    19 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val painter: Painter = coil3.network.j_2.H(R.drawable.ic_check, 0, composer)
        IconKt.a(painter, "选中", null, MaterialTheme.a(composer).a, composer, 56, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    20 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val painter: Painter = coil3.network.j_2.H(R.drawable.ic_check, 0, composer)
        IconKt.a(painter, "选中", null, MaterialTheme.a(composer).a, composer, 56, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    21 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val painter: Painter = coil3.network.j_2.H(R.drawable.ic_check, 0, composer)
        IconKt.a(painter, "选中", null, MaterialTheme.a(composer).a, composer, 56, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    22 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val painter: Painter = coil3.network.j_2.H(R.drawable.ic_check, 0, composer)
        IconKt.a(painter, "选中", null, MaterialTheme.a(composer).a, composer, 56, 4)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    23 -> {
      AccountSettingsPageKt.AccountSettingsPage(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
      Unit
    }
    24 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // f0.p_2.a is a shared cache across all compositions. Once it is set, the path below never
        // runs again, so edits to the path only show up while the field is still null.
        var icon = f0.p_2.a
        // Build the rounded settings icon once and cache it
        if (icon == null) {
          val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
            "Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
          )
          val fill = SolidColor(Color.Black)
          val pathStyle = l2_2.c
          // The path works in a 24x24 viewport, given by the four 24.0f sizes above. Coordinates
          // must stay inside 0 to 24 or they get clipped.
          val path = BackendHelpers.startPath(19.5f, 12.0f)
          path.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f)
          path.lineToRelative(1.86f, -1.41f)
          path.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f)
          path.lineToRelative(-1.87f, -3.23f)
          path.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f)
          path.lineToRelative(-2.15f, 0.91f)
          path.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f)
          path.lineToRelative(-0.29f, -2.31f)
          path.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f)
          path.horizontalLineToRelative(-3.73f)
          path.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f)
          path.lineTo(8.85f, 5.19f)
          path.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f)
          path.lineTo(5.53f, 4.96f)
          path.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f)
          path.lineTo(2.41f, 8.62f)
          path.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f)
          path.lineToRelative(1.86f, 1.41f)
          path.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f)
          path.reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f)
          path.lineToRelative(-1.86f, 1.41f)
          path.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f)
          path.lineToRelative(1.87f, 3.23f)
          path.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f)
          path.lineToRelative(2.15f, -0.91f)
          path.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f)
          path.lineToRelative(0.29f, 2.31f)
          path.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f)
          path.horizontalLineToRelative(3.73f)
          path.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f)
          path.lineToRelative(0.29f, -2.31f)
          path.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f)
          path.lineToRelative(2.15f, 0.91f)
          path.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f)
          path.lineToRelative(1.87f, -3.23f)
          path.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f)
          path.lineToRelative(-1.86f, -1.41f)
          path.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f)
          // This closes the outer gear outline before the next subpath starts.
          path.close()
          // Second subpath: starting at (12.04, 15.5) and going 3.5 up and across gives a ring of
          // radius 3.5 centred near (12.04, 12.0).
          path.moveTo(12.04f, 15.5f)
          path.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f)
          path.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f)
          path.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f)
          path.reflectiveCurveTo(13.97f, 15.5f, 12.04f, 15.5f)
          path.close()
          androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.nodes, fill, pathStyle)
          // Builds the vector only after every path command has been added. Adding commands after
          // b() would not reach the cached icon.
          icon = builder.build()
          // Stores the icon so that later recompositions skip the rebuild.
          f0.p_2.a = icon
        }
        IconKt.b(
          icon, "设置", e2_2.l(Modifier, 24), MaterialTheme.a
          (composer).o, composer, 432, 0
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    25 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // Same build-once cache as the settings icon, held in f0.i_2.a.
        var icon = f0.i_2.a
        // Build the rounded download icon once and cache it
        if (icon == null) {
          val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
            "Rounded.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
          )
          val fill = SolidColor(Color.Black)
          val pathStyle = l2_2.c
          val path = androidx.compose.ui.graphics.vector.PathBuilder()
          path.moveTo(16.59f, 9.0f)
          path.horizontalLineTo(15.0f)
          path.verticalLineTo(4.0f)
          path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
          path.horizontalLineToRelative(-4.0f)
          path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
          path.verticalLineToRelative(5.0f)
          path.horizontalLineTo(7.41f)
          path.curveToRelative(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f)
          path.lineToRelative(4.59f, 4.59f)
          path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
          path.lineToRelative(4.59f, -4.59f)
          path.curveToRelative(0.63f, -0.63f, 0.19f, -1.71f, -0.7f, -1.71f)
          // Closes the arrow shape. The base bar from (5, 19) is a separate subpath.
          path.close()
          path.moveTo(5.0f, 19.0f)
          path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
          path.horizontalLineToRelative(12.0f)
          path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
          path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
          path.horizontalLineTo(6.0f)
          path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
          path.close()
          // Both subpaths go into one path call, so they share the fill and style above.
          androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.nodes, fill, pathStyle)
          icon = builder.build()
          f0.i_2.a = icon
        }
        IconKt.b(
          icon, "保存", e2_2.l(Modifier, 24), MaterialTheme.a
          (composer).o, composer, 432, 0
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    26 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val icon = f0.q_2.a()
        IconKt.b(
          icon, "分享", e2_2.l(Modifier, 24), MaterialTheme.a
          (composer).o, composer, 432, 0
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    27 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        b6_2.a(e2_2.l(Modifier, 18), 0L, 2, 0L, 0, 0.0f, composer, 390, 58)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    28 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // P returns the slot value stored at this point of the composition. It equals n_2.b only
        // when nothing has been stored yet.
        var onClick = composer.rememberedValue()
        // Remember the click action on first composition
        if (onClick === androidx.compose.runtime.Composer.Empty) {
          onClick = MemoryMiscAction(18)
          // Must run in the same branch as P, so the slot read and the slot write line up.
          // Skipping it would make the next pass see the sentinel again.
          composer.updateRememberedValue(onClick)
        }
        // The cast holds only because the stored value is always the MemoryMiscAction written
        // above.
        q8.a_2.b("百度网盘同步", onClick as () -> Unit, null, null,
          composer, 54, 12
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    else -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        TextKt.b("Cookie", null, 0L, 0L, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
  }
}
