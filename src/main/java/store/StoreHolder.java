/*
 * Supplies a MapStore, its StoreMetadata and a String label.
 */
package store;

import metadata.StoreMetadata;

public interface StoreHolder {
    MapStore getStore();

    StoreMetadata getMetadata();

    String getLabel();
}
