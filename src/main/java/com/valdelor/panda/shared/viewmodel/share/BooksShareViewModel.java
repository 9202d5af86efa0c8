package com.valdelor.panda.shared.viewmodel.share;

/** 图书分享 ViewModel。 */
public final class BooksShareViewModel extends BaseShareViewModel {
}
