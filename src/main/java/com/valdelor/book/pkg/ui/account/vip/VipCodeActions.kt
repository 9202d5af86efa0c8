package com.valdelor.book.pkg.ui.account.vip

import androidx.lifecycle.viewModelScope
import app.core.createInputConfirmPopup
import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import kotlinx.coroutines.launch

/**
 * The VIP page's redeem button: asks for a redeem code and checks it, as the View page's redeem
 * popup does.
 */
fun VipViewModel.redeemCode() {
    createInputConfirmPopup("输入兑换码", "", "输入兑换码", { code ->
        viewModelScope.launch { verifyActiveCode(code.trim()) }
    })
}

/**
 * The VIP page's PRO-code link: asks for the 一叶PRO码, prefilled with the one kept so far (else the
 * page's source tag), and keeps what is confirmed.
 */
fun VipViewModel.openOneLeafCode(sourceTag: String?) {
    createInputConfirmPopup("输入一叶PRO码", channel.value ?: sourceTag.orEmpty(), "输入一叶PRO码", { code ->
        setChannel(code.trim().ifEmpty { null })
    })
}
