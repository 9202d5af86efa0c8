/*
 * Resolves a service from the activity's Koin scope on each call: kind 0 returns `ChapterUseCase`,
 * and any other kind returns `OcrService`.
 */
package com.valdelor.book.pkg.ui.input

import com.valdelor.panda.shared.data.service.OcrService
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class TextInputProviderLambda(val activity: TextInputActivity, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // The lookup uses no qualifier and no parameters.
        0 -> activity.getKoinScope().get<ChapterUseCase>(ChapterUseCase::class, null, null)

        else -> activity.getKoinScope().get<OcrService>(OcrService::class, null, null)

    }
}
