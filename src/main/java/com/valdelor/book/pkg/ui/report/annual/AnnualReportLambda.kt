@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.report.annual

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.settings.font.FontInfo
import com.valdelor.book.pkg.ui.settings.pages.AccountSettingsPage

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
    3 -> content(p1, p2) {
      Text("书名或作者名字", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f))
    }
    4 -> content(p1, p2) {
      Icon(Icons.Filled.Clear, "清除", Modifier.size(20.dp))
    }
    5 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_back), null)
    }
    6 -> content(p1, p2) {
      Text("搜索书籍、书简或书评", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f))
    }
    7 -> content(p1, p2) {
      Icon(Icons.Filled.Clear, "清除", Modifier.size(20.dp))
    }
    8 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_back), null)
    }
    // This id emits no content, so callers get an empty slot.
    9 -> content(p1, p2) {}
    10 -> content(p1, p2) {
      Text("重启APP后字体才能生效")
    }
    11 -> content(p1, p2) {
      Text("应用字体后需要重启应用才能生效。")
    }
    12 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_add), "添加字体")
    }
    13 -> content(p1, p2) {
      Icon(Icons.Rounded.Share, null, tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f))
    }
    14 -> content(p1, p2) {
      Icon(Icons.Rounded.Delete, null, tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f))
    }
    // Unlike the other ids this returns font.id instead of Unit, so the caller can use it as a
    // list key. It must stay stable and unique per entry, or items get mixed up when the list
    // changes.
    15 -> {
      // List key of a font entry
      val font = p2 as FontInfo
      font.fontName
    }
    16 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_check), "选中", tint = MaterialTheme.colorScheme.primary)
    }
    17 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_check), "选中", tint = MaterialTheme.colorScheme.primary)
    }
    18 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_check), "选中", tint = MaterialTheme.colorScheme.primary)
    }
    19 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_check), "选中", tint = MaterialTheme.colorScheme.primary)
    }
    20 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_check), "选中", tint = MaterialTheme.colorScheme.primary)
    }
    21 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_check), "选中", tint = MaterialTheme.colorScheme.primary)
    }
    22 -> content(p1, p2) {
      Icon(painterResource(R.drawable.ic_check), "选中", tint = MaterialTheme.colorScheme.primary)
    }
    23 -> content(p1, p2) {
      AccountSettingsPage()
    }
    24 -> content(p1, p2) {
      Icon(Icons.Rounded.Settings, "设置", Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onBackground)
    }
    25 -> content(p1, p2) {
      Icon(Icons.Rounded.Download, "保存", Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onBackground)
    }
    26 -> content(p1, p2) {
      Icon(Icons.Rounded.Share, "分享", Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onBackground)
    }
    27 -> content(p1, p2) {
      CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
    }
    28 -> {
      val composer = p1 as Composer
      val changed = p2 as Int
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // rememberedValue returns the slot value stored at this point of the composition. It equals Composer.Empty only
        // when nothing has been stored yet.
        var onClick = composer.rememberedValue()
        // Remember the click action on first composition
        if (onClick === androidx.compose.runtime.Composer.Empty) {
          onClick = MemoryMiscAction(18)
          // Must run in the same branch as rememberedValue, so the slot read and the slot write line up.
          // Skipping it would make the next pass see the sentinel again.
          composer.updateRememberedValue(onClick)
        }
        // The cast holds only because the stored value is always the MemoryMiscAction written
        // above.
        com.valdelor.book.pkg.compose.view.CardComponents.SettingsItemCard(12f, 54, 40, composer, "百度网盘同步", null, null,
          onClick as () -> Unit, null, true
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    else -> content(p1, p2) {
      Text("Cookie")
    }
  }

  /**
   * Runs [body] with the composer and change flags the caller hands over, as a composable lambda
   * is invoked; the compiler adds the skip check to the body itself.
   */
  @Suppress("UNCHECKED_CAST")
  private fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
  }
}
