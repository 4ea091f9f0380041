/*
 * Builds a fixed catalogue of 31 ShapeMask entries in the inherited shapes list, each made of
 * polygons whose vertices are fractions of the given width and height scaled to pixels. The
 * constructor is the only method: for each entry it fills a fresh List<PointF[]>, wraps it in a
 * ShapeMask, optionally clears enabled, adds CellSetting links, sets inverted or a selected index,
 * and appends the result. Entries come in two kinds: two polygons that split the whole area, and a
 * full-area rectangle paired with a smaller inner polygon. The order of the blocks fixes each
 * entry's index in shapes.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LayoutBase for the shapes list it fills; all geometry is computed once, at construction,
 * for one width and height, so a different size needs a new instance.
 */
public class FrameShapes extends LayoutBase {
    /**
     * Static, so one value is shared by every instance; the constructor never reads it.
     */
    public static int defaultLevel = 2;

    /**
     * Width and height are cast to float before scaling: for width 1000 and height 800, 0.5f *
     * width gives 500.0 and 0.72f * height gives 576.0. Zero sizes raise no error; every vertex
     * collapses to the origin.
     */
    public FrameShapes(int width, int height) {
        // Assigned before any add, so after construction shapes holds exactly the entries appended
        // below.
        this.shapes = new ArrayList();
        List<PointF[]> paths;

        // A new list per entry is required because ShapeMask keeps the list reference it is given;
        // reusing one list would make entries share and grow the same paths.
        paths = new ArrayList<PointF[]>();
        // Left half: x from 0 to 0.5w over the full height, listed from (0,h) round to (0,0). With
        // width 1000 it ends at x = 500, where the next polygon starts, so the two halves share an
        // edge.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.5f * (float) width, 1.0f * (float) height), new PointF(0.5f * (float) width, 0.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height)});
        // Right half, x 0.5w to w; with the left half it covers the area with no gap or overlap.
        paths.add(new PointF[]{new PointF(0.5f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.5f * (float) width, 1.0f * (float) height)});
        // Added with no further setup, so enabled stays true, links stay empty and selectedIndex
        // stays -1.
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Horizontal split at y = 0.5h: this polygon covers y from 0.5h to h and the next covers 0
        // to 0.5h.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.5f * (float) height), new PointF(1.0f * (float) width, 0.5f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 0.5f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.5f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // First of two overlapping rectangles: x 0 to 0.8w, y 0 to 0.72h; with 1000 by 800 that is
        // 0..800 by 0..576.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 0.72f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.8f * (float) width, 0.0f * (float) height), new PointF(0.8f * (float) width, 0.72f * (float) height)});
        // Second rectangle, x 0.5w to w, y 0.55h to h. It overlaps the first over x 0.5w..0.8w and
        // y 0.55h..0.72h (500..800 by 440..576 for 1000 by 800), so unlike the halves above these
        // regions do not tile the area.
        paths.add(new PointF[]{new PointF(1.0f * (float) width, 0.55f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.5f * (float) width, 1.0f * (float) height), new PointF(0.5f * (float) width, 0.55f * (float) height)});
        // The shape variable is reused; each block assigns a new ShapeMask before touching its
        // fields, so no setting carries over from the previous entry.
        ShapeMask shape = new ShapeMask(paths);
        // Cleared here and in every later configured entry; the plain splits added directly keep
        // the default true.
        shape.enabled = false;
        // links keeps insertion order; the first arguments 0 and 1 equal the indices of the two
        // polygons in paths.
        shape.links.add(new CellSetting(0, 0));
        shape.links.add(new CellSetting(1, 0));
        // Index 1 passes the range check only because paths already holds two polygons; with
        // fewer, the call would be ignored and selectedIndex would stay -1 with no error.
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Mirrored arrangement: the first rectangle spans x 0..0.7w and y 0.3h..h, the second x
        // 0.55w..w and y 0..0.45h, overlapping in x 0.55w..0.7w and y 0.3h..0.45h.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.3f * (float) height), new PointF(0.7f * (float) width, 0.3f * (float) height), new PointF(0.7f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.45f * (float) height), new PointF(0.55f * (float) width, 0.45f * (float) height), new PointF(0.55f * (float) width, 0.0f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        // Same link pattern as the previous entry, but with second argument 1 instead of 0.
        shape.links.add(new CellSetting(0, 1));
        shape.links.add(new CellSetting(1, 1));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Two full-height strips that overlap between 0.4w and 0.6w; for width 1000 both cover x
        // 400..600.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.6f * (float) width, 1.0f * (float) height), new PointF(0.6f * (float) width, 0.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.4f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(0, 0));
        shape.links.add(new CellSetting(1, 0));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Same geometry as the previous entry; only the links' second argument differs (0 before,
        // 9 here, 1 in the next entry), and that is all that tells these three entries apart.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.6f * (float) width, 1.0f * (float) height), new PointF(0.6f * (float) width, 0.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.4f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(0, 9));
        shape.links.add(new CellSetting(1, 9));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Third copy of the overlapping-strip geometry, with links carrying second argument 1.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.6f * (float) width, 1.0f * (float) height), new PointF(0.6f * (float) width, 0.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.4f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(0, 1));
        shape.links.add(new CellSetting(1, 1));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Frame pattern: the first polygon is the whole area, corners (0,h), (0,0), (w,0), (w,h);
        // the second is an inset square from 0.13 to 0.87 of each side. With 1000 by 800 the inset
        // spans x 130..870 and y 104..696.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        // The inner polygon lies wholly inside the first, so the two paths overlap rather than
        // split the area; the selected index set below points at this inner polygon.
        paths.add(new PointF[]{new PointF(0.13f * (float) width, 0.13f * (float) height), new PointF(0.13f * (float) width, 0.87f * (float) height), new PointF(0.87f * (float) width, 0.87f * (float) height), new PointF(0.87f * (float) width, 0.13f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        // A frame entry gets a single link whose first argument, 1, is the index of the inner
        // polygon.
        shape.links.add(new CellSetting(1, 0));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Wider inset, 0.23..0.77, leaving a 0.23 margin on each side; the same geometry recurs
        // later in an entry with no link.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.23f * (float) width, 0.23f * (float) height), new PointF(0.23f * (float) width, 0.77f * (float) height), new PointF(0.77f * (float) width, 0.77f * (float) height), new PointF(0.77f * (float) width, 0.23f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(1, 1));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Inset 0.17..0.83; with 1000 by 800 that is x 170..830 and y 136..664.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.17f * (float) width, 0.17f * (float) height), new PointF(0.17f * (float) width, 0.83f * (float) height), new PointF(0.83f * (float) width, 0.83f * (float) height), new PointF(0.83f * (float) width, 0.17f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(1, 35));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Same outer and inner geometry as the 0.23-inset entry above; no link is added, so links
        // stays empty.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.23f * (float) width, 0.23f * (float) height), new PointF(0.23f * (float) width, 0.77f * (float) height), new PointF(0.77f * (float) width, 0.77f * (float) height), new PointF(0.77f * (float) width, 0.23f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // The inner polygon is a three-point triangle: apex (0.5w, 0.2h) and base from (0.846w,
        // 0.8h) to (0.154w, 0.8h). The base is symmetric about x = 0.5w, since 0.846 - 0.5 = 0.5 -
        // 0.154 = 0.346.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.5f * (float) width, 0.2f * (float) height), new PointF(0.846f * (float) width, 0.8f * (float) height), new PointF(0.154f * (float) width, 0.8f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Horizontal split at one third of the height: this polygon covers y from h/3 to h, the
        // next 0 to h/3. For height 900, 0.33333334f * 900 gives about 300.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.33333334f * (float) height), new PointF(1.0f * (float) width, 0.33333334f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 0.33333334f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.33333334f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Repeats the 0.13 inset frame of an earlier entry; the link's second argument, 7, is what
        // differs from that entry's 0.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.13f * (float) width, 0.13f * (float) height), new PointF(0.13f * (float) width, 0.87f * (float) height), new PointF(0.87f * (float) width, 0.87f * (float) height), new PointF(0.87f * (float) width, 0.13f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(1, 7));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // First region of a zigzag split. It starts at (0,h), climbs to the seam, then follows
        // seven seam points that alternate between y 0.5833h and 0.41667h at x steps of about w/6
        // before dropping to (w,h). With height 1200 the seam swings between about 700 and 500.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height),
                new PointF(0.0f * (float) width, 0.5833f * (float) height),
                new PointF(0.1667f * (float) width, 0.41667f * (float) height),
                new PointF(0.333f * (float) width, 0.5833f * (float) height),
                new PointF(0.5f * (float) width, 0.41667f * (float) height),
                new PointF(0.6667f * (float) width, 0.5833f * (float) height),
                new PointF(0.8333f * (float) width, 0.41667f * (float) height),
                new PointF(1 * (float) width, 0.5833f * (float) height),
                new PointF(1 * (float) width, 1 * (float) height)}
        );

        // The second region starts at the seam's left end, goes round the three remaining corners,
        // then walks the same seam points in reverse back to (0.1667w, 0.41667h). Any edited seam
        // point must be changed in both arrays, or the regions would leave a gap or overlap.
        paths.add(new PointF[]{
                new PointF(0 * (float) width, 0.5833f * (float) height),
                new PointF(0 * (float) width, 0 * (float) height),
                new PointF(1 * (float) width, 0 * (float) height),
                new PointF(1 * (float) width, 0.5833f * (float) height),
                new PointF(0.8333f * (float) width, 0.41667f * (float) height),
                new PointF(0.6667f * (float) width, 0.5833f * (float) height),
                new PointF(0.5f * (float) width, 0.41667f * (float) height),
                new PointF(0.333f * (float) width, 0.5833f * (float) height),
                new PointF(0.1667f * (float) width, 0.41667f * (float) height)
        });

        // No setSelectedIndex call here, so selectedIndex stays -1 for this entry.
        shape = new ShapeMask(paths);
        shape.enabled = false;
        // inverted is package-private, so it is set directly and read back through isInverted;
        // only the two zigzag entries set it.
        shape.inverted = true;
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Fourth use of the 0.13 inset frame, told apart from the others only by its link (1, 9).
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.13f * (float) width, 0.13f * (float) height), new PointF(0.13f * (float) width, 0.87f * (float) height), new PointF(0.87f * (float) width, 0.87f * (float) height), new PointF(0.87f * (float) width, 0.13f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(1, 9));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Sloped split: the shared edge runs from (0, 0.5h) to (w, h/3). For width 900 and height
        // 600 that is from (0, 300) to (900, 200), so this region's height grows from 300 at the
        // left to 400 at the right.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.5f * (float) height), new PointF(1.0f * (float) width, 0.33333334f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 0.5f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.33333334f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Straight split at two thirds of the height, the counterpart of the one-third split
        // above.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.6666667f * (float) height), new PointF(1.0f * (float) width, 0.6666667f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 0.6666667f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.6666667f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Opposite slope: the edge runs from (0, h/3) to (w, 2h/3); with height 600, from y 200 to
        // y 400.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.33333334f * (float) height), new PointF(1.0f * (float) width, 0.6666667f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 0.33333334f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.6666667f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Small inner square toward the (w,h) corner: x and y both 0.55..0.88; with 1000 by 800
        // that is x 550..880 and y 440..704.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.55f * (float) width, 0.55f * (float) height), new PointF(0.55f * (float) width, 0.88f * (float) height), new PointF(0.88f * (float) width, 0.88f * (float) height), new PointF(0.88f * (float) width, 0.55f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Inner rectangle x 0.4w..0.88w, y 0.45h..0.93h; this entry and the next share geometry
        // and differ only in the link's second argument, 1 versus 0.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.4f * (float) width, 0.45f * (float) height), new PointF(0.4f * (float) width, 0.93f * (float) height), new PointF(0.88f * (float) width, 0.93f * (float) height), new PointF(0.88f * (float) width, 0.45f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(1, 1));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.4f * (float) width, 0.45f * (float) height), new PointF(0.4f * (float) width, 0.93f * (float) height), new PointF(0.88f * (float) width, 0.93f * (float) height), new PointF(0.88f * (float) width, 0.45f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.links.add(new CellSetting(1, 0));
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        // Vertical split at one third of the width; path 0 is the left region, x 0..w/3.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.33333334f * (float) width, 0.0f * (float) height), new PointF(0.33333334f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.33333334f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.33333334f * (float) width, 1.0f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Slanted vertical split: the shared edge runs from (w/3, 0) to (2w/3, h); with width 900,
        // from x 300 at the top edge to x 600 at y = h.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.33333334f * (float) width, 0.0f * (float) height), new PointF(0.6666667f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.33333334f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.6666667f * (float) width, 1.0f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Vertical split at two thirds of the width.
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.6666667f * (float) width, 0.0f * (float) height), new PointF(0.6666667f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.6666667f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.6666667f * (float) width, 1.0f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Slant the other way, from (2w/3, 0) to (w/3, h).
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.6666667f * (float) width, 0.0f * (float) height), new PointF(0.33333334f * (float) width, 1.0f * (float) height)});
        paths.add(new PointF[]{new PointF(0.6666667f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.33333334f * (float) width, 1.0f * (float) height)});
        this.shapes.add(new ShapeMask(paths));

        paths = new ArrayList<PointF[]>();
        // Vertical zigzag: seam points alternate x between 0.5833w and 0.41667w at y steps of
        // about h/6. Unlike the other vertical splits, path 0 here is the right-hand region,
        // bounded by x = w.
        paths.add(new PointF[]{
                new PointF(1 * (float) width, 0 * (float) height),
                new PointF(0.5833f * (float) width, 0 * (float) height),
                new PointF(0.41667f * (float) width, 0.1667f * (float) height),
                new PointF(0.5833f * (float) width, 0.333f * (float) height),
                new PointF(0.41667f * (float) width, 0.5f * (float) height),
                new PointF(0.5833f * (float) width, 0.6667f * (float) height),
                new PointF(0.41667f * (float) width, 0.8333f * (float) height),
                new PointF(0.5833f * (float) width, 1 * (float) height),
                new PointF(1 * (float) width, 1 * (float) height)}
        );

        // The left region repeats the seam in reverse order; the two arrays must stay equal point
        // for point.
        paths.add(new PointF[]{
                new PointF(0.5833f * (float) width, 0 * (float) height),
                new PointF(0 * (float) width, 0 * (float) height),
                new PointF(0 * (float) width, 1 * (float) height),
                new PointF(0.5833f * (float) width, 1 * (float) height),
                new PointF(0.41667f * (float) width, 0.8333f * (float) height),
                new PointF(0.5833f * (float) width, 0.6667f * (float) height),
                new PointF(0.41667f * (float) width, 0.5f * (float) height),
                new PointF(0.5833f * (float) width, 0.333f * (float) height),
                new PointF(0.41667f * (float) width, 0.1667f * (float) height)
        });

        shape = new ShapeMask(paths);
        shape.enabled = false;
        // Second and last inverted entry; as with the first zigzag, selectedIndex stays -1.
        shape.inverted = true;
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        // Six-point inner polygon symmetric about the centre: each fractional vertex (x, y) has a
        // partner (1 - x, 1 - y), for example (0.25, 0.35) and (0.75, 0.65).
        paths.add(new PointF[]{new PointF(0.25f * (float) width, 0.35f * (float) height), new PointF(0.5f * (float) width, 0.2f * (float) height), new PointF(0.75f * (float) width, 0.35f * (float) height), new PointF(0.75f * (float) width, 0.65f * (float) height), new PointF(0.5f * (float) width, 0.8f * (float) height), new PointF(0.25f * (float) width, 0.65f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        // Four-point inner polygon with vertices at 0.25 and 0.75 on the centre lines; for 1000 by
        // 800 the points are (500,200), (750,400), (500,600), (250,400).
        paths.add(new PointF[]{new PointF(0.5f * (float) width, 0.25f * (float) height), new PointF(0.75f * (float) width, 0.5f * (float) height), new PointF(0.5f * (float) width, 0.75f * (float) height), new PointF(0.25f * (float) width, 0.5f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        // Five-point inner polygon, mirror-symmetric about x = 0.5w: 0.32738096 + 0.67261904 = 1
        // and 0.22023809 + 0.7797619 is about 1.
        paths.add(new PointF[]{new PointF(0.32738096f * (float) width, 0.26190478f * (float) height), new PointF(0.67261904f * (float) width, 0.26190478f * (float) height), new PointF(0.7797619f * (float) width, 0.5909864f * (float) height), new PointF(0.5f * (float) width, 0.7942177f * (float) height), new PointF(0.22023809f * (float) width, 0.5909864f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.setSelectedIndex(1);
        this.shapes.add(shape);

        paths = new ArrayList<PointF[]>();
        paths.add(new PointF[]{new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height)});
        // The earlier triangle flipped: apex at (0.5w, 0.8h) and base along y = 0.2h. As the last
        // block, it takes the highest index in shapes.
        paths.add(new PointF[]{new PointF(0.5f * (float) width, 0.8f * (float) height), new PointF(0.846f * (float) width, 0.2f * (float) height), new PointF(0.154f * (float) width, 0.2f * (float) height)});
        shape = new ShapeMask(paths);
        shape.enabled = false;
        shape.setSelectedIndex(1);
        this.shapes.add(shape);
    }
}
