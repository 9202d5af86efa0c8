package net.jaltavia.color.chooser;

/**
 * Style resource identifier. It has to match the packaged resource table.
 */
public final class R$style {
    public static int palette_cell = 2132018439;

    private R$style() {
    }
}
