/*
 * Composable content for a ReadDurationBarChartXmlView whose behaviour is fixed by which
 * constructor made it.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

public final class ReadDurationBarChartContent implements jk.n_2 {
    public final ReadDurationBarChartXmlView barChartView;
    public final int kind;

    /**
     * Sets kind 1 whatever marker holds; the one-argument constructor at the end sets kind 0.
     */
    public ReadDurationBarChartContent(ReadDurationBarChartXmlView readDurationBarChartXmlView, int marker) {
        this.kind = 1;
        this.barChartView = readDurationBarChartXmlView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) obj;
        Integer num = (Integer) obj2;
        int kind = this.kind;
        ReadDurationBarChartXmlView readDurationBarChartXmlView = this.barChartView;
        // Kind 0 returns the result of the static ReadDurationBarChart with the raw Integer; kind
        // 1 calls the view's a method with u_2.K(1) and returns wj.y_2.a.
        switch (kind) {
            case 0:
                return ReadDurationBarChartXmlView.ReadDurationBarChart(readDurationBarChartXmlView, composable, num);
            default:
                int unitFlags = ReadDurationBarChartXmlView.unitFlags;
                readDurationBarChartXmlView.a(composable, androidx.compose.runtime.u_2.K(1));
                return wj.y_2.a;
        }
    }

    public ReadDurationBarChartContent(ReadDurationBarChartXmlView barChartView) {
        this.kind = 0;
        this.barChartView = barChartView;
    }
}
