/*
 * Compares two DeclarationDescriptor arguments by a key obtained for each through the same utility
 * call chain. The comparison itself, including how null keys rank, is left to
 * ComparableUtils.compareNullable. A non-descriptor argument throws ClassCastException.
 */
package app.descriptor;

import java.util.Comparator;

import compare.ComparableUtils;

import descriptors.DeclarationDescriptor;

public final class DescriptorComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparableUtils.compareNullable(
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((DeclarationDescriptor) first).a.a,
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((DeclarationDescriptor) second).a.a);
    }
}
