/*
 * Wraps one DescriptorNode in a final field set at construction.
 */
package reflect;

import descriptors.DescriptorNode;

public final class DescriptorWrapper {

    public final DescriptorNode descriptor;

    public DescriptorWrapper(DescriptorNode descriptor) {
        this.descriptor = descriptor;
    }
}
