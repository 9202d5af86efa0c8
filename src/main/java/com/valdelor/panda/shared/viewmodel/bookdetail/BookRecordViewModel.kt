/*
 * Holds one book's reading records as StateFlows, together with their sort order, latest progress,
 * total duration and the chosen chapter. setBookId stores bookId and launches refreshRecords.
 * Because bookId is lateinit, reading it before setBookId throws. sortRecords keeps orderFlow and
 * the order of recordsFlow in step.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.book.ReadRecordProgressSummary
import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookRecordViewModel(
    internal val readingRepository: ReadRecordUseCase,
    internal val chapterRepository: ChapterUseCase
): BaseBookTagViewModel() {
    internal val orderFlow=MutableStateFlow(AppOrder.ORDER_BY_TIME_DESC)
    val orderFlowReadOnly=orderFlow
    internal val recordsFlow=MutableStateFlow<ArrayList<ReadRecord>>(ArrayList())
    val recordsReadOnly=recordsFlow.asStateFlow()
    internal val latestRecord=MutableStateFlow<ReadRecordProgressSummary?>(null)
    val latestRecordReadOnly=latestRecord.asStateFlow()
    internal val totalDuration=MutableStateFlow<Long>(0)
    val totalDurationReadOnly=totalDuration.asStateFlow()
    internal val selectedChapter=MutableStateFlow<ReadRecordSummary?>(null)
    val selectedChapterReadOnly=selectedChapter.asStateFlow()
    internal lateinit var bookId:String

    /**
     * Sorts a copy, so the published list is replaced rather than changed, and lists of zero or
     * one record skip sorting.
     */
    fun sortRecords(order: AppOrder){
        orderFlow.value=order
        val newRecord=recordsFlow.value.toMutableList()
        // Any other AppOrder value records the order but leaves the list as it was.
        when(orderFlow.value){
            AppOrder.ORDER_BY_TIME_ASC->{
                if(newRecord.size>1)
                    newRecord.sortWith(ReadRecordAscComparator())
            }
            AppOrder.ORDER_BY_TIME_DESC->{
                if(newRecord.size>1)
                    newRecord.sortWith(ReadRecordDescComparator())
            }
        }
        // toMutableList builds an ArrayList on the JVM, and this cast depends on that.
        recordsFlow.value= newRecord as ArrayList<ReadRecord>
    }
    /**
     * Must be called before anything reads bookId.
     */
    fun setBookId(bookId:String){
        this.bookId=bookId
        viewModelScope.launch { refreshRecords() }
    }
}
