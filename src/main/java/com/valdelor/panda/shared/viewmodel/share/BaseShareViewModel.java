package com.valdelor.panda.shared.viewmodel.share;

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel;
import com.valdelor.panda.shared.domain.share.BooksShareConfig;
import com.valdelor.panda.shared.domain.widget.KoinProvider;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.r0_2;

import store.KeyValueStore;

/**
 * 分享 ViewModel 的抽象基类。
 */
public abstract class BaseShareViewModel extends BaseBookTagViewModel {

    public final Object configSource;
    public final r0_2 config;
    public final d0 configState;
    public final r0_2 selectedBooks;
    public final r0_2 selectedBooksState;
    public final r0_2 text;
    public final r0_2 textState;

    /**
     * Field order matters: config must exist before the last line writes the stored share config
     * into it.
     */
    public BaseShareViewModel() {
        zp.b_2.a.getClass();
        this.configSource = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinProvider(this, 16));
        this.config = i_2.b(new BooksShareConfig(null, false, null, 7, null));
        this.configState = new d0(this.config);
        this.selectedBooks = i_2.b(EmptyList.INSTANCE);
        // An alias of selectedBooks, not a copy, so writes through either field are seen by both.
        this.selectedBooksState = this.selectedBooks;
        this.text = i_2.b("");
        // An alias of text. It shares the same value holder.
        this.textState = this.text;

        // Reads configSource here, which runs its synchronized lazy initializer during
        // construction. The stored config then replaces the default set above.
        this.config.k(null, ((KeyValueStore) ((kotlin.Lazy) this.configSource).getValue()).getBooksShareConfig());
    }
}
