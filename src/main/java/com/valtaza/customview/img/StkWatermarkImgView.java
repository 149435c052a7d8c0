/*
 * Draws one or two watermark texts repeated over the image, in horizontal rows, vertical columns
 * or rows rotated 45 degrees. Setters that change layout (style, text size, either text) store the
 * value, raise needCalculateTextPaths and invalidate, and a size change raises the flag too.
 * onDraw then lets calculateTextPaths clear both path lists and refill them through one layout
 * method using the current view size. drawWatermark then draws watermarkText along one list and
 * watermarkText1 along the other. Color, alpha and line space take effect at draw time only.
 */
package com.valtaza.customview.img;

import watermark.WatermarkStyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.customview.R$styleable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 带水印的ImgView
 */
@Keep
public class StkWatermarkImgView extends AppCompatImageView {

    /**
     * calculateTextPaths and drawWatermark both read this, and ZUO_XIE is the one style that
     * drawWatermark rotates.
     */
    @NonNull
    private WatermarkStyle style = WatermarkStyle.ZUO_XIE;

    /**
     * Starts false, so no paths are built until the view's size, style, text size or text changes.
     */
    private boolean needCalculateTextPaths = false;

    /**
     * Height of the taller of the two texts, set on each path rebuild and used by drawWatermark to
     * push the two texts apart.
     */
    private int textHeight;
    private int watermarkTextLineSpace;
    private Paint textPaint;
    private String watermarkText;
    private String watermarkText1;
    /**
     * Filled only by the layout methods after calculateTextPaths clears them. A list stays empty
     * when its text is null, empty or measures zero wide, so drawWatermark never draws a missing
     * text.
     */
    private List<Path> watermarkTextPaths = new ArrayList<>(); // 绘制该文字的path集合
    private List<Path> watermarkText1Paths = new ArrayList<>(); // 绘制该文字的path集合

    public StkWatermarkImgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkWatermarkImgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indices follow watermarkAttrs order; unset attributes fall back to an 18 sp size, a 2 dp
        // line space and a fixed grey.
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.watermarkAttrs);
        int textSize = ta.getDimensionPixelSize(2, SizeUtils.sp2px(18.0f));
        int textColor = ta.getColor(0, Color.parseColor("#AEAEAE"));
        int textLineSpace = ta.getDimensionPixelSize(1, SizeUtils.dp2px(2.0f));
        this.watermarkTextLineSpace = textLineSpace;
        ta.recycle();

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        this.textPaint = textPaint;
    }

    public WatermarkStyle getStyle() {
        return style;
    }

    public int getTextAlpha() {
        return textPaint.getAlpha();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public String getWatermarkText() {
        return watermarkText;
    }

    public String getWatermarkText1() {
        return watermarkText1;
    }

    public int getWatermarkTextLineSpace() {
        return watermarkTextLineSpace;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paths are rebuilt here rather than in the setters, so they use the laid-out size, and
        // several changes before one frame cost only one rebuild.
        calculateTextPaths();
        drawWatermark(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The paths are laid out for the view's size, so a new size rebuilds them.
        needCalculateTextPaths = true;
    }

    public void setStyle(WatermarkStyle style) {
        if (this.style != style) {
            this.style = style;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    public void setTextAlpha(int alpha) {
        // Alpha and color move no path, so these setters only invalidate.
        textPaint.setAlpha(alpha);
        invalidate();
    }

    public void setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float textSizePx) {
        if (textPaint.getTextSize() != textSizePx) {
            textPaint.setTextSize(textSizePx);
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    public void setWatermarkText(@NonNull String watermarkText) {
        if (!Objects.equals(this.watermarkText, watermarkText)) {
            this.watermarkText = watermarkText;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    public void setWatermarkText1(String watermarkText1) {
        if (!Objects.equals(this.watermarkText1, watermarkText1)) {
            this.watermarkText1 = watermarkText1;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    public void setWatermarkTextLineSpace(int watermarkTextLineSpace) {
        // Line space is only an offset applied in drawWatermark, so it needs no path rebuild.
        if (this.watermarkTextLineSpace != watermarkTextLineSpace) {
            this.watermarkTextLineSpace = watermarkTextLineSpace;
            invalidate();
        }
    }

    /**
     * Lays out seven horizontal rows over the view height, each repeating the texts every two text
     * widths, with odd rows shifted by one text width.
     */
    private void calculateForHorizontal() {
        Rect textBounds = new Rect();

        int maxWatermarkWidth = 0;
        int maxWatermarkHeight = 0;
        int watermarkWidth = 0;
        int watermarkWidth1 = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), textBounds);
            maxWatermarkHeight = textBounds.height();
            watermarkWidth = textBounds.width();
        }
        // The wider of the two texts sets the step.
        maxWatermarkWidth = watermarkWidth;
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), textBounds);
            watermarkWidth1 = textBounds.width();
            maxWatermarkWidth = Math.max(maxWatermarkWidth, watermarkWidth1);
            maxWatermarkHeight = Math.max(maxWatermarkHeight, textBounds.height());
        }

        this.textHeight = maxWatermarkHeight;

        // This is zero when both texts are null or empty. That leaves both lists empty and keeps a
        // step of 2 × 0 from looping forever.
        if (maxWatermarkWidth > 0) {
            // 计算一下水印文字的绘制位置
            int lineCount = 7;
            float lineSpace = (float) getHeight() / lineCount;

            // Example: a 700 × 700 view with a 100 px wide text gives lineSpace 100. Row 0 starts
            // at -50 with baseY 50 and gets copies at -50, 150, 350 and 550. Row 1 starts at 50
            // with baseY 150 and gets copies at 50, 250, 450 and 650. The halves use integer
            // division, so an odd width of 101 gives ±50.
            for (int i = 0; i < lineCount; i++) {
                // 奇偶行开始的横坐标错开
                float startX = i % 2 == 0 ? -maxWatermarkWidth / 2 : maxWatermarkWidth / 2;
                float baseY = i * lineSpace + lineSpace / 2;
                // A copy is added whenever its start is left of the right edge, so the last one
                // may run past that edge.
                while (startX < getWidth()) {
                    // 横着绘制水印文字
                    if (watermarkWidth > 0) {
                        Path textPath = new Path();
                        textPath.moveTo(startX, baseY);
                        textPath.lineTo(startX + watermarkWidth, baseY);
                        watermarkTextPaths.add(textPath);
                    }

                    // 横着绘制水印文字1
                    if (watermarkWidth1 > 0) {
                        Path textPath = new Path();
                        textPath.moveTo(startX, baseY);
                        textPath.lineTo(startX + watermarkWidth1, baseY);
                        watermarkText1Paths.add(textPath);
                    }

                    // 两个水印文字之间插入一段不绘制的间距
                    startX += maxWatermarkWidth * 2;
                }
            }
        }
    }

    /**
     * Lays out four columns across the view width. Each column runs from below the bottom upward,
     * with paths pointing up so the text reads bottom to top, and repeats every two text widths
     * while the start stays below the top edge.
     */
    private void calculateForVertical() {
        Rect textBounds = new Rect();

        int maxWatermarkWidth = 0;
        int maxWatermarkHeight = 0;
        int watermarkWidth = 0;
        int watermarkWidth1 = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), textBounds);
            maxWatermarkHeight = textBounds.height();
            watermarkWidth = textBounds.width();
        }
        maxWatermarkWidth = watermarkWidth;
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), textBounds);
            watermarkWidth1 = textBounds.width();
            maxWatermarkWidth = Math.max(maxWatermarkWidth, watermarkWidth1);
            maxWatermarkHeight = Math.max(maxWatermarkHeight, textBounds.height());
        }

        this.textHeight = maxWatermarkHeight;

        if (maxWatermarkWidth > 0) {
            // 计算一下水印文字的绘制位置
            int lineCount = 4;
            float lineSpace = (float) getWidth() / lineCount;

            // Even columns start half a text width below the bottom edge and odd ones half a width
            // above it, staggering neighbours by one width.
            for (int i = 0; i < lineCount; i++) {
                // 将视图竖着分成四份之后，每一份中文字的绘制方向都是一样的
                float startY = i % 2 == 0 ? getHeight() + maxWatermarkWidth / 2 : getHeight() - maxWatermarkWidth / 2;
                float baseX = i * lineSpace + lineSpace / 2;
                while (startY > 0) {
                    // 竖着绘制水印文字
                    if (watermarkWidth > 0) {
                        Path textPath = new Path();
                        textPath.moveTo(baseX, startY);
                        // The path ends above its start, which is what makes the text run upward.
                        textPath.lineTo(baseX, startY - watermarkWidth);
                        watermarkTextPaths.add(textPath);
                    }

                    // 竖着绘制水印文字1
                    if (watermarkWidth1 > 0) {
                        Path textPath = new Path();
                        textPath.moveTo(baseX, startY);
                        textPath.lineTo(baseX, startY - watermarkWidth1);
                        watermarkText1Paths.add(textPath);
                    }

                    // 两个水印文字之间插入一段不绘制的间距
                    startY -= maxWatermarkWidth * 2;
                }
            }
        }
    }

    /**
     * Lays out eight rows that drawWatermark later rotates by -45 degrees about the canvas origin,
     * so these coordinates are in the rotated frame, not the screen's.
     */
    private void calculateForZuoXie() {
        Rect textBounds = new Rect();

        int maxWatermarkWidth = 0;
        int maxWatermarkHeight = 0;
        int watermarkWidth = 0;
        int watermarkWidth1 = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), textBounds);
            maxWatermarkHeight = textBounds.height();
            watermarkWidth = textBounds.width();
        }
        maxWatermarkWidth = watermarkWidth;
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), textBounds);
            watermarkWidth1 = textBounds.width();
            maxWatermarkWidth = Math.max(maxWatermarkWidth, watermarkWidth1);
            maxWatermarkHeight = Math.max(maxWatermarkHeight, textBounds.height());
        }

        this.textHeight = maxWatermarkHeight;

        if (maxWatermarkWidth > 0) {
            // 计算一下水印文字的绘制位置
            int lineCount = 8;
            // Dividing by seven for eight rows puts the last row past the bottom: with a height of
            // 700, lineSpace is 100 and rows sit at baseY 50 through 750.
            float lineSpace = (float) getHeight() / (lineCount - 1);

            for (int i = 0; i < lineCount; i++) {
                // 每行都从视图左侧之外开始绘制
                float startX = -getWidth() * 1.5f;
                float baseY = i * lineSpace + lineSpace / 2;
                while (startX < getWidth()) {
                    // 横着绘制水印文字
                    if (watermarkWidth > 0) {
                        Path textPath = new Path();
                        textPath.moveTo(startX, baseY);
                        textPath.lineTo(startX + watermarkWidth, baseY);
                        watermarkTextPaths.add(textPath);
                    }

                    // 横着绘制水印文字1
                    if (watermarkWidth1 > 0) {
                        Path textPath = new Path();
                        textPath.moveTo(startX, baseY);
                        textPath.lineTo(startX + watermarkWidth1, baseY);
                        watermarkText1Paths.add(textPath);
                    }

                    // 两个水印文字之间插入一段不绘制的间距
                    startX += maxWatermarkWidth * 2;
                }
            }
        }
    }

    private void calculateTextPaths() {
        // Returns without touching the lists when nothing has changed, so unchanged frames reuse
        // the previous paths.
        if (!needCalculateTextPaths) {
            return;
        }
        needCalculateTextPaths = false;

        // The layout methods only append, so the lists must be emptied first or old copies would
        // be drawn alongside the new ones.
        watermarkTextPaths.clear();
        watermarkText1Paths.clear();
        // Keys on the enum's position: 1 goes horizontal, 2 vertical, and every other position,
        // including any constant added later, gets the diagonal layout. Only ZUO_XIE is rotated in
        // drawWatermark.
        switch (style.ordinal()) {
            case 1:
                // 横着绘制
                calculateForHorizontal();
                break;
            case 2:
                // 竖着绘制
                calculateForVertical();
                break;
            default:
                // 斜着绘制
                calculateForZuoXie();
                break;
        }
    }

    private void drawWatermark(Canvas canvas) {
        // The rotation is wrapped in save and restore so it applies only to the watermark and not
        // to later drawing on this canvas.
        if (style == WatermarkStyle.ZUO_XIE) {
            canvas.save();
            canvas.rotate(-45);
        }

        // Half of text height plus line space. With textHeight 30 and line space 6, baseDy is 18,
        // so watermarkText is drawn 18 px to one side of each path and watermarkText1 18 px to the
        // other, both from the path's start.
        int baseDy = (textHeight + watermarkTextLineSpace) / 2;
        for (Path textPath : watermarkTextPaths) {
            canvas.drawTextOnPath(watermarkText, textPath, 0, -baseDy, textPaint);
        }

        for (Path textPath : watermarkText1Paths) {
            canvas.drawTextOnPath(watermarkText1, textPath, 0, baseDy, textPaint);
        }

        if (style == WatermarkStyle.ZUO_XIE) {
            canvas.restore();
        }
    }

}
