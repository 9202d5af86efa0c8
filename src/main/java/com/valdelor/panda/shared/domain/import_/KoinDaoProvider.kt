package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.data.db.dao.ChapterDao2
import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import org.koin.core.component.KoinComponent

/**
 * The lazy DAO of a Java use case, resolved from the owner's Koin on first use; the index names
 * the DAO (13: the read_app DAO of ReadAppUseCase; 15: the book_list DAO of BookListRelUseCase).
 */
class KoinDaoProvider(private val owner: KoinComponent, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        13 -> owner.getKoin().get<ChapterDao2>()
        15 -> owner.getKoin().get<NoteTagDao>()
        else -> throw IllegalArgumentException("no DAO for index $index")
    }
}
