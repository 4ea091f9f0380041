/*
 * Builds a fixed set of 37 four-cell collage layouts for a canvas of the given pixel size and
 * stores them, in order, in the masks list inherited from LayoutBase. Each layout is one ShapeMask
 * made from a list of four polygons, and each polygon is an array of PointF vertices given as
 * fractions of width and height. A layout's position in masks is therefore its layout number minus
 * one. After some ShapeMasks are built, the code clears enabled, sets inverted, or appends
 * CellSetting entries to links, each pairing a polygon index 0–3 with a second integer. In these
 * comments, top means y = 0 and left means x = 0.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * All of the class's work is done in its constructor, which fills the inherited masks list.
 */
public class PhotoCollageLayout extends LayoutBase{
    /**
     * Every layout built below has exactly four polygons, which matches this value. The
     * constructor never reads it, so changing it does not change how many cells are built.
     */
    public static int defaultCount=4; //default number of photos
    /**
     * Coordinates are computed once here as absolute pixel floats, and nothing in this class
     * recomputes them, so a canvas of another size needs a new instance. The arguments are not
     * checked: a width or height of 0 collapses every polygon to a line or a point. An int
     * dimension times a float fraction keeps the fraction, so width 1001 gives x = 500.5 for the
     * half-way split.
     */
    public PhotoCollageLayout(int width, int height){
        // Assigning a new list replaces anything LayoutBase put in masks. After construction the
        // list holds exactly the 37 masks added below, in layout order.
        masks = new ArrayList<>();
        // points is reassigned to a fresh list before each layout, so no ShapeMask is handed a
        // list that later layouts keep adding to.
        List<PointF[]> anchors=new ArrayList<>(),points=new ArrayList<>();
        //Layout One
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(width*0.5f,height*0.5f),new PointF(width*0.5f,height*0),new PointF(width*0,height*0)});
        // With width 1000 and height 800, the polygon above is the top-left quadrant
        // (0,0)–(500,400). This one is the bottom-left quadrant (0,400)–(500,800), and the next
        // two are top-right and bottom-right, giving an even 2×2 grid with shared edges and no
        // overlap.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*0),new PointF(width*0.5f,height*0)});
        points.add(new PointF[]{new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*1)});
        // mask is reused for each layout that needs flags or links set after its ShapeMask is
        // created.
        ShapeMask mask;
        // Layout One sets no enabled, inverted or links values, so it keeps whatever ShapeMask
        // starts with; it sits at index 0 of masks.
        masks.add(new ShapeMask(points));
        //Layout Two
        points=new ArrayList<>();
        // These four rectangles overlap instead of tiling. The top-left cell runs down to
        // 0.567·height while the bottom-left starts at 0.493·height, so with height 800 they share
        // the band y 394.4–453.6. The right column overlaps the same way, between 0.426 and 0.528,
        // and the columns overlap between x 0.443/0.478 and 0.579/0.647.
        points.add(new PointF[]{new PointF(width*0,0.567f*height),new PointF(0.579f*width,0.567f*height),new PointF(0.579f*width,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.647f*width,height*1),new PointF(0.647f*width,0.493f*height),new PointF(width*0,0.493f*height)});
        points.add(new PointF[]{new PointF(0.478f*width,0.528f*height),new PointF(width*1,0.528f*height),new PointF(width*1,height*0),new PointF(0.478f*width,height*0)});
        points.add(new PointF[]{new PointF(0.443f*width,height*1),new PointF(0.443f*width,0.426f*height),new PointF(width*1,0.426f*height),new PointF(width*1,height*1)});
        mask=new ShapeMask(points);
        // The flag is cleared after construction, so it overrides whatever value the ShapeMask
        // constructor set.
        mask.enabled=false;
        // Each CellSetting pairs a polygon index, counted in the order the polygons were added,
        // with a second integer. Here cells 0–3 get 90–93 in sequence.
        mask.links.add(new CellSetting(0,90));
        mask.links.add(new CellSetting(1,91));
        mask.links.add(new CellSetting(2,92));
        mask.links.add(new CellSetting(3,93));
        masks.add(mask);
        //Layout Three
        points=new ArrayList<>();
        // Layout Three uses the same quadrant geometry as Layout One. It differs only in being
        // disabled and in its links, 86–89 for cells 0–3.
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(width*0.5f,height*0.5f),new PointF(width*0.5f,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*0),new PointF(width*0.5f,height*0)});
        points.add(new PointF[]{new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*1)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        mask.links.add(new CellSetting(0,86));
        mask.links.add(new CellSetting(1,87));
        mask.links.add(new CellSetting(2,88));
        mask.links.add(new CellSetting(3,89));
        masks.add(mask);
        //Layout Four
        points=new ArrayList<>();
        // This is an evenly overlapping version of Layout Two: every split is at 0.575 one way and
        // 0.425 the other. Neighbouring cells therefore share a band 0.15 of the width or height
        // across, for example 120 px of an 800 px height.
        points.add(new PointF[]{new PointF(width*0,0.575f*height),new PointF(0.575f*width,0.575f*height),new PointF(0.575f*width,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.575f*width,height*1),new PointF(0.575f*width,0.425f*height),new PointF(width*0,0.425f*height)});
        points.add(new PointF[]{new PointF(0.425f*width,0.575f*height),new PointF(width*1,0.575f*height),new PointF(width*1,height*0),new PointF(0.425f*width,height*0)});
        points.add(new PointF[]{new PointF(0.425f*width,height*1),new PointF(0.425f*width,0.425f*height),new PointF(width*1,0.425f*height),new PointF(width*1,height*1)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        // Unlike Layouts Two and Three, the second integers are not in polygon order: cell 0 gets
        // 74, cell 1 gets 72, cell 2 gets 73 and cell 3 gets 71.
        mask.links.add(new CellSetting(0,74));
        mask.links.add(new CellSetting(1,72));
        mask.links.add(new CellSetting(2,73));
        mask.links.add(new CellSetting(3,71));
        masks.add(mask);
        //Layout Five
        points=new ArrayList<>();
        // Four hexagons form a pinwheel. Each runs from a corner and two edge midpoints through
        // two of the interior points (0.4,0.26), (0.74,0.4), (0.6,0.74) and (0.26,0.6) to the
        // centre (0.5,0.5). Neighbouring hexagons share those bent edges, for example
        // (0.5,0)–(0.4,0.26)–(0.5,0.5), so the four cells tile the canvas.
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(width*0.5f,height*0),new PointF(0.4f*width,0.26f*height),new PointF(width*0.5f,height*0.5f),new PointF(0.26f*width,0.6f*height),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0),new PointF(width*1,height*0),new PointF(width*1,height*0.5f),new PointF(0.74f*width,0.4f*height),new PointF(width*0.5f,height*0.5f),new PointF(0.4f*width,0.26f*height)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(0.74f*width,0.4f*height),new PointF(width*1,height*0.5f),new PointF(width*1,height*1),new PointF(width*0.5f,height*1),new PointF(0.6f*width,0.74f*height)});
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(0.26f*width,0.6f*height),new PointF(width*0.5f,height*0.5f),new PointF(0.6f*width,0.74f*height),new PointF(width*0.5f,height*1),new PointF(width*0,height*1)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        // Layout Five is the only layout that sets inverted, and it gets no links.
        mask.inverted=true;
        masks.add(mask);
        //Layout Six
        points=new ArrayList<>();
        // The first two cells are small corner rectangles, bottom-left (x 0–0.415, y 0.625–1) and
        // top-right (x 0.585–1, y 0–0.375). The last two are pentagons meeting along the diagonal
        // from (0.425,0.575) to (0.575,0.425), which leaves those two corners open. Each rectangle
        // sits inside its corner, 0.01 of the width and 0.05 of the height short of the pentagons.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.625f*height),new PointF(0.415f*width,0.625f*height),new PointF(0.415f*width,height*1)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(0.585f*width,height*0),new PointF(0.585f*width,0.375f*height),new PointF(width*1,0.375f*height)});
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(width*0,0.575f*height),new PointF(0.425f*width,0.575f*height),new PointF(0.575f*width,0.425f*height),new PointF(0.575f*width,height*0)});
        points.add(new PointF[]{new PointF(width*1,0.425f*height),new PointF(0.575f*width,0.425f*height),new PointF(0.425f*width,0.575f*height),new PointF(0.425f*width,height*1),new PointF(width*1,height*1)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        // Cells 0 and 1 both get 0 and cells 2 and 3 both get 1, so one second integer can be
        // shared by several cells of a layout.
        mask.links.add(new CellSetting(0,0));
        mask.links.add(new CellSetting(1,0));
        mask.links.add(new CellSetting(2,1));
        mask.links.add(new CellSetting(3,1));
        masks.add(mask);
        //Layout Seven
        points=new ArrayList<>();
        // This layout has a top-left rectangle to (0.375,0.35), a bottom-right rectangle from
        // (0.625,0.65), and two pentagons. The pentagons' slanted edges run from (0.4,0.45) to
        // (0.6,0.6) and from (0.6,0.55) to (0.4,0.4). Those edges are parallel rather than shared,
        // 0.05·height apart at both x = 0.4 and x = 0.6, leaving a diagonal band between the
        // pentagons.
        points.add(new PointF[]{new PointF(width*0,0.35f*height),new PointF(width*0,height*0),new PointF(0.375f*width,height*0),new PointF(0.375f*width,0.35f*height)});
        points.add(new PointF[]{new PointF(width*1,height*1),new PointF(0.625f*width,height*1),new PointF(0.625f*width,0.65f*height),new PointF(width*1,0.65f*height)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.45f*height),new PointF(0.4f*width,0.45f*height),new PointF(0.6f*width,0.6f*height),new PointF(0.6f*width,height*1)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(width*1,0.55f*height),new PointF(0.6f*width,0.55f*height),new PointF(0.4f*width,0.4f*height),new PointF(0.4f*width,height*0)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        // All four cells share the second integer 0. Layout Nine repeats this exact geometry with
        // 1 instead.
        mask.links.add(new CellSetting(0,0));
        mask.links.add(new CellSetting(1,0));
        mask.links.add(new CellSetting(2,0));
        mask.links.add(new CellSetting(3,0));
        masks.add(mask);
        //Layout Eight
        points=new ArrayList<>();
        // The corners follow Layout Six: a bottom-left rectangle from (0,0.675) to (0.375,1) and a
        // top-right rectangle from (0.625,0) to (1,0.325). The pentagon edges run from
        // (0.375,0.541) to (0.625,0.375) and from (0.625,0.459) to (0.375,0.625). They are
        // parallel with a vertical gap of 0.084·height at both ends, about 67 px for height 800.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.675f*height),new PointF(0.375f*width,0.675f*height),new PointF(0.375f*width,height*1)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(0.625f*width,height*0),new PointF(0.625f*width,0.325f*height),new PointF(width*1,0.325f*height)});
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(width*0,0.541f*height),new PointF(0.375f*width,0.541f*height),new PointF(0.625f*width,0.375f*height),new PointF(0.625f*width,height*0)});
        points.add(new PointF[]{new PointF(width*1,0.459f*height),new PointF(0.625f*width,0.459f*height),new PointF(0.375f*width,0.625f*height),new PointF(0.375f*width,height*1),new PointF(width*1,height*1)});
        mask=new ShapeMask(points);
        mask.enabled = false;
        // Every cell gets 9; Layout Twelve uses the same value on the plain quadrant grid.
        mask.links.add(new CellSetting(0,9));
        mask.links.add(new CellSetting(1,9));
        mask.links.add(new CellSetting(2,9));
        mask.links.add(new CellSetting(3,9));
        masks.add(mask);
        //Layout Nine
        points=new ArrayList<>();
        // Layout Nine is vertex for vertex identical to Layout Seven; only the links differ.
        points.add(new PointF[]{new PointF(width*0,0.35f*height),new PointF(width*0,height*0),new PointF(0.375f*width,height*0),new PointF(0.375f*width,0.35f*height)});
        points.add(new PointF[]{new PointF(width*1,height*1),new PointF(0.625f*width,height*1),new PointF(0.625f*width,0.65f*height),new PointF(width*1,0.65f*height)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.45f*height),new PointF(0.4f*width,0.45f*height),new PointF(0.6f*width,0.6f*height),new PointF(0.6f*width,height*1)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(width*1,0.55f*height),new PointF(0.6f*width,0.55f*height),new PointF(0.4f*width,0.4f*height),new PointF(0.4f*width,height*0)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        // All four cells get 1 here, where Layout Seven gives them all 0.
        mask.links.add(new CellSetting(0,1));
        mask.links.add(new CellSetting(1,1));
        mask.links.add(new CellSetting(2,1));
        mask.links.add(new CellSetting(3,1));
        masks.add(mask);
        //Layout Ten
        points=new ArrayList<>();
        // Layouts Ten, Eleven and Twelve reuse Layout One's quadrant grid exactly, and each is
        // disabled. They differ only in the second integer given to all four cells: 0, 1 and 9
        // respectively.
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(width*0.5f,height*0.5f),new PointF(width*0.5f,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*0),new PointF(width*0.5f,height*0)});
        points.add(new PointF[]{new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*1)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        mask.links.add(new CellSetting(0,0));
        mask.links.add(new CellSetting(1,0));
        mask.links.add(new CellSetting(2,0));
        mask.links.add(new CellSetting(3,0));
        masks.add(mask);
        //Layout Eleven
        points=new ArrayList<>();
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(width*0.5f,height*0.5f),new PointF(width*0.5f,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*0),new PointF(width*0.5f,height*0)});
        points.add(new PointF[]{new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*1)});
        // The geometry matches Layout Ten; every cell is linked with 1.
        mask=new ShapeMask(points);
        mask.enabled=false;
        mask.links.add(new CellSetting(0,1));
        mask.links.add(new CellSetting(1,1));
        mask.links.add(new CellSetting(2,1));
        mask.links.add(new CellSetting(3,1));
        masks.add(mask);
        //Layout Twelve
        points=new ArrayList<>();
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(width*0.5f,height*0.5f),new PointF(width*0.5f,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*0),new PointF(width*0.5f,height*0)});
        points.add(new PointF[]{new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*1)});
        // The geometry matches Layout Ten; every cell is linked with 9, as in Layout Eight.
        mask=new ShapeMask(points);
        mask.enabled=false;
        mask.links.add(new CellSetting(0,9));
        mask.links.add(new CellSetting(1,9));
        mask.links.add(new CellSetting(2,9));
        mask.links.add(new CellSetting(3,9));
        masks.add(mask);
        //Layout Thirteen
        points=new ArrayList<>();
        // Four full-height vertical strips each take a quarter of the width. With width 1000 the
        // cells cover x 0–250, 250–500, 500–750 and 750–1000, with shared edges and no overlap.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.25f*width,height*1),new PointF(0.25f*width,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(0.25f*width,height*1),new PointF(width*0.5f,height*1),new PointF(width*0.5f,height*0),new PointF(0.25f*width,height*0)});
        points.add(new PointF[]{new PointF(width*0.5f,height*1),new PointF(0.75f*width,height*1),new PointF(0.75f*width,height*0),new PointF(width*0.5f,height*0)});
        points.add(new PointF[]{new PointF(0.75f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,height*0),new PointF(0.75f*width,height*0)});
        // As with Layout One, no flags or links are set on this mask.
        masks.add(new ShapeMask(points));
        //Layout Fourteen
        points=new ArrayList<>();
        // This is a pinwheel around the centre (0.5,0.5). Each quadrilateral joins the centre to
        // points a third of the way along two edges: the left edge at y = 1/3, the bottom at x =
        // 1/3, the right at y = 2/3 and the top at x = 2/3. The four cells meet only at the centre
        // and tile the canvas.
        points.add(new PointF[]{new PointF(0,height*1),new PointF(width*0,0.3333333f*height),new PointF(width*0.5f,height*0.5f),new PointF(0.3333333f*width,height*1)});
        points.add(new PointF[]{new PointF(0.3333333f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.6666667f*height),new PointF(width*0.5f,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(0.6666667f*width,height*0),new PointF(width*0,height*0),new PointF(width*0,0.3333333f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*0),new PointF(width*1,height*0),new PointF(width*1,0.66667f*height),new PointF(width*0.5f,height*0.5f)});
        masks.add(new ShapeMask(points));
        //Layout Fifteen
        points=new ArrayList<>();
        // The inner corners are two points on either side of the centre, (0.5111,0.5333) and
        // (0.4889,0.4667). Their coordinates sum to 1.0 in both axes, so they mirror each other
        // through (0.5,0.5). The first two cells share the first point and the last two share the
        // second.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.6666667f*height),new PointF(0.51110834f*width,0.53333336f*height),new PointF(0.6666667f*width,height*1)});
        points.add(new PointF[]{new PointF(0.51110834f*width,0.53333336f*height),new PointF(0.33333334f*width,height*0),new PointF(width*0,height*0),new PointF(width*0,0.6666667f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.33333334f*height),new PointF(0.4888892f*width,0.46666667f*height)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(0.33333334f*width,height*0),new PointF(0.4888892f*width,0.46666667f*height),new PointF(width*1,0.33333334f*height)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        masks.add(mask);
        //Layout Sixteen
        points=new ArrayList<>();
        // The first cell is a left trapezoid bounded by the slanted line from (1/3,0) to (2/3,1).
        // The other three fill the right side in bands split at y = 1/3 and y = 2/3. Their inner
        // corners lie on that line: at y = 2/3, x = 1/3 + 1/3·2/3 ≈ 0.5556, and at y = 1/3, x ≈
        // 0.4444.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,height*0),new PointF(0.33333334f*width,height*0),new PointF(0.6666667f*width,height*1)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.6666667f*height),new PointF(0.5555558f*width,0.6666667f*height)});
        points.add(new PointF[]{new PointF(width*1,0.6666667f*height),new PointF(width*1,0.33333334f*height),new PointF(0.44444168f*width,0.33333334f*height),new PointF(0.5555558f*width,0.6666667f*height)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(0.33333334f*width,height*0),new PointF(0.44444168f*width,0.33333334f*height),new PointF(width*1,0.33333334f*height)});
        masks.add(new ShapeMask(points));
        //Layout Seventeen
        points=new ArrayList<>();
        // This layout has two corner rectangles, bottom-left (x 0–0.375, y 0.625–1) and top-right
        // (x 0.625–1, y 0–0.375), plus two pentagons sharing the diagonal from (0.375,0.625) to
        // (0.625,0.375). The pentagons' outer edges match the rectangles' sides exactly, so the
        // four cells tile the canvas.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.625f*height),new PointF(0.375f*width,0.625f*height),new PointF(0.375f*width,height*1)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(0.625f*width,height*0),new PointF(0.625f*width,0.375f*height),new PointF(width*1,0.375f*height)});
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(width*0,0.625f*height),new PointF(0.375f*width,0.625f*height),new PointF(0.625f*width,0.375f*height),new PointF(0.625f*width,height*0)});
        points.add(new PointF[]{new PointF(width*1,0.375f*height),new PointF(0.625f*width,0.375f*height),new PointF(0.375f*width,0.625f*height),new PointF(0.375f*width,height*1),new PointF(width*1,height*1)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        masks.add(mask);
        //Layout Eighteen
        points=new ArrayList<>();
        // This mirrors Layout Seventeen. The corner rectangles are top-left to (0.375,0.375) and
        // bottom-right from (0.625,0.625), and the pentagons meet along the diagonal from
        // (0.375,0.375) to (0.625,0.625).
        points.add(new PointF[]{new PointF(width*0,0.375f*height),new PointF(width*0,height*0),new PointF(0.375f*width,height*0),new PointF(0.375f*width,0.375f*height)});
        points.add(new PointF[]{new PointF(width*1,height*1),new PointF(0.625f*width,height*1),new PointF(0.625f*width,0.625f*height),new PointF(width*1,0.625f*height)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.375f*height),new PointF(0.375f*width,0.375f*height),new PointF(0.625f*width,0.625f*height),new PointF(0.625f*width,height*1)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(width*1,0.625f*height),new PointF(0.625f*width,0.625f*height),new PointF(0.375f*width,0.375f*height),new PointF(0.375f*width,height*0)});
        mask=new ShapeMask(points);
        // The mask is disabled but, like Layout Seventeen, gets no links.
        mask.enabled=false;
        masks.add(mask);
        //Layout Nineteen
        points=new ArrayList<>();
        // Two columns are split at x = 0.5, with staggered rows: the left column breaks at y = 1/3
        // and the right at y = 2/3. With height 900 the left cells are 300 and 600 px tall and the
        // right cells 600 and 300 px.
        points.add(new PointF[]{new PointF(width*0,0.33333334f*height),new PointF(width*0.5f,0.33333334f*height),new PointF(width*0.5f,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0.5f,height*1),new PointF(width*0.5f,0.33333334f*height),new PointF(width*0,0.33333334f*height)});
        points.add(new PointF[]{new PointF(width*0.5f,height*1),new PointF(width*1,height*1),new PointF(width*1,0.6666667f*height),new PointF(width*0.5f,0.6666667f*height)});
        points.add(new PointF[]{new PointF(width*1,0.6666667f*height),new PointF(width*1,height*0),new PointF(width*0.5f,height*0),new PointF(width*0.5f,0.6666667f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty
        points=new ArrayList<>();
        // Two rows are split at y ≈ 0.4583. The bottom row divides at x ≈ 0.5417 and the top row
        // at x ≈ 0.4167, so the vertical seams are offset by 0.125 of the width between rows.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.5416667f*width,height*1),new PointF(0.5416667f*width,0.45833334f*height),new PointF(width*0,0.45833334f*height)});
        points.add(new PointF[]{new PointF(0.5416667f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.45833334f*height),new PointF(0.5416667f*width,0.45833334f*height)});
        points.add(new PointF[]{new PointF(width*0,0.45833334f*height),new PointF(width*0,height*0),new PointF(0.41666666f*width,height*0),new PointF(0.41666666f*width,0.45833334f*height)});
        points.add(new PointF[]{new PointF(width*1,0.45833334f*height),new PointF(width*1,height*0),new PointF(0.41666666f*width,height*0),new PointF(0.41666666f*width,0.45833334f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty one
        points=new ArrayList<>();
        // A full-width top band runs down to y ≈ 0.5833 over three equal bottom cells split at x =
        // 1/3 and 2/3. For width 900 each lower cell is 300 px wide.
        points.add(new PointF[]{new PointF(width*0,0.5833333f*height),new PointF(width*0,height*0),new PointF(width*1,height*0),new PointF(width*1,0.5833333f*height)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.5833333f*height),new PointF(0.33333334f*width,0.5833333f*height),new PointF(0.33333334f*width,height*1)});
        points.add(new PointF[]{new PointF(0.33333334f*width,height*1),new PointF(0.6666667f*width,height*1),new PointF(0.6666667f*width,0.5833333f*height),new PointF(0.33333334f*width,0.5833333f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.5833333f*height),new PointF(0.6666667f*width,0.5833333f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty two
        points=new ArrayList<>();
        // This reverses Layout Twenty-one: three equal top cells run down to y ≈ 0.4167, listed
        // left to right. The last polygon is one full-width bottom band.
        points.add(new PointF[]{new PointF(width*0,0.41666666f*height),new PointF(0.33333334f*width,0.41666666f*height),new PointF(0.33333334f*width,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(0.33333334f*width,0.41666666f*height),new PointF(0.6666667f*width,0.41666666f*height),new PointF(0.6666667f*width,height*0),new PointF(0.33333334f*width,height*0)});
        points.add(new PointF[]{new PointF(0.6666667f*width,0.41666666f*height),new PointF(width*1,0.41666666f*height),new PointF(width*1,height*0),new PointF(0.6666667f*width,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.41666666f*height),new PointF(width*1,0.41666666f*height),new PointF(width*1,height*1)});
        masks.add(new ShapeMask(points));
        //Layout Twenty three
        points=new ArrayList<>();
        // A full-height left column runs to x ≈ 0.5833, and three right cells are stacked with
        // splits at y = 1/3 and 2/3, listed top, middle, bottom.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.5833333f*width,height*1),new PointF(0.5833333f*width,height*0),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*1,0.33333334f*height),new PointF(width*1,height*0),new PointF(0.5833333f*width,height*0),new PointF(0.5833333f*width,0.33333334f*height)});
        points.add(new PointF[]{new PointF(width*1,0.33333334f*height),new PointF(0.5833333f*width,0.33333334f*height),new PointF(0.5833333f*width,0.6666667f*height),new PointF(width*1,0.6666667f*height)});
        points.add(new PointF[]{new PointF(0.5833333f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.6666667f*height),new PointF(0.5833333f*width,0.6666667f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty four
        points=new ArrayList<>();
        // This mirrors Layout Twenty-three. The first polygon is the large right column from x ≈
        // 0.4167, and the three left cells follow from bottom to top.
        points.add(new PointF[]{new PointF(0.41666666f*width,height*0),new PointF(0.41666666f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,height*0)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.41666666f*width,height*1),new PointF(0.41666666f*width,0.6666667f*height),new PointF(width*0,0.6666667f*height)});
        points.add(new PointF[]{new PointF(0.41666666f*width,0.6666667f*height),new PointF(0.41666666f*width,0.33333334f*height),new PointF(width*0,0.33333334f*height),new PointF(width*0,0.6666667f*height)});
        points.add(new PointF[]{new PointF(0.41666666f*width,0.33333334f*height),new PointF(0.41666666f*width,height*0),new PointF(width*0,height*0),new PointF(width*0,0.33333334f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty five
        points=new ArrayList<>();
        // This is an uneven 2×2 grid with the vertical split at x = 2/3 and the horizontal split
        // at y = 1/3. The bottom-left cell (second polygon) covers 2/3 × 2/3 of the canvas, while
        // the top-right cell (last) covers only 1/3 × 1/3.
        points.add(new PointF[]{new PointF(0.6666667f*width,0.33333334f*height),new PointF(0.6666667f*width,height*0),new PointF(width*0,height*0),new PointF(width*0,0.33333334f*height)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.6666667f*width,height*1),new PointF(0.6666667f*width,0.33333334f*height),new PointF(width*0,0.33333334f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.33333334f*height),new PointF(0.6666667f*width,0.33333334f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*0),new PointF(width*1,height*0),new PointF(width*1,0.33333334f*height),new PointF(0.6666667f*width,0.33333334f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty six
        points=new ArrayList<>();
        // The same uneven grid is mirrored, with splits at x = 1/3 and y = 2/3. The top-right cell
        // (last polygon) is the largest at 2/3 × 2/3, and the bottom-left cell (second) is the
        // smallest.
        points.add(new PointF[]{new PointF(0.33333334f*width,0.6666667f*height),new PointF(0.33333334f*width,height*0),new PointF(width*0,height*0),new PointF(width*0,0.6666667f*height)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.33333334f*width,height*1),new PointF(0.33333334f*width,0.6666667f*height),new PointF(width*0,0.6666667f*height)});
        points.add(new PointF[]{new PointF(0.33333334f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.6666667f*height),new PointF(0.33333334f*width,0.6666667f*height)});
        points.add(new PointF[]{new PointF(0.33333334f*width,height*0),new PointF(width*1,height*0),new PointF(width*1,0.6666667f*height),new PointF(0.33333334f*width,0.6666667f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty seven
        points=new ArrayList<>();
        // A full-width top band runs to y = 1/3. Below it are a left cell out to x = 2/3 and a
        // right column split at y = 2/3 into a bottom cell (third polygon) and a middle cell
        // (fourth).
        points.add(new PointF[]{new PointF(width*0,0.33333334f*height),new PointF(width*0,height*0),new PointF(width*1,height*0),new PointF(width*1,0.33333334f*height)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(0.6666667f*width,height*1),new PointF(0.6666667f*width,0.33333334f*height),new PointF(width*0,0.33333334f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*1),new PointF(width*1,height*1),new PointF(width*1,0.6666667f*height),new PointF(0.6666667f*width,0.6666667f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,0.6666667f*height),new PointF(0.6666667f*width,0.33333334f*height),new PointF(width*1,0.33333334f*height),new PointF(width*1,0.6666667f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty eight
        points=new ArrayList<>();
        // A full-width bottom band starts at y = 2/3. Above it are a large top-right cell from x =
        // 1/3 and a left column split at y = 1/3 into two cells, listed lower then upper.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.6666667f*height),new PointF(width*1,0.6666667f*height),new PointF(width*1,height*1)});
        points.add(new PointF[]{new PointF(width*1,0.6666667f*height),new PointF(width*1,height*0),new PointF(0.33333334f*width,height*0),new PointF(0.33333334f*width,0.6666667f*height)});
        points.add(new PointF[]{new PointF(width*0,0.6666667f*height),new PointF(0.33333334f*width,0.6666667f*height),new PointF(0.33333334f*width,0.33333334f*height),new PointF(width*0,0.33333334f*height)});
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(0.33333334f*width,height*0),new PointF(0.33333334f*width,0.33333334f*height),new PointF(width*0,0.33333334f*height)});
        masks.add(new ShapeMask(points));
        //Layout Twenty nine
        points=new ArrayList<>();
        // Top and bottom quarter-height bands surround a middle half split at x = 0.5. The bottom
        // band is the first polygon and the top band the second.
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,0.75f*height),new PointF(width*1,0.75f*height),new PointF(width*1,height*1)});
        points.add(new PointF[]{new PointF(width*0,0.25f*height),new PointF(width*0,height*0),new PointF(width*1,height*0),new PointF(width*1,0.25f*height)});
        points.add(new PointF[]{new PointF(width*0,0.75f*height),new PointF(width*0,0.25f*height),new PointF(width*0.5f,0.25f*height),new PointF(width*0.5f,0.75f*height)});
        points.add(new PointF[]{new PointF(width*0.5f,0.75f*height),new PointF(width*0.5f,0.25f*height),new PointF(width*1,0.25f*height),new PointF(width*1,0.75f*height)});
        masks.add(new ShapeMask(points));
        //Layout Thirty
        points=new ArrayList<>();
        // Four triangles, three vertices each, have their apexes at the centre (0.5,0.5). Their
        // bases lie on the top, right, bottom and left edges, in that order.
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(width*0.5f,height*0.5f),new PointF(width*0,height*0)});
        points.add(new PointF[]{new PointF(width*1,height*0),new PointF(width*1,height*1),new PointF(width*0.5f,height*0.5f)});
        points.add(new PointF[]{new PointF(width*1,height*1),new PointF(width*0,height*1),new PointF(width*0.5f,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,height*0),new PointF(width*0.5f,height*0.5f)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        masks.add(mask);
        //Layout Thirty one
        points=new ArrayList<>();
        // These are diagonal bands. The outer two cells are corner triangles cut at edge
        // midpoints, bottom-left first and top-right last. The middle two are quadrilaterals
        // meeting along the full diagonal from (0,0) to (1,1).
        points.add(new PointF[]{new PointF(width*0,height*1),new PointF(width*0,height*0.5f),new PointF(width*0.5f,height*1)});
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(width*0,height*0),new PointF(width*1,height*1),new PointF(width*0.5f,height*1)});
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(width*0.5f,height*0),new PointF(width*1,height*0.5f),new PointF(width*1,height*1)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0),new PointF(width*1,height*0),new PointF(width*1,height*0.5f)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        masks.add(mask);
        //Layout Thirty two
        points=new ArrayList<>();
        // Pentagons and quadrilaterals surround a short slanted seam from (2/3,1/3) to (1/3,2/3).
        // The cells are a top-left pentagon, a top-right quadrilateral, a right-hand pentagon
        // reaching the bottom edge at x ≈ 0.5833, and a bottom-left quadrilateral.
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(0.41666666f*width,height*0),new PointF(0.6666667f*width,0.33333334f*height),new PointF(0.33333334f*width,0.6666667f*height),new PointF(width*0,0.6666667f*height)});
        points.add(new PointF[]{new PointF(0.41666666f*width,height*0),new PointF(width*1,height*0),new PointF(width*1,0.33333334f*height),new PointF(0.6666667f*width,0.33333334f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,0.33333334f*height),new PointF(width*1,0.33333334f*height),new PointF(width*1,height*1),new PointF(0.5833333f*width,height*1),new PointF(0.33333334f*width,0.6666667f*height)});
        points.add(new PointF[]{new PointF(width*0,0.6666667f*height),new PointF(0.33333334f*width,0.6666667f*height),new PointF(0.5833333f*width,height*1),new PointF(width*0,height*1)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        masks.add(mask);
        //Layout Thirty three
        points=new ArrayList<>();
        // Two triangles and two quadrilaterals mirror each other through the centre. The triangle
        // (0,0),(2/3,0),(1/3,1/3) maps to (1,1),(1/3,1),(2/3,2/3), and each quadrilateral likewise
        // maps onto the other, with every coordinate pair summing to 1.
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(0.6666667f*width,height*0),new PointF(0.33333334f*width,0.33333334f*height)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*0),new PointF(width*1,height*0),new PointF(width*1,height*1),new PointF(0.33333334f*width,0.33333334f*height)});
        points.add(new PointF[]{new PointF(width*1,height*1),new PointF(0.33333334f*width,height*1),new PointF(0.6666667f*width,0.6666667f*height)});
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(0.6666667f*width,0.6666667f*height),new PointF(0.33333334f*width,height*1),new PointF(width*0,height*1)});
        mask=new ShapeMask(points);
        mask.enabled=false;
        masks.add(mask);
        //Layout Thirty four
        points=new ArrayList<>();
        // Four quadrilaterals meet at the centre. The vertical seam slants from (0.4167,0) at the
        // top to (0.5833,1) at the bottom, while the horizontal seam stays straight at y = 0.5.
        // Cells are listed top-left, bottom-left, top-right, bottom-right.
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(0.41666666f*width,height*0),new PointF(width*0.5f,height*0.5f),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(0.5833333f*width,height*1),new PointF(width*0,height*1),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(0.41666666f*width,height*0),new PointF(width*1,height*0),new PointF(width*1,height*0.5f),new PointF(width*0.5f,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0.5f,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*1),new PointF(0.5833333f*width,height*1)});
        masks.add(new ShapeMask(points));
        //Layout Thirty five
        points=new ArrayList<>();
        // This is Layout Thirty-four with a slanted horizontal seam as well. The left edge is
        // split at y ≈ 0.5833 and the right edge at y = 1/3, both joined to the centre, so all
        // four cells are irregular quadrilaterals meeting at (0.5,0.5).
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(0.41666666f*width,height*0),new PointF(width*0.5f,height*0.5f),new PointF(width*0,0.5833333f*height)});
        points.add(new PointF[]{new PointF(0.41666666f*width,height*0),new PointF(width*1,height*0),new PointF(width*1,0.33333334f*height),new PointF(width*0.5f,height*0.5f)});
        points.add(new PointF[]{new PointF(width*1,0.33333334f*height),new PointF(width*1,height*1),new PointF(0.5833333f*width,height*1),new PointF(width*0.5f,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0,0.5833333f*height),new PointF(width*0.5f,height*0.5f),new PointF(0.5833333f*width,height*1),new PointF(width*0,height*1)});
        masks.add(new ShapeMask(points));
        //Layout Thirty six
        points=new ArrayList<>();
        // Four horizontal bands have slanted boundaries, each joining a point on the left edge to
        // one on the right: y 1/6 to 0.25, 0.5 to ≈0.4167, and 2/3 to ≈0.8333. With height 1200
        // the first band is 200 px tall at the left and 300 px at the right.
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(width*1,height*0),new PointF(width*1,0.25f*height),new PointF(width*0,0.16666667f*height)});
        points.add(new PointF[]{new PointF(width*0,0.16666667f*height),new PointF(width*1,0.25f*height),new PointF(width*1,0.41666666f*height),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(width*1,0.41666666f*height),new PointF(width*1,0.8333333f*height),new PointF(width*0,0.6666667f*height)});
        points.add(new PointF[]{new PointF(width*0,0.6666667f*height),new PointF(width*1,0.8333333f*height),new PointF(width*1,height*1),new PointF(width*0,height*1)});
        masks.add(new ShapeMask(points));
        //Layout Thirty seven
        points=new ArrayList<>();
        // Two rows are split at y = 0.5, each divided by a parallel slanted seam running from x =
        // 2/3 at its top to x = 1/3 at its bottom, so every cell is a trapezoid. Cells are listed
        // top-left, top-right, bottom-right, bottom-left.
        points.add(new PointF[]{new PointF(width*0,height*0),new PointF(0.6666667f*width,height*0),new PointF(0.33333334f*width,height*0.5f),new PointF(width*0,height*0.5f)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*0),new PointF(width*1,height*0),new PointF(width*1,height*0.5f),new PointF(0.33333334f*width,height*0.5f)});
        points.add(new PointF[]{new PointF(0.6666667f*width,height*0.5f),new PointF(width*1,height*0.5f),new PointF(width*1,height*1),new PointF(0.33333334f*width,height*1)});
        points.add(new PointF[]{new PointF(width*0,height*0.5f),new PointF(0.6666667f*width,height*0.5f),new PointF(0.33333334f*width,height*1),new PointF(width*0,height*1)});
        masks.add(new ShapeMask(points));
    }
}
