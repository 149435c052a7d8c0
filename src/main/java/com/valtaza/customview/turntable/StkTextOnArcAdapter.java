/*
 * Paints one turntable slice by filling the wedge with the item's background colour and writing
 * its text along the slice's outer arc. The text is pulled inward by a fifth of the radius plus
 * the offset given to setTextVOffset.
 */
package com.valtaza.customview.turntable;

import turntable.DataAdapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

@Keep
public class StkTextOnArcAdapter extends DataAdapter {

    private float textVOffset = 0;

    public void setTextVOffset(float textVOffset) {
        this.textVOffset = textVOffset;
    }

    @Override
    public void onDrawItem(Canvas canvas, RectF rectF, float startAngle, float sweepAngle, Paint paint, int position) {
        StkTurnTableItem item = (StkTurnTableItem) getItem(position);
        // Letter spacing, colour and size are set on the passed Paint and stay on it for later
        // draws.
        paint.setLetterSpacing(0.1f);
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

        Path textArcPath = new Path();
        textArcPath.addArc(rectF, startAngle, sweepAngle);
        float textWidth = paint.measureText(item.text);
        float dr = rectF.width() / 2;
        // Half the slice's chord minus half the text width: sweepAngle 60, dr 200 and text width
        // 80 give sin(30°)·200 − 40 = 60.
        float hOffset = (float) (Math.sin(sweepAngle / 2f / 180f * Math.PI) * dr) - (textWidth / 2);
        // 修改数值使得文字在扇形之中
        canvas.drawTextOnPath(item.text, textArcPath, hOffset, dr / 5 + textVOffset, paint);
    }
}
