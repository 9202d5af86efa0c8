/*
 * Draws a 20-unit heart icon as a Compose content lambda. When selected, it uses
 * FavoriteIcon.get() tinted with g0_2.g. Otherwise it uses an outlined heart, built from path
 * coordinates on first use and kept in the static FavoriteBorderIcon.cached, tinted with
 * g0_2.b(0.5f, color). When the composer reports that nothing needs running, V() is called
 * instead.
 */
package com.valdelor.book.pkg.ui.theme;

import androidx.compose.material3.h3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.h2_2;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.h0_2;
import androidx.compose.ui.q_2;

import com.elnerel.backend.BackendHelpers;

import app.func.Function2;

import icons.FavoriteBorderIcon;
import icons.FavoriteIcon;

import iconsets.rounded.RoundedIcons;

import kotlin.collections.EmptyList;

import lang.Unit;

import layout.ModifierUtils;

import app.units.AlignmentType;
import app.units.Alignments;

public final class FavoriteIconContent implements Function2 {
  public final boolean selected;
  public final long color;

  public FavoriteIconContent(long color, boolean selected) {
    this.selected = selected;
    this.color = color;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    o_2 composer = (o_2) composerArg;
    int intValue = (Integer) changedArg;
    // This is false only when the low two bits of changed equal 2: for example, 2 or 6 give false
    // and 3 or 7 give true. The result and bit 0 both go to S, which decides between drawing and
    // V().
    boolean shouldRun = (intValue & 3) != 2;
    t_2 composerImpl = (t_2) composer;
    if (composerImpl.S((intValue & 1), shouldRun)) {
      q1_2 composerKey = v_2.a;
      boolean selected = this.selected;
      int roundedValue = RoundedIcons.value;
      androidx.compose.ui.graphics.vector.f_2 icon;
      if (selected) {
        icon = FavoriteIcon.get();
      } else {
        // The cache is a static field shared by every instance. After the first unselected call
        // has stored an icon, all later calls skip the building block.
        icon = FavoriteBorderIcon.cached;
        // Build the outlined heart once and cache it for later calls
        if (icon == null) {
          AlignmentType alignment = Alignments.DEFAULT;
          // The builder is named "Rounded.FavoriteBorder" and gets a 24 by 24 size and viewport.
          androidx.compose.ui.graphics.vector.d_2 iconBuilder = new androidx.compose.ui.graphics.vector.d_2("Rounded.FavoriteBorder",
              24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          EmptyList emptyNodes = h0_2.a;
          long fillColor = g0_2.c;
          h2_2 fill = new h2_2(fillColor);
          int defaultStyle = l2_2.c;
          // The outline starts at (19.66, 3.99). Each following call adds to it in order, so
          // changing or reordering any value changes the drawn shape.
          androidx.compose.ui.graphics.vector.g_2 pathNodes = BackendHelpers.startPath(19.66f, 3.99f);
          pathNodes.c(-2.64f, -1.8f, -5.9f, -0.96f, -7.66f, 1.1f);
          pathNodes.c(-1.76f, -2.06f, -5.02f, -2.91f, -7.66f, -1.1f);
          pathNodes.c(-1.4f, 0.96f, -2.28f, 2.58f, -2.34f, 4.29f);
          pathNodes.c(-0.14f, 3.88f, 3.3f, 6.99f, 8.55f, 11.76f);
          pathNodes.g(0.1f, 0.09f);
          pathNodes.c(0.76f, 0.69f, 1.93f, 0.69f, 2.69f, -0.01f);
          pathNodes.g(0.11f, -0.1f);
          pathNodes.c(5.25f, -4.76f, 8.68f, -7.87f, 8.55f, -11.75f);
          pathNodes.c(-0.06f, -1.7f, -0.94f, -3.32f, -2.34f, -4.28f);
          pathNodes.a();
          pathNodes.h(12.1f, 18.55f);
          pathNodes.g(-0.1f, 0.1f);
          pathNodes.g(-0.1f, -0.1f);
          pathNodes.b(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
          pathNodes.b(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
          pathNodes.c(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
          pathNodes.e(1.87f);
          pathNodes.b(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
          pathNodes.c(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
          pathNodes.c(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
          pathNodes.a();
          // The finished path from pathNodes.a is added to the builder with the fill, and b()
          // produces the icon that is cached just below.
          androidx.compose.ui.graphics.vector.d_2.a(iconBuilder, pathNodes.a, fill, defaultStyle);
          icon = iconBuilder.b();
          FavoriteBorderIcon.cached = icon;
        }
      }
      long b2;
      // The selected state uses a fixed g0_2 colour and ignores the color field. The outlined
      // state derives its tint from color with 0.5f.
      if (selected) {
        b2 = g0_2.g;
      } else {
        b2 = g0_2.b(0.5f, this.color);
      }
      q_2 companion = androidx.compose.ui.t_2.b;
      AlignmentType alignment2 = Alignments.DEFAULT;
      // The icon is drawn at size 20 via ModifierUtils.size, with the composer and the flags 432
      // and 0 passed unchanged.
      h3_2.b(icon, "收藏", ModifierUtils.size(companion, 20), b2, composerImpl, 432, 0);
    } else {
      composerImpl.V();
    }
    return Unit.INSTANCE;
  }
}
