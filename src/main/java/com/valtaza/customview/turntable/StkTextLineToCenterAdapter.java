/*
 * Paints one turntable slice: the wedge is filled with the item's background colour, then the
 * item's text is drawn along a straight path from the rim, at the slice's middle angle, in to the
 * centre. The rim point comes from turning the mid-angle into a clock-style angle measured from
 * the top and resolving it quadrant by quadrant into sine and cosine offsets from the centre. The
 * text's place along that path is a quarter of the radius the text leaves unused, plus the offset
 * given to setTextHOffset.
 */
package com.valtaza.customview.turntable;

import turntable.DataAdapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

@Keep
public class StkTextLineToCenterAdapter extends DataAdapter {

    /**
     * Extra distance along the rim-to-centre path, added to the computed text offset; defaults to
     * 0.
     */
    private float textHOffset = 0;

    public void setTextHOffset(float textHOffset) {
        this.textHOffset = textHOffset;
    }

    @Override
    public void onDrawItem(Canvas canvas, RectF rectF, float startAngle, float sweepAngle, Paint paint, int position) {
        // getItem must return a StkTurnTableItem here or the cast throws ClassCastException.
        StkTurnTableItem item = (StkTurnTableItem) getItem(position);
        // 填充背景
        paint.setColor(item.bgColor);
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);

        // 文字
        if (item.textColor != 0) {
            paint.setColor(item.textColor);
        }
        if (item.textSize > 0) {
            paint.setTextSize(item.textSize);
        }
        float dr = rectF.width() / 2;
        float cx = rectF.centerX();
        float cy = rectF.centerY();
        // 垂直于startAngle的角为0
        float newStartAngle = startAngle + 90;
        // Mid-angle of the slice, modulo 360: startAngle 0, sweepAngle 60 gives 90 + 30 = 120.
        float newEndAngle = (newStartAngle + sweepAngle / 2) % 360;
        int ia = (int) newEndAngle;
        float startX, startY;
        // 求出起始点坐标
        if (ia == 0) {
            startX = cx;
            startY = cy - dr;
        } else if (ia < 90) {
            float a = (float) Math.toRadians(90 - newEndAngle);
            startX = (float) (cx + dr * Math.cos(a));
            startY = (float) (cy - dr * Math.sin(a));
        } else if (ia == 90) {
            startX = cx + dr;
            startY = cy;
        } else if (ia < 180) {
            // Example: for startAngle 0 and sweepAngle 60 the mid-angle is 120, which lands in
            // this branch with a = 30 degrees and gives the rim point cx + 0.866·dr, cy + 0.5·dr,
            // the middle of the slice 30 degrees below three o'clock.
            float a = (float) Math.toRadians(newEndAngle - 90);
            startX = (float) (cx + dr * Math.cos(a));
            startY = (float) (cy + dr * Math.sin(a));
        } else if (ia == 180) {
            startX = cx;
            startY = cy + dr;
        } else if (ia < 270) {
            float a = (float) Math.toRadians(270 - newEndAngle);
            startX = (float) (cx - dr * Math.cos(a));
            startY = (float) (cy + dr * Math.sin(a));
        } else if (ia == 270) {
            startX = cx - dr;
            startY = cy;
        } else if (ia < 360) {
            float a = (float) Math.toRadians(360 - newEndAngle);
            startX = (float) (cx - dr * Math.sin(a));
            startY = (float) (cy - dr * Math.cos(a));
        } else {
            startX = cx;
            startY = cy - dr;
        }
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(cx, cy);
        // A quarter of the radius the text leaves unused: dr 200 and text width 80 give (200 − 80)
        // / 2 / 2 = 30.
        float hOffset = (dr - paint.measureText(item.text)) / 2 / 2;
        // Using half the text size as the vertical offset moves the baseline off the line so the
        // glyphs sit roughly across it.
        canvas.drawTextOnPath(item.text, path, hOffset + textHOffset, paint.getTextSize() / 2, paint);
    }
}
