package com.valdelor.book.pkg.ui.about;

import com.valdelor.book.pkg.helper.UrlHelper;

/**
 * Always opens the same fixed URL and reads no state.
 */
public final class BeianLinkAction implements jk.a_2 {
   @Override
   public final Object invoke() {
      UrlHelper.openUrl("https://beian.miit.gov.cn/#/Integrated/index");
      return wj.y_2.a;
   }
}
