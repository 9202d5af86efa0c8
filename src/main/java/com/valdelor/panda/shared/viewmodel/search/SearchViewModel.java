/*
 * A BaseViewModel subclass that adds no state or methods of its own.
 */
package com.valdelor.panda.shared.viewmodel.search;

import com.valdelor.panda.shared.base.BaseViewModel;

public final class SearchViewModel extends BaseViewModel {
}
