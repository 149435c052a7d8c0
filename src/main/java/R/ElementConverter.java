/*
 * Base for two families that share one pair of untyped fields: barcode decoders built from a
 * BitArray, whose state is a BitDecoder over it, and document converters whose context and state
 * hold whatever the chosen constructor or setup method stored. Each method casts both fields to
 * the types it expects, so it only works on an instance prepared for it; writeFlags, initFrom and
 * a non-empty writeMailMerge replace both fields first. Methods such as onFieldChar and
 * writeMailMerge drive output through hooks like writeField, writeHyperlink, endField and
 * writeQuery. Field begin, separate and end characters update two stacks: one holds the open field
 * character, the other a single nesting level.
 */
package R;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import bits.BitDecoder;

import com.google.zxing.common.BitArray;

import layout.Chart;
import layout.ChartReference;
import layout.ChartValue;
import layout.Checker;
import layout.DataSource;
import layout.Drawing;
import layout.Element;
import layout.FieldChar;
import layout.FieldContext;
import layout.FieldInfo;
import layout.FieldMapping;
import layout.FloatUtil;
import layout.MailMerge;
import layout.Matrix;
import layout.Measure;
import layout.Metafile;
import layout.Node;
import layout.ScaledContext;
import layout.Schema;
import layout.ShapeConverter;
import layout.ShapeElement;
import layout.ShapeProps;
import layout.WriteContext;
import layout.WriteFlags;
import layout.XmlWriter;

import app.belrito.BoundsCalc;
import app.belrito.BrushSource;
import app.belrito.Container;
import app.belrito.Dimensions;
import app.belrito.ExecutorTask;
import app.belrito.FloatRect;
import app.belrito.HashEntryIterator;
import app.belrito.IntListBase;
import app.belrito.LanguageIds;
import app.belrito.Layer;
import app.belrito.ListUtil;
import app.belrito.LongBits;
import app.belrito.MapHelper;
import app.belrito.MathUtil;
import app.belrito.MetafileConverter;
import app.belrito.PictureBuilder;
import app.belrito.SampleBatch;
import app.belrito.SampleQuad;
import app.belrito.SampleSet;
import app.belrito.SchemaEntry;
import app.belrito.Source;
import app.belrito.Stack;
import app.belrito.StringUtil;
import app.belrito.StyleRef;
import app.belrito.StyleRun;
import app.belrito.Template;
import app.belrito.TextUtil;
import app.belrito.Transform2D;

import styles.StyleTable;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public abstract class ElementConverter {
   /**
    * First role object, whose type depends on the constructor or setup method, for example a
    * BitArray, a Stack of levels, a Layer array, a MailMerge or a chart key string.
    */
   public Object context;
   /**
    * Second role object, read by casting in the same way, for example a BitDecoder, a Stack of
    * field characters, a BrushSource array or a DocWriter.
    */
   public Object state;

   public ElementConverter() {
   }

   public ElementConverter(Object context) {
      this.context = context;
   }

   /**
    * The decoders read the bit count from context and the bits through the BitDecoder in state, so
    * both refer to the same array.
    */
   public ElementConverter(BitArray info) {
      this.context = info;
      this.state = new BitDecoder(info);
   }

   /**
    * Kind 10 prepares the level stack and field stack used by the field tracking methods, kind 11
    * a single-thread executor with a FutureTask wrapping an ExecutorTask built from this object,
    * and any other kind the four-slot layer cache read by getCache.
    */
   public ElementConverter(int kind) {
      switch(kind) {
      case 10:
         this.context = new Stack();
         this.state = new Stack();
         return;
      case 11:
         this.context = Executors.newSingleThreadExecutor();
         this.state = new FutureTask(new ExecutorTask(this));
         return;
      default:
         this.context = new Layer[4];
         // Slots 0 and 1 pair two different values with PRIMARY, slots 2 and 3 the same two values
         // with SECONDARY; getCache hands slot i's brush to the layer it creates for index i.
         this.state = new BrushSource[4];
         ((BrushSource[])this.state)[0] = new BrushSource(new Source(102, Source.PRIMARY));
         ((BrushSource[])this.state)[1] = new BrushSource(new Source(51, Source.PRIMARY));
         ((BrushSource[])this.state)[2] = new BrushSource(new Source(102, Source.SECONDARY));
         ((BrushSource[])this.state)[3] = new BrushSource(new Source(51, Source.SECONDARY));
      }
   }

   /**
    * findChart later reads context as its lookup key.
    */
   public ElementConverter(Template template, String name) {
      // unused read of the template's static table
      int[] values = Template.VALUES;
      this.context = name;
      this.state = template;
   }

   /**
    * Only state is set, so context stays null.
    */
   public ElementConverter(StyleTable table) {
      this.state = table;
   }

   /**
    * The container argument is not stored; only props is kept, in context.
    */
   public ElementConverter(Container container, ShapeProps props) {
      this.context = props;
   }

   // The ZXing decoders and the engine converters each override only their own half of these;
   // calling a method of the other half fails as it did in the shipped code.
   public String buildCode() throws FormatException, NotFoundException { throw new AbstractMethodError(); }

   public boolean isFloating() { throw new AbstractMethodError(); }

   public boolean isInline() { throw new AbstractMethodError(); }

   public boolean isVisible() { throw new AbstractMethodError(); }

   public void setStyleFlag(int flag) { throw new AbstractMethodError(); }

   public int resolve(int value) { throw new AbstractMethodError(); }

   public void writeField(FieldChar fieldChar, String kind) { throw new AbstractMethodError(); }

   public void writeHyperlink(String address, String subAddress, String screenTip, String target, String bookmark, boolean newWindow) { throw new AbstractMethodError(); }

   public void endField() { throw new AbstractMethodError(); }

   public void writeNode(Node node, int index) { throw new AbstractMethodError(); }

   public void writeTableName(String value) { throw new AbstractMethodError(); }

   public void writeQuery(String value) { throw new AbstractMethodError(); }

   public void writeFilter(String value) { throw new AbstractMethodError(); }

   public void writeOdsoFields(DataSource source) { throw new AbstractMethodError(); }

   public void endDataSource(DataSource source) { throw new AbstractMethodError(); }

   public StyleRun getStartRun() { throw new AbstractMethodError(); }

   public StyleRun getEndRun() { throw new AbstractMethodError(); }

   public Container getPictureBlip(StyleRef ref) { throw new AbstractMethodError(); }

   /**
    * Alternate nodes get mode 1 and then have state replaced with the measure's holder, overriding
    * whatever the ShapeConverter constructor put there; every other node gets mode 0.
    */
   public static ElementConverter create(Measure measure) {
      if(measure.parent.node.info.alternate) {
         ElementConverter converter = new ShapeConverter(measure, 1);
         converter.state = measure.holder;
         return converter;
      }
      return new ShapeConverter(measure, 0);
   }

   /**
    * Page kinds 1 and 2 share mode 0, kinds 3, 4 and 5 map to modes 3, 1 and 2, and any other kind
    * throws IllegalStateException.
    */
   public static ElementConverter forMetafile(Metafile metafile, Dimensions page) {
      switch(page.kind) {
      case 1:
      case 2:
         return new MetafileConverter(page, metafile, 0);
      case 3:
         return new MetafileConverter(page, metafile, 3);
      case 4:
         return new MetafileConverter(page, metafile, 1);
      case 5:
         return new MetafileConverter(page, metafile, 2);
      default:
         throw new IllegalStateException("Unknown metafile type.");
      }
   }

   /**
    * Keeps the node in context and the checker entry at index in state.
    */
   public void initFrom(Node node, Checker checker, int index) {
      this.context = node;
      this.state = checker.getEntry(index);
   }

   /**
    * Records the matrix and flags, then calls setStyleFlag once per matching condition in a fixed
    * order: row banding, column banding, first and last column, first and last row, then the four
    * corners, so one cell can receive several flags.
    */
   public void writeFlags(Matrix matrix, WriteFlags flags) {
      this.context = matrix;
      this.state = flags;
      // Banding applies only to rows that are not an enabled first or last row; the band number is
      // row index divided by band size, for example band size 2 and row 5 give band 2, and
      // MathUtil.isEven on it chooses flag 7 or 5.
      if(matrix.rowBandingEnabled && (!matrix.firstRowEnabled || !matrix.isFirstRow) && (!matrix.lastRowEnabled || !matrix.isLastRow)) {
         this.setStyleFlag(MathUtil.isEven(matrix.getRowIndex() / matrix.rowBandSize)?7:5);
      }

      // When the first column has its own style the index is reduced by one, so the column after
      // it starts band 0; for example column 1 with band size 1 gives band 0.
      if(((Matrix)this.context).columnBandingEnabled && (!((Matrix)this.context).firstColumnEnabled || !((Matrix)this.context).isFirstColumn) && (!((Matrix)this.context).lastColumnEnabled || !((Matrix)this.context).isLastColumn)) {
         this.setStyleFlag(MathUtil.isEven((((Matrix)this.context).firstColumnEnabled?((Matrix)this.context).columnIndex - 1:((Matrix)this.context).columnIndex) / ((Matrix)this.context).columnBandSize)?8:6);
      }

      if(((Matrix)this.context).firstColumnEnabled && ((Matrix)this.context).isFirstColumn) {
         this.setStyleFlag(2);
      }

      if(((Matrix)this.context).lastColumnEnabled && ((Matrix)this.context).isLastColumn) {
         this.setStyleFlag(4);
      }

      if(((Matrix)this.context).firstRowEnabled && ((Matrix)this.context).isFirstRow) {
         this.setStyleFlag(1);
      }

      if(((Matrix)this.context).lastRowEnabled && ((Matrix)this.context).isLastRow) {
         this.setStyleFlag(3);
      }

      if(((Matrix)this.context).topLeftEnabled && ((Matrix)this.context).isFirstRow && ((Matrix)this.context).isFirstColumn) {
         this.setStyleFlag(9);
      }

      if(((Matrix)this.context).topRightEnabled && ((Matrix)this.context).isFirstRow && ((Matrix)this.context).isLastColumn) {
         this.setStyleFlag(10);
      }

      if(((Matrix)this.context).bottomLeftEnabled && ((Matrix)this.context).isLastRow && ((Matrix)this.context).isFirstColumn) {
         this.setStyleFlag(11);
      }

      if(((Matrix)this.context).bottomRightEnabled && ((Matrix)this.context).isLastRow && ((Matrix)this.context).isLastColumn) {
         this.setStyleFlag(12);
      }

   }

   public Container wrap(Container container) {
      return null;
   }

   /**
    * No-op defaults that subclasses override to receive shape and picture samples.
    */
   public void onShape(int index, SampleQuad quad, int count) {
   }

   public void onPicture(int index, SampleBatch batch) {
   }

   /**
    * Combines bounds with size, where size is first rotated 90 degrees when the rotation is
    * sideways, then applies two optional corrections.
    */
   public static FloatRect adjustBounds(FloatRect bounds, FloatRect size, ShapeProps props) {
      boolean sideways = FloatUtil.isSideways(props.getRotation());
      if(sideways) {
         size = MathUtil.rotate(size, 90.0F);
      }

      FloatRect result = FloatRect.combine(bounds, size);
      ShapeElement shape = null;
      Element parent = props.getParent();
      if(parent instanceof ShapeElement) {
         shape = (ShapeElement)parent;
      }

      // The shift re-centres a rotated box: with a rotated size of 100 by 40, y moves up by 30; it
      // needs property 913 at zero, a nonzero layout mode and a parent shape whose owner is not
      // legacy.
      if(sideways && props.getProperty(913).intValue() == 0 && props.getLayoutMode() != 0 && shape != null && !shape.owner.options.isLegacy()) {
         float shift = (size.width - size.height) / 2.0F;
         result = new FloatRect(result.x, result.y - shift, result.width, result.height);
      }

      // packedSize holds width as float bits in its low 32 bits and height in its high 32 bits;
      // each positive value replaces the matching extent and zeroes that origin coordinate, so low
      // 50 and high 0 give width 50 at x 0 with y and height unchanged.
      if(!LongBits.isZero(props.packedSize) && props.getFixedSize() != null && !props.isAutoSize()) {
         float x = result.x;
         float y = result.y;
         float width = result.width;
         float height = result.height;
         if(Float.intBitsToFloat((int)props.packedSize) > 0.0F) {
            width = Float.intBitsToFloat((int)props.packedSize);
            x = 0.0F;
         }

         if(LongBits.highFloat(props.packedSize) > 0.0F) {
            height = LongBits.highFloat(props.packedSize);
            y = 0.0F;
         }

         return new FloatRect(x, y, width, height);
      } else {
         return result;
      }
   }

   /**
    * Pops before pushing, so the level stack never grows past one entry and works as a single
    * replaceable value.
    */
   public void pushLevel(int level) {
      Stack levels = (Stack)this.context;
      if(levels.size() > 0) {
         levels.pop();
      }

      levels.push(Integer.valueOf(level));
   }

   /**
    * An empty stack reads as level 0.
    */
   public int getLevel() {
      Stack levels = (Stack)this.context;
      return levels.size() > 0?((Integer)levels.peek()).intValue():0;
   }

   /**
    * Returns null when no field is open.
    */
   public FieldChar currentField() {
      Stack fields = (Stack)this.state;
      return fields.size() == 0?null:(FieldChar)fields.peek();
   }

   /**
    * True only at a nonzero level while the open character is a begin of a field with type 88 that
    * isHyperlink accepts; while true, onFieldChar ignores characters of other fields.
    */
   public boolean isInField() {
      return this.getLevel() != 0 && this.currentField().fieldType == 88 && this.isHyperlink(this.currentField()) && this.currentField().getCharType() == 22;
   }

   /**
    * Accepts a field only when its begin, separator and end lie in one paragraph, its begin
    * character's font is not hidden, and its parsed code has a non-empty address.
    */
   public boolean isHyperlink(FieldChar fieldChar) {
      FieldContext fieldContext = fieldChar.getFieldContext();
      return fieldContext.field.start.getParagraph() == fieldContext.getSeparator().getParagraph()
            && fieldContext.field.start.getParagraph() == fieldContext.field.end.getParagraph()
            && !fieldContext.field.start.font.isHidden()
            && !TextUtil.isNullOrEmpty(FieldInfo.parse(fieldContext.field.getCode()).address);
   }

   public boolean isEmpty() {
      return ((ScaledContext)this.context).getItemCount() == 0;
   }

   /**
    * Creates the BoundsCalc on the first call and returns the same instance afterwards.
    */
   public BoundsCalc getSettings() {
      if(this.state == null) {
         this.state = new BoundsCalc(false, false);
      }

      return (BoundsCalc)this.state;
   }

   /**
    * Inside a hyperlink, characters of other fields are skipped entirely; only characters whose
    * field starts with the open begin pass through.
    */
   public void onFieldChar(FieldChar fieldChar) {
      if(!this.isInField() || this.currentField() == fieldChar.getFieldContext().field.start) {
         int charType = fieldChar.getCharType();
         Stack fields = (Stack)this.state;
         String kind;
         // Begin pushes itself and raises the level, separate swaps the top for itself and lowers
         // it, and end pops the top, lowering only if that was still a begin; begin, separate, end
         // gives levels 1, 0, 0, and begin, end gives 1, 0.
         switch(charType) {
         case 22:
            fields.push(fieldChar);
            this.pushLevel(this.getLevel() + 1);
            kind = "begin";
            break;
         case 23:
            fields.pop();
            fields.push(fieldChar);
            this.pushLevel(this.getLevel() - 1);
            kind = "separate";
            break;
         case 24:
            if(fields.pop().getCharType() == 22) {
               this.pushLevel(this.getLevel() - 1);
            }
            kind = "end";
            break;
         default:
            throw new IllegalStateException("Field delimiter expected.");
         }

         // Non-hyperlink fields are written as field characters with the kind text; hyperlinks
         // instead open at begin, close at end and write nothing at separate.
         if(fieldChar.fieldType != 88 || !this.isHyperlink(fieldChar)) {
            this.writeField(fieldChar, kind);
            return;
         }

         switch(fieldChar.getCharType()) {
         case 22: {
            FieldInfo info = FieldInfo.parse(fieldChar.getFieldContext().field.getCode());
            // Hyperlinks whose field end sits inside a ShapeProps are tracked on the stacks but
            // produce no output; inPlace is inverted into the new-window flag.
            if(!(fieldChar.getFieldContext().field.end.parent instanceof ShapeProps)) {
               this.writeHyperlink(info.address, info.subAddress, info.screenTip, info.target, info.bookmark, !info.inPlace);
            }
            break;
         }
         case 23:
            break;
         case 24:
            if(!(fieldChar.getFieldContext().field.end.parent instanceof ShapeProps)) {
               this.endField();
               return;
            }
            break;
         default:
            throw new IllegalStateException("Unknown field char occurred.");
         }
      }
   }

   /**
    * Writes nothing for an empty merge; otherwise emits w:mailMerge with its children in a fixed
    * order, then w:odso and its field mappings, closing elements innermost first.
    */
   public void writeMailMerge(MailMerge mailMerge, WriteContext writeContext) {
      if(!mailMerge.isEmpty()) {
         this.context = mailMerge;
         // The write context must be a DocWriter; it is kept in state for the odso section.
         this.state = (DocWriter)writeContext;
         XmlWriter writer = writeContext.getWriter();
         writer.startElement("w:mailMerge");
         int type = ((MailMerge)this.context).mainDocumentType;
         boolean openXml = writeContext.isOpenXml();
         // unused read of the shared schema entry
         SchemaEntry schemaEntry = Schema.DEFAULT;
         String destinationName = "email";
         String name;
         // Open XML output uses camel-case names and the other format hyphenated ones; main types
         // 1, 2, 4, 8, 16 and 32 are the only values that do not throw.
         switch(type) {
         case 1:
            if(openXml) {
               name = "formLetters";
            } else {
               name = "form-letters";
            }
            break;
         case 2:
            if(openXml) {
               name = "mailingLabels";
            } else {
               name = "mailing-labels";
            }
            break;
         case 4:
            name = "envelopes";
            break;
         case 8:
            name = "catalog";
            break;
         case 16:
            name = "email";
            break;
         case 32:
            name = "fax";
            break;
         default:
            throw new IllegalStateException("Unknown mail merge main document type.");
         }

         if(!StringUtil.hasText(name)) {
            throw new IllegalStateException("Attempted to write a null or empty value, but it is required according to the schema.");
         }
         writer.writeElement("w:mainDocumentType", name);
         writer.writeBoolElement("w:linkToQuery", ((MailMerge)this.context).linkToQuery);
         type = ((MailMerge)this.context).dataType;
         openXml = writeContext.isOpenXml();
         // Data types 0 to 5 map to format-specific names; any other value throws.
         switch(type) {
         case 0:
            if(openXml) {
               name = "textFile";
            } else {
               name = "file";
            }
            break;
         case 1:
            if(openXml) {
               name = "database";
            } else {
               name = "Access";
            }
            break;
         case 2:
            if(openXml) {
               name = "spreadsheet";
            } else {
               name = "Excel";
            }
            break;
         case 3:
            if(openXml) {
               name = "query";
            } else {
               name = "QT";
            }
            break;
         case 4:
            if(openXml) {
               name = "odbc";
            } else {
               name = "ODBC";
            }
            break;
         case 5:
            if(openXml) {
               name = "native";
            } else {
               name = "ODSO";
            }
            break;
         default:
            throw new IllegalStateException("Unknown mail merge data source type.");
         }

         if(!StringUtil.hasText(name)) {
            throw new IllegalStateException("Attempted to write a null or empty value, but it is required according to the schema.");
         }
         writer.writeElement("w:dataType", name);
         writer.writeRawElement("w:connectString", ((MailMerge)this.context).connectString);
         writer.writeElement("w:query", ((MailMerge)this.context).query);
         // Subclass hooks write the data source and header source between w:query and
         // w:doNotSuppressBlankLines.
         this.writeQuery(((MailMerge)this.context).dataSource);
         this.writeFilter(((MailMerge)this.context).headerSource);
         writer.writeBoolElement("w:doNotSuppressBlankLines", ((MailMerge)this.context).doNotSuppressBlankLines);
         int destination = ((MailMerge)this.context).destination;
         openXml = writeContext.isOpenXml();
         // Destination 0 and unlisted values write an empty string, 1 writes printer, 4 writes
         // fax, and 2 keeps the initial email.
         if(destination != 0) {
            if(destination == 0) {
               destinationName = openXml?"newDocument":"new-document";
            } else if(destination == 1) {
               destinationName = "printer";
            } else if(destination != 2) {
               if(destination == 4) {
                  destinationName = "fax";
               } else {
                  destinationName = "";
               }
            }
         } else {
            destinationName = "";
         }

         writer.writeElement("w:destination", destinationName);
         writer.writeElement("w:addressFieldName", ((MailMerge)this.context).addressFieldName);
         writer.writeElement("w:mailSubject", ((MailMerge)this.context).mailSubject);
         writer.writeBoolElement("w:mailAsAttachment", ((MailMerge)this.context).mailAsAttachment);
         writer.writeBoolElement("w:viewMergedData", ((MailMerge)this.context).viewMergedData);
         writer.writeIntElement(((MailMerge)this.context).activeRecord, 0, "w:activeRecord");
         writer.writeIntElement(((MailMerge)this.context).checkErrors, 2, "w:checkErrors");
         // The odso section writes through the DocWriter's own writer, nested inside w:mailMerge.
         XmlWriter odsoWriter = ((DocWriter)this.state).getWriter();
         odsoWriter.startElement("w:odso");
         DataSource source = ((MailMerge)this.context).odso;
         odsoWriter.writeElement("w:udl", source.udl);
         odsoWriter.writeElement("w:table", source.table);
         this.writeTableName(source.src);
         odsoWriter.writeIntElement(source.columnDelimiter, 0, "w:colDelim");
         // Hooks may add the table name and field elements before the mapping loop.
         this.writeOdsoFields(source);
         ArrayList mappings = source.fieldMap.items;
         int size = mappings.size();
         int i = 0;

         // Each mapping becomes one w:fieldMapData; type 0 writes the database-column name and
         // every other type an empty string.
         while(i < size) {
            Object item = mappings.get(i);
            i++;
            FieldMapping mapping = (FieldMapping)item;
            odsoWriter.startElement("w:fieldMapData");
            int mappingType = mapping.type;
            boolean openXmlMapping = ((DocWriter)this.state).isOpenXml();
            // unused read of the shared schema entry
            SchemaEntry mappingEntry = Schema.DEFAULT;
            String typeName;
            if(mappingType != 1) {
               if(mappingType == 0) {
                  typeName = openXmlMapping?"dbColumn":"db-column";
               } else if(mappingType == 1) {
                  typeName = "null";
               } else {
                  typeName = "";
               }
            } else {
               typeName = "";
            }

            odsoWriter.writeElement("w:type", typeName);
            odsoWriter.writeElement("w:name", mapping.name);
            odsoWriter.writeElement("w:mappedName", mapping.mappedName);
            // In Open XML output the column is written only for a mapping with a name.
            if(!((DocWriter)this.state).isOpenXml() || StringUtil.hasText(mapping.name)) {
               odsoWriter.writeIntValue(mapping.column, "w:column");
            }

            odsoWriter.writeElement("w:lid", LanguageIds.toCode(mapping.languageId, ((DocWriter)this.state).isOpenXml()));
            odsoWriter.writeBoolElement("w:dynamicAddress", mapping.dynamicAddress);
            odsoWriter.endElement(false);
         }

         // endDataSource runs before w:odso closes, so its output lands inside it.
         this.endDataSource(source);
         odsoWriter.endElement(false);
         writer.endElement(false);
      }
   }

   /**
    * Writes the node for each consecutive checker entry whose offset equals key, advancing the
    * iterator's index and key; at the last entry it stops without advancing, so offsets 5, 5, 9
    * with key 5 write entries 0 and 1 and leave index 2 with key 9.
    */
   public void flushPending(int key) {
      while(((HashEntryIterator)this.state).currentKey == key) {
         this.writeNode((Node)this.context, ((HashEntryIterator)this.state).index);
         if(((HashEntryIterator)this.state).checker.entries.size() <= ((HashEntryIterator)this.state).index + 1) {
            return;
         }
         ++((HashEntryIterator)this.state).index;
         ((HashEntryIterator)this.state).currentKey = ((HashEntryIterator)this.state).checker.offsets.get(((HashEntryIterator)this.state).index);
      }

   }

   /**
    * Builds the layer for a slot on first use, with that slot's brush and one empty sample set;
    * the index must be 0 to 3.
    */
   public Layer getCache(int index) {
      Layer[] layers = (Layer[])this.context;
      if(layers[index] == null) {
         Layer layer = new Layer();
         layer.brush = ((BrushSource[])this.state)[index];
         ListUtil.add(layer.samples.list, new SampleSet(0));
         layers[index] = layer;
      }

      return layers[index];
   }

   /**
    * Divides by the context's scale before rounding, so scale 2 and value 8 give 4; a zero scale
    * makes the factor infinite.
    */
   public int toUnits(double value) {
      float factor = 1.0F / ((ScaledContext)this.context).scale;
      return MathUtil.toInt(IntListBase.round((double)factor * value));
   }

   /**
    * Reference kinds 0 and 1 use the blip picture unless the metafile embeds images and the
    * reference is a metafile; that case and every other kind build a picture from ref.data.
    */
   public Container getPicture(StyleRef ref) {
      boolean direct = ref.kind == 0 || ref.kind == 1;
      Metafile metafile = (Metafile)this.context;
      if(direct) {
         Container picture = this.getPictureBlip(ref);
         if(!metafile.embedImages || !ref.isMetafile()) {
            return picture;
         }
      }
      return new PictureBuilder(metafile, (Dimensions)this.state).build(false, ref.data);
   }

   /**
    * A visible drawing yields a box at the origin whose packed width and height are doubled and
    * divided by scale, so 10 by 5 at scale 2 gives 10 by 5; otherwise FloatRect.EMPTY is returned.
    */
   public FloatRect getBounds() {
      FloatRect empty = FloatRect.EMPTY;
      ScaledContext scaled = (ScaledContext)this.context;
      Drawing drawing = scaled.drawing;
      if(drawing != null && drawing.visible) {
         float width = Float.intBitsToFloat((int)drawing.packedSize) * 2.0F;
         float height = MapHelper.unpackHigh(scaled.drawing.packedSize) * 2.0F;
         float factor = 1.0F / scaled.scale;
         float origin = 0.0F * factor;
         return new FloatRect(origin, origin, width * factor, height * factor);
      }

      return empty;
   }

   /**
    * Adds to the picture's transform, creating one if absent, the mapping from the page size to
    * the rectangle built from packedSize; a missing picture yields null.
    */
   public Container createPictureAt(long packedSize, StyleRef ref) {
      Container pic = this.getPicture(ref);
      if(pic == null) {
         return null;
      } else {
         if(pic.transform == null) {
            pic.transform = new Transform2D();
         }

         Transform2D transform = Transform2D.between(FloatRect.fromSize(((Dimensions)this.state).size), new FloatRect(0L, packedSize));
         pic.transform.combine(1, transform);
         return pic;
      }
   }

   /**
    * Looks up the name held in context under chart in the style table.
    */
   public Chart findChart() {
      String key = (String)this.context;
      return (Chart)((StyleTable)this.state).lookup(key, "chart");
   }

   /**
    * Returns the resolved value text of the found chart, or null when there is no chart, no value,
    * or the text is 0.
    */
   public String findChartText() {
      ChartReference cref = this.findChart();
      if(cref != null) {
         StyleTable table = (StyleTable)this.state;
         ChartValue val = (ChartValue)table.lookup(cref.valueKey, (String)null);
         if(val != null) {
            String str = val.resolve(table);
            if(!"0".equals(str)) {
               return str;
            }
         }
      }

      return null;
   }

}
