/*
 * Wraps a KeyedLoader image source with a lazily computed info string that getImageInfo reads.
 * Equality and hash depend only on the source, so wrappers of equal sources are equal whatever
 * their info. toString prints imageInfo as null and does not force the lazy value.
 */
package app.tiles;

import lazy.LazyValue;

public final class SubsamplingImage {
    public final KeyedLoader imageSource;
    public final LazyValue imageInfo = kotlin.b_2.a(new kotlin.collections.s_2(this, 19));

    public SubsamplingImage(KeyedLoader keyedLoader) {
        imageSource = keyedLoader;
    }

    public final String getImageInfo() {
        return (String) imageInfo.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubsamplingImage) {
            return imageSource.equals(((SubsamplingImage) obj).imageSource);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return imageSource.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "SubsamplingImage(imageSource=" + imageSource + ", imageInfo=null)";
    }
}
