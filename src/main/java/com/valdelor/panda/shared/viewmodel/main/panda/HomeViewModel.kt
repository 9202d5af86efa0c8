package com.valdelor.panda.shared.viewmodel.main.panda

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val useCase: ReadingBookUseCase,
    readRecordUseCase: ReadRecordUseCase,
) : BaseBookTagViewModel() {

    private val shelfState = MutableStateFlow<List<ReadingBook>>(emptyList())
    private val bookState = MutableStateFlow<List<ReadingBook>>(emptyList())

    val books: StateFlow<List<ReadingBook>> = bookState.asStateFlow()
    val anchorId: MutableStateFlow<String?> = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            initState(useCase, shelfState, bookState)
        }
    }

    fun addBooks(bookIds: List<String>) {
        viewModelScope.launch {
            addBooksFlow(useCase, shelfState, bookState, anchorId, bookIds)
        }
    }

    /**
     * Applies drag results to the shown list. Books marked isAdd keep their position, and any
     * other book missing from newPositions gets position 0. Only books whose position changed are
     * persisted, all sharing one updateTime.
     */
    fun changePositions(newPositions: HashMap<String, Int>) {
        val oldState = bookState.value
            val oldPosition = oldState.map { it.id to it.position }
            val changedBooks = mutableListOf<ReadingBook>()
            val timestamp = TimeUtils.currentTimeMillis()
            val newState = oldState.map { book ->
                if (book.isAdd) {
                    book
                } else {
                    val newPosition = newPositions[book.id] ?: 0
                    if (newPosition != book.position) {
                        book.copy(position = newPosition, updateTime = timestamp)
                            .also { changedBooks.add(it) }
                    } else {
                        book
                    }
                }
            }.sortedWith(ReadingBookPositionComparator())
            // The new order is published before persistence starts, so the list shows the drag
            // without waiting for storage.
            bookState.value = newState
            val newPosition = changedBooks.map { it.id to it.position }
            ContentChecks.validateContent("changeBookPosition oldPosition: $oldPosition newPosition: $newPositions result: $newPosition")

            if (changedBooks.isNotEmpty()) {
                viewModelScope.launch {
                    changeOrdersFlow(useCase, shelfState, changedBooks)
                }
            }
            updateAnchor()

    }

    fun refreshBooks() {
        viewModelScope.launch {
            refreshBooksFlow(useCase, shelfState, bookState, anchorId)
        }
    }

    /**
     * The anchor is the first non-isAdd book in bookState, or null when there is none.
     * compareAndSet retries if anchorId changed between the read and the write.
     */
    fun updateAnchor() {
        while (true) {
            val oldAnchorId = anchorId.value
            val newAnchorId = bookState.value
                .firstOrNull { !it.isAdd }?.id
            if (anchorId.compareAndSet(oldAnchorId, newAnchorId)) {
                return
            }
        }
    }

    fun removeBooks(bookIds: List<String>) {
        if (bookIds.isEmpty()) {
            return
        }
        // Works on shelfState, not bookState. Removed books get position -1 and isAdd set, and the
        // rest are renumbered from 1 in shelf order. For example, removing b from shelf [a, b, c]
        // gives a=1, b=-1, c=2.
        val oldState = shelfState.value.toMutableList()
        val changedBooks = mutableListOf<ReadingBook>()
        var index = 1
        val timestamp = TimeUtils.currentTimeMillis()
        for (oldBook in oldState) {
            if (bookIds.contains(oldBook.id)) {
                changedBooks.add(
                    oldBook.copy(
                        position = -1,
                        isAdd = true,
                        updateTime = timestamp
                    )
                )
            } else {
                // Every kept book gets the new timestamp, even when its position is unchanged.
                changedBooks.add(
                    oldBook.copy(
                        position = index++,
                        updateTime = timestamp
                    )
                )
            }
        }
        viewModelScope.launch {
            removeBooksFlow(useCase, shelfState, changedBooks)
        }
        updateAnchor()
    }
}
