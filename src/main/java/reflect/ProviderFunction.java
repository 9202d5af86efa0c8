/*
 * Produces one of two values, chosen by kind. Case 0 builds an annotation set that holds a single
 * deprecation entry carrying a fixed warning message. Every other kind returns a value reached
 * through kind2. Both branches read field a of kind2, so kind2 must be non-null.
 */
package reflect;

import java.util.List;

import annotations.AnnotationEntry;
import annotations.AnnotationFactories;
import annotations.AnnotationSet;
import annotations.AnnotationSetFactory;
import func.Producer;
import kotlin.collections.CollectionsKt;

public final class ProviderFunction implements Producer {

    public final int kind;

    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2 kind2;

    public ProviderFunction(final kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2 kind2, final int kind) {
        this.kind = kind;
        this.kind2 = kind2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:  {
                // The entry gets a fixed "not fully supported" message, an empty third argument
                // and the level WARNING. It is then wrapped in a one-element list and passed to
                // AnnotationSetFactory.create.
                AnnotationEntry entry = AnnotationFactories.createDeprecated(this.kind2.a.e,
                        "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                        "", "WARNING");
                AnnotationSetFactory factory = AnnotationSet.FACTORY;
                List list = CollectionsKt.listOf(entry);
                factory.getClass();
                return AnnotationSetFactory.create(list);
            }
            default: {
                return this.kind2.a.e.e();
            }
        }
    }
}
