/*
 * Compose group body called with a composer and change flags: when shouldExecute says the group
 * must run, it passes the content callback and BookListComposables.tagRowLambda to m0_2.i;
 * otherwise skipToGroupEnd keeps the content already recorded for the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.runtime.Composer
import s.b2_2

class AppTopBarContent(
    private val content: () -> Unit,
) : (b2_2, Composer, Int) -> Unit {
    override fun invoke(p1: b2_2, p2: Composer, p3: Int) {
        val composer = p2 as Composer
        if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            androidx.compose.material3.m0_2.i(
                content, null, false, null, null, BookListComposables.tagRowLambda, composer, 1572864, 62,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
