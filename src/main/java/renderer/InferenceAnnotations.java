/*
 * Singleton whose annotationNames is the Set returned by kotlin.collections.t_2.b0 over two
 * QualifiedNames, kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package renderer;

import java.util.Set;

import names.QualifiedName;

public final class InferenceAnnotations {
    public static final InferenceAnnotations instance = new InferenceAnnotations();
    public static final Set annotationNames = kotlin.collections.t_2.b0(new QualifiedName[]{
            new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});

    private InferenceAnnotations() {
    }
}
