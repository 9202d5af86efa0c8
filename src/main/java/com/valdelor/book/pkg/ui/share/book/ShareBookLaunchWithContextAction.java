/*
 * Callback that launches a coroutine in the captured scope, using an empty extra context and the
 * default start mode. The coroutine runs the ShareBookPageKt$ShareBookPage$10$1$1 block, which
 * receives both the ShareBookState and the Context. invoke returns right after launch, without
 * waiting for the block.
 */
package com.valdelor.book.pkg.ui.share.book;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.state.ShareBookState;

import kotlin.Unit;

public final class ShareBookLaunchWithContextAction implements Function0 {
    public final CoroutineScope f$0;
    public final ShareBookState f$1;
    /**
     * The context stays referenced for as long as this action object is kept.
     */
    public final Context f$2;

    public ShareBookLaunchWithContextAction(CoroutineScope coroutineScope, ShareBookState shareBookState, Context context) {
        this.f$0 = coroutineScope;
        this.f$1 = shareBookState;
        this.f$2 = context;
    }

    @Override // app.func.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.f$0;
        ShareBookState shareBookState = this.f$1;
        Context context = this.f$2;
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareBookPageKt$ShareBookPage$10$1$1(shareBookState, context, null));
        return Unit.INSTANCE;
    }
}
