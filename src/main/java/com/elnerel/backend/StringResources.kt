package com.elnerel.backend

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The text of [resId] for the current configuration, read inside composition so that it follows
 * locale changes.
 */
@Composable
fun getStringResource(@StringRes resId: Int): String = stringResource(resId)
