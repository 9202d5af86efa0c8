/*
 * An empty final subclass of BaseViewModel that adds no members or behavior.
 */
package com.valdelor.book.pkg.ui.main;

import com.valdelor.panda.shared.base.BaseViewModel;

public final class MainPageBase extends BaseViewModel {}
