/*
 * A click handler that, on each invoke, hands its captured coroutine scope, State,
 * TagBooksViewModel and callback to DeleteTagAndGoBackKt.launchDeleteTagAndGoBack, then returns
 * Unit.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import androidx.compose.runtime.State;

import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class TagLaunchAction implements Function0 {
    public final CoroutineScope $scope;
    public final State $state$delegate;
    public final TagBooksViewModel $viewModel;
    public final Function0 $callback;

    public TagLaunchAction(CoroutineScope coroutineScope, State state, TagBooksViewModel tagBooksViewModel, Function0 function0) {
        this.$scope = coroutineScope;
        this.$state$delegate = state;
        this.$viewModel = tagBooksViewModel;
        this.$callback = function0;
    }

    @Override
    public final Object invoke() {
        // The State object itself is passed instead of its current value, so the callee reads
        // whatever the state holds when it runs.
        DeleteTagAndGoBackKt.launchDeleteTagAndGoBack(this.$scope, this.$state$delegate, this.$viewModel, this.$callback);
        return Unit.INSTANCE;
    }
}
