/*
 * Emits PostScript drawing operators through a PostScriptEmitter as the GraphicsWriter callbacks
 * arrive. beginPage writes the page header and setpagedevice, pushes a gsave and flips the y axis;
 * endPage pops that state and issues showpage. So drawing calls belong between the two, and
 * begin/endContainer must pair up, because each gsave is closed by the matching grestore. Fill and
 * stroke paint goes through a single Transcoder paint cache whose PsPaintWriter writes to the
 * resources' emitter. Text is filtered to the code points the font can render before it is shown.
 */
package app.belrito;

public final class PostScriptGraphics extends GraphicsWriter {
   public RenderState state;
   public layout.GraphicsState colorState;
   public PostScriptEmitter stream;
   public Transcoder cache;
   public ByteStream dataStream;
   public ClipState clipState;
   public layout.PsResources resources;
   /**
    * Written into each %%Page comment and then incremented, so pages are numbered from its
    * starting value.
    */
   public int pageNumber;

   @Override
   public void endContainer(final Container container) {
      // Closes the gsave written by beginContainer.
      ByteEmitter out = this.stream;
      out.write("grestore");
      out.write("\r\n");
   }

   @Override
   public void endPage(final PageInfo area) {
      // Pops the state pushed at the end of beginPage, including the y flip, before showpage
      // outputs the page.
      ByteEmitter out = this.stream;
      out.write("grestore");
      out.write("\r\n");
      out = this.stream;
      out.write("showpage");
      out.write("\r\n");
   }

   /**
    * Created on first use and shared by fill, stroke and text paint, all bound to the same
    * resources.
    */
   public Transcoder getPaintCache() {
      if (this.cache == null) {
         layout.PsResources resources = this.resources;
         Transcoder paintCache = new Transcoder(8, false);
         paintCache.resources = resources;
         this.cache = paintCache;
      }

      return this.cache;
   }

   @Override
   public void beginContainer(final Container container) {
      ByteEmitter out = this.stream;
      // The transform and clip are applied inside this gsave, so endContainer's grestore undoes
      // both.
      out.write("gsave");
      out.write("\r\n");
      Matrix transform = container.transform;
      if (transform != null) {
         this.stream.concatMatrix(transform);
      }

      if (ArraySupport.isNotEmpty(container.clip)) {
         this.stream.applyClip(container.clip);
      }
   }

   @Override
   public void drawShape(final Shape shape) {
      ByteEmitter out = this.stream;
      out.write("gsave");
      out.write("\r\n");
      Matrix t = shape.transform;
      if (t != null) {
         this.stream.concatMatrix(t);
      }

      if (ArraySupport.isNotEmpty(shape.clip)) {
         this.stream.applyClip(shape.clip);
      }

      // The outer gsave holds the shape's transform and clip, and this inner one holds its path.
      // Fill and stroke each get their own gsave/grestore because PostScript fill and stroke clear
      // the current path, so restoring after the fill leaves the path in place for the stroke.
      out = this.stream;
      out.write("gsave");
      out.write("\r\n");
      PostScriptEmitter emitter = this.stream;
      // The path writer is created once and kept on the emitter for later shapes.
      if (emitter.pathWriter == null) {
         render.PathWriter pathWriter = new render.PathWriter();
         pathWriter.emitter = emitter;
         emitter.pathWriter = pathWriter;
      }

      emitter.pathWriter.writePath(shape.path);
      Transcoder fillCache = this.getPaintCache();
      Brush fill = shape.fill;
      // A null or empty brush skips the fill entirely.
      if (fill != null && !fill.isEmpty()) {
         layout.PsResources fillResources = fillCache.resources;
         ByteEmitter fillOut = fillResources.emitter;
         fillOut.write("gsave");
         fillOut.write("\r\n");
         if (fillCache.paintWriter == null) {
            PsPaintWriter paintWriter = new PsPaintWriter();
            paintWriter.resources = fillCache.resources;
            fillCache.paintWriter = paintWriter;
         }

         ((PsPaintWriter)fillCache.paintWriter).writePaint(fill);
         ByteEmitter fillEnd = fillResources.emitter;
         fillEnd.write("fill");
         fillEnd.write("\r\n");
         fillEnd.write("grestore");
         fillEnd.write("\r\n");
      }

      Transcoder strokeCache = this.getPaintCache();
      Style outline = shape.stroke;
      if (outline != null) {
         Brush strokePaint = outline.paint;
         // A stroke is drawn only when the style has a non-empty paint.
         if (strokePaint != null && !strokePaint.isEmpty()) {
            layout.PsResources strokeResources = strokeCache.resources;
            ByteEmitter strokeOut = strokeResources.emitter;
            strokeOut.write("gsave");
            strokeOut.write("\r\n");
            if (strokeCache.paintWriter == null) {
               PsPaintWriter paintWriter = new PsPaintWriter();
               paintWriter.resources = strokeCache.resources;
               strokeCache.paintWriter = paintWriter;
            }

            ((PsPaintWriter)strokeCache.paintWriter).writePaint(outline.paint);
            String width = Diagnostics.formatNumber(outline.width);
            ByteEmitter lineOut = strokeResources.emitter;
            lineOut.writeFormatted("{0} setlinewidth", width);
            int lineCap = CommonUtil.getLineCap(outline);
            lineOut.writeFormatted("{0} setlinecap", Integer.toString(lineCap));
            int lineJoin = outline.lineJoin;
            // join kinds 1 and 2 are swapped in PostScript numbering; anything else is a miter join
            lineOut.writeFormatted("{0} setlinejoin", Integer.toString(lineJoin != 1 ? lineJoin != 2 ? 0 : 1 : 2));
            // Join kind 3 maps to PostScript join 0, so the miter limit is written only for that
            // kind.
            if (outline.lineJoin == 3) {
               lineOut.writeFormatted("{0} setmiterlimit", Diagnostics.formatNumber(outline.miterLimit));
            }

            if (outline.dashStyle != 0) {
               // The dash array depends on whether the cap is non-zero, and is followed by the
               // offset and setdash, giving "[...] offset setdash".
               lineOut.writeArray(CommonUtil.getDashArray(outline, lineCap != 0));
               lineOut.write(" ");
               lineOut.writeWord(Diagnostics.formatNumber(outline.dashOffset));
               lineOut.write("setdash");
               lineOut.write("\r\n");
            }

            lineOut.write("stroke");
            lineOut.write("\r\n");
            lineOut.write("grestore");
            lineOut.write("\r\n");
         }
      }

      // These two grestores close the inner path state and then the outer transform/clip state.
      out = this.stream;
      out.write("grestore");
      out.write("\r\n");
      out = this.stream;
      out.write("grestore");
      out.write("\r\n");
   }

   @Override
   public void beginPage(final PageInfo area) {
      // The same number serves as both label and ordinal. With pageNumber at its default 0, the
      // first page gets "%%Page: 0 0".
      this.stream.writeFormatted("%%Page: {0} {0}", Integer.toString(this.pageNumber));
      this.stream.beginDictionary();
      ByteEmitter out = this.stream;
      // The low 32 bits of the packed size hold the width as float bits; PackedSize.getHeight
      // reads the height.
      float width = Float.intBitsToFloat((int)area.size);
      long size = area.size;
      out.writeArrayEntry("/PageSize", new float[]{width, PackedSize.getHeight(size)});
      this.stream.writeValueEntry(area.mediaPosition, "/MediaPosition");
      this.stream.endDictionary();
      out = this.stream;
      out.write("setpagedevice");
      out.write("\r\n");
      out = this.stream;
      out.write("gsave");
      out.write("\r\n");
      // flip the y axis so that the origin is at the top left corner
      Matrix t = new Matrix();
      // Translating by the height and then scaling y by -1 maps y to height - y. On a 792-high
      // page, y 0 lands at 792, the top.
      t.translate(0.0F, PackedSize.getHeight(size));
      t.scale(1.0F, -1.0F);
      this.stream.concatMatrix(t);
      ++this.pageNumber;
   }

   @Override
   public void drawPlot(final Plot plot) {
      // Plots are transformed against the owner when one is set, and against this writer
      // otherwise.
      FieldElement target = this.owner == null ? this : this.owner;
      Matrix t = this.colorState.getTransform();
      Plot placed = plot.transform(target, this.state, t);
      // A null result from the transform means nothing is drawn.
      if (placed != null) {
         ImageSize imageSize = ImageRegistry.getSize(placed.imageId);
         String name = this.resources.getFormName(placed.imageId, placed.frameIndex);
         ByteEmitter out = this.stream;
         out.write("gsave");
         out.write("\r\n");
         this.stream.writeFormattedPair("{0} {1} translate", Diagnostics.formatCoordinate(Float.intBitsToFloat((int)placed.position)), Diagnostics.formatCoordinate(PackedPoint.getY(placed.position)));
         // Scales the form from the image's own size to the placed size. A 100-wide image placed
         // at 200 gets an x scale of 2.
         this.stream.writeFormattedPair("{0} {1} scale", Diagnostics.formatCoordinate(Float.intBitsToFloat((int)placed.size) / imageSize.width), Diagnostics.formatCoordinate(PackedSize.getHeight(placed.size) / imageSize.height));
         this.stream.writeFormatted("{0} execform", name);
         out = this.stream;
         out.write("grestore");
         out.write("\r\n");
      }
   }

   @Override
   public void drawText(final TextRun text) {
      // Hidden runs produce no output.
      if (!text.hidden) {
         PsFont font = this.resources.getFont(text.font.key);
         String txt = text.text;
         StringBuilder buffer = font.textBuffer;
         buffer.setLength(0);
         if (txt == null) {
            txt = "";
         }

         // walk the text by code point and keep only what the font can render
         int index = 0;
         int codePoint = 0;
         while (true) {
            boolean hasNext;
            if (index >= txt.length()) {
               hasNext = false;
            } else {
               codePoint = txt.charAt(index);
               int next = index + 1;
               if (StringUtil.isHighSurrogate((char)codePoint) && next < txt.length() && StringUtil.isLowSurrogate(txt.charAt(next))) {
                  codePoint = StringUtil.toCodePoint((char)codePoint, txt.charAt(next));
                  index += 2;
               } else {
                  index = next;
               }

               hasNext = true;
            }

            if (!hasNext) {
               break;
            }

            if (index == 0) {
               throw new IllegalStateException("Enumerator has not been started.");
            }

            // Code points missing from the font's charMap are dropped. A surrogate pair is tested
            // as one code point.
            if (font.charMap.indexOf(codePoint) >= 0) {
               buffer.append(StringUtil.fromCodePoint(codePoint));
            }
         }

         String visible = buffer.toString();
         // If only trim characters survive the filter, nothing is emitted.
         if (!StringUtil.hasText(StringUtil.trim(visible, StringUtil.TRIM_CHARS))) {
            return;
         }

         ByteEmitter out;
         // Bold is simulated by stroking the glyph outlines with charpath at 4% of the font size
         // before the normal show. A size-10 font gets a 0.4 line width.
         if (text.font.isBold()) {
            out = this.stream;
            out.write("gsave");
            out.write("\r\n");
            this.getPaintCache().setTextPaint(text);
            this.stream.writeText(visible);
            out = this.stream;
            out.write("false charpath");
            out.write("\r\n");
            this.stream.writeFormatted("{0} setlinewidth 2 setmiterlimit stroke", Diagnostics.formatNumber(text.font.size * 0.04F));
            out = this.stream;
            out.write("grestore");
            out.write("\r\n");
         }

         // The normal fill pass runs in its own gsave, so its paint does not carry over to later
         // drawing.
         out = this.stream;
         out.write("gsave");
         out.write("\r\n");
         this.getPaintCache().setTextPaint(text);
         this.stream.writeText(visible);
         out = this.stream;
         out.write("show");
         out.write("\r\n");
         out = this.stream;
         out.write("grestore");
         out.write("\r\n");
      }
   }

   public PostScriptGraphics(final int outputMethod) {
      super(outputMethod);
   }
}
