package com.valdelor.panda.shared.viewmodel.share;

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;
import com.valdelor.panda.shared.domain.share.BooksShareConfig;
import com.valdelor.panda.shared.domain.widget.KoinProvider;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import storage.KeyValueStore;

/**
 * 分享 ViewModel 的抽象基类。
 */
public abstract class BaseShareViewModel extends BaseBookTagViewModel {

    public final Object configSource;
    public final MutableStateFlow config;
    public final StateFlow configState;
    public final MutableStateFlow selectedBooks;
    public final MutableStateFlow selectedBooksState;
    public final MutableStateFlow text;
    public final MutableStateFlow textState;

    /**
     * Field order matters: config must exist before the last line writes the stored share config
     * into it.
     */
    public BaseShareViewModel() {
        zp.b_2.a.getClass();
        this.configSource = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinProvider(this, 16));
        this.config = StateFlowKt.MutableStateFlow(new BooksShareConfig(null, false, null, 7, null));
        this.configState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.config);
        this.selectedBooks = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // An alias of selectedBooks, not a copy, so writes through either field are seen by both.
        this.selectedBooksState = this.selectedBooks;
        this.text = StateFlowKt.MutableStateFlow("");
        // An alias of text. It shares the same value holder.
        this.textState = this.text;

        // Reads configSource here, which runs its synchronized lazy initializer during
        // construction. The stored config then replaces the default set above.
        this.config.k(null, ((KeyValueStore) ((kotlin.Lazy) this.configSource).getValue()).getBooksShareConfig());
    }
}
