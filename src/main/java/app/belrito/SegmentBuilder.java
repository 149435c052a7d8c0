/*
 * Turns the sample stream into curve segments collected in group. beginSamples opens a set that
 * copies the source's closed flag, addSegment keeps quads as given, and addSamples turns each pair
 * of consecutive points into a straight quad. flushSamples closes the set when needed and appends
 * it to group, which must be assigned beforehand.
 */
package app.belrito;

import java.util.ArrayList;

public final class SegmentBuilder implements SampleSink
{
    public SampleGroup group;
    public SampleSet current;
    public boolean started;
    public long startPoint;
    public long endPoint;

    @Override
    public final boolean flushSamples(SampleSet ignored) {
        // A closed set gets one more straight quad from the last end back to the first start;
        // started is false when nothing was added, so an empty closed set gets none.
        if (this.current.closed && this.started) {
            final ArrayList segments = this.current.segments;
            final long endPoint = this.endPoint;
            final long startPoint = this.startPoint;
            final Interpolator interp = new Interpolator(endPoint, startPoint);
            final long mid = interp.pointAt(interp.length() * 0.5f);
            ListUtil.add(segments, new SampleQuad(endPoint, mid, mid, startPoint));
        }
        ListUtil.add(this.group.sets, this.current);
        return true;
    }

    @Override
    public final void beginSamples(SampleSet src) {
        this.current = new SampleSet(0);
        this.current.closed = src.closed;
        this.started = false;
    }

    @Override
    public final boolean addSegment(SampleQuad segment) {
        if (!this.started) {
            this.startPoint = segment.start;
            this.started = true;
        }
        ListUtil.add(this.current.segments, segment);
        this.endPoint = segment.end;
        return true;
    }

    @Override
    public final boolean addSamples(SampleBatch batch) {
        if (batch.points.size == 0) {
            return true;
        }
        long previousPoint = batch.points.get(0);
        if (!this.started) {
            this.startPoint = previousPoint;
            this.started = true;
        }
        for (int i = 1; i < batch.points.size; ++i) {
            final long currentPoint = batch.points.get(i);
            final ArrayList segments = this.current.segments;
            final Interpolator interp = new Interpolator(previousPoint, currentPoint);
            // Both control points sit halfway along the pair, so the quad is a straight line;
            // three points give two quads.
            final long mid = interp.pointAt(interp.length() * 0.5f);
            ListUtil.add(segments, new SampleQuad(previousPoint, mid, mid, currentPoint));
            previousPoint = currentPoint;
        }
        this.endPoint = previousPoint;
        return true;
    }
}
