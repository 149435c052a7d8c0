/*
 * Draws a fixed column of 27 index labels in equal-height cells and maps touch positions back to
 * those cells. Drawing and touch handling share the same division of the view height, and
 * mCurIndex remembers the last reported cell, so a drag notifies the listener only when it crosses
 * into a new cell.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Vertical letter index (A..Z and #). Touching or dragging over a letter reports its index and
 * text to the {@link OnLetterChangeListener}.
 */
public class IndexBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(int index, String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener mListener;
    /**
     * -1 means no cell is active, so the next press always reports.
     */
    private int mCurIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp, scaled by the user's font-size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Centres each label vertically in its cell: ascent is negative, so subtracting the
            // mean of descent and ascent moves the baseline down by half the text height.
            float y = cellHeight * i + cellHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // E.g. a 540 px tall bar touched at y = 100 gives 100 / 540 * 27 = 5.0, which is
                // index 5, the letter F.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // Clamping keeps drags above or below the view within 0..26.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != mCurIndex) {
                    mCurIndex = index;
                    if (mListener != null) {
                        mListener.onLetterChange(index, LETTERS[index]);
                    }
                }
                // Returning true on down keeps the move events coming.
                return true;
            // Up, cancel and any other action clear the active cell, so touching the same letter
            // again reports it again.
            default:
                mCurIndex = -1;
                return true;
        }
    }
}
