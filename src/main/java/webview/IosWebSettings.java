/*
 * Holds five boolean WebView options with value semantics. equals compares exactly those five
 * flags. hashCode folds the same five flags through HashUtils.combine, starting from a constant
 * seed, so objects that are equal hash alike. toString prints the five flags inside fixed text for
 * properties that are not fields of this class.
 */
package webview;

import androidx.compose.ui.graphics.vector.e0_2;

import hash.HashUtils;

public final class IosWebSettings extends BaseWebSettings {

    public boolean bounces;

    public boolean scrollEnabled;

    public boolean showHorizontalScrollIndicator;

    public boolean showVerticalScrollIndicator;

    public boolean mediaPlaybackRequiresUserGesture;

    @Override
    public final boolean equals(final java.lang.Object p0) {
        if (this == p0) {
            return true;
        } else if (p0 instanceof IosWebSettings) {
            final IosWebSettings iosWebSettings = (IosWebSettings) p0;
            // Only these five flags are compared; no state from the superclass takes part in
            // equality.
            return bounces == iosWebSettings.bounces
                   && scrollEnabled == iosWebSettings.scrollEnabled
                   && showHorizontalScrollIndicator == iosWebSettings.showHorizontalScrollIndicator
                   && showVerticalScrollIndicator == iosWebSettings.showVerticalScrollIndicator
                   && mediaPlaybackRequiresUserGesture == iosWebSettings.mediaPlaybackRequiresUserGesture;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The seed is Boolean.hashCode(false) times 29791. Each combine step then takes 31 and the
        // next flag in declaration order, so the hash depends only on the five flags.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(false)
                                                                                                     * 29791, 31, bounces), 31, scrollEnabled), 31, showHorizontalScrollIndicator), 31, showVerticalScrollIndicator), 31, mediaPlaybackRequiresUserGesture);
        // A second constant Boolean.hashCode(false) is added, which shifts every hash equally and
        // keeps equal objects equal.
        int hashCode = Boolean.hashCode(false) + hash;
        return hashCode;
    }

    @Override
    public final String toString() {
        final boolean bounces = this.bounces;
        final boolean scrollEnabled = this.scrollEnabled;
        final boolean showHorizontalScrollIndicator = this.showHorizontalScrollIndicator;
        final boolean showVerticalScrollIndicator = this.showVerticalScrollIndicator;
        final boolean mediaPlaybackRequiresUserGesture = this.mediaPlaybackRequiresUserGesture;
        // The label IOSWebSettings and the values opaque=false, backgroundColor=null,
        // underPageBackgroundColor=null and isInspectable=false are literal text, not read from
        // fields.
        final StringBuilder builder = new StringBuilder("IOSWebSettings(opaque=false, backgroundColor=null, underPageBackgroundColor=null, bounces=");
        builder.append(bounces);
        builder.append(", scrollEnabled=");
        builder.append(scrollEnabled);
        builder.append(", showHorizontalScrollIndicator=");
        e0_2.y(builder, showHorizontalScrollIndicator, ", showVerticalScrollIndicator=", showVerticalScrollIndicator, ", mediaPlaybackRequiresUserGesture=");
        return builder.append(mediaPlaybackRequiresUserGesture).append(", isInspectable=false)").toString();
    }

    /**
     * The five flags start false; the int argument goes to BaseWebSettings.
     */
    public IosWebSettings(int i) {
        super(i);
    }
}
