/*
 * Writes sampled path points in one of two encodings chosen by kind: kind 0 sends them as text
 * through a TextEmitter target, and any other kind as bytes with tag values through the PathWriter
 * held by a Holders.Wrapper target. started marks that the next point opens a new run, and
 * startTime holds the last written point, so a segment that does not continue from it has its
 * start written again. writeHeader, beginSpan and endSpan instead treat target as a ContextState
 * and use startTime as a stream position.
 */
package app.belrito;

public final class TracePacketSink implements SampleSink
{
    public Object target;
    public boolean started;
    public long startTime;
    public final int kind;

    public TracePacketSink(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a text-mode sink; the int constructor leaves target unset, so it must be assigned
     * before any method casts it.
     */
    public TracePacketSink(TextEmitter emitter) {
        this.kind = 0;
        this.startTime = 0L;
        this.target = emitter;
    }

    public void writeHeader(Matrix matrix) {
        ContextState context = (ContextState) this.target;
        context.writer.writeShort((short) 16428);
        context.writer.writeShort((short) 0);
        context.writer.writeInt(36);
        context.writer.writeInt(24);
        context.writer.writeMatrix(matrix);
    }

    /**
     * Writes closing output only for a closed set in which no point was written since
     * beginSamples, that is while started is still true.
     */
    @Override
    public boolean flushSamples(SampleSet set) {
        switch (this.kind) {
            case 0:
                if (!this.started && set.closed) {
                    final PathWriter writer = ((TextEmitter) this.target).bytes;
                    writer.append("");
                    writer.append(" ");
                }
                return true;
            default:
                if (!this.started && set.closed) {
                    ((Holders.Wrapper) this.target).value.putMarker((byte) -124);
                }
                return true;
        }
    }

    /**
     * Back-patches the header written by beginSpan: the two ints after the 4 bytes of type and id
     * receive the span's total size and that size minus the 12-byte header. Example: a span from
     * position 100 to 140 gets 40 and 28. The stream is then returned to the end so writing
     * continues after the span. Does nothing unless a span is open.
     */
    public void endSpan() {
        if (!started) {
            return;
        }
        started = false;
        final ContextState context = (ContextState) this.target;
        final long end = context.stream.position();
        final long start = this.startTime;
        final int packetSize = (int) (end - start);
        context.stream.seek(start + 4L);
        context.writer.writeInt(packetSize);
        context.writer.writeInt(packetSize - 12);
        context.stream.seek(end);
    }

    /**
     * Opens at most one span at a time, recording the start position and writing type, id and two
     * zero ints as placeholders that endSpan fills in.
     */
    public void beginSpan(int type, short id) {
        if (started) {
            return;
        }
        started = true;
        final ContextState context = (ContextState) this.target;
        this.startTime = context.stream.position();
        context.writer.writeShort((short) type);
        context.writer.base.writeShort(id);
        context.writer.writeInt(0);
        context.writer.writeInt(0);
    }

    /**
     * Resets state so that the first point of each new set is written in the run-opening form.
     */
    @Override
    public void beginSamples(SampleSet set) {
        started = true;
        startTime = 0L;
    }

    @Override
    public boolean addSegment(final SampleQuad segment) {
        switch (this.kind) {
            case 0: {
                if (this.started) {
                    final TextEmitter emitter = (TextEmitter) this.target;
                    emitter.emitPoint(segment.start);
                    emitter.bytes.append("");
                    this.started = false;
                }
                else if (!MapHelper.samePoint(this.startTime, segment.start)) {
                    final TextEmitter emitter = (TextEmitter) this.target;
                    emitter.emitPoint(segment.start);
                    emitter.bytes.append("");
                }
                // The control points and the end follow in order, space-separated in text form;
                // the end is kept for the next continuity check.
                final long[] values = { segment.control1, segment.control2, segment.end };
                for (int i = 0; i < 3; ++i) {
                    final TextEmitter emitter = (TextEmitter) this.target;
                    emitter.emitPoint(values[i]);
                    if (i < 2) {
                        emitter.bytes.append(" ");
                    }
                }
                final TextEmitter emitter = (TextEmitter) this.target;
                emitter.bytes.append("");
                this.startTime = segment.end;
                return true;
            }
            default: {
                if (this.started) {
                    final Holders.Wrapper wrapper = (Holders.Wrapper) this.target;
                    wrapper.value.writePoint(segment.start);
                    wrapper.value.putByte((byte) 76);
                    wrapper.value.putMarker((byte) 107);
                    this.started = false;
                }
                else if (!MapHelper.samePoint(this.startTime, segment.start)) {
                    final Holders.Wrapper wrapper = (Holders.Wrapper) this.target;
                    wrapper.value.writePoint(segment.start);
                    wrapper.value.putByte((byte) 69);
                    wrapper.value.putMarker((byte) -101);
                }
                // The binary form writes control1, control2 and end, each followed by its own tag
                // byte, with a marker after the last.
                final long[] values = { segment.control1, segment.control2, segment.end };
                final Holders.Wrapper wrapper = (Holders.Wrapper) this.target;
                wrapper.value.writePoint(values[0]);
                final PathWriter writer = wrapper.value;
                writer.putByte((byte) 81);
                writer.writePoint(values[1]);
                writer.putByte((byte) 82);
                writer.writePoint(values[2]);
                writer.putByte((byte) 69);
                writer.putMarker((byte) -109);
                this.startTime = segment.end;
                return true;
            }
        }
    }

    @Override
    public boolean addSamples(SampleBatch batch)
    {
        switch (this.kind) {
            case 0: {
                if (batch.points.size > 0) {
                    for (int i = 0; i < batch.points.size; ++i) {
                        // While started, the first iteration writes the batch's first point in the
                        // run-opening form and clears started; every later point uses the
                        // continuation form, and the last point becomes startTime.
                        if (this.started) {
                            final long point = batch.points.get(0);
                            final TextEmitter emitter = (TextEmitter) this.target;
                            emitter.emitPoint(point);
                            emitter.bytes.append("");
                            this.started = false;
                        }
                        else {
                            final long point = batch.points.get(i);
                            final TextEmitter emitter = (TextEmitter) this.target;
                            emitter.emitPoint(point);
                            emitter.bytes.append("");
                        }
                    }
                    this.startTime = batch.points.get(batch.points.size - 1);
                    return true;
                }
                return true;
            }
            default: {
                if (batch.points.size > 0) {
                    for (int i = 0; i < batch.points.size; ++i) {
                        // Same flow as the text case, with the opening or continuation tag and
                        // marker written after each point.
                        if (this.started) {
                            final long point = batch.points.get(0);
                            final Holders.Wrapper wrapper = (Holders.Wrapper) this.target;
                            wrapper.value.writePoint(point);
                            wrapper.value.putByte((byte) 76);
                            wrapper.value.putMarker((byte) 107);
                            this.started = false;
                        }
                        else {
                            final long point = batch.points.get(i);
                            final Holders.Wrapper wrapper = (Holders.Wrapper) this.target;
                            wrapper.value.writePoint(point);
                            wrapper.value.putByte((byte) 69);
                            wrapper.value.putMarker((byte) -101);
                        }
                    }
                    this.startTime = batch.points.get(batch.points.size - 1);
                    return true;
                }
                return true;
            }
        }
    }
}
