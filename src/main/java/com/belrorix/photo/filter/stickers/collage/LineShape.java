package com.belrorix.photo.filter.stickers.collage;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * A straight line through two end points, kept as ax + by + c = 0 with tolerances for matching and
 * merging other segments.
 */
public class LineShape
{
    boolean touchesBorder;
    ArrayList<PointF> endPoints;
    ArrayList<PointF> points;
    ArrayList<Point> pixelPoints;
    ArrayList<Point> rawPoints;
    ArrayList<Float> weights;
    float lineA;
    float lineB;
    float lineC;
    float normA;
    float normB;
    float normC;
    int leftIndex;
    int rightIndex;
    int topIndex;
    int bottomIndex;
    PointF maxCorner;
    PointF minCorner;
    PointF center;
    PointF direction;
    float slope;
    float distanceTolerance;
    private float offsetX;
    private float offsetY;
    float epsilon;
    float slopeTolerance;
    
    public LineShape(final PointF e, final PointF e1, final Point pt0, final Point pt1) {
        this.rawPoints = new ArrayList<Point>();
        this.points = new ArrayList<PointF>();
        this.offsetY = 0.0f;
        this.offsetX = 0.0f;
        // epsilon decides when a coefficient counts as zero in computeLine; slopeTolerance and
        // distanceTolerance are used by isSlopeEqual and isOnLine.
        this.epsilon = 1.0E-6f;
        this.slopeTolerance = 0.001f;
        this.distanceTolerance = 1.5f;
        this.pixelPoints = new ArrayList<Point>();
        this.maxCorner = new PointF();
        this.endPoints = new ArrayList<PointF>();
        this.center = new PointF();
        this.minCorner = new PointF();
        this.weights = new ArrayList<Float>();
        this.direction = new PointF();
        this.computeLine(e, e1);
        this.endPoints.add(e);
        this.endPoints.add(e1);
        this.pixelPoints.add(pt0);
        this.pixelPoints.add(pt1);
        this.direction.set(e1.x - e.x, e1.y - e.y);
    }
    
    /**
     * Perpendicular distance from (n, n2) to the line; a zero-length segment gives a = b = 0 and
     * divides by zero.
     */
    float distanceTo(final float n, final float n2) {
        final float n3 = this.lineA * n + this.lineB * n2 + this.lineC;
        return (float)(Math.abs(n3) / Math.sqrt((double)(this.lineA * this.lineA + this.lineB * this.lineB)));
    }
    
    /**
     * Keeps the smallest positive x and y and the largest negative x and y; if no point qualifies
     * the bounds stay at plus or minus 1e6.
     */
    void computeBounds() {
        final float n = 1000000.0f;
        float x = n;
        float x2 = -n;
        float y2 = x;
        float y3 = x2;
        for (int i = 0; i < this.points.size(); ++i) {
            final PointF pointF = this.points.get(i);
            if (pointF.x > 0.0f && pointF.x < x) {
                x = pointF.x;
                this.rightIndex = i;
            }
            if (pointF.x < 0.0f && pointF.x > x2) {
                x2 = pointF.x;
                this.leftIndex = i;
            }
            if (pointF.y > 0.0f && pointF.y < y2) {
                y2 = pointF.y;
                this.topIndex = i;
            }
            if (pointF.y < 0.0f && pointF.y > y3) {
                y3 = pointF.y;
                this.bottomIndex = i;
            }
        }
        this.minCorner.set(x, y2);
        this.maxCorner.set(x2, y3);
    }
    
    void shiftY(final float n) {
        this.offsetY += n;
    }
    
    void computeLine(final PointF pointF, final PointF pointF2) {
        final float x = pointF.x;
        final float y = pointF.y;
        final float x2 = pointF2.x;
        final float y2 = pointF2.y;
        // Points (0,0) and (4,2) give a = -2, b = 4, c = 0, so both points satisfy ax + by + c =
        // 0.
        this.lineA = y - y2;
        this.lineB = x2 - x;
        this.lineC = (x - x2) * y + (y2 - y) * x;
        // A vertical line divides by zero and stores an infinite slope, which isSlopeEqual handles
        // separately.
        this.slope = (y2 - y) / (x2 - x);
        // Dividing by the larger-than-epsilon coefficient gives one scaled form per line, so equal
        // lines built from different points compare alike.
        if (Math.abs(this.lineA) > this.epsilon) {
            this.normA = 1.0f;
            this.normB = this.lineB / this.lineA;
            this.normC = this.lineC / this.lineA;
        }
        else if (Math.abs(this.lineB) > this.epsilon) {
            this.normA = this.lineA / this.lineB;
            this.normB = 1.0f;
            this.normC = this.lineC / this.lineB;
        }
        else {
            this.normA = this.lineA;
            this.normB = this.lineB;
            this.normC = this.lineC;
        }
    }
    
    void addEndpoints(final PointF e, final PointF e2, final Point point, final Point point2) {
        this.endPoints.add(e);
        this.endPoints.add(e2);
        this.pixelPoints.add(point);
        this.pixelPoints.add(point2);
    }
    
    void merge(final LineShape lineShape) {
        // Copies the other shape's lists index by index, so all five of its lists need at least as
        // many entries as its endPoints.
        for (int i = 0; i < lineShape.endPoints.size(); ++i) {
            this.endPoints.add(lineShape.endPoints.get(i));
            this.pixelPoints.add(lineShape.pixelPoints.get(i));
            this.points.add(lineShape.points.get(i));
            this.rawPoints.add(lineShape.rawPoints.get(i));
            this.weights.add(lineShape.weights.get(i));
        }
    }
    
    void updateCenter(final boolean b) {
        int n;
        int n2;
        if (b) {
            // true takes the midpoint of the last added end point pair; false takes the first pair
            // from the constructor.
            n = this.endPoints.size() - 2;
            n2 = this.endPoints.size() - 1;
        }
        else {
            n = 0;
            n2 = 1;
        }
        final PointF pointF = this.endPoints.get(n);
        final PointF pointF2 = this.endPoints.get(n2);
        this.center.set((pointF.x + pointF2.x) / 2.0f, (pointF.y + pointF2.y) / 2.0f);
    }
    
    boolean isWithinRadius(final float n, final float n2, final float n3) {
        // Compares squared distances so no square root is needed; a point exactly at the radius
        // counts as outside.
        return (n - this.center.x) * (n - this.center.x) + (n2 - this.center.y) * (n2 - this.center.y) < n3 * n3;
    }
    
    boolean isOnLine(final PointF pointF) {
        // The raw value |ax + by + c| is compared, not the true distance, so the tolerance scales
        // with the segment length used to build the line.
        return Math.abs(this.lineA * pointF.x + this.lineB * pointF.y + this.lineC) <= this.distanceTolerance;
    }
    
    // pointF and pointF2 are the segment ends, pointF3 the point being tested
    boolean isNearSegment(final PointF pointF, final PointF pointF2, final PointF pointF3, final float n) {
        // Distance from pointF3 to the line through pointF and pointF2; the dot-product test then
        // requires pointF3 to project inside pointF..pointF2.
        final float n2 = (float)(Math.abs((pointF2.y - pointF.y) * pointF3.x - (pointF2.x - pointF.x) * pointF3.y + pointF2.x * pointF.y - pointF2.y * pointF.x) / Math.sqrt(Math.pow(pointF2.y - pointF.y, 2.0) + Math.pow(pointF2.x - pointF.x, 2.0)));
        if (n2 > n) {
            return false;
        }
        final float n3 = (pointF3.x - pointF.x) * (pointF2.x - pointF.x) + (pointF3.y - pointF.y) * (pointF2.y - pointF.y);
        if (n3 < 0.0f || n3 > (pointF2.x - pointF.x) * (pointF2.x - pointF.x) + (pointF2.y - pointF.y) * (pointF2.y - pointF.y)) {
            return false;
        }
        return true;
    }
    
    float distanceTo(final PointF pointF) {
        return this.distanceTo(pointF.x, pointF.y);
    }
    
    void shiftX(final float n) {
        this.offsetX += n;
    }
    
    void markBorderPoints(final float n, final float n2) {
        for (int i = 0; i < this.endPoints.size(); ++i) {
            final PointF pointF = this.endPoints.get(i);
            // Only end points exactly on one of the four corners of an n by n2 box set the flag;
            // exact float equality is required.
            if ((pointF.x == 0.0f && pointF.y == 0.0f) || (pointF.x == 0.0f && pointF.y == n2) || (pointF.x == n && pointF.y == 0.0f) || (pointF.x == n && pointF.y == n2)) {
                this.touchesBorder = true;
            }
        }
    }
    
    boolean intersects(final PointF pointF, final PointF pointF2) {
        final boolean b = false;
        if (this.bothOnLine(pointF, pointF2)) {
            int n = 0;
            // endPoints holds pairs, so stepping by two visits each stored segment; an odd count
            // would read past the end.
            while (true) {
                final boolean b2 = false;
                if (n >= this.endPoints.size()) {
                    return b2;
                }
                final PointF pointF3 = this.endPoints.get(n);
                final PointF pointF4 = this.endPoints.get(n + 1);
                if (this.isNearSegment(pointF3, pointF4, pointF, 0.1f) || this.isNearSegment(pointF3, pointF4, pointF2, 0.1f)) {
                    break;
                }
                n += 2;
            }
            return true;
        }
        return b;
    }
    
    boolean isSlopeEqual(final float n) {
        // Two infinite (vertical) slopes match; otherwise slopes match when they differ by less
        // than slopeTolerance, and NaN never matches.
        return (Float.isInfinite(n) && Float.isInfinite(this.slope)) || !(Math.abs(this.slope - n) >= this.slopeTolerance);
    }
    
    boolean bothOnLine(final PointF pointF, final PointF pointF2) {
        return this.isOnLine(pointF) && this.isOnLine(pointF2);
    }
}
