/*
 * Base for share screens. It keeps a BooksShareConfig, the selected books and a text value in
 * state flows, and persists the config in a KeyValueStore. The store comes from a lazy holder the
 * first time getStore is called. The constructor makes that call at its end to load the saved
 * config into configFlow. setConfig updates the flow first and then writes the config back as
 * JSON.
 */
package com.valdelor.panda.shared.viewmodel.share;

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;
import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.share.BooksShareConfig;
import com.valdelor.panda.shared.domain.widget.KoinProvider;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import storage.KeyValueStore;

/**
 * 分享 ViewModel 的抽象基类。
 */
public abstract class BaseShareViewModel extends BaseBookTagViewModel {

    public final Object configSource;
    public final MutableStateFlow<BooksShareConfig> configFlow;
    public final StateFlow<BooksShareConfig> configState;
    public final MutableStateFlow<List<Book>> selectedBooks;
    public final MutableStateFlow<List<Book>> selectedBooksState;
    public final MutableStateFlow<String> _text;
    public final MutableStateFlow<String> textState;

    public BaseShareViewModel() {
        org.koin.mp.KoinPlatformTools.INSTANCE.getClass();
        // With SYNCHRONIZED, the initializer runs at most once even if several threads call
        // getStore together. Every call then returns the same store.
        this.configSource = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinProvider(this, 16));
        // Starts with a default config, so configState has a value before the stored one replaces
        // it at the end of the constructor.
        this.configFlow = StateFlowKt.MutableStateFlow(new BooksShareConfig());
        this.configState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.configFlow);
        this.selectedBooks = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        // selectedBooksState and textState are the same mutable flows as selectedBooks and _text,
        // not read-only views, unlike configState.
        this.selectedBooksState = this.selectedBooks;
        this._text = StateFlowKt.MutableStateFlow("");
        this.textState = this._text;

        // Must come after configFlow is assigned. This first getStore call resolves the lazy
        // store.
        this.configFlow.setValue(getStore().getBooksShareConfig());
    }

    public final KeyValueStore getStore() {
        return (KeyValueStore) ((kotlin.Lazy) this.configSource).getValue();
    }

    /** Applies the config and stores it under the key the constructor reads it back from. */
    public final void setConfig(BooksShareConfig config) {
        this.configFlow.setValue(config);
        KeyValueStore store = getStore();
        // The flow is set before the encode and write, so the in-memory config changes even if
        // storing throws.
        store.putString("k_share_book_list", store.getJson().encodeToString(BooksShareConfig.Companion.serializer(), config));
    }
}
