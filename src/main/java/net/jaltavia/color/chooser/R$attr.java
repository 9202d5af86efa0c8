package net.jaltavia.color.chooser;

/**
 * Attribute identifiers. The same values appear, in this order, in R$styleable.ColorSliderView and
 * R$styleable.MaxHeightViewPager.
 */
public final class R$attr {
    public static int alphaMode = 2130968639;
    public static int baseColor = 2130968734;
    public static int maxColor = 2130969564;
    public static int maxHeight = 2130969565;

    private R$attr() {
    }
}
