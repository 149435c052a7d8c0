package app.belrito;

/**
 * Immutable description of a pixel grid: cell sizes per axis, starting offsets, and the direction
 * each axis is walked in.
 */
public final class PixelFormat
{
    /**
     * Grouping code; the table uses 2 for the single-axis and 4x4 entries, 3 for 8x8, 4 for 12x12
     * and 5 for 16x16.
     */
    public final int kind;
    /**
     * Zero in the table means this axis is not stepped at all; stepX is then also zero.
     */
    public final int sizeX;
    public final int sizeY;
    public final int offsetX;
    public final int offsetY;
    /**
     * Only -1, 0 or 1 appear in the table, so this is a direction, not a distance in pixels.
     */
    public final int stepX;
    public final int stepY;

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
     * Sized for 128 entries, but the static block fills only 124 (20 + 64 + 32 + 4 + 4); the last
     * four slots stay null, so anything walking the whole array must skip nulls.
     */
    public static final PixelFormat[] values = new PixelFormat[128];

    static
    {
        // Entries are found by their position in the array, so inserting or reordering lines below
        // shifts the index of every later format.
        int i = 0;

        // kind 2, sizeY only, then sizeX only

        PixelFormat p_211R0_0 = new PixelFormat(2,0,8,0,0,0,-1);
        values[i++] = p_211R0_0;
        PixelFormat p_211L0_0 = new PixelFormat(2,0,8,0,0,0,1);
        values[i++] = p_211L0_0;
        PixelFormat p_211R1_0 = new PixelFormat(2,0,8,0,256,0,-1);
        values[i++] = p_211R1_0;
        PixelFormat p_211L1_0 = new PixelFormat(2,0,8,0,256,0,1);
        values[i++] = p_211L1_0;
        PixelFormat p_211R2_0 = new PixelFormat(2,0,8,0,512,0,-1);
        values[i++] = p_211R2_0;
        PixelFormat p_211L2_0 = new PixelFormat(2,0,8,0,512,0,1);
        values[i++] = p_211L2_0;
        PixelFormat p_211R3_0 = new PixelFormat(2,0,8,0,768,0,-1);
        values[i++] = p_211R3_0;
        PixelFormat p_211L3_0 = new PixelFormat(2,0,8,0,768,0,1);
        values[i++] = p_211L3_0;
        PixelFormat p_211R4_0 = new PixelFormat(2,0,8,0,1024,0,-1);
        values[i++] = p_211R4_0;
        PixelFormat p_211L4_0 = new PixelFormat(2,0,8,0,1024,0,1);
        values[i++] = p_211L4_0;
        // The same ten offsets repeated on the X axis, with sizeY 0 and stepY 0.
        PixelFormat p_211R0_1 = new PixelFormat(2,8,0,0,0,-1,0);
        values[i++] = p_211R0_1;
        PixelFormat p_211L0_1 = new PixelFormat(2,8,0,0,0,1,0);
        values[i++] = p_211L0_1;
        PixelFormat p_211R1_1 = new PixelFormat(2,8,0,256,0,-1,0);
        values[i++] = p_211R1_1;
        PixelFormat p_211L1_1 = new PixelFormat(2,8,0,256,0,1,0);
        values[i++] = p_211L1_1;
        PixelFormat p_211R2_1 = new PixelFormat(2,8,0,512,0,-1,0);
        values[i++] = p_211R2_1;
        PixelFormat p_211L2_1 = new PixelFormat(2,8,0,512,0,1,0);
        values[i++] = p_211L2_1;
        PixelFormat p_211R3_1 = new PixelFormat(2,8,0,768,0,-1,0);
        values[i++] = p_211R3_1;
        PixelFormat p_211L3_1 = new PixelFormat(2,8,0,768,0,1,0);
        values[i++] = p_211L3_1;
        PixelFormat p_211R4_1 = new PixelFormat(2,8,0,1024,0,-1,0);
        values[i++] = p_211R4_1;
        PixelFormat p_211L4_1 = new PixelFormat(2,8,0,1024,0,1,0);
        values[i++] = p_211L4_1;

        // kind 2, 4x4

        PixelFormat p_211R0R0_2 = new PixelFormat(2,4,4,1,1,-1,-1);
        values[i++] = p_211R0R0_2;
        PixelFormat p_211L0R0_2 = new PixelFormat(2,4,4,1,1,1,-1);
        values[i++] = p_211L0R0_2;
        PixelFormat p_211R4R0_2 = new PixelFormat(2,4,4,1,1,-1,1);
        values[i++] = p_211R4R0_2;
        PixelFormat p_211L4R0_2 = new PixelFormat(2,4,4,1,1,1,1);
        values[i++] = p_211L4R0_2;
        PixelFormat p_211R0R4_2 = new PixelFormat(2,4,4,1,17,-1,-1);
        values[i++] = p_211R0R4_2;
        PixelFormat p_211L0R4_2 = new PixelFormat(2,4,4,1,17,1,-1);
        values[i++] = p_211L0R4_2;
        PixelFormat p_211R4R4_2 = new PixelFormat(2,4,4,1,17,-1,1);
        values[i++] = p_211R4R4_2;
        PixelFormat p_211L4R4_2 = new PixelFormat(2,4,4,1,17,1,1);
        values[i++] = p_211L4R4_2;
        PixelFormat p_211R0R8_2 = new PixelFormat(2,4,4,1,33,-1,-1);
        values[i++] = p_211R0R8_2;
        PixelFormat p_211L0R8_2 = new PixelFormat(2,4,4,1,33,1,-1);
        values[i++] = p_211L0R8_2;
        PixelFormat p_211R4R8_2 = new PixelFormat(2,4,4,1,33,-1,1);
        values[i++] = p_211R4R8_2;
        PixelFormat p_211L4R8_2 = new PixelFormat(2,4,4,1,33,1,1);
        values[i++] = p_211L4R8_2;
        PixelFormat p_211R0RC_2 = new PixelFormat(2,4,4,1,49,-1,-1);
        values[i++] = p_211R0RC_2;
        PixelFormat p_211L0RC_2 = new PixelFormat(2,4,4,1,49,1,-1);
        values[i++] = p_211L0RC_2;
        PixelFormat p_211R4RC_2 = new PixelFormat(2,4,4,1,49,-1,1);
        values[i++] = p_211R4RC_2;
        PixelFormat p_211L4RC_2 = new PixelFormat(2,4,4,1,49,1,1);
        values[i++] = p_211L4RC_2;
        PixelFormat p_211R8R0_2 = new PixelFormat(2,4,4,17,1,-1,-1);
        values[i++] = p_211R8R0_2;
        PixelFormat p_211L8R0_2 = new PixelFormat(2,4,4,17,1,1,-1);
        values[i++] = p_211L8R0_2;
        PixelFormat p_211R8R4_2 = new PixelFormat(2,4,4,17,1,-1,1);
        values[i++] = p_211R8R4_2;
        PixelFormat p_211L8R4_2 = new PixelFormat(2,4,4,17,1,1,1);
        values[i++] = p_211L8R4_2;
        PixelFormat p_211R8R8_2 = new PixelFormat(2,4,4,17,17,-1,-1);
        values[i++] = p_211R8R8_2;
        PixelFormat p_211L8R8_2 = new PixelFormat(2,4,4,17,17,1,-1);
        values[i++] = p_211L8R8_2;
        PixelFormat p_211R8R8R_2 = new PixelFormat(2,4,4,17,17,-1,1);
        values[i++] = p_211R8R8R_2;
        PixelFormat p_211L8R8R_2 = new PixelFormat(2,4,4,17,17,1,1);
        values[i++] = p_211L8R8R_2;
        PixelFormat p_211R8RC_2 = new PixelFormat(2,4,4,17,33,-1,-1);
        values[i++] = p_211R8RC_2;
        PixelFormat p_211L8RC_2 = new PixelFormat(2,4,4,17,33,1,-1);
        values[i++] = p_211L8RC_2;
        PixelFormat p_211R8RCR_2 = new PixelFormat(2,4,4,17,33,-1,1);
        values[i++] = p_211R8RCR_2;
        PixelFormat p_211L8RCR_2 = new PixelFormat(2,4,4,17,33,1,1);
        values[i++] = p_211L8RCR_2;
        PixelFormat p_211RCR0_2 = new PixelFormat(2,4,4,17,49,-1,-1);
        values[i++] = p_211RCR0_2;
        PixelFormat p_211LCR0_2 = new PixelFormat(2,4,4,17,49,1,-1);
        values[i++] = p_211LCR0_2;
        PixelFormat p_211RCR4_2 = new PixelFormat(2,4,4,17,49,-1,1);
        values[i++] = p_211RCR4_2;
        PixelFormat p_211LCR4_2 = new PixelFormat(2,4,4,17,49,1,1);
        values[i++] = p_211LCR4_2;
        PixelFormat p_2110R0_2 = new PixelFormat(2,4,4,33,1,-1,-1);
        values[i++] = p_2110R0_2;
        PixelFormat p_2110L0_2 = new PixelFormat(2,4,4,33,1,1,-1);
        values[i++] = p_2110L0_2;
        PixelFormat p_2110R4_2 = new PixelFormat(2,4,4,33,1,-1,1);
        values[i++] = p_2110R4_2;
        PixelFormat p_2110L4_2 = new PixelFormat(2,4,4,33,1,1,1);
        values[i++] = p_2110L4_2;
        PixelFormat p_2110R8_2 = new PixelFormat(2,4,4,33,17,-1,-1);
        values[i++] = p_2110R8_2;
        PixelFormat p_2110L8_2 = new PixelFormat(2,4,4,33,17,1,-1);
        values[i++] = p_2110L8_2;
        PixelFormat p_2110R8R_2 = new PixelFormat(2,4,4,33,17,-1,1);
        values[i++] = p_2110R8R_2;
        PixelFormat p_2110L8R_2 = new PixelFormat(2,4,4,33,17,1,1);
        values[i++] = p_2110L8R_2;
        PixelFormat p_2110R8R8_2 = new PixelFormat(2,4,4,33,33,-1,-1);
        values[i++] = p_2110R8R8_2;
        PixelFormat p_2110L8R8_2 = new PixelFormat(2,4,4,33,33,1,-1);
        values[i++] = p_2110L8R8_2;
        PixelFormat p_2110R8R8_3 = new PixelFormat(2,4,4,33,33,-1,1);
        values[i++] = p_2110R8R8_3;
        PixelFormat p_2110L8R8_2_1 = new PixelFormat(2,4,4,33,33,1,1);
        values[i++] = p_2110L8R8_2_1;
        PixelFormat p_2110R8RC_2 = new PixelFormat(2,4,4,33,49,-1,-1);
        values[i++] = p_2110R8RC_2;
        PixelFormat p_2110L8RC_2 = new PixelFormat(2,4,4,33,49,1,-1);
        values[i++] = p_2110L8RC_2;
        PixelFormat p_2110R8RC_3 = new PixelFormat(2,4,4,33,49,-1,1);
        values[i++] = p_2110R8RC_3;
        PixelFormat p_2110L8RC_2_1 = new PixelFormat(2,4,4,33,49,1,1);
        values[i++] = p_2110L8RC_2_1;
        PixelFormat p_211RC_2110 = new PixelFormat(2,4,4,49,1,-1,-1);
        values[i++] = p_211RC_2110;
        PixelFormat p_211LC_2110 = new PixelFormat(2,4,4,49,1,1,-1);
        values[i++] = p_211LC_2110;
        PixelFormat p_211RC_2110_2 = new PixelFormat(2,4,4,49,1,-1,1);
        values[i++] = p_211RC_2110_2;
        PixelFormat p_211LC_2110_2 = new PixelFormat(2,4,4,49,1,1,1);
        values[i++] = p_211LC_2110_2;
        PixelFormat p_211RC_2111 = new PixelFormat(2,4,4,49,17,-1,-1);
        values[i++] = p_211RC_2111;
        PixelFormat p_211LC_2111 = new PixelFormat(2,4,4,49,17,1,-1);
        values[i++] = p_211LC_2111;
        PixelFormat p_211RCR_2111 = new PixelFormat(2,4,4,49,17,-1,1);
        values[i++] = p_211RCR_2111;
        PixelFormat p_211LCR_2111 = new PixelFormat(2,4,4,49,17,1,1);
        values[i++] = p_211LCR_2111;
        PixelFormat p_211RC_2112 = new PixelFormat(2,4,4,49,33,-1,-1);
        values[i++] = p_211RC_2112;
        PixelFormat p_211LC_2112 = new PixelFormat(2,4,4,49,33,1,-1);
        values[i++] = p_211LC_2112;
        PixelFormat p_211RC_2112_2 = new PixelFormat(2,4,4,49,33,-1,1);
        values[i++] = p_211RC_2112_2;
        PixelFormat p_211LC_2112_2 = new PixelFormat(2,4,4,49,33,1,1);
        values[i++] = p_211LC_2112_2;
        PixelFormat p_211RC_211C = new PixelFormat(2,4,4,49,49,-1,-1);
        values[i++] = p_211RC_211C;
        PixelFormat p_211LC_211C = new PixelFormat(2,4,4,49,49,1,-1);
        values[i++] = p_211LC_211C;
        PixelFormat p_211RC_211C_2 = new PixelFormat(2,4,4,49,49,-1,1);
        values[i++] = p_211RC_211C_2;
        PixelFormat p_211LC_211C_2 = new PixelFormat(2,4,4,49,49,1,1);
        values[i++] = p_211LC_211C_2;

        // kind 3, 8x8

        PixelFormat p_212R0R0_3 = new PixelFormat(3,8,8,1,1,-1,-1);
        values[i++] = p_212R0R0_3;
        PixelFormat p_211L0R0_3 = new PixelFormat(3,8,8,1,1,1,-1);
        values[i++] = p_211L0R0_3;
        PixelFormat p_212R4R0_3 = new PixelFormat(3,8,8,1,1,-1,1);
        values[i++] = p_212R4R0_3;
        PixelFormat p_211L4R0_3 = new PixelFormat(3,8,8,1,1,1,1);
        values[i++] = p_211L4R0_3;
        PixelFormat p_212R0R4_3 = new PixelFormat(3,8,8,1,257,-1,-1);
        values[i++] = p_212R0R4_3;
        PixelFormat p_211L0R4_3 = new PixelFormat(3,8,8,1,257,1,-1);
        values[i++] = p_211L0R4_3;
        PixelFormat p_212R4R4_3 = new PixelFormat(3,8,8,1,257,-1,1);
        values[i++] = p_212R4R4_3;
        PixelFormat p_211L4R4_3 = new PixelFormat(3,8,8,1,257,1,1);
        values[i++] = p_211L4R4_3;
        PixelFormat p_212R0R8_3 = new PixelFormat(3,8,8,1,513,-1,-1);
        values[i++] = p_212R0R8_3;
        PixelFormat p_211L0R8_3 = new PixelFormat(3,8,8,1,513,1,-1);
        values[i++] = p_211L0R8_3;
        PixelFormat p_212R4R8_3 = new PixelFormat(3,8,8,1,513,-1,1);
        values[i++] = p_212R4R8_3;
        PixelFormat p_211L4R8_3 = new PixelFormat(3,8,8,1,513,1,1);
        values[i++] = p_211L4R8_3;
        PixelFormat p_212R0RC_3 = new PixelFormat(3,8,8,257,1,-1,-1);
        values[i++] = p_212R0RC_3;
        PixelFormat p_211L0RC_3 = new PixelFormat(3,8,8,257,1,1,-1);
        values[i++] = p_211L0RC_3;
        PixelFormat p_212R4RC_3 = new PixelFormat(3,8,8,257,1,-1,1);
        values[i++] = p_212R4RC_3;
        PixelFormat p_211L4RC_3 = new PixelFormat(3,8,8,257,1,1,1);
        values[i++] = p_211L4RC_3;
        PixelFormat p_212R0R0_4 = new PixelFormat(3,8,8,257,257,-1,-1);
        values[i++] = p_212R0R0_4;
        PixelFormat p_211L0R0_4 = new PixelFormat(3,8,8,257,257,1,-1);
        values[i++] = p_211L0R0_4;
        PixelFormat p_212R4R0_4 = new PixelFormat(3,8,8,257,257,-1,1);
        values[i++] = p_212R4R0_4;
        PixelFormat p_211L4R0_4 = new PixelFormat(3,8,8,257,257,1,1);
        values[i++] = p_211L4R0_4;
        PixelFormat p_212R0R4_4 = new PixelFormat(3,8,8,257,513,-1,-1);
        values[i++] = p_212R0R4_4;
        PixelFormat p_211L0R4_4 = new PixelFormat(3,8,8,257,513,1,-1);
        values[i++] = p_211L0R4_4;
        PixelFormat p_212R4R4_4 = new PixelFormat(3,8,8,257,513,-1,1);
        values[i++] = p_212R4R4_4;
        PixelFormat p_211L4R4_4 = new PixelFormat(3,8,8,257,513,1,1);
        values[i++] = p_211L4R4_4;
        PixelFormat p_212R0R8_4 = new PixelFormat(3,8,8,513,1,-1,-1);
        values[i++] = p_212R0R8_4;
        PixelFormat p_211L0R8_4 = new PixelFormat(3,8,8,513,1,1,-1);
        values[i++] = p_211L0R8_4;
        PixelFormat p_212R4R8_4 = new PixelFormat(3,8,8,513,1,-1,1);
        values[i++] = p_212R4R8_4;
        PixelFormat p_211L4R8_4 = new PixelFormat(3,8,8,513,1,1,1);
        values[i++] = p_211L4R8_4;
        PixelFormat p_212R0RC_4 = new PixelFormat(3,8,8,513,257,-1,-1);
        values[i++] = p_212R0RC_4;
        PixelFormat p_211L0RC_4 = new PixelFormat(3,8,8,513,257,1,-1);
        values[i++] = p_211L0RC_4;
        PixelFormat p_212R4RC_4 = new PixelFormat(3,8,8,513,257,-1,1);
        values[i++] = p_212R4RC_4;
        PixelFormat p_211L4RC_4 = new PixelFormat(3,8,8,513,257,1,1);
        values[i++] = p_211L4RC_4;
        PixelFormat p_212R0R0_2_1 = new PixelFormat(3,8,8,513,513,-1,-1);
        values[i++] = p_212R0R0_2_1;
        PixelFormat p_211L0R0_2_1 = new PixelFormat(3,8,8,513,513,1,-1);
        values[i++] = p_211L0R0_2_1;
        PixelFormat p_212R4R0_2 = new PixelFormat(3,8,8,513,513,-1,1);
        values[i++] = p_212R4R0_2;
        PixelFormat p_211L4R0_2_1 = new PixelFormat(3,8,8,513,513,1,1);
        values[i++] = p_211L4R0_2_1;

        // kind 4, 12x12

        PixelFormat p_213R0R0_4 = new PixelFormat(4,12,12,0,0,-1,-1);
        values[i++] = p_213R0R0_4;
        PixelFormat p_211L0R0_4_2 = new PixelFormat(4,12,12,0,0,1,-1);
        values[i++] = p_211L0R0_4_2;
        PixelFormat p_213R4R0_4 = new PixelFormat(4,12,12,0,0,-1,1);
        values[i++] = p_213R4R0_4;
        PixelFormat p_211L4R0_4_1 = new PixelFormat(4,12,12,0,0,1,1);
        values[i++] = p_211L4R0_4_1;

        // kind 5, 16x16

        PixelFormat p_214R0R0_5 = new PixelFormat(5,16,16,0,0,-1,-1);
        values[i++] = p_214R0R0_5;
        PixelFormat p_211L0R0_5 = new PixelFormat(5,16,16,0,0,1,-1);
        values[i++] = p_211L0R0_5;
        PixelFormat p_214R4R0_5 = new PixelFormat(5,16,16,0,0,-1,1);
        values[i++] = p_214R4R0_5;
        PixelFormat p_211L4R0_5_1 = new PixelFormat(5,16,16,0,0,1,1);
        values[i++] = p_211L4R0_5_1;
    }
}
