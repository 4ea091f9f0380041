package com.belrorix.photo.filter.stickers.layouts;

/**
 * Links a cell of a layout to a shape: the cell index and the index into ShapeSticker.stickers.
 */
public class CellSetting {
    /**
     * A plain pair; neither index is checked against its list here.
     */
    public int cellIndex;
    public int shapeIndex;

    public CellSetting(int cellIndex, int shapeIndex) {
        this.cellIndex = cellIndex;
        this.shapeIndex = shapeIndex;
    }
}
