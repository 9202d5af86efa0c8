/*
 * Supplies a rendered type name on demand, and mode picks which built-in class is rendered. Mode 0
 * looks up the collection class by its qualified name. Any other mode, such as 1 or 7, looks up
 * "Array" by simple name. Either way, the TypeRenderer from renderer.r() renders the class with
 * renderer as options, and the result goes to kotlin.text.b0_2.g0 with "Collection" or "Array".
 */
package renderer;

import builtins.BuiltIns;
import builtins.StandardNames;
import descriptors.ClassDescriptor;
import kotlin.jvm.functions.Function0;
import names.QualifiedName;

import kotlin.reflect.jvm.internal.impl.renderer.c_2;

public final class CollectionTypeName implements Function0 {
    public final int mode;
    public final c_2 renderer;
    public final BuiltIns module;

    public CollectionTypeName(c_2 renderer, BuiltIns moduleManager, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.module = moduleManager;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                c_2 options = this.renderer;
                TypeRenderer typeRenderer = options.r();
                QualifiedName collectionName = StandardNames.FqNames.collection;
                ClassDescriptor collectionClass = this.module.getClassByFqName(collectionName);
                // A missing collection class calls BuiltIns.reportNull and then throws, because
                // throw null raises a NullPointerException.
                if (collectionClass == null) {
                    BuiltIns.reportNull(35);
                    throw null;
                }
                return kotlin.text.b0_2.g0(typeRenderer.render(collectionClass, options), "Collection");
            }
            // This branch does not check the looked-up class for null before rendering it.
            default: {
                c_2 options = this.renderer;
                return kotlin.text.b0_2.g0(options.r().render(this.module.getClassByName("Array"), options), "Array");
            }
        }
    }
}
