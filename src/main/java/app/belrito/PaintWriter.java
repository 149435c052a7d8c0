/*
 * Writes brush and glyph output as bytes through the shared context's emitter; context must be set
 * before any call. writeText splits a string into glyphs and passes each to writeGradientFill.
 * writeGradientFill writes a solid brush through the context's paintWriter, plus a clip when isEof
 * is true, before the point, index and optional angle data. writePaint picks writeSolidColor or
 * writeImageBrush by brush kind and uses a solid colour for gradient kinds.
 */
package app.belrito;

public final class PaintWriter
{
    public Wrapper context;

    /**
     * The trailer depends on isEof: one byte when false, three when true. Angles and their
     * operator are skipped when angles is null or empty.
     */
    public void writeGradientFill(long position, short[] indices, short[] angles, boolean isEof, Source brushColor)
    {
        Wrapper context = this.context;

        context.paintWriter.writePaint(new SolidPaint(brushColor), isEof);

        if (isEof)
        {
            context.paintWriter.writeClip(isEof);
        }

        context.emitter.writeLong(position);
        ByteEmitter emitter = context.emitter;
        emitter.writeOperator((byte) 76);
        emitter.writeByte((byte) 107);
        context.emitter.writeShorts(indices);
        context.emitter.writeOperator((byte) -85);

        if (angles != null && angles.length > 0)
        {
            context.emitter.writeShorts(angles);
            context.emitter.writeOperator((byte) -81);
        }

        if (!isEof)
        {
            context.emitter.writeByte((byte) -88);
            return;
        }

        context.emitter.writeByte((byte) -87);
        context.emitter.writeByte((byte) -124);
        context.emitter.writeByte((byte) -122);
    }

    public void writeText(TextRun text, short[] indices, short[] angles, boolean isEof, Source brushColor)
    {
        String textString = text.text;
        if (textString == null)
        {
            // A null text is treated as empty, so nothing is written.
            textString = "";
        }

        int index = 0;
        int offset = 0;
        float width = 0.0F;

        // one glyph per character, a surrogate pair counting as one
        while (offset < textString.length())
        {
            char character = textString.charAt(offset);
            int next = offset + 1;

            if (StringUtil.isSurrogateHigh(character) && next < textString.length() && StringUtil.isSurrogateLow(textString.charAt(next)))
            {
                StringUtil.toCodePoint(character, textString.charAt(next));
                offset += 2;
            }
            else
            {
                offset = next;
            }

            if (offset == 0)
            {
                throw new IllegalStateException("Enumerator has not been started.");
            }

            // Each glyph's x adds the earlier angles entries read as unsigned (-1 counts as
            // 65535), so angles {500, 600} place glyphs at x, x + 500 and x + 1100. angles needs
            // at least one entry fewer than the glyph count, and indices needs one per glyph.
            width += (index == 0 ? 0.0F : (angles[index - 1] & 0xFFFF));

            long position = PackedPoint.pack(Float.intBitsToFloat((int) text.position) + width, PackedPoint.getY(text.position));
            // Each glyph is written as its own fill with one index, no angles and the same brush,
            // at the packed point mapped by text.glyphs.
            writeGradientFill(text.glyphs.map(position), new short[] { indices[index] }, null, isEof, brushColor);
            index++;
        }
    }

    public void writePaint(Brush paint, boolean isEof)
    {
        Wrapper context = this.context;

        switch (paint.kind)
        {
            case 0:
                writeSolidColor(((SolidPaint) paint).color);
                break;
            case 1:
                // An image paint is encoded to bytes and drawn with the default viewport and no
                // transform, while kind 2 passes its own viewport and transform.
                writeImageBrush(ImageEncoder.encode((ImagePaint) paint), FloatRect.DEFAULT, null);
                break;
            case 2:
                ByteShape image = (ByteShape) paint;
                writeImageBrush(image.data, image.viewport, image.transform());
                break;
            case 3:
                LinearGradientPaint linearPaint = (LinearGradientPaint) paint;
                context.log(2, "Linear gradient brush is not supported. Using solid brush instead.");
                writeSolidColor(linearPaint.color);
                break;
            case 4:
                PathGradientPaint pathPaint = (PathGradientPaint) paint;
                context.log(2, "Path gradient brush is not supported. Using solid brush instead.");
                ColorStop[] stops = pathPaint.stops;
                // The fallback uses the first stop's colour, or Source.DEFAULT when stops are null
                // or empty.
                writeSolidColor(stops != null && stops.length != 0 ? stops[0].color : Source.DEFAULT);
                break;
            default:
                throw new IllegalArgumentException();
        }
        // Every supported kind ends with this isEof-chosen byte, the same pair writeClip uses;
        // unknown kinds throw before reaching it.
        context.emitter.writeByte(isEof ? (byte) 121 : (byte) 99);
    }

    public void writeClip(boolean previous)
    {
        Wrapper context = this.context;
        context.emitter.writeFlag((byte) 0);
        context.emitter.writeOperator(previous ? (byte) 5 : (byte) 4);
        context.emitter.writeByte(previous ? (byte) 121 : (byte) 99);
    }

    public void writeSolidColor(Source color)
    {
        Wrapper context = this.context;
        ByteEmitter emitter = context.emitter;
        int size = 3;

        // Each channel is cast to byte, keeping its low 8 bits; size matches this array's length.
        byte[] bytes = { (byte) color.red(), (byte) color.green(), (byte) color.blue() };

        ByteStream stream = emitter.stream;
        stream.write((byte) -56);
        stream.write((byte) -63);
        emitter.writeDictionary(2, new byte[] { 3, 0 });

        for (int i = 0; i < size; i++)
        {
            emitter.writeByte(bytes[i]);
        }

        context.emitter.writeOperator((byte) 11);
    }

    public void writeImageBrush(byte[] data, FloatRect viewport, Transform2D transform)
    {
        Wrapper context = this.context;

        // Unsupported transforms and viewports are only logged, and neither is applied to the
        // written image.
        if (transform != null && !transform.isIdentity())
        {
            context.log(2, "Brush transform is not supported");
        }

        if (!viewport.isValid())
        {
            context.log(2, "Brush image area is not supported");
        }

        ImageStreamWriter writer = new ImageStreamWriter(context.emitter);
        writer.write(data, null, SizeConversions.toSize(ImageDecoder.decode(data).size()));
        writer.begin();

        ByteEmitter emitter = context.emitter;
        emitter.stream.write((byte) -61);
        emitter.writeDictionary(2, new byte[] { 1, 0 });

        context.emitter.writeOperator((byte) 105);
        context.emitter.writeFlag((byte) 1);
        context.emitter.writeOperator((byte) 104);
        context.emitter.writeByte((byte) -77);

        // writer and these calls share one emitter, so interleaving begin, beginBody and end with
        // the marker bytes sets the output byte order.
        writer.beginBody();
        context.emitter.writeByte((byte) -76);
        writer.end();
        context.emitter.writeByte((byte) -75);

        ByteEmitter endEmitter = context.emitter;
        endEmitter.stream.write((byte) -61);
        endEmitter.writeDictionary(2, new byte[] { 1, 0 });

        context.emitter.writeOperator((byte) 8);
    }
}
