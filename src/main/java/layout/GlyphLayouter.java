/*
 * Turns a string into one positioned outline Layer for each drawable character. FontRunIterator
 * splits the text into runs. A fallback run gets a face from fontResolver, and each run is shaped
 * by TextShaper. Each character's glyph path is then copied, moved by its own Transform2D and
 * given the two paints. A running x offset, seeded from lineIndent, carries across all runs, and
 * the align code decides how the column width is spread between characters.
 */
package layout;

import java.util.ArrayList;

import app.belrito.BoundsCalc;
import app.belrito.FloatRect;
import common.Font;
import common.FontFace;
import common.FontRunIterator;
import common.FontSettings;
import common.GlyphBuffer;
import app.belrito.Layer;
import common.LayoutOptions;
import app.belrito.ListUtil;
import common.PackedFloats;
import app.belrito.Brush;
import common.ShapedText;
import app.belrito.Style;
import common.TextRunIterator;
import common.TextShaper;
import app.belrito.Transform2D;

public final class GlyphLayouter {
    /**
     * Shared bounds calculator, built once in the static block and used only to measure a glyph
     * before the italic shear.
     */
    public static final BoundsCalc DEFAULT_FLAGS;
    public final Font font;
    public final Style fillPaint;
    public final Brush strokePaint;
    public final FontResolver fontResolver;
    public final LayoutOptions layoutSettings;

    public GlyphLayouter(Font font, Style fillPaint, Brush strokePaint, FontResolver fontResolver, LayoutOptions layoutSettings) {
        this.font = font;
        this.fontResolver = fontResolver;
        this.layoutSettings = layoutSettings;
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
    }

    /**
     * Returns layers in input order, leaving out skipped characters; an empty string gives an
     * empty array. With align 4 the column width is spread after every character. With align 5 it
     * is spread after each space, or after every character when the text has no spaces.
     */
    public final Layer[] layoutText(String text, long lineIndent, float lineSpacing, int align, float colStartX, float colEndX, boolean layoutFlags, boolean charPosFlags, boolean absoluteLayout) {
        int spaceCount;
        // The low 32 bits of lineIndent hold the starting x offset as float bits; the high part,
        // read by PackedFloats.high, is added to every glyph's y.
        float lineOffsetX = Float.intBitsToFloat((int) lineIndent);
        spaceCount = text.length() - text.replace(" ", "").length();
        int length = text.length();
        int justifySlots;
        if (align == 5) {
            justifySlots = spaceCount;
        } else {
            justifySlots = 0;
        }
        if (align == 4 || align == 5 && justifySlots == 0) {
            justifySlots = length - 1;
        }
        // Example: colStartX 0, colEndX 30 and "a b c" with align 5 gives 2 slots, so 15 is added
        // after each space; "abcd" with align 4 gives 3 slots and 10 after every character. With
        // no slots the extra is 0, so one-character or empty text never divides by zero.
        float justifyExtra = justifySlots > 0 ? (colEndX - colStartX) / (float) justifySlots : 0.0f;
        ArrayList<Layer> result = new ArrayList<Layer>();
        Font baseFont = this.font;
        TextRunIterator itemizer = new FontRunIterator(baseFont, text);
        // Counts characters that were advanced over, starting at 1, so the first one gets no
        // line-spacing offset; characters left by the continue below are not counted.
        int charIdx = 1;
        while (itemizer.next()) {
            Font currentFont;
            // A fallback run is resolved from its first character; a null result keeps the base
            // font, otherwise a new Font keeps the base size and style.
            if (itemizer.fallback) {
                FontFace runFontDef = baseFont.face;
                char runChar = itemizer.text().charAt(0);
                FontFace fallbackFontDef = this.fontResolver.resolve(runFontDef, runChar, true);
                currentFont = fallbackFontDef != null ? new Font(baseFont.size, baseFont.style, fallbackFontDef) : baseFont;
            } else {
                currentFont = baseFont;
            }
            String formattedText = itemizer.text();
            FontFace face = currentFont.face;
            if (face.symbolic || "DFKai-SB".equals(face.name)) {
                // only reads the setting, the value is not used
                int mode = FontSettings.mode;
            }
            GlyphBuffer shapedGlyphs = currentFont.face.createGlyphBuffer(false, false, false);
            shapedGlyphs.setText(formattedText);
            ShapedText shapedResult = TextShaper.shape(currentFont, shapedGlyphs, charPosFlags, layoutFlags, this.layoutSettings);
            // Extra x for each earlier counted character: lineSpacing 1.2 gives 3.0, so the fourth
            // counted character moves 9.0 right; 1.0 gives none.
            float spaceAdvance = (lineSpacing - 1.0f) * 15.0f;
            for (int i = 0; i < itemizer.text().length(); ++i) {
                char charCode = itemizer.text().charAt(i);
                float charAdvance = currentFont.getAdvance(charCode);
                // The pilcrow, the bullet operator and characters of type UNASSIGNED,
                // MODIFIER_SYMBOL, PRIVATE_USE, SURROGATE or SPACE_SEPARATOR through FORMAT
                // produce no layer, but they still advance the x offset.
                if (charCode != '\u00b6' && charCode != '\u2219') {
                    int type = Character.getType(charCode);
                    if (type != 0 && (type != 27 && type != 18 && type != 19)) {
                        switch (type) {
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                break;
                            default: {
                                // The glyph id comes from the face's character map, and the
                                // transform is applied to the result of copy(), not to the layer
                                // the shaped result returned.
                                Layer glyphLayer = shapedResult.getGlyphPath(currentFont.face.charMap.lookup(charCode).glyphId);
                                Layer layer;
                                if (glyphLayer == null) {
                                    layer = null;
                                } else {
                                    layer = glyphLayer.copy();
                                }
                                if (layer != null) {
                                    Transform2D charTransform = new Transform2D();
                                    // In absolute layout the glyph is turned a quarter turn about
                                    // the centre of its advance-by-size box, and below it is
                                    // centred in a cell as wide as the font size.
                                    if (absoluteLayout) {
                                        charTransform.translate(-charAdvance * 0.5f, -currentFont.size * 0.5f, 1);
                                        charTransform.rotate(-90.0f, 1);
                                        charTransform.translate(charAdvance * 0.5f, currentFont.size * 0.5f, 1);
                                    }
                                    // Example: charIdx 3, spaceAdvance 2, lineOffsetX 40, absolute
                                    // layout, size 12 and advance 8 give 4 + 40 + 2 = 46.
                                    float centerXOffset = (charIdx - 1) * spaceAdvance + lineOffsetX + (absoluteLayout ? (currentFont.size - charAdvance) * 0.5f : 0.0f);
                                    float centerYOffset = currentFont.size - currentFont.getDescent();
                                    charTransform.translate(centerXOffset, PackedFloats.high(lineIndent) + centerYOffset, 1);
                                    if (currentFont.isItalic()) {
                                        // shear the glyph around its centre
                                        FloatRect charBounds = DEFAULT_FLAGS.getBounds(layer);
                                        // The bounds are measured on the copy before any
                                        // transform, so the pivot is in the glyph's own
                                        // coordinates; the skew matrix carries the constant shear
                                        // factor in its third entry.
                                        Transform2D italicTransform = new Transform2D();
                                        italicTransform.translate(-(charBounds.x + charBounds.width / 2.0f), -(charBounds.y + charBounds.height / 2.0f), 1);
                                        float shear = -0.34906584f;
                                        Transform2D skew = new Transform2D(1.0f, 0.0f, shear, 1.0f, 0.0f, 0.0f);
                                        italicTransform.preConcat(1, skew);
                                        italicTransform.translate(charBounds.x + charBounds.width / 2.0f, charBounds.y + charBounds.height / 2.0f, 1);
                                        charTransform.concat(italicTransform);
                                    }
                                    layer.transform(charTransform);
                                    layer.fill = this.strokePaint;
                                    layer.stroke = this.fillPaint;
                                    ListUtil.add(result, layer);
                                    break;
                                }
                                // a character without outline takes no space
                                continue;
                            }
                        }
                    }
                }
                charIdx++;
                // Absolute layout advances by the font size, giving cells of fixed width;
                // otherwise the character's own advance is used.
                lineOffsetX += absoluteLayout ? currentFont.size : charAdvance;
                // The justification extra is added after the advance, so it widens the gap
                // following the character, the last one included.
                if (align == 5 && (spaceCount == 0 || charCode == ' ') || align == 4) {
                    lineOffsetX += justifyExtra;
                }
            }
        }
        return result.toArray(new Layer[0]);
    }

    static {
        DEFAULT_FLAGS = new BoundsCalc(false, false);
    }
}
