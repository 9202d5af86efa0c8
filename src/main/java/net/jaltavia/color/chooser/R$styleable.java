package net.jaltavia.color.chooser;

public final class R$styleable {
    /**
     * Each index is a position in its array: ColorSliderView[0] is 2130968639, which equals
     * R$attr.alphaMode. Reordering an array without updating these indexes reads the wrong
     * attribute.
     */
    public static int ColorSliderView_alphaMode = 0;
    public static int ColorSliderView_baseColor = 1;
    public static int ColorSliderView_maxColor = 2;
    public static int MaxHeightViewPager_maxHeight = 0;
    public static int[] ColorSliderView = {2130968639, 2130968734, 2130969564};
    public static int[] MaxHeightViewPager = {2130969565};

    private R$styleable() {
    }
}
