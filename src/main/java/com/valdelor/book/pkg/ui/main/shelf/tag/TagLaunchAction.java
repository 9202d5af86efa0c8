package com.valdelor.book.pkg.ui.main.shelf.tag;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Starts the page's coroutine block in the captured scope and returns without waiting for it to
 * finish.
 */
public final class TagLaunchAction implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState $state$delegate;
    public final TagBooksViewModel $viewModel;
    public final Function0 $callback;

    public TagLaunchAction(CoroutineScope coroutineScope, MutableState state, TagBooksViewModel tagBooksViewModel, Function0 function0) {
        this.$scope = coroutineScope;
        this.$state$delegate = state;
        this.$viewModel = tagBooksViewModel;
        this.$callback = function0;
    }

    @Override
    public final Object invoke() {
        // A new block is built on each call, so repeated calls launch separate coroutines.
        TagBookPageKt$TagBookPage$7$1$1 block = new TagBookPageKt$TagBookPage$7$1$1(this.$state$delegate, this.$viewModel, this.$callback, null);
        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
