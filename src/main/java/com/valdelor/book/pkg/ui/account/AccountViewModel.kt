/*
 * Signs a user in or up through AccountUseCase and, on success, hands the resulting user to the
 * shared AppConfigViewModel, which holds and persists the logged-in state. Both calls return true
 * only when the response reports success and unpacks. A server failure shows its message as a
 * toast and returns false. A thrown exception prints its trace and returns false without a toast.
 */
package com.valdelor.book.pkg.ui.account

import api.UserOuterClass.AuthResponse
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.account.AccountUseCase
import com.valdelor.book.pkg.extension.isSuccess
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.extension.toUser
import com.valdelor.book.pkg.extension.unpack
import com.valdelor.book.pkg.ui.app.AppConfigViewModel
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val mUseCase: AccountUseCase, private val mAppConfigViewModel: AppConfigViewModel
) : BaseViewModel() {
    suspend fun login(email: String, password: String) = try {
        val response = mUseCase.login(email, password)
        if (response.isSuccess()) {
            val res = response.unpack(AuthResponse::class.java)
            // Converting and storing the user here is what makes AppConfigViewModel.user non-null
            // for other screens that observe it.
            mAppConfigViewModel.setUser(res.toUser())
            LogUtils.i("login $res")
            true
        } else {
            LogUtils.i("login ${response.msg}")
            showToast(response.msg)
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * Same flow as login; rePassword is passed to the use case as is, with no comparison done
     * here.
     */
    suspend fun register(email: String, password: String, rePassword: String) = try {
        val response = mUseCase.register(email, password, rePassword)
        if (response.isSuccess()) {
            val res = response.unpack(AuthResponse::class.java)
            mAppConfigViewModel.setUser(res.toUser())
            LogUtils.i("register $res")
            true
        } else {
            LogUtils.i("register ${response.msg}")
            showToast(response.msg)
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
