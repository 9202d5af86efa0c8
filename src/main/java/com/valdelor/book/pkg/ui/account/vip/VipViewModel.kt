/*
 * Loads the VIP product list through VipUseCase and exposes it as a read-only StateFlow that
 * starts as an empty list. Callers trigger getVips, which runs in viewModelScope, so the request
 * is cancelled together with the view model.
 */
package com.valdelor.book.pkg.ui.account.vip

import androidx.lifecycle.viewModelScope
import api.VipOuterClass.VipProduct
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.account.VipUseCase
import com.valdelor.book.pkg.extension.isSuccess
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.extension.unpack
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VipViewModel @Inject constructor(
    private val mUseCase: VipUseCase
) : BaseViewModel() {
    private val _vips = MutableStateFlow(emptyList<VipProduct.Item>())
    val vips: StateFlow<List<VipProduct.Item>> = _vips

    fun getVips() {
        viewModelScope.launch {
            val response = mUseCase.getVipProducts()
            if (response.isSuccess()) {
                // On success the whole list is replaced. On failure the previous list stays in
                // place and the message is shown as a toast.
                _vips.value = response.unpack(VipProduct::class.java).itemsList
                LogUtils.i("getVips ${_vips.value}")
            } else {
                showToast(response.msg)
                LogUtils.i("getVips ${response.msg}")
            }
        }

    }
}
