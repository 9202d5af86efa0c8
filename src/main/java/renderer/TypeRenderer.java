/*
 * Single-method interface that turns a ClassifierDescriptor into a String using a b_2;
 * CollectionTypeName calls it.
 */
package renderer;

import descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.renderer.b_2;

public interface TypeRenderer {
    String render(ClassifierDescriptor classifier, b_2 renderer);
}
