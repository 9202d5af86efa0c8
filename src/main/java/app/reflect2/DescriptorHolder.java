/*
 * Interface for objects that hand out a zk.g_2 descriptor through getDescriptor().
 */
package app.reflect2;

public interface DescriptorHolder {

	zk.g_2 getDescriptor();
}
