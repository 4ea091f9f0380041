/*
 * Models a straight line built from segment end points, held in implicit form A·x + B·y + C = 0
 * with a normalized copy and its slope, and answers geometric tests against it. The constructor
 * fixes the line from the first pair of end points. addEndpoints and merge append further end
 * points to endPoints and pixelPoints, two at a time in the shown code, so entries i and i+1 form
 * one segment. intersects, updateCenter and markBorderPoints read those pairs, while computeBounds
 * scans the separate points list.
 */
package com.belrorix.photo.filter.stickers.collage;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;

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
    /**
     * Copy of lineA..lineC scaled so that A, or B when A is near zero, equals 1; it is left
     * unscaled when both are near zero.
     */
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
    
    /**
     * Float end points e and e1 define the line, and pt0 and pt1 are their pixel counterparts,
     * kept aligned with them by index; points, rawPoints and weights start empty.
     */
    public LineShape(final PointF e, final PointF e1, final Point pt0, final Point pt1) {
        this.rawPoints = new ArrayList<Point>();
        this.points = new ArrayList<PointF>();
        this.offsetY = 0.0f;
        this.offsetX = 0.0f;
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
     * Perpendicular distance from (x, y) to the line; a zero-length segment gives a = b = 0 and
     * divides by zero.
     */
    float distanceTo(final float x, final float y) {
        final float value = this.lineA * x + this.lineB * y + this.lineC;
        return (float)(Math.abs(value) / Math.sqrt((double)(this.lineA * this.lineA + this.lineB * this.lineB)));
    }
    
    void computeBounds() {
        // Per axis, finds the positive coordinate nearest zero and the negative coordinate nearest
        // zero, with their indices; points exactly on an axis are skipped. For points (3, -2), (1,
        // 5), (-4, 2), minCorner becomes (1, 2) and maxCorner (-4, -2). A side with no points
        // keeps 1e6 or -1e6.
        final float limit = 1000000.0f;
        float minPositiveX = limit;
        float maxNegativeX = -limit;
        float minPositiveY = minPositiveX;
        float maxNegativeY = maxNegativeX;
        for (int i = 0; i < this.points.size(); ++i) {
            final PointF point = this.points.get(i);
            if (point.x > 0.0f && point.x < minPositiveX) {
                minPositiveX = point.x;
                this.rightIndex = i;
            }
            if (point.x < 0.0f && point.x > maxNegativeX) {
                maxNegativeX = point.x;
                this.leftIndex = i;
            }
            if (point.y > 0.0f && point.y < minPositiveY) {
                minPositiveY = point.y;
                this.topIndex = i;
            }
            if (point.y < 0.0f && point.y > maxNegativeY) {
                maxNegativeY = point.y;
                this.bottomIndex = i;
            }
        }
        this.minCorner.set(minPositiveX, minPositiveY);
        this.maxCorner.set(maxNegativeX, maxNegativeY);
    }
    
    void shiftY(final float dy) {
        this.offsetY += dy;
    }
    
    void computeLine(final PointF start, final PointF end) {
        final float x = start.x;
        final float y = start.y;
        final float x2 = end.x;
        final float y2 = end.y;
        // Traced for start (0, 0) and end (2, 4): A = -4, B = 2, C = 0 and slope = 2. The
        // normalized form is then x - 0.5·y = 0, that is, y = 2x.
        this.lineA = y - y2;
        this.lineB = x2 - x;
        this.lineC = (x - x2) * y + (y2 - y) * x;
        // A vertical segment divides by zero here and gives an infinite slope, which isSlopeEqual
        // matches against any other infinite slope.
        this.slope = (y2 - y) / (x2 - x);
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
    
    /**
     * Appends the other shape's entries index by index up to its endPoints count, so its points,
     * rawPoints and weights lists must hold at least that many entries. This shape's line
     * coefficients stay unchanged.
     */
    void merge(final LineShape lineShape) {
        for (int i = 0; i < lineShape.endPoints.size(); ++i) {
            this.endPoints.add(lineShape.endPoints.get(i));
            this.pixelPoints.add(lineShape.pixelPoints.get(i));
            this.points.add(lineShape.points.get(i));
            this.rawPoints.add(lineShape.rawPoints.get(i));
            this.weights.add(lineShape.weights.get(i));
        }
    }
    
    /**
     * With lastPair set, the center is the midpoint of the most recently added segment; otherwise
     * it is the midpoint of the constructor's segment. At least two end points are needed, and the
     * constructor supplies them.
     */
    void updateCenter(final boolean lastPair) {
        int first;
        int second;
        if (lastPair) {
            first = this.endPoints.size() - 2;
            second = this.endPoints.size() - 1;
        }
        else {
            first = 0;
            second = 1;
        }
        final PointF start = this.endPoints.get(first);
        final PointF end = this.endPoints.get(second);
        this.center.set((start.x + end.x) / 2.0f, (start.y + end.y) / 2.0f);
    }
    
    /**
     * Compares squared distances to avoid a square root. The test is strict, so (2, 0) is outside
     * a circle of radius 2 centered at the origin.
     */
    boolean isWithinRadius(final float x, final float y, final float radius) {
        return (x - this.center.x) * (x - this.center.x) + (y - this.center.y) * (y - this.center.y) < radius * radius;
    }
    
    /**
     * The residual is not divided by the coefficient length, so the 1.5 tolerance shrinks in real
     * distance as the defining segment grows. With A = -4, B = 2, C = 0, the point (1, 2.5) gives
     * 1 and passes, though it lies about 0.22 away.
     */
    boolean isOnLine(final PointF point) {
        return Math.abs(this.lineA * point.x + this.lineB * point.y + this.lineC) <= this.distanceTolerance;
    }
    
    // start and end are the segment ends, point the point being tested
    boolean isNearSegment(final PointF start, final PointF end, final PointF point, final float tolerance) {
        // Distance from point to the line through start and end; the dot-product test then
        // requires point to project inside start..end.
        final float distance = (float)(Math.abs((end.y - start.y) * point.x - (end.x - start.x) * point.y + end.x * start.y - end.y * start.x) / Math.sqrt(Math.pow(end.y - start.y, 2.0) + Math.pow(end.x - start.x, 2.0)));
        // For start (0, 0), end (10, 0) and tolerance 0.1, the point (5, 0.05) is 0.05 away and
        // its dot product of 50 lies within 0..100, so it counts. The point (12, 0) lies on the
        // line, but its dot product of 120 places it past end.
        if (distance > tolerance) {
            return false;
        }
        final float dot = (point.x - start.x) * (end.x - start.x) + (point.y - start.y) * (end.y - start.y);
        if (dot < 0.0f || dot > (end.x - start.x) * (end.x - start.x) + (end.y - start.y) * (end.y - start.y)) {
            return false;
        }
        return true;
    }
    
    float distanceTo(final PointF point) {
        return this.distanceTo(point.x, point.y);
    }
    
    void shiftX(final float dx) {
        this.offsetX += dx;
    }
    
    void markBorderPoints(final float width, final float height) {
        for (int i = 0; i < this.endPoints.size(); ++i) {
            final PointF point = this.endPoints.get(i);
            // Only end points exactly on one of the four corners of a width by height box set the
            // flag; exact float equality is required.
            if ((point.x == 0.0f && point.y == 0.0f) || (point.x == 0.0f && point.y == height) || (point.x == width && point.y == 0.0f) || (point.x == width && point.y == height)) {
                this.touchesBorder = true;
            }
        }
    }
    
    /**
     * True only when both given points lie on this line and at least one of them is within 0.1 of
     * some stored segment. Segments are visited pairwise as (0, 1), (2, 3) and so on.
     */
    boolean intersects(final PointF start, final PointF end) {
        if (this.bothOnLine(start, end)) {
            int i = 0;
            while (true) {
                if (i >= this.endPoints.size()) {
                    return false;
                }
                final PointF segmentStart = this.endPoints.get(i);
                final PointF segmentEnd = this.endPoints.get(i + 1);
                if (this.isNearSegment(segmentStart, segmentEnd, start, 0.1f) || this.isNearSegment(segmentStart, segmentEnd, end, 0.1f)) {
                    break;
                }
                i += 2;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slopes match when both are infinite, whatever their signs, or when they differ by less than
     * 0.001.
     */
    boolean isSlopeEqual(final float otherSlope) {
        return (Float.isInfinite(otherSlope) && Float.isInfinite(this.slope)) || !(Math.abs(this.slope - otherSlope) >= this.slopeTolerance);
    }
    
    boolean bothOnLine(final PointF first, final PointF second) {
        return this.isOnLine(first) && this.isOnLine(second);
    }
}
