/*
 * Supplies a node's neighbours as the supertypes of its constructor. The item must be a
 * HierarchyNode, and the result is cast to Iterable.
 */
package reflect;

import graph.NeighborSource;
import model.HierarchyNode;
import properties.PropertyRef;

public class ChildrenProvider implements NeighborSource {

    public static final ChildrenProvider instance = new ChildrenProvider();

    @Override
    public final Iterable getChildren(Object item) {
        HierarchyNode builder = (HierarchyNode) item;
        PropertyRef[] properties = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.i;
        return (Iterable) builder.getConstructor().getSupertypes();
    }
}
