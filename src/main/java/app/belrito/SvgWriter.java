/*
 * Writes the SVG defs section and hands out ids for the fonts, paints, images and clip paths used
 * while drawing. Drawing calls such as paintReference and cacheImage take ids from id maps and
 * caches. writeDocument later walks those maps in index order and emits one definition per entry
 * into the XML writer, so it has to run after drawing. The options mode decides whether fonts are
 * written as full font elements (0), as glyphs only (2) or not at all. drawText follows the same
 * rule unless a fallback provider takes over. Encoders and the paint registry are created lazily.
 */
package app.belrito;

import layout.PathWriter;
import layout.Renderable;
import layout.XmlWriter;

import java.util.NoSuchElementException;

public final class SvgWriter extends SvgContext
{
   public SvgOptions options;
   public FallbackProvider fallbackProvider;
   public ResourceMap fontIds;
   public ResourceMap clipPaths;
   public Transcoder imageCache;
   public PaintRegistry paintContext;

   /**
    * Builds the image encoder; callers store it in the encoder field the first time that field is
    * null and reuse it afterwards.
    */
   @Override
    public final Renderable createEncoder() {
      return new ContextRenderer(this.context.settings, this.errorSink, 7, 0);
    }

   /**
    * Emits, inside one defs element, the fonts, then gradients, patterns, raster images, cached
    * images and finally clip paths. Each section closes its own elements, so the last endElement
    * closes defs.
    */
   @Override
    public final void writeDocument() {
      XmlWriter xml = this.writer;
      xml.startElement("defs");
      SvgOptions opts = this.options;
      int mode = opts.mode;
      // Fonts are written only in modes 0 and 2; any other mode leaves defs without font
      // definitions.
      if (mode == 0 || mode == 2) {
         FontDefWriter fontWriter = new FontDefWriter(this, 1);
         fontWriter.writer = xml;
         for (FontUsage usage : this.getFontUsages()) {
            int currentMode = opts.mode;
            // Mode 2 writes only the glyphs of each used font; mode 0 wraps the glyphs in a font
            // element preceded by a font-face description.
            if (currentMode != 0) {
               if (currentMode == 2) {
                  fontWriter.writeGlyphs(usage, true);
               }
            } else {
               FontFace font = usage.font;
               String id = fontWriter.owner.fontId(font);
               XmlWriter fontXml = fontWriter.writer;
               fontXml.startElement("font");
               fontXml.attribute("id", id);
               // The advance width and the other metrics pass through toFontUnits for this font
               // before being written as integers.
               fontXml.attribute("horiz-adv-x", Integer.toString(FontDefWriter.toFontUnits(font.advanceWidth, font)));
               fontXml.startElement("font-face");
               fontXml.attribute("font-family", font.familyName);
               int style = font.style;
               String fontStyle = "normal";
               // Style 1 or 3 gives bold and style 2 or 3 gives italic, so style 3 gives bold
               // italic and style 0 gives neither.
               fontXml.attribute("font-weight", style != 1 && style != 3 ? "normal" : "bold");
               int styleFlags = font.style;
               if (styleFlags == 2 || styleFlags == 3) {
                  fontStyle = "italic";
               }
               fontXml.attribute("font-style", fontStyle);
               fontXml.attribute("units-per-em", "20480");
               fontXml.attribute("cap-height", Integer.toString(FontDefWriter.toFontUnits(font.capHeight, font)));
               FontMetrics metrics = font.metrics;
               fontXml.attribute("x-height", Integer.toString(FontDefWriter.toFontUnits(metrics.ascent + metrics.descent, font)));
               fontXml.attribute("ascent", Integer.toString(FontDefWriter.toFontUnits(font.metrics.ascent, font)));
               fontXml.attribute("descent", Integer.toString(FontDefWriter.toFontUnits(font.metrics.descent, font)));
               // The next three endElement calls close font-face-name, font-face-src and
               // font-face, which leaves the font element open for the glyphs written after it.
               fontXml.startElement("font-face-src");
               fontXml.startElement("font-face-name");
               fontXml.attribute("name", font.fullName);
               fontXml.endElement(false);
               fontXml.endElement(false);
               fontXml.endElement(false);
               fontWriter.writeGlyphs(usage, false);
               fontXml.endElement(false);
            }
         }
      }

      // Gradients, patterns and images come from the lazily created paint registry, which writes
      // through the writer it was given in getPaintContext.
      PaintRegistry paints = this.getPaintContext();
      IndexedMap gradients = paints.gradients.entries;
      int clipIndex = -1;
      int gradientIndex = -1;
      // Walks the gradient entries in index order; each key becomes the id of its gradient
      // element.
      while (gradientIndex + 1 < gradients.size) {
         gradientIndex++;
         if (gradientIndex >= gradients.size) {
            throw new NoSuchElementException("Iteration has no more elements.");
         }
         MapEntry entry = new MapEntry();
         entry.key = gradients.keyAt(gradientIndex);
         entry.value = gradients.valueAt(gradientIndex);
         Brush value = (Brush) entry.getValue();
         String key = entry.getKey();
         GradientPaint gradient = (GradientPaint) value;
         XmlWriter paintXml = paints.writer;
         // Every gradient is written as a horizontal linear gradient across its bounds, from (x,
         // y) to (right edge, y), repeating past both ends. For bounds at x 10, y 5 with right
         // edge 60, this gives x1=10, y1=5, x2=60, y2=5.
         paintXml.startElement("linearGradient");
         paintXml.attribute("id", key);
         paintXml.attribute("gradientUnits", "userSpaceOnUse");
         paintXml.attribute("spreadMethod", "repeat");
         paintXml.attribute("x1", Formats.formatNumber(gradient.bounds.x));
         paintXml.attribute("y1", Formats.formatNumber(gradient.bounds.y));
         paintXml.attribute("x2", Formats.formatNumber(gradient.bounds.getRight()));
         paintXml.attribute("y2", Formats.formatNumber(gradient.bounds.y));
         // The transform attribute is left out when the gradient has no transform or only an
         // identity one.
         if (gradient.getTransform() != null && !gradient.getTransform().isIdentity()) {
            paintXml.attribute("gradientTransform", Formats.formatTransform(gradient.getTransform()));
         }
         GradientStop[] stops = gradient.stops;
         if (stops == null) {
            // without explicit stops the gradient runs from the start color to the end color
            paints.writeStop(gradient.startColor, 0.0F);
            paints.writeStop(gradient.endColor, 1.0F);
         } else {
            for (GradientStop stop : stops) {
               paints.writeStop(stop.color, stop.offset);
            }
         }
         paintXml.endElement(false);
      }

      IndexedMap patterns = paints.patterns.entries;
      int patternIndex = -1;
      while (patternIndex + 1 < patterns.size) {
         patternIndex++;
         if (patternIndex >= patterns.size) {
            throw new NoSuchElementException("Iteration has no more elements.");
         }
         MapEntry entry = new MapEntry();
         entry.key = patterns.keyAt(patternIndex);
         entry.value = patterns.valueAt(patternIndex);
         Brush value = (Brush) entry.getValue();
         String key = entry.getKey();
         // Pattern brushes are rendered to image bytes first and passed with a null MIME type,
         // unlike the image loop below, which passes one.
         paints.writeImagePattern(Renderer.render((PatternSource) value), null, key);
      }

      IndexedMap images = paints.images.entries;
      int imageIndex = -1;
      while (imageIndex + 1 < images.size) {
         imageIndex++;
         if (imageIndex >= images.size) {
            throw new NoSuchElementException("Iteration has no more elements.");
         }
         MapEntry entry = new MapEntry();
         entry.key = images.keyAt(imageIndex);
         entry.value = images.valueAt(imageIndex);
         Brush value = (Brush) entry.getValue();
         String key = entry.getKey();
         SvgContext owner = paints.owner;
         // Type 4 brushes are shapes and are rasterized first; every other image brush is used
         // directly as a byte shape.
         ByteShape image = value.type == 4 ? Shapes.rasterize((ShapeHolder) value, null) : (ByteShape) value;
         byte[] data;
         try {
            ImageSource source = new ImageSource(image);
            try {
               // The owner's encoder is created on first need and kept for later images and for
               // cacheImage.
               if (owner.encoder == null) {
                  owner.encoder = owner.createEncoder();
               }
               data = owner.encoder.encode(source);
            } finally {
               // The image source is closed even if encoding throws.
               source.close();
            }
         } catch (Exception e) {
            // A failure while encoding writes an empty image instead of aborting the rest of the
            // defs section.
            data = Bytes.emptyImage();
         }
         paints.writeImagePattern(data, image.getImage().getMimeType(), key);
      }

      // Images collected by cacheImage are written in stored order, each with the id assigned
      // there and with its recorded width and height.
      Transcoder cache = this.imageCache;
      if (cache.items.count > 0) {
         int index = 0;
         while (true) {
            ImageTable table = cache.items;
            if (index >= table.count) {
               break;
            }
            ImageEntry imageEntry = table.get(index);
            SvgContext owner = imageEntry.owner;
            boolean embed = owner.context.embedResources;
            byte[] data = imageEntry.data;
            int format = imageEntry.format;
            String id = imageEntry.id;
            // embedded images become data URIs, others are saved as separate resources
            String href = !embed ? owner.saveResource(TextUtil.format("{0}.{1}", id, ImageFormats.extension(format)), data, false)
                  : TextUtil.format("data:{0};base64,{1}", ImageFormats.mimeType(format), Conv.toBase64(data));
            // With an id of img1, a non-embedded image whose format extension is png is saved as
            // img1.png, and href is whatever saveResource returns.
            XmlWriter imageXml = owner.writer;
            imageXml.startElement("image");
            imageXml.attribute("id", id);
            imageXml.attribute("xlink:href", href);
            ValueSize size = imageEntry.size;
            int width = size.width;
            Tracing.Context traceContext = Tracer.context;
            imageXml.attribute("width", Integer.toString(width));
            imageXml.attribute("height", Integer.toString(size.height));
            imageXml.endElement(false);
            index++;
         }
      }

      // Each clip path becomes a clipPath element holding one path with the even-odd rule, and one
      // PathWriter is reused for all of them.
      IndexedMap clips = this.clipPaths.entries;
      if (clips.size > 0) {
         PathWriter pathWriter = new PathWriter(0);
         while (clipIndex + 1 < clips.size) {
            clipIndex++;
            if (clipIndex >= clips.size) {
               throw new NoSuchElementException("Iteration has no more elements.");
            }
            MapEntry entry = new MapEntry();
            entry.key = clips.keyAt(clipIndex);
            entry.value = clips.valueAt(clipIndex);
            String key = entry.getKey();
            ShapeSpec value = (ShapeSpec) entry.getValue();
            xml.startElement("clipPath");
            xml.attribute("id", key);
            xml.startElement("path");
            xml.attribute("d", pathWriter.toPathData(value, false));
            xml.attribute("clip-rule", "evenodd");
            xml.endElement(false);
            xml.endElement(false);
         }
      }

      xml.endElement(false);
   }

   /**
    * Ids come from the fontIds map; the font loop in writeDocument calls this through the font
    * writer's owner to label each font element.
    */
   @Override
    public final String fontId(FontFace font) {
      return this.fontIds.getId(font);
   }

   /**
    * Deduplicates images by their bytes and buffer. On a hit it returns the stored id without
    * encoding. On a miss it encodes the bytes and takes a fresh id from the fallback provider, or
    * from the font provider if there is none. It records the detected format and size and stores
    * the entry so writeDocument can emit it. Calling it twice with the same input returns the same
    * id.
    */
   @Override
    public final String cacheImage(byte[] bytes, ByteArrayBuffer buffer) {
      Transcoder cache = this.imageCache;
      ImageEntry entry = cache.find(bytes, buffer);
      if (entry == null) {
         if (this.encoder == null) {
            this.encoder = this.createEncoder();
         }

         byte[] encoded = this.encoder.encodeBytes(bytes, buffer);
         FallbackProvider fallback = this.fallbackProvider;
         String id = fallback != null ? fallback.nextId(0) : this.fontProvider.nextId(0);

         entry = new ImageEntry(this, 1);
         entry.id = id;
         entry.data = encoded;
         entry.format = Bytes.detectFormat(encoded);
         entry.size = Bytes.readImageSize(encoded);
         cache.store(bytes, buffer, entry);
      }

      return entry.id;
   }

   /**
    * When a fallback provider is set, it draws all text itself whatever the mode; otherwise text
    * is drawn only in modes 0 and 2, the same modes that write font definitions.
    */
   @Override
    public final void drawText(String text, FontFace font, boolean flag) {
      FallbackProvider fallback = this.fallbackProvider;
      if (fallback != null) {
         fallback.drawText(text, font, flag);
         return;
      }
      int mode = this.options.mode;
      if (mode != 0 && mode != 2) {
         return;
      }
      super.drawText(text, font, flag);
   }

   /**
    * Turns a brush into an SVG paint value. A null brush or an unknown type gives none, and type 0
    * gives a formatted solid color. The other types give a url(#id) reference: type 1 takes its id
    * from patterns, types 2 and 4 from images and type 3 from gradients, the same maps whose
    * entries writeDocument emits.
    */
   public final String paintReference(Brush paint) {
      PaintRegistry paints = this.getPaintContext();
      if (paint != null) {
         int type = paint.type;
         if (type != 0) {
            String id;
            if (type != 1) {
               if (type != 2) {
                  if (type == 3) {
                     id = paints.gradients.getId(paint);
                  } else {
                     if (type != 4) {
                        return "none";
                     }
                     id = paints.images.getId(paint);
                  }
               } else {
                  id = paints.images.getId(paint);
               }
            } else {
               id = paints.patterns.getId(paint);
            }
            return TextUtil.format("url(#{0})", id);
         }
         return Formats.formatColor(((SolidPaint) paint).color);
      }
      return "none";
   }

   /**
    * Creates the registry on the first call, with the current writer and three id maps; later
    * calls return the same instance, so the maps persist for the whole document.
    */
   public final PaintRegistry getPaintContext() {
      if(this.paintContext == null) {
         PaintRegistry registry = new PaintRegistry(this, 1);
         registry.writer = this.writer;
         registry.gradients = new ResourceMap(this, 5);
         registry.patterns = new ResourceMap(this, 7);
         registry.images = new ResourceMap(this, 6);
         this.paintContext = registry;
      }

      return this.paintContext;
   }

   public SvgWriter(XmlWriter xmlWriter, RenderOptions renderOptions, int kind) {
	   super(xmlWriter, renderOptions, kind);
   }
}
