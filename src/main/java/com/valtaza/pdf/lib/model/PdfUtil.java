/*
 * Static entry points for PDF work. Text becomes a single-paragraph A4 PDF: createInBackground
 * writes it synchronously and returns the path. The createPdf overloads fill in default size,
 * black colour and a CJK font, then hand the job to PdfCreateTask and report through a callback.
 * Image lists go to Img2PdfTask, PDFs to Pdf2ImgTask and documents to Doc2PdfTask, each built and
 * executed per call, with output locations taken from WorkPathUtil.
 */
package com.valtaza.pdf.lib.model;

import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;

import executor.ExecutorHolder;

import pdftask.Doc2PdfRequest;
import pdftask.Pdf2ImgTask;
import pdftask.PdfCreateTask;
import pdftask.Img2PdfTask;
import pdftask.Doc2PdfTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

@Keep
public class PdfUtil {

    /**
     * 默认字体大小
     */
    private static final float DEF_FONT_SIZE = 20f;
    /**
     * 默认字体颜色
     */
    private static final int DEF_FONT_COLOR = Color.parseColor("#000000");

    /**
     * 自定义生成PDF文档
     *
     * @param text     经过预处理过的文本
     * @param font     字体
     * @param fontSize 字体大小
     * @param color    字体颜色
     * @return 返回文档路径.
     */
    public static String createInBackground(@NonNull String text, @NonNull PdfFont font, float fontSize, @ColorInt int color) {

        // Runs on the calling thread and blocks until the file is closed; any failure returns null
        // instead of throwing, so callers must check for null.
        String pdfPath;
        PdfWriter writer;
        PdfDocument pdfDoc;
        Document document;

        try {
            pdfPath = WorkPathUtil.generatePdfFilePath();
            writer = new PdfWriter(new FileOutputStream(pdfPath));
            pdfDoc = new PdfDocument(writer);
            // A4 pages with immediate flush on, so content is pushed to the writer as it is added.
            document = new Document(pdfDoc, PageSize.A4, true);

            // Only red, green and blue are kept and alpha is dropped, so 0x80FF0000 and 0xFFFF0000
            // both give DeviceRgb(255, 0, 0).
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);

            Text textElement = new Text(text).setFont(font).setFontSize(fontSize).setFontColor(new DeviceRgb(r, g, b));

            Paragraph para = new Paragraph(textElement);

            document.add(para);

            // Closing the document finishes the file; the path is returned only after this
            // succeeds.
            document.close();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return pdfPath;
    }


    /**
     * 文本转Pdf
     *
     * @param text             欲转换的文本
     * @param pdfPathCallback 返回文档路径
     */
    public static void createPdf(@NonNull String text, IRetCallback<String> pdfPathCallback) {
        // Defaults are size 20 and opaque black.
        createPdf(text, DEF_FONT_SIZE, DEF_FONT_COLOR, pdfPathCallback);
    }

    /**
     * 文本转Pdf
     *
     * @param text             欲转换的文本
     * @param fontSize         字体大小
     * @param color            字体颜色
     * @param pdfPathCallback 返回文档路径
     */
    public static void createPdf(@NonNull String text, float fontSize, @ColorInt int color, IRetCallback<String> pdfPathCallback) {

        try {
            // STSong-Light with the UniGB-UCS2-H encoding is an iText CJK font, created here
            // without embedding; an IOException is reported to the callback as a null path.
            PdfFont font = PdfFontFactory.createFont("STSong-Light", "UniGB-UCS2-H", false);
            createPdf(text, font, fontSize, color, pdfPathCallback);
        } catch (IOException e) {
            e.printStackTrace();
            // The callback may be null, in which case the failure is only logged.
            if (pdfPathCallback != null) {
                pdfPathCallback.onResult(null);
            }
        }
    }

    /**
     * 文本转Pdf
     *
     * @param text             欲转换的文本
     * @param font             字体
     * @param fontSize         字体大小
     * @param color            字体颜色
     * @param pdfPathCallback 返回文档路径
     */

    public static void createPdf(@NonNull String text, @NonNull PdfFont font, float fontSize, @ColorInt int color, IRetCallback<String> pdfPathCallback) {
        // Returns at once; the result comes only through the callback once PdfCreateTask runs.
        RxUtil.create(new PdfCreateTask(text, font, fontSize, color, pdfPathCallback));
    }

    /**
     * 多张图片转成pdf
     *
     * @param imgFilePaths 待转换的图片文件路径列表
     * @param listener     img2PdfTaskCallback
     */
    public static void img2Pdf(@NonNull List<String> imgFilePaths, IPdfCreateListener listener) {
        // The name is "Tmp_" plus the current epoch milliseconds, so two calls in the same
        // millisecond get the same name.
        String outFileName = "Tmp_" + System.currentTimeMillis();
        img2Pdf(imgFilePaths, outFileName, listener);
    }

    /**
     * 多张图片转成pdf(设置生成的文件名称)
     *
     * @param imgFilePaths 待转换的图片文件路径列表
     * @param listener     img2PdfTaskCallback
     */
    public static void img2Pdf(@NonNull List<String> imgFilePaths, String outFileName, IPdfCreateListener listener) {
        Img2PdfOptions img2PdfOptions = new Img2PdfOptions();
        img2PdfOptions.setImagesUri(imgFilePaths);
        img2PdfOptions.setOutFileName(outFileName);
        // Output goes to the shared PDF folder from WorkPathUtil.
        img2Pdf(img2PdfOptions, getPdfFolder(), listener);
    }

    /**
     * 多张图片转成pdf(自定义一些转换参数)
     *
     * @param options                img2PdfOptions
     * @param img2PdfTaskCallback img2PdfTaskCallback
     */
    public static void img2Pdf(Img2PdfOptions options, String outputDir, IPdfCreateListener img2PdfTaskCallback) {
        // A new task is built and executed on every call; completion is reported through the
        // listener.
        new Img2PdfTask(options, outputDir, img2PdfTaskCallback).execute();
    }

    public static void pdf2Img(@NonNull Uri pdfUri, IPdf2ImgListener listener) {
        new Pdf2ImgTask(pdfUri, listener).execute();
    }

    /**
     * 将pdf转图片
     */
    public static void pdf2Img(@NonNull String filePath, IPdf2ImgListener listener) {
        // The path is wrapped in a File and turned into a Uri for the Uri overload.
        pdf2Img(UriUtils.file2Uri(new File(filePath)), listener);
    }

    /**
     * doc转pdf
     */
    private static void doc2Pdf(@NonNull Uri docUri, IText2PdfListener listener) {
        // Passes a null file name into the request.
        doc2Pdf(docUri, null, listener);
    }

    /**
     * doc转pdf
     */
    private static void doc2Pdf(@NonNull Uri docUri, String pdfFileName, IText2PdfListener listener) {
        Doc2PdfRequest request = new Doc2PdfRequest(pdfFileName, docUri);
        doc2Pdf(request, listener);
    }

    /**
     * doc转pdf
     */
    private static void doc2Pdf(@NonNull Doc2PdfRequest request, IText2PdfListener listener) {
        // A fresh executor holder tied to the application context is created for every conversion.
        ExecutorHolder executorHolder = new ExecutorHolder(Utils.getApp(), 6);
        new Doc2PdfTask(executorHolder, request, listener).execute();
    }

    public static String getPdfFolder() {
        return WorkPathUtil.getPdfFolder();
    }
}
