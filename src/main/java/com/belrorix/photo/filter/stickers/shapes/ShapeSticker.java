/*
 * Defines the drawing contract for vector stickers and a static registry holding their instances.
 * Style settings are static, so whichever code sets outlineOnly, fillColor or strokeWidth changes
 * them for every sticker drawn after that. The stickers array is filled when this class
 * initialises, in listed order, so loading it constructs every listed sticker, and an entry's
 * index shifts when one before it is added or removed. The shapes2 entries use full names because
 * that package has classes named ShapeSticker and PinShape, matching names here; each must still
 * extend this ShapeSticker to fit the array.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

public abstract class ShapeSticker {
    //Static variables
    protected static ColorFilter colorFilter = null;

    /**
     * Read at draw time by subclasses such as FrameSticker, which turns it on only for the length
     * of drawOutline.
     */
    public static boolean outlineOnly = false;
    /**
     * Outline colour in FrameSticker's outline mode; white unless changed.
     */
    public static int fillColor = Color.WHITE;
    /**
     * Not scaled with the sticker size in FrameSticker, so small and large stickers get the same
     * line width.
     */
    public static float strokeWidth = 9.0f;

    /**
     * One instance per sticker; FrameSticker puts it on its paints when useEraser is true, so
     * drawing clears pixels instead of painting.
     */
    public Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * w and h give the box to fit and xOffset and yOffset shift it; in FrameSticker the shape is
     * centred in a square min(w, h) wide, scaled from 512 units.
     */
    abstract public void draw(Canvas canvas, float w, float h, float xOffset, float yOffset, boolean useEraser);
    /**
     * Draws nothing by default, so a subclass that does not override it shows no outline.
     */
    public void drawOutline(Canvas canvas, float w, float h, float xOffset, float yOffset, boolean useEraser) {
    }
    // All available shapes, in display order
    public static ShapeSticker[] stickers = {
    new HeartShape(),
            new CircleSticker(),
            new TearDropSticker(),
            new PinShape(),
            new SwirlSticker(),
            new WaveSticker2(),
            new OutlinedSticker(),
            new CloudSticker(),
            new GlassesSticker(),
            new HexagonBadgeSticker(),
            new TagSticker(),
            new PinSticker2(),
            new BlobSticker5(),
            new LinkSticker(),
            new BulbSticker(),
            new BlobSticker6(),
            new FrameSticker(),
            new RibbonSticker(),
            new IconSticker2(),
            new FramedCircleShape(),
            new ShieldShape(),
            new FlameShape(),
            new FrameShape(),
            new CheckmarkSticker(),
            new CloudSticker2(),
            new CrownSticker(),
            new MapPinSticker(),
            new HeartSticker(),
            new StarSticker(),
            new BurstSticker(),
            new PathSticker(),
            new BadgeSticker(),
            new PinSticker(),
            new BubbleIcon(),
            new StarIcon(),
            new StarSticker2(),
            new FrameSticker2(),
            new PathIconSticker(),
            new BadgeSticker2(),
            new BallSticker(),
            new SunSticker(),
            new CloudSticker3(),
            new PersonShape(),
            new FlagSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.BlobSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.GearSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.CloudBoltSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.WeatherSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.ChainSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.CrescentSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.CrossSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.FilmStripSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.CameraIcon(),
            new com.belrorix.photo.filter.stickers.shapes2.BugSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.HouseSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.ShapeSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.OutlinedShapeSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.DetailedShapeSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.PinShape(),
            new com.belrorix.photo.filter.stickers.shapes2.OutlineSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.VectorSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.PlusSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.ScallopSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.SparkBadgeSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.StarburstSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.GhostSticker(),
            new com.belrorix.photo.filter.stickers.shapes2.OutlineSticker2(),
            new com.belrorix.photo.filter.stickers.shapes2.CloudShape(),
            new com.belrorix.photo.filter.stickers.shapes2.BellIcon(),
            new com.belrorix.photo.filter.stickers.shapes2.BagSticker(),
            new HexagonSticker(),
            new BlobSticker4(),
            new BumpyFrameSticker(),
            new NotchedFrameSticker(),
            new SignSticker(),
            new LightningSticker(),
            new StarShape(),
            new BannerSticker(),
            new LeafSticker(),
            new DropSticker(),
            new LeafSticker2(),
            new BlobSticker(),
            new RectSticker(),
            new ArrowSticker(),
            new CloverSticker(),
            new WingSticker(),
            new BlobSticker2(),
            new LeafSticker3(),
            new LeafSticker3(),
            new BlobSticker3(),
            new BadgeSticker3(),
            new ShieldSticker2(),
            new PennantSticker(),
            new SpikeStickerShape(),
            new LeafStickerShape(),
            new SlashStickerShape(),
            new TriangleStickerShape(),
            new CornerStickerShape(),
            new CircleStickerShape(),
            new ShieldSticker(),
            new RoundedRectSticker(),
            new TicketSticker(),
            new HeartSticker2(),
            new LeftSwooshSticker(),
            new RightSwooshSticker(),
            new WaveBannerSticker(),
            new CloudSticker4(),
            new WaveSticker()
    };
}
