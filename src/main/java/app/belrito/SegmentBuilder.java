package app.belrito;

import java.util.ArrayList;

public final class SegmentBuilder implements SampleSink
{
    public SampleGroup layer;
    public SampleSet current;
    public boolean started;
    public long startX;
    public long endX;

    @Override
    public final boolean flushSamples(SampleSet ignored) {
        if (this.current.closed && this.started) {
            final ArrayList segments = this.current.segments;
            final long endX = this.endX;
            final long startX = this.startX;
            final Interpolator interp = new Interpolator(endX, startX);
            final long mid = interp.pointAt(interp.length() * 0.5f);
            ListUtil.add(segments, new SampleQuad(endX, mid, mid, startX));
        }
        ListUtil.add(this.layer.sets, this.current);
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
            this.startX = segment.start;
            this.started = true;
        }
        ListUtil.add(this.current.segments, segment);
        this.endX = segment.end;
        return true;
    }

    @Override
    public final boolean addSamples(SampleBatch batch) {
        if (batch.points.size == 0) {
            return true;
        }
        long previousX = batch.points.get(0);
        if (!this.started) {
            this.startX = previousX;
            this.started = true;
        }
        for (int i = 1; i < batch.points.size; ++i) {
            final long currentX = batch.points.get(i);
            final ArrayList segments = this.current.segments;
            final Interpolator interp = new Interpolator(previousX, currentX);
            final long mid = interp.pointAt(interp.length() * 0.5f);
            ListUtil.add(segments, new SampleQuad(previousX, mid, mid, currentX));
            previousX = currentX;
        }
        this.endX = previousX;
        return true;
    }
}
