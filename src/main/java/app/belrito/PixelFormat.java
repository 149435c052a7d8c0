/*
 * Holds a fixed table of 128 immutable pixel-format records, built once at class initialisation
 * and read through the public values array. Each record stores a kind, a size and an offset per
 * axis, and a step direction per axis. Entries are grouped by kind and size. Within a group they
 * are ordered by offsetX, then offsetY, then step pair, so an entry's position can be computed
 * from its fields.
 */
package app.belrito;

public final class PixelFormat
{
    /**
     * The table uses kinds 2 to 5 only; kind 2 covers both the single-axis and the 4x4 entries.
     */
    public final int kind;
    public final int sizeX;
    public final int sizeY;
    public final int offsetX;
    public final int offsetY;
    /**
     * Each step is -1 or 1, or 0 exactly on the axis whose size is 0.
     */
    public final int stepX;
    public final int stepY;

    /**
     * Stores the arguments without checking them.
     */
    public PixelFormat(int kind, int sizeX, int sizeY, int offsetX, int offsetY, int stepX, int stepY)
    {
        this.kind = kind;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.stepX = stepX;
        this.stepY = stepY;
    }

    /**
     * Sized for 128 entries, and the static block fills every one of them (20 + 64 + 36 + 4 + 4),
     * so no slot stays null.
     */
    public static final PixelFormat[] values = new PixelFormat[128];

    static
    {
        // Ranges: 0-19 kind 2 single-axis, 20-83 kind 2 4x4, 84-119 kind 3, 120-123 kind 4,
        // 124-127 kind 5. After the last entry i is 128; one more entry would throw
        // ArrayIndexOutOfBoundsException during class initialisation, and inserting or reordering
        // entries shifts every later position.
        int i = 0;

        // kind 2, sizeY only, then sizeX only

        values[i++] = new PixelFormat(2,0,8,0,0,0,-1);
        // Positions 0-9 vary only offsetY, as 256k for k from 0 to 4, alternating stepY -1 then 1;
        // position is 2k, plus 1 when stepY is 1, so offsetY 768 with stepY -1 sits at 6.
        values[i++] = new PixelFormat(2,0,8,0,0,0,1);
        values[i++] = new PixelFormat(2,0,8,0,256,0,-1);
        values[i++] = new PixelFormat(2,0,8,0,256,0,1);
        values[i++] = new PixelFormat(2,0,8,0,512,0,-1);
        values[i++] = new PixelFormat(2,0,8,0,512,0,1);
        values[i++] = new PixelFormat(2,0,8,0,768,0,-1);
        values[i++] = new PixelFormat(2,0,8,0,768,0,1);
        values[i++] = new PixelFormat(2,0,8,0,1024,0,-1);
        values[i++] = new PixelFormat(2,0,8,0,1024,0,1);
        // The sizeX-only half mirrors the first from position 10: it is 10 + 2k, plus 1 when stepX
        // is 1, so offsetX 512 with stepX 1 is at 15.
        values[i++] = new PixelFormat(2,8,0,0,0,-1,0);
        values[i++] = new PixelFormat(2,8,0,0,0,1,0);
        values[i++] = new PixelFormat(2,8,0,256,0,-1,0);
        values[i++] = new PixelFormat(2,8,0,256,0,1,0);
        values[i++] = new PixelFormat(2,8,0,512,0,-1,0);
        values[i++] = new PixelFormat(2,8,0,512,0,1,0);
        values[i++] = new PixelFormat(2,8,0,768,0,-1,0);
        values[i++] = new PixelFormat(2,8,0,768,0,1,0);
        values[i++] = new PixelFormat(2,8,0,1024,0,-1,0);
        values[i++] = new PixelFormat(2,8,0,1024,0,1,0);

        // kind 2, 4x4

        values[i++] = new PixelFormat(2,4,4,1,1,-1,-1);
        // From position 20, the line above, the 4x4 entries take offsetX 1 + 16a and offsetY 1 +
        // 16b for a and b from 0 to 3. Step pairs are ordered (-1,-1), (1,-1), (-1,1), (1,1), and
        // position is 20 + 16a + 4b + s, where s is the pair's rank. Offsets (17, 33) with steps
        // (1, -1) give 20 + 16 + 8 + 1 = 45.
        values[i++] = new PixelFormat(2,4,4,1,1,1,-1);
        values[i++] = new PixelFormat(2,4,4,1,1,-1,1);
        values[i++] = new PixelFormat(2,4,4,1,1,1,1);
        values[i++] = new PixelFormat(2,4,4,1,17,-1,-1);
        values[i++] = new PixelFormat(2,4,4,1,17,1,-1);
        values[i++] = new PixelFormat(2,4,4,1,17,-1,1);
        values[i++] = new PixelFormat(2,4,4,1,17,1,1);
        values[i++] = new PixelFormat(2,4,4,1,33,-1,-1);
        values[i++] = new PixelFormat(2,4,4,1,33,1,-1);
        values[i++] = new PixelFormat(2,4,4,1,33,-1,1);
        values[i++] = new PixelFormat(2,4,4,1,33,1,1);
        values[i++] = new PixelFormat(2,4,4,1,49,-1,-1);
        values[i++] = new PixelFormat(2,4,4,1,49,1,-1);
        values[i++] = new PixelFormat(2,4,4,1,49,-1,1);
        values[i++] = new PixelFormat(2,4,4,1,49,1,1);
        // offsetX 17 starts at 36, sixteen entries after offsetX 1.
        values[i++] = new PixelFormat(2,4,4,17,1,-1,-1);
        values[i++] = new PixelFormat(2,4,4,17,1,1,-1);
        values[i++] = new PixelFormat(2,4,4,17,1,-1,1);
        values[i++] = new PixelFormat(2,4,4,17,1,1,1);
        values[i++] = new PixelFormat(2,4,4,17,17,-1,-1);
        values[i++] = new PixelFormat(2,4,4,17,17,1,-1);
        values[i++] = new PixelFormat(2,4,4,17,17,-1,1);
        values[i++] = new PixelFormat(2,4,4,17,17,1,1);
        values[i++] = new PixelFormat(2,4,4,17,33,-1,-1);
        values[i++] = new PixelFormat(2,4,4,17,33,1,-1);
        values[i++] = new PixelFormat(2,4,4,17,33,-1,1);
        values[i++] = new PixelFormat(2,4,4,17,33,1,1);
        values[i++] = new PixelFormat(2,4,4,17,49,-1,-1);
        values[i++] = new PixelFormat(2,4,4,17,49,1,-1);
        values[i++] = new PixelFormat(2,4,4,17,49,-1,1);
        values[i++] = new PixelFormat(2,4,4,17,49,1,1);
        values[i++] = new PixelFormat(2,4,4,33,1,-1,-1);
        values[i++] = new PixelFormat(2,4,4,33,1,1,-1);
        values[i++] = new PixelFormat(2,4,4,33,1,-1,1);
        values[i++] = new PixelFormat(2,4,4,33,1,1,1);
        values[i++] = new PixelFormat(2,4,4,33,17,-1,-1);
        values[i++] = new PixelFormat(2,4,4,33,17,1,-1);
        values[i++] = new PixelFormat(2,4,4,33,17,-1,1);
        values[i++] = new PixelFormat(2,4,4,33,17,1,1);
        values[i++] = new PixelFormat(2,4,4,33,33,-1,-1);
        values[i++] = new PixelFormat(2,4,4,33,33,1,-1);
        values[i++] = new PixelFormat(2,4,4,33,33,-1,1);
        values[i++] = new PixelFormat(2,4,4,33,33,1,1);
        values[i++] = new PixelFormat(2,4,4,33,49,-1,-1);
        values[i++] = new PixelFormat(2,4,4,33,49,1,-1);
        values[i++] = new PixelFormat(2,4,4,33,49,-1,1);
        values[i++] = new PixelFormat(2,4,4,33,49,1,1);
        values[i++] = new PixelFormat(2,4,4,49,1,-1,-1);
        values[i++] = new PixelFormat(2,4,4,49,1,1,-1);
        values[i++] = new PixelFormat(2,4,4,49,1,-1,1);
        values[i++] = new PixelFormat(2,4,4,49,1,1,1);
        values[i++] = new PixelFormat(2,4,4,49,17,-1,-1);
        values[i++] = new PixelFormat(2,4,4,49,17,1,-1);
        values[i++] = new PixelFormat(2,4,4,49,17,-1,1);
        values[i++] = new PixelFormat(2,4,4,49,17,1,1);
        values[i++] = new PixelFormat(2,4,4,49,33,-1,-1);
        values[i++] = new PixelFormat(2,4,4,49,33,1,-1);
        values[i++] = new PixelFormat(2,4,4,49,33,-1,1);
        values[i++] = new PixelFormat(2,4,4,49,33,1,1);
        values[i++] = new PixelFormat(2,4,4,49,49,-1,-1);
        values[i++] = new PixelFormat(2,4,4,49,49,1,-1);
        values[i++] = new PixelFormat(2,4,4,49,49,-1,1);
        values[i++] = new PixelFormat(2,4,4,49,49,1,1);

        // kind 3, 8x8

        values[i++] = new PixelFormat(3,8,8,1,1,-1,-1);
        // From position 84, the line above, the 8x8 entries use offsetX 1 + 256a and offsetY 1 +
        // 256b for a and b from 0 to 2, in the same step order. Position is 84 + 12a + 4b + s, so
        // offsets (257, 513) with steps (-1, 1) give 84 + 12 + 8 + 2 = 106.
        values[i++] = new PixelFormat(3,8,8,1,1,1,-1);
        values[i++] = new PixelFormat(3,8,8,1,1,-1,1);
        values[i++] = new PixelFormat(3,8,8,1,1,1,1);
        values[i++] = new PixelFormat(3,8,8,1,257,-1,-1);
        values[i++] = new PixelFormat(3,8,8,1,257,1,-1);
        values[i++] = new PixelFormat(3,8,8,1,257,-1,1);
        values[i++] = new PixelFormat(3,8,8,1,257,1,1);
        values[i++] = new PixelFormat(3,8,8,1,513,-1,-1);
        values[i++] = new PixelFormat(3,8,8,1,513,1,-1);
        values[i++] = new PixelFormat(3,8,8,1,513,-1,1);
        values[i++] = new PixelFormat(3,8,8,1,513,1,1);
        values[i++] = new PixelFormat(3,8,8,257,1,-1,-1);
        values[i++] = new PixelFormat(3,8,8,257,1,1,-1);
        values[i++] = new PixelFormat(3,8,8,257,1,-1,1);
        values[i++] = new PixelFormat(3,8,8,257,1,1,1);
        values[i++] = new PixelFormat(3,8,8,257,257,-1,-1);
        values[i++] = new PixelFormat(3,8,8,257,257,1,-1);
        values[i++] = new PixelFormat(3,8,8,257,257,-1,1);
        values[i++] = new PixelFormat(3,8,8,257,257,1,1);
        values[i++] = new PixelFormat(3,8,8,257,513,-1,-1);
        values[i++] = new PixelFormat(3,8,8,257,513,1,-1);
        values[i++] = new PixelFormat(3,8,8,257,513,-1,1);
        values[i++] = new PixelFormat(3,8,8,257,513,1,1);
        values[i++] = new PixelFormat(3,8,8,513,1,-1,-1);
        values[i++] = new PixelFormat(3,8,8,513,1,1,-1);
        values[i++] = new PixelFormat(3,8,8,513,1,-1,1);
        values[i++] = new PixelFormat(3,8,8,513,1,1,1);
        values[i++] = new PixelFormat(3,8,8,513,257,-1,-1);
        values[i++] = new PixelFormat(3,8,8,513,257,1,-1);
        values[i++] = new PixelFormat(3,8,8,513,257,-1,1);
        values[i++] = new PixelFormat(3,8,8,513,257,1,1);
        values[i++] = new PixelFormat(3,8,8,513,513,-1,-1);
        values[i++] = new PixelFormat(3,8,8,513,513,1,-1);
        values[i++] = new PixelFormat(3,8,8,513,513,-1,1);
        values[i++] = new PixelFormat(3,8,8,513,513,1,1);

        // kind 4, 12x12

        values[i++] = new PixelFormat(4,12,12,0,0,-1,-1);
        // Kinds 4 and 5 keep both offsets at 0 and differ only in step pair, in the same order as
        // above, filling 120-123 and then 124-127.
        values[i++] = new PixelFormat(4,12,12,0,0,1,-1);
        values[i++] = new PixelFormat(4,12,12,0,0,-1,1);
        values[i++] = new PixelFormat(4,12,12,0,0,1,1);

        // kind 5, 16x16

        values[i++] = new PixelFormat(5,16,16,0,0,-1,-1);
        values[i++] = new PixelFormat(5,16,16,0,0,1,-1);
        values[i++] = new PixelFormat(5,16,16,0,0,-1,1);
        values[i++] = new PixelFormat(5,16,16,0,0,1,1);
    }
}
