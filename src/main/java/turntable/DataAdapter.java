/*
 * An abstract item list for the turntable. Subclasses draw one slice per item, and any change to
 * the list asks the observer's view to redraw.
 */
package turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class DataAdapter {
    /**
     * The list is created lazily by addItem. setDataList stores the given list itself, possibly
     * null, so later outside edits change the items without triggering a redraw.
     */
    private List<Object> dataList;
    private DataObserver observer;

    public void addItem(Object item) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(item);
        notifyDataChanged();
    }

    /**
     * A null list or an out-of-range position returns null rather than throwing.
     */
    public Object getItem(int position) {
        if (dataList == null) {
            return null;
        }
        if (position >= 0 && position < dataList.size()) {
            return dataList.get(position);
        }
        return null;
    }

    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public abstract void onDrawItem(Canvas canvas, RectF rectF, float startAngle, float angle, Paint paint, int position);

    public void notifyDataChanged() {
        // Until setObserver is called, changes are stored but nothing is redrawn. postInvalidate
        // lets the redraw be requested from any thread.
        if (observer != null) {
            // The observer holds the view that has to be redrawn.
            observer.view.postInvalidate();
        }
    }

    public void removeItem(Object item) {
        // Only the first equal element is removed. A missing item leaves the list unchanged and
        // triggers no redraw.
        if (dataList == null || !dataList.contains(item)) {
            return;
        }
        dataList.remove(item);
        notifyDataChanged();
    }

    public void setDataList(List<Object> dataList) {
        this.dataList = dataList;
        notifyDataChanged();
    }

    public void setObserver(DataObserver observer) {
        this.observer = observer;
    }
}
