/*
 * Derives geometry from a recognized text element. toRotatedBox selects a box from the element,
 * cornerPoints turns that box's origin, angle and two side lengths into four corner points, and
 * boundingRect takes such a point list and returns the smallest enclosing integer rectangle,
 * optionally transformed by a matrix.
 */
package app.clean.intent;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public abstract class GeometryUtils {
    public static com.google.android.gms.internal.mlkit_vision_text_bundled_common.ooHi24TbfNYF2uGME3CPEaAXUFLmU3WsTI9WyCvmrgvl_2 toRotatedBox(com.google.android.gms.internal.mlkit_vision_text_bundled_common.pfF814omYoT4N3iV9L86O9c_2 element) {
        // The two boolean checks are tried in order and the first true one chooses the source;
        // when neither holds, jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk is returned directly.
        if (element.ak0NxPM0iUevSKrzQiEVc1pJGSiAei()) {
            return element.yNppHM9Q3bSh6tz7C5trG4jqX16F().yNppHM9Q3bSh6tz7C5trG4jqX16F();
        }
        if (element.fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9()) {
            return element.lxSXgKZY148j45().fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9();
        }
        return element.jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk();
    }

    public static List cornerPoints(com.google.android.gms.internal.mlkit_vision_text_bundled_common.ooHi24TbfNYF2uGME3CPEaAXUFLmU3WsTI9WyCvmrgvl_2 box) {
        Point[] pointArr = new Point[4];
        // The value from fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9 is treated as degrees,
        // so it is converted to radians before sin and cos.
        double sin = Math.sin(Math.toRadians(box.fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9()));
        double cos = Math.cos(Math.toRadians(box.fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9()));
        pointArr[0] = new Point(box.jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk(), box.lxSXgKZY148j45());
        // Corner 1 lies MpjAsZ2cYQs8Of2CDlSbjBZ units from corner 0 along the angle; for origin
        // (10,20), length 100 and angle 0 this gives (110,20), and the int casts truncate toward
        // zero.
        pointArr[1] = new Point((int) (((double) box.jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk()) + (((double) box.MpjAsZ2cYQs8Of2CDlSbjBZ()) * cos)), (int) (((double) box.lxSXgKZY148j45()) + (((double) box.MpjAsZ2cYQs8Of2CDlSbjBZ()) * sin)));
        // Corner 2 steps yNppHM9Q3bSh6tz7C5trG4jqX16F units from corner 1 in the perpendicular
        // direction (-sin, cos); with angle 0 and a value of 30 this gives (110,50).
        pointArr[2] = new Point((int) (((double) pointArr[1].x) - (sin * ((double) box.yNppHM9Q3bSh6tz7C5trG4jqX16F()))), (int) (((double) pointArr[1].y) + (cos * ((double) box.yNppHM9Q3bSh6tz7C5trG4jqX16F()))));
        // Corner 3 closes the parallelogram as p0 + p2 - p1, here (10,50), using only integer
        // arithmetic on the corners already computed.
        pointArr[3] = new Point((pointArr[0].x + pointArr[2].x) - pointArr[1].x, (pointArr[0].y + pointArr[2].y) - pointArr[1].y);
        return Arrays.asList(pointArr);
    }

    public static Rect boundingRect(List list, Matrix matrix) {
        // The minimums start at MAX_VALUE and the maximums at MIN_VALUE, so an empty list leaves
        // them inverted and produces a RectF whose left is greater than its right.
        int i = Integer.MIN_VALUE;
        int i2 = Integer.MAX_VALUE;
        int i3 = Integer.MAX_VALUE;
        int i4 = Integer.MIN_VALUE;
        for (Point point : (List<Point>) list) {
            i2 = Math.min(i2, point.x);
            i = Math.max(i, point.x);
            i3 = Math.min(i3, point.y);
            i4 = Math.max(i4, point.y);
        }
        RectF rectF = new RectF(i2, i3, i, i4);
        // With a null matrix the rectangle stays in the points' own coordinates; otherwise mapRect
        // replaces it with the bounds of its transformed corners.
        if (matrix != null) {
            matrix.mapRect(rectF);
        }
        Rect rect = new Rect();
        rectF.round(rect);
        return rect;
    }
}
