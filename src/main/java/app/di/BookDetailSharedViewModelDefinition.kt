/*
 * Returns a Koin definition that assembles a BookInfoViewModel from six use cases. Each get()
 * resolves by the declared type of its local. The locals are passed by position, so the argument
 * order must match the constructor's parameter order. If any of the six types has no registration,
 * get() throws when the definition runs.
 */
package app.di

import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.import_.WeChatUseCase
import com.valdelor.panda.shared.domain.search.PandaUseCase
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import org.koin.core.definition.Definition

fun bookDetailSharedViewModelDefinition(): Definition<BookInfoViewModel> =
    {
        val bookUseCase: BookUseCase = get()
        val tagUseCase: TagUseCase = get()
        val chapterUseCase: ChapterUseCase = get()
        val wechatImportUseCase: WeChatUseCase = get()
        val readStatusUseCase: ReadStatusUseCase = get()
        val pandaUseCase: PandaUseCase = get()
        BookInfoViewModel(
            bookUseCase,
            tagUseCase,
            chapterUseCase,
            wechatImportUseCase,
            readStatusUseCase,
            pandaUseCase,
        )
    }
