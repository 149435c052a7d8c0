// Stands in for iText 7's com.itextpdf.layout.Document (iText is not used; pdfbox-android does the work).
package com.itextpdf.layout;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects paragraphs and, on close, lays them out with pdfbox on pages of the given size (36 pt
 * margins, lines wrapped at spaces or, for text without spaces, at any character) and writes the
 * PDF to the document's writer.
 */
public class Document {
    private static final float MARGIN = 36f;

    private final PdfDocument pdfDocument;
    private final PageSize pageSize;
    private final List<Paragraph> paragraphs = new ArrayList<>();

    /**
     * The immediateFlush flag is ignored, and add() only stores the paragraph until close(); in
     * iText's Document the flag decides whether finished pages are flushed while content is still
     * being added.
     */
    public Document(PdfDocument pdfDocument, PageSize pageSize, boolean immediateFlush) {
        this.pdfDocument = pdfDocument;
        this.pageSize = pageSize;
    }

    public Document add(Paragraph paragraph) {
        paragraphs.add(paragraph);
        return this;
    }

    public void close() throws IOException {
        OutputStream out = pdfDocument.getWriter().getOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDRectangle box = pageSize.getRectangle();
            float width = box.getWidth() - 2 * MARGIN;
            PDPage page = null;
            PDPageContentStream content = null;
            float y = 0;
            try {
                for (Paragraph paragraph : paragraphs) {
                    Text text = paragraph.getText();
                    PdfFont pdfFont = text.getFont();
                    PDFont font = pdfFont != null ? pdfFont.getPdfBoxFont() : PDType1Font.HELVETICA;
                    float size = text.getFontSize();
                    float leading = size * 1.2f;
                    for (String line : wrap(font, size, encodable(font, text.getText()), width)) {
                        if (content == null || y - leading < MARGIN) {
                            if (content != null) content.close();
                            page = new PDPage(box);
                            document.addPage(page);
                            content = new PDPageContentStream(document, page);
                            y = box.getHeight() - MARGIN;
                        }
                        y -= leading;
                        content.beginText();
                        content.setFont(font, size);
                        Color color = text.getFontColor();
                        if (color != null) {
                            content.setNonStrokingColor(color.getRed(), color.getGreen(), color.getBlue());
                        }
                        content.newLineAtOffset(MARGIN, y);
                        content.showText(line);
                        content.endText();
                    }
                }
                if (content == null) {
                    document.addPage(new PDPage(box));
                }
            } finally {
                if (content != null) content.close();
            }
            document.save(out);
        } finally {
            out.close();
        }
    }

    private static String encodable(PDFont font, String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            i += Character.charCount(cp);
            if (ch.equals("\r")) continue;
            if (ch.equals("\n") || ch.equals("\t")) {
                sb.append(ch.equals("\t") ? " " : "\n");
                continue;
            }
            try {
                font.encode(ch);
                sb.append(ch);
            } catch (IllegalArgumentException | IOException e) {
                sb.append('?');
            }
        }
        return sb.toString();
    }

    private static List<String> wrap(PDFont font, float size, String text, float width) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String para : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            int lastSpace = -1;
            for (int i = 0; i < para.length(); i++) {
                char c = para.charAt(i);
                line.append(c);
                if (c == ' ') lastSpace = line.length() - 1;
                if (font.getStringWidth(line.toString()) / 1000f * size > width && line.length() > 1) {
                    int cut = lastSpace > 0 ? lastSpace : line.length() - 1;
                    lines.add(line.substring(0, cut));
                    String rest = line.substring(lastSpace > 0 ? cut + 1 : cut);
                    line.setLength(0);
                    line.append(rest);
                    lastSpace = line.lastIndexOf(" ");
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
