/*
 * Turns pairs of indices into one gradient layer per pair, all gathered in a single Container.
 * readData must run first and fills two parallel index arrays. buildContainer then looks up each
 * pair's packed points and colours and builds a bounds rectangle from the two points. It picks the
 * colour order from the sign of one rectangle extent and attaches a Transform2D, with the final
 * direction field choosing both the extent and the transform.
 */
package app.belrito;

public final class AxialShading extends Shading
{
    /**
     * Parallel to endIndices: entry i of each names the two ends of pair i, as positions in the
     * coords and colors arrays passed to buildContainer.
     */
    public int[] startIndices;
    public int[] endIndices;

    public final int direction;

    public AxialShading(int direction)
    {
        super();
        this.direction = direction;
    }

    @Override
    public void readData(DataReader reader, int count)
    {
        // Earlier arrays are replaced, not extended; a count of zero yields an empty container
        // later, and a negative count throws NegativeArraySizeException.
        startIndices = new int[count];
        endIndices = new int[count];

        for (int i = 0; i < count; ++i)
        {
            startIndices[i] = reader.readInt();
            endIndices[i] = reader.readInt();
        }
    }

    @Override
    public Container buildContainer(long[] coords, Source[] colors)
    {
        Container container = new Container();

        for (int i = 0; i < startIndices.length; i++)
        {
            // Each index must be below both coords.length and colors.length; the low 32 bits of a
            // packed point hold the x float's bits.
            long start = coords[startIndices[i]];
            Source startColor = colors[startIndices[i]];
            long end = coords[endIndices[i]];
            Source endColor = colors[endIndices[i]];

            FloatRect bounds = MathUtil.copy(FloatRect.of(Float.intBitsToFloat((int) start), PackedPoint.getY(start), Float.intBitsToFloat((int) end), PackedPoint.getY(end)));
            Layer layer = Layer.of(bounds);

            switch (direction)
            {
                case 0:// == 0
                {
                    FloatRect rect = FloatRect.of(Float.intBitsToFloat((int) start), PackedPoint.getY(start), Float.intBitsToFloat((int) end), PackedPoint.getY(end));
                    // When dy is zero or negative, endColor becomes the first gradient colour.
                    boolean reversed = rect.dy <= 0;
                    layer.paint = new LinearGradientPaint(MathUtil.copy(rect), reversed ? endColor : startColor, reversed ? startColor : endColor);
                    break;
                }

                default:// != 0
                {
                    FloatRect rect = FloatRect.of(Float.intBitsToFloat((int) start), PackedPoint.getY(start), Float.intBitsToFloat((int) end), PackedPoint.getY(end));
                    boolean reversed = rect.dx <= 0;
                    layer.paint = new LinearGradientPaint(MathUtil.copy(rect), reversed ? endColor : startColor, reversed ? startColor : endColor);
                    break;
                }
            }

            Transform2D transform;

            // Only direction 0 turns the gradient a quarter turn about the bounds origin and
            // rescales it; any other direction, or a pair with no width or no height, uses a new
            // Transform2D.
            switch (bounds.dx != 0 && bounds.dy != 0 ? direction : 1)
            {
                case 0:// == 0
                {
                    transform = new Transform2D();
                    // The steps run in this order: move the bounds origin to zero, rotate by 90.0,
                    // shift x by dy, scale, then move back. The zero-extent test in the switch
                    // keeps both ratios finite; dx 40 and dy 10 scale x by 4 and y by 0.25.
                    transform.translate(-Float.intBitsToFloat((int) bounds.packed()), -PackedPoint.getY(bounds.packed()), 1);
                    transform.rotate(90.0F, 1);
                    transform.translate(bounds.dy, 0.0F, 1);
                    transform.scale(bounds.dx / bounds.dy, bounds.dy / bounds.dx, 1);
                    transform.translate(Float.intBitsToFloat((int) bounds.packed()), PackedPoint.getY(bounds.packed()), 1);
                    break;
                }

                default:// != 0
                {
                    transform = new Transform2D();
                    break;
                }
            }

            layer.transform = transform;
            layer.container = container;
            ListUtil.add(container.layers, layer);
        }
        return container;
    }
}
