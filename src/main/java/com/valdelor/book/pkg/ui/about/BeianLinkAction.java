/*
 * Opens a fixed web address through UrlHelper.openUrl on each invocation, then returns Unit.
 */
package com.valdelor.book.pkg.ui.about;

import com.valdelor.book.pkg.helper.UrlHelper;

public final class BeianLinkAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   @Override
   public final kotlin.Unit invoke() {
      UrlHelper.openUrl("https://beian.miit.gov.cn/#/Integrated/index");
      return kotlin.Unit.INSTANCE;
   }
}
