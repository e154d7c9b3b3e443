// Stand-in for MPAndroidChart's Legend (not served): the chart's legend switch; the stand-in charts
// draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
