/*
 * Callback that launches a coroutine in the captured scope, with an empty extra context and the
 * default start mode. The coroutine runs the ShareBookPageKt$ShareBookPage$9$1$1 block with the
 * captured ShareBookState. invoke returns as soon as launch returns, without waiting for the
 * block.
 */
package com.valdelor.book.pkg.ui.share.book;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.state.ShareBookState;

import kotlin.Unit;

public final class ShareBookLaunchAction implements Function0 {
    public final CoroutineScope f$0;
    public final ShareBookState f$1;

    public ShareBookLaunchAction(CoroutineScope coroutineScope, ShareBookState shareBookState) {
        this.f$0 = coroutineScope;
        this.f$1 = shareBookState;
    }

    @Override // app.func.Function0
    public final Object invoke() {
        ShareBookState shareBookState = this.f$1;
        BuildersKt.launch(this.f$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareBookPageKt$ShareBookPage$9$1$1(shareBookState, null));
        return Unit.INSTANCE;
    }
}
