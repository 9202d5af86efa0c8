/*
 * Routes one untyped callback value to one BookInfoViewModel setter, chosen by the index fixed
 * when the handler is built. One class can then serve many different edit callbacks on the book
 * detail screen. Each branch casts the value to the type its setter needs, and text meant as a
 * number is parsed before it is passed on.
 */
package com.valdelor.book.app.ui.book.info

import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel

/**
 * The index never changes after construction, so every call on an instance goes to the same
 * setter. A value of a type other than the one that branch casts to throws ClassCastException.
 */
class BookDetailActionHandler(private val viewModel: BookInfoViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                val value = it as List<String>

                viewModel.changeTags(value)
            }
            1 -> {
                val value = it as String

                viewModel.setIntro(value)
            }
            2 -> {
                val value = it as String

                viewModel.setName(value)
            }
            3 -> {
                val value = it as String

                viewModel.setAuthor(value)
            }
            4 -> {
                val value = it as String

                viewModel.setTranslator(value)
            }
            5 -> {
                val value = it as String

                viewModel.setPublisher(value)
            }
            6 -> {
                val value = it as String

                viewModel.setIsbn(value)
            }
            7 -> {
                val value = it as Tag

                viewModel.removeTag(value)
            }
            8 -> {
                val value = it as Chapter

                viewModel.selectStartChapter(value)
            }
            9 -> {
                val value = it as String

                // toIntOrNull passes null when the text is not a whole number; for example, "12a"
                // sets the total progress to null.
                viewModel.setTotalProgress(value.toIntOrNull())
            }
            10 -> {
                val value = it as String

                viewModel.setPrice(value)
            }
            11 -> {
                val value = it as Chapter

                viewModel.selectEndChapter(value)
            }
            12 -> {
                val value = it as Chapter

                viewModel.selectChapter(value)
            }
            13 -> {
                val value = it as Float

                // toInt truncates toward zero, so 37.9 sets the current progress to 37.
                viewModel.setCurrentProgress(value.toInt())
            }
            14 -> {
                val value = it as Float

                // Does the same as index 13, with the same truncation.
                viewModel.setCurrentProgress(value.toInt())
            }
            else -> {
                // Every index not matched above, including negative values and values above 14,
                // lands here. This branch sets the word count, or null if the text does not parse.
                val value = it as String

                viewModel.setWordCount(value.toIntOrNull())
            }
        }
    }
}
