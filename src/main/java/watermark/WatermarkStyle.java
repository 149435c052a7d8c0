package watermark;

/**
 * How StkWatermarkImgView lays out its watermark text: diagonal (ZUO_XIE, rotated by -45
 * degrees), in horizontal rows, or in vertical columns. The order is read by ordinal.
 */
public enum WatermarkStyle {
    /**
     * Styles are read by ordinal, so reordering changes which style an ordinal selects. Append new
     * styles at the end.
     */
    ZUO_XIE,
    HORIZONTAL,
    VERTICAL
}
