package com.valdelor.book.pkg.ui.widget.heatmap.chart;

public final class HeatmapChartHolder {
    /**
     * One instance, shared and created when the class loads.
     */
    public static final HeatmapChartMarker marker = new HeatmapChartMarker(0);

    public static final class HeatmapChartMarker {
        // The argument only distinguishes this constructor from the private one.
        public HeatmapChartMarker(int ignored) {
            this();
        }

        private HeatmapChartMarker() {
        }
    }
}
