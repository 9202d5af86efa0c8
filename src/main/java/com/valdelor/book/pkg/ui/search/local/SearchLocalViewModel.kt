/*
 * Holds a mutable keyword, starting empty, and a mutable integer position, starting at zero, with
 * no search logic of its own.
 */
package com.valdelor.book.pkg.ui.search.local

import com.valdelor.book.pkg.domain.search.SearchLocalUseCase
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchLocalViewModel @Inject constructor(private val mUseCase: SearchLocalUseCase) : BaseViewModel() {

    var keyword: String = ""
    var position: Int = 0

}
