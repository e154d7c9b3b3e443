// Stand-in for achartengine's PointStyle (not served): the point shapes a series may ask for.
package org.achartengine.chart;

public enum PointStyle {
    POINT, CIRCLE, SQUARE, TRIANGLE, DIAMOND
}
