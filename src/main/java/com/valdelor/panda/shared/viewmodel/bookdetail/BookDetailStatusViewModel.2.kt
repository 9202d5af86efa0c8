package com.valdelor.panda.shared.viewmodel.bookdetail

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookDetailStatusViewModel(
    private val reviewRepository: ReviewUseCase,
    private val readStatusRepository: ReadStatusUseCase
): BaseViewModel() {
    /**
     * Set only by setBookId; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bookId: String

    private val orderFlow=MutableStateFlow<AppOrder>(AppOrder.ORDER_BY_TIME_DESC)
    val orderFlowReadOnly=orderFlow.asStateFlow()
    private val reviewsFlow=MutableStateFlow<List<Review>>(emptyList())
    val reviewsReadOnly=reviewsFlow.asStateFlow()
    private val readStatusesFlow= MutableStateFlow<List<ReadStatus>>(emptyList())
    val readStatusesReadOnly=readStatusesFlow.asStateFlow()
    private val notesFlow=MutableStateFlow<List<Note>>(emptyList())
    val notesReadOnly=notesFlow.asStateFlow()
    private val selectedReviewFlow=MutableStateFlow<Review?>(null)
    val selectedReviewReadOnly=selectedReviewFlow
    private var currentReview:Review?=null
    private val errorFlow= MutableStateFlow<String?>(null)
    val errorReadOnly=errorFlow
    fun addReadStatus(status:ReadStatus.Status,targetPage:Long,pageCount:Int){
        viewModelScope.launch {
            addReadStatusCoroutine(status, targetPage, pageCount)
        }
    }
    fun sortReviews(order: AppOrder){
        orderFlow.value=order
        // Sorts a copy and assigns the new list, because a StateFlow only emits when the new value
        // differs from the old one, so sorting the current list in place would not reach
        // collectors.
        val review= reviewsFlow.value.toMutableList()
        when(orderFlow.value){
            AppOrder.ORDER_BY_TIME_ASC->{
                // Lists of zero or one review are stored again unsorted.
                if(review.size>1)
                    review.sortWith(TimelineAscComparator())
            }
            AppOrder.ORDER_BY_TIME_DESC->{
                if(review.size>1)
                    review.sortWith(TimelineDescComparator())
            }
        }
        reviewsFlow.value=review
    }
    fun deleteReview(review: Review){
        val delete=review.id
        viewModelScope.launch {
            deleteReviewCoroutine(delete)
        }
    }
    fun setBookId(bookId: String){
        this.bookId=bookId
        refresh()
    }
    fun refresh(){
        viewModelScope.launch {
            refreshCoroutine()
        }
    }
    fun updateReadStatus(status: ReadStatus){
        viewModelScope.launch {
            updateReadStatusCoroutine(status)
        }
    }

    /**
     * Empty text with a zero score clears any review being edited and stores nothing. Otherwise a
     * new review is added when none is being edited, or the edited review gets the new content and
     * score.
     */
    fun submitReview(score: Float,review:String) {
        if(review.isEmpty()&&score==0f){
            currentReview=null
            return
        }
        if(currentReview==null){
            if(review.isEmpty()&&score==0f){
                return
            }else{
                viewModelScope.launch {
                    addReviewCoroutine(review, score)
                }
            }
        }else{
            val newReview=currentReview?.copy(
                content = review,
                score=score
            )
            if(newReview!=null){
                // Cleared as soon as the update is launched, so the next submit adds a new review
                // instead of editing this one again.
                currentReview=null
                viewModelScope.launch {
                    updateReviewCoroutine(newReview)
                }
            }
        }
    }
}
