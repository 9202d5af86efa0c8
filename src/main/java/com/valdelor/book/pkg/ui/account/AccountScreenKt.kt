/*
 * Builds the shared frame for account screens: a pale gradient backdrop, a cropped 330 dp
 * background image at the top, a panda picture, a back button, and a column for the caller's
 * content that starts 280 dp below the status bar. Callers pass isPasswordCompact to switch the
 * panda between two drawables, and fill the content slot with ContentCard and AccountTextField.
 * The color constants keep the icon tint, cursor, hint and input text consistent across these
 * pieces. Layering follows child order inside the outer Box, so later children draw over earlier
 * ones.
 */
package com.valdelor.book.pkg.ui.account

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.R

/**
 * Used both as the leading icon tint and as the cursor brush in AccountTextField.
 */
val AccountPrimaryColor = Color(0xFF4F795D)

val AccountBackIconColor = Color(0xFF183F2D)

val AccountHintColor = Color(0xFF8F958A)

val AccountTextColor = Color(0xFF57765B)

@Composable
internal fun AccountScreen(
    onBackClick: () -> Unit,
    isPasswordCompact: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
  // Children stack in declaration order: background image, then panda, then back button, then the
  // form column, which is drawn on top of everything else.
  Box(
      modifier =
          Modifier.fillMaxSize()
              .background(
                  Brush.linearGradient(
                      colors =
                          listOf(Color(0xFFF9FAEA), Color(0xFFEAF3DF), Color(0xFFF7F8EA)))),
  ) {
    Image(
        painter = painterResource(id = R.drawable.panda_login_background),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopEnd).fillMaxWidth().height(330.dp),
        contentScale = ContentScale.Crop,
        alpha = 0.72f,
    )
    // Sits above the background image, and its 330 dp box matches the image height, so the panda
    // stays inside the image band.
    AnimatedPandaState(compact = isPasswordCompact)
    // Declared after the panda so the button draws above the full-width panda box.
    BackButtonBar(modifier = Modifier.align(Alignment.TopStart), onBackClick = onBackClick)
    // Form content starts below the panda header
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().padding(top = 280.dp).imePadding(),
        content = content,
    )
  }
}

@Composable
private fun BackButtonBar(modifier: Modifier, onBackClick: () -> Unit) {
  // The 40 dp box clipped with a 20 dp corner radius becomes a circle. The padding comes before
  // size, so the offset lies outside the 40 dp tap area. Keying pointerInput on onBackClick
  // restarts the detector when a new lambda arrives, so a stale callback is never invoked.
  Box(
      contentAlignment = Alignment.Center,
      modifier =
          modifier
              .statusBarsPadding()
              .padding(start = 12.dp, top = 8.dp)
              .size(40.dp)
              .clip(RoundedCornerShape(20.dp))
              .background(Color.White.copy(alpha = 0.72f))
              .pointerInput(onBackClick) { detectTapGestures { onBackClick() } },
  ) {
    // The content description is what accessibility services announce for the button.
    Icon(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = "返回",
        modifier = Modifier.size(22.dp),
        tint = AccountBackIconColor,
    )
  }
}

@Composable
internal fun ContentCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
  // Shadow and background share the same 34 dp shape, and padding comes after the background, so
  // content is inset 20 dp horizontally and 16 dp vertically inside the card. animateContentSize
  // is last, so any change in content height animates over 300 ms.
  Column(
      modifier =
          modifier
              .shadow(18.dp, RoundedCornerShape(34.dp))
              .background(Color(0xFAFFFFF8), RoundedCornerShape(34.dp))
              .padding(horizontal = 20.dp, vertical = 16.dp)
              .animateContentSize(
                  animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)),
      content = content,
  )
}

@Composable
private fun AnimatedPandaState(compact: Boolean) {
  Box(
      modifier = Modifier.fillMaxWidth().height(330.dp),
  ) {
    // When compact flips, the old and new images fade over 420 ms. The lambda's hidden parameter
    // is the state being drawn, not the current argument, so both images render correctly during
    // the transition.
    Crossfade(
        targetState = compact,
        modifier = Modifier.align(Alignment.TopCenter),
        animationSpec = tween(durationMillis = 420, easing = LinearOutSlowInEasing),
        label = "panda-account-state",
    ) { hidden ->
      Image(
          painter =
              painterResource(
                  id =
                      if (hidden) {
                        // The true state uses the narrower 220 dp width.
                        R.drawable.ic_login_panda_hide
                      } else {
                        // The false state uses the wider 250 dp width.
                        R.drawable.ic_login_panda_peek
                      }),
          contentDescription = if (hidden) "熊猫捂眼" else "熊猫露脸",
          modifier = Modifier.width(if (hidden) 220.dp else 250.dp),
          contentScale = ContentScale.Fit,
      )
    }
  }
}

@Composable
internal fun AccountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    leadingIcon: ImageVector,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusChange: (Boolean) -> Unit = {},
    trailingIcon: @Composable () -> Unit = {}
) {
    // The caller's modifier is applied first, so the fixed 48 dp height, border and background are
    // appended after it and cannot be overridden by it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
            .height(48.dp)
            .border(1.dp, Color(0xFFE1DFD4), RoundedCornerShape(20.dp))
            .background(Color(0x66FFFFFF), RoundedCornerShape(20.dp))
            .padding(start = 18.dp, end = 8.dp),
    ) {
        Icon(
            imageVector = leadingIcon,
            contentDescription = null,
            tint = AccountPrimaryColor,
            modifier = Modifier.size(22.dp),
        )
        // weight(1f) gives the text field all the row width left over by the two icons. Focus
        // changes are passed up as a plain Boolean through onFocusChange.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f)
                .onFocusChanged { onFocusChange(it.isFocused) }
                .padding(horizontal = 18.dp),
            textStyle = TextStyle(color = AccountTextColor, fontSize = 15.sp),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(AccountPrimaryColor),
            decorationBox = { innerTextField ->
                Box {
                    // Placeholder shown while the field is empty
                    if (value.isEmpty()) {
                        // The check uses the raw value, so the placeholder disappears as soon as
                        // one character exists, even when visualTransformation masks it. It is
                        // drawn before innerTextField, so typed text and the cursor render over
                        // it.
                        Text(text = placeholder, color = AccountHintColor, fontSize = 15.sp)
                    }
                    innerTextField()
                }
            },
        )
        // The default is an empty composable, which emits nothing.
        trailingIcon()
    }
}
