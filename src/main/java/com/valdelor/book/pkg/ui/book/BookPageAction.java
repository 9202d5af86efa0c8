/*
 * Wraps one of two import actions as a no-argument callback, both built around the same import use
 * case. Kind 0 builds the first import lambda and any other kind builds the second. Each branch
 * runs the pre-import callback first, then hands the lambda to the launch function and returns
 * Unit.
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookPageAction implements Function0 {
    /**
     * Any value other than 0 selects the second import lambda.
     */
    public final int kind;
    public final Function0 beforeImport;
    public final Function1 launch;
    public final CalvaZaGatewayImportUseCase importUseCase;

    public BookPageAction(Function0 function0, Function1 function1, CalvaZaGatewayImportUseCase calvaZaGatewayImportUseCase, int i) {
        this.kind = i;
        this.beforeImport = function0;
        this.launch = function1;
        this.importUseCase = calvaZaGatewayImportUseCase;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.beforeImport.invoke();
                    BookPageKt$BookPage$11$2$1$1$1 action = new BookPageKt$BookPage$11$2$1$1$1(this.importUseCase);
                    // The import lambda is only handed to launch here, so when the import actually
                    // runs depends on that function.
                    this.launch.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.beforeImport.invoke();
                    BookPageKt$BookPage$11$2$2$1$1 action = new BookPageKt$BookPage$11$2$2$1$1(this.importUseCase);
                    this.launch.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
