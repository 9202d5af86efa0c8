/*
 * Holds image request settings: a mutable Options and transformation map, plus fixed cache, size,
 * transition, resource class and priority values. clone gives the copy its own Options and
 * ArrayMap filled from this instance, so adding entries to the copy leaves the original unchanged.
 * equals and hashCode cover the same fields, which keeps equal instances hashing alike.
 */
package app.request;

import com.bumptech.glide.Priority;

import options.Options;

import transition.NoTransition;

import transition.TransitionFactory;

import cache.DiskCacheStrategy;

import util.ArrayMap;

import util.Util;

public abstract class BaseRequestOptions implements Cloneable {

    public Options options = new Options();
    public ArrayMap transformations = new ArrayMap();
    public final boolean isMemoryCacheable = true;
    public final int overrideWidth = -1;
    public final int overrideHeight = -1;
    public final DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;
    public final TransitionFactory transitionFactory = NoTransition.DEFAULT;
    public final boolean isTransformationAllowed = true;
    public final Class resourceClass = Object.class;
    public final Priority priority = Priority.NORMAL;

    @Override
    public final Object clone() {
        try {
            // super.clone copies field references, so both maps are replaced below; otherwise the
            // copy and the original would share them.
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
            Options option = new Options();
            copy.options = option;
            Options option2 = this.options;
            option.values.putAll(option2.values);
            ArrayMap transformationsCopy = new ArrayMap();
            copy.transformations = transformationsCopy;
            transformationsCopy.putAll(this.transformations);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BaseRequestOptions) {
            BaseRequestOptions other = (BaseRequestOptions) obj;
            if (Float.compare(1.0f, 1.0f) == 0) {
                int seed = Util.HASH_SEED;
                // Compares each field that hashCode folds in; only diskCacheStrategy is checked
                // for null.
                return this.isMemoryCacheable == other.isMemoryCacheable && this.overrideWidth == other.overrideWidth && this.overrideHeight == other.overrideHeight && this.isTransformationAllowed == other.isTransformationAllowed && this.transitionFactory.equals(other.transitionFactory) && this.priority == other.priority && this.options.equals(other.options) && this.transformations.equals(other.transformations) && this.resourceClass.equals(other.resourceClass) && (this.diskCacheStrategy == null ? other.diskCacheStrategy == null : this.diskCacheStrategy.equals(other.diskCacheStrategy));
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the bits of 1.0f and folds fixed zeros and nulls in through Util.hashInts
        // and Util.hashObjects. It then chains the real fields in a set order, so any field
        // compared in equals changes the result.
        int hashCode = Float.floatToIntBits(1.0f);
        int i = Util.HASH_SEED;
        int hashObjects = Util.hashObjects(Util.hashInts(0, Util.hashInts(hashCode, 17)), null);
        int hashObjects2 = Util.hashObjects(Util.hashInts(0, hashObjects), null);
        int hashObjects3 = Util.hashObjects(Util.hashInts(0, hashObjects2), null);
        int hashInts2 = Util.hashInts(this.isMemoryCacheable ? 1 : 0, hashObjects3);
        int hashInts3 = Util.hashInts(this.overrideWidth, hashInts2);
        int hashInts4 = Util.hashInts(0, Util.hashInts(this.overrideHeight, hashInts3));
        int hashInts5 = Util.hashInts(0, Util.hashInts(0, Util.hashInts(this.isTransformationAllowed ? 1 : 0, hashInts4)));
        int hashObjects7 = Util.hashObjects(hashInts5, this.transitionFactory);
        return Util.hashObjects(Util.hashObjects(Util.hashObjects(Util.hashObjects(Util.hashObjects(Util.hashObjects(hashObjects7, this.priority), this.options), this.transformations), this.resourceClass), this.diskCacheStrategy), null);
    }
}
