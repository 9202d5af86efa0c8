package com.valdelor.book.pkg.ui.about;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.n0_2;

public final class SystemOptionsAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final b0_2 scope;

   public SystemOptionsAction(b0_2 scope, int kind) {
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      // Kind 0 starts the $1$1 block and any other kind starts the $2$1 block; both go into scope
      // on ln.e_2.c.
      switch (this.kind) {
         case 0: {
            ln.f_2 dispatchers = n0_2.a;
            kotlinx.coroutines.h_2.l(this.scope, ln.e_2.c, null, new AboutPageKt$getSystemOptions$1$1(null), 2);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            ln.f_2 dispatchers = n0_2.a;
            kotlinx.coroutines.h_2.l(this.scope, ln.e_2.c, null, new AboutPageKt$getSystemOptions$2$1(null), 2);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
