/*
 * Starts a Markdown export through the fragment's view model, passing an ActionDispatcher(7) and a
 * dispatcher bound to this fragment. The view model is looked up at call time.
 */
package com.valdelor.book.pkg.ui.export;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher;

public final class ExportLoadAction implements Function0 {
  public final ExportMarkdownFragment fragment;

  public ExportLoadAction(ExportMarkdownFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    ExportMarkdownFragment target = this.fragment;
    target.getViewModel().exportAsMarkdown(new ActionDispatcher(7), new ExportCallbackDispatcher(target));
    return Unit.INSTANCE;
  }
}
