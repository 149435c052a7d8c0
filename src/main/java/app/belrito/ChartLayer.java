/*
 * Maps the points of a visited path through stacked matrices plus a per-point divisor, and emits
 * them as one Layer per copy, with two offset copies when params.mode is 1. layoutGroup builds the
 * anchor, base and clip matrices from the group bounds, then lets the group drive this sink.
 * enterGroup and renderLayer push combined matrices on transformStack, beginSamples opens per-copy
 * sets, addSegment and addSamples fill them, and flushSamples files them into the groups in
 * layers. renderLayer and initFromPlot then turn those groups into Layers in layerList, which
 * layoutGroup creates and returns.
 */
package app.belrito;

import java.util.ArrayList;
import layout.VisiblePlotParams;

public final class ChartLayer extends FieldElement implements SampleSink
{
    public final PlotParams params;
    /**
     * One SampleGroup per copy; each copy index also selects the matching paint and offset in
     * params.
     */
    public ArrayList layers;
    /**
     * Output sets for the set now being visited, one per copy, or none when beginSamples skipped
     * the set; the add methods then do nothing.
     */
    public ArrayList sampleSets;
    public boolean clipEnabled;
    /**
     * Set by enterGroup when a group of two or more children has a filled Layer child;
     * beginSamples then drops open sets.
     */
    public boolean hasClip;
    public Matrix clipTransform;
    public Matrix fillTransform;
    public Matrix baseTransform;
    /**
     * Last step of mapValue, picked for each path by applyClip.
     */
    public Matrix curTransform;
    public final StateStack transformStack;
    public ArrayList layerList;

    public ChartLayer(final PlotParams params) {
        super(11);
        this.transformStack = new StateStack();
        this.params = params;
    }

    @Override
    public final void popTransform(final Container container) {
        this.transformStack.pop();
    }

    /**
     * Builds a fill-only Layer for copy index from layers[index], filled with
     * params.paints[index].
     */
    public final Layer makeLayer(final int index) {
        final SampleGroup sampleGroup = ((SampleGroup) this.layers.get(index)).normalize();
        final Layer layer = new Layer(sampleGroup.normalize(), null);
        layer.stroke = null;
        layer.fill = new BrushSource((Source) this.params.paints.get(index));
        return layer;
    }

    /**
     * Runs a point through the stacked transform and baseTransform, then divides both coordinates
     * by w = 10*x*weightX + 10*y*weightY + 1 before applying curTransform. Example: x=50, y=0,
     * weightX=0.01 gives w = 500*0.01 + 1 = 6, so x becomes about 8.33; with both weights 0, w is
     * 1 and the point is unchanged.
     */
    public final long mapValue(final long input) {
        final long base = this.currentTransform().mapPoint(input);
        final long mapped = this.baseTransform.mapPoint(base);
        // A packed point keeps x as float bits in its low 32 bits; y is read through
        // MapHelper.getY.
        final int xBits = (int) mapped;
        final double magWidth = Float.intBitsToFloat(xBits) * 10.0f;
        final PlotParams params = this.params;
        final double weightedWidth = magWidth * params.weightX;
        final float length = (float) (MapHelper.getY(mapped) * 10.0f * params.weightY + weightedWidth + 1.0);
        final long scaled = MapHelper.pack(Float.intBitsToFloat(xBits) / length, MapHelper.getY(mapped) / length);
        return this.curTransform.mapPoint(scaled);
    }

    /**
     * Picks curTransform for the next path. A Layer with both fill and a stroke wider than 1 gets
     * a scale about the centre point of its transformed bounds, combined with clipTransform.
     * Anything else, including null, gets a copy of clipTransform, combined with fillTransform
     * when that is set.
     */
    public final void applyClip(final Layer layer) {
        Matrix result;
        if (layer != null && layer.stroke != null && layer.fill != null && !(layer.stroke.width <= 1.0f)) {
            final FloatRect rect = new BoundsCalc(false, false).measure(layer);
            final FloatRect transformedRect = this.currentTransform().mapRect(rect);
            final float stroke = layer.stroke.width;
            final long center = Helpers.center(transformedRect.height, 2.0f, transformedRect.y, transformedRect.width / 2.0f + transformedRect.x);
            // Equals width/(width-stroke): width 100 and stroke 10 give 100/90, about 1.11. A
            // rectangle no wider than the stroke keeps scale 1, which also avoids dividing by zero
            // or a negative width.
            final float scaleX = transformedRect.width <= stroke ? 1.0f : stroke / (transformedRect.width - stroke) + 1.0f;
            final float scaleY = !(transformedRect.height <= stroke) ? 1.0f + stroke / (transformedRect.height - stroke) : 1.0f;
            final Matrix clip = new Matrix();
            clip.applyTranslate(-Float.intBitsToFloat((int) center), -MapHelper.getY(center), 1);
            clip.applyScale(scaleX, scaleY, 1);
            clip.applyTranslate(Float.intBitsToFloat((int) center), MapHelper.getY(center), 1);
            clip.concat(0, this.clipTransform);
            result = clip;
        }
        else {
            result = this.clipTransform.copy();
            if (this.fillTransform != null) {
                result.concat(1, this.fillTransform);
            }
        }
        this.curTransform = result;
    }

    /**
     * Pushes an identity matrix when the stack is empty, so peek always has an entry and the first
     * call after the last pop starts again from identity.
     */
    public final Matrix currentTransform() {
        if (this.transformStack.size() == 0) {
            this.transformStack.push(new Matrix());
        }
        return this.transformStack.peek();
    }

    /**
     * Adds copy index's offsetsX and offsetsY values to a point, giving each copy its own shift.
     */
    public final long offsetPoint(final int index, final long point) {
        return MapHelper.pack(Float.intBitsToFloat((int) point) + this.params.offsetsX.valueAt(index), MapHelper.getY(point) + this.params.offsetsY.valueAt(index));
    }

    /**
     * Uses only the linear part of group.transform for fillTransform, so its translation is
     * dropped; a group without a transform keeps whatever fillTransform was set before.
     */
    public final ArrayList layoutGroup(final Container group, final boolean clipEnabled) {
        final Matrix transform = group.transform;
        if (transform != null) {
            this.fillTransform = new Matrix(transform.m00, transform.m01, transform.m10, transform.m11, 0.0f, 0.0f);
        }
        this.clipEnabled = clipEnabled;
        this.layerList = new ArrayList();
        final FloatRect bounds = new BoundsCalc(false, false).measure(group);
        Layer firstLayer = null;
        if (group.children.size() > 0) {
            final Node first = group.child(0);
            if (first instanceof Layer) {
                firstLayer = (Layer) first;
            }
        }
        float strokeWidth;
        if (firstLayer != null && firstLayer.stroke != null) {
            strokeWidth = firstLayer.stroke.width;
        }
        else {
            strokeWidth = 0.0f;
        }
        // Half the first child's stroke is taken off each side, so the rectangle shrinks by the
        // full stroke width in each direction.
        final float offset = strokeWidth / 2.0f;
        final float layerX = bounds.x + offset;
        final float layerY = bounds.y + offset;
        final float layerWidth = bounds.width - strokeWidth;
        final float layerHeight = bounds.height - strokeWidth;
        // An anchor parameter of 0 lands on the shrunken rectangle's centre and ±0.5 on its edges.
        // Example: bounds x 0, width 100 and stroke 4 give layerX 2, layerWidth 96 and anchorX 48,
        // so baseTransform shifts x by -50.
        final float anchorX = (this.params.anchorX + 0.5f) * layerWidth;
        final float anchorY = (this.params.anchorY + 0.5f) * layerHeight;
        (this.baseTransform = new Matrix()).applyTranslate(-anchorX - layerX, -anchorY - layerY, 1);
        (this.clipTransform = new Matrix(this.params.m00, this.params.m01, this.params.m10, this.params.m11, 0.0f, 0.0f)).applyTranslate(anchorX + layerX, anchorY + layerY, 1);
        group.accept(this);
        return this.layerList;
    }

    @Override
    public final boolean flushSamples(final SampleSet ignored) {
        if (this.sampleSets.size() == 0) {
            return true;
        }
        // Set k goes to group k, so sampleSets must not outnumber layers; both are sized from
        // params.mode.
        for (int i = 0; i < this.sampleSets.size(); ++i) {
            ListUtil.add(((SampleGroup) this.layers.get(i)).sets, this.sampleSets.get(i));
        }
        return true;
    }

    @Override
    public final void enterGroup(final Container group) {
        final Matrix transform = group.transform;
        final Matrix result = this.currentTransform().copy();
        final Matrix input = (transform != null) ? transform : new Matrix();
        result.concat(0, input);
        this.transformStack.push(result);
        this.hasClip = false;
        if (group.children.size() > 1) {
            for (int i = 0; i < group.children.size(); ++i) {
                final Node child = group.child(i);
                final Layer layer = (Layer) ((child instanceof Layer) ? child : null);
                if (layer != null && layer.fill != null) {
                    this.hasClip = true;
                    break;
                }
            }
        }
    }

    /**
     * Pushes this layer's transform and collects its path into fresh per-copy groups under the
     * curTransform chosen by applyClip. It then pops the transform and emits Layers into layerList
     * in reverse copy order.
     */
    @Override
    public final void renderLayer(final Layer sourceLayer) {
        final Matrix transform = sourceLayer.transform;
        final Matrix result = this.currentTransform().copy();
        final Matrix input = (transform != null) ? transform : new Matrix();
        result.concat(0, input);
        this.transformStack.push(result);
        this.layers = new ArrayList();
        ListUtil.add(this.layers, new SampleGroup(0));
        final PlotParams params = this.params;
        if (params.mode == 1) {
            ListUtil.add(this.layers, new SampleGroup(0));
        }
        this.applyClip(sourceLayer);
        sourceLayer.path.accept(this);
        this.transformStack.pop();
        if (this.layers.size() == 0) {
            return;
        }
        // skip layers with neither a visible fill nor a visible stroke paint
        if (params instanceof VisiblePlotParams && (sourceLayer.fill == null || sourceLayer.fill.isEmpty()) && (sourceLayer.stroke == null || sourceLayer.stroke.paint == null || sourceLayer.stroke.paint.isEmpty())) {
            return;
        }
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            if (((SampleGroup) this.layers.get(i)).sets.size() != 0) {
                final ArrayList output = this.layerList;
                Layer layer;
                // No fill, or an empty fill while clipping is off, yields a stroke-only Layer
                // whose stroke paint is replaced by the copy's paint, or an empty Layer when there
                // is no stroke; otherwise the copy becomes a fill-only Layer.
                if (sourceLayer.fill == null || (!this.clipEnabled && sourceLayer.fill.isEmpty())) {
                    final Style style = sourceLayer.stroke;
                    final SampleGroup sampleGroup = (SampleGroup) this.layers.get(i);
                    if (style == null) {
                        layer = new Layer();
                    }
                    else {
                        layer = new Layer(sampleGroup.normalize(), null);
                        layer.fill = null;
                        layer.stroke = style.copy();
                        final Source source = (Source) params.paints.get(i);
                        layer.stroke.paint = new BrushSource(source);
                    }
                }
                else {
                    layer = this.makeLayer(i);
                }
                ListUtil.add(output, layer);
            }
        }
    }

    /**
     * Opens per-copy output sets for the next source set. An open source set inside a group with
     * hasClip gets none, so its samples are dropped; mode 1 adds a copy of the first set for the
     * second output.
     */
    @Override
    public final void beginSamples(final SampleSet src) {
        this.sampleSets = new ArrayList();
        if (!this.hasClip || src.closed) {
            final SampleSet sampleSet = new SampleSet(0);
            sampleSet.closed = src.closed;
            ListUtil.add(this.sampleSets, sampleSet);
        }
        if (this.params.mode == 1 && this.sampleSets.size() > 0) {
            final SampleSet copy = ((SampleSet) this.sampleSets.get(0)).copy();
            ListUtil.add(this.sampleSets, copy);
        }
    }

    @Override
    public final void initFromPlot(final Plot plot) {
        // Passing null makes curTransform clipTransform plus fillTransform, without stroke
        // scaling.
        this.applyClip(null);
        final int renders = (this.params.mode == 1) ? 2 : 1;
        FloatRect frame = plot.bounds();
        final RectTransform frameTransform = plot.transform;
        if (frameTransform != null) {
            frame = frameTransform.map(frame);
        }
        // The four frame corners, in order around the rectangle, are mapped once and then offset
        // per copy into one closed four-point batch.
        final long[] frameValues = {this.mapValue(MapHelper.pack(frame.x, frame.y)),
                this.mapValue(MapHelper.pack(frame.x + frame.width, frame.y)),
                this.mapValue(MapHelper.pack(frame.x + frame.width, frame.y + frame.height)),
                this.mapValue(MapHelper.pack(frame.x, frame.y + frame.height))};
        // Replaces layers, so groups left from an earlier renderLayer are not reused.
        this.layers = new ArrayList();
        for (int i = 0; i < renders; ++i) {
            final SampleBatch batch = new SampleBatch(0);
            for (int j = 0; j < 4; ++j) {
                batch.points.add(this.offsetPoint(i, frameValues[j]));
            }
            final SampleSet set = new SampleSet(0);
            ListUtil.add(set.segments, batch);
            set.closed = true;
            final SampleGroup group = new SampleGroup(0);
            ListUtil.add(group.sets, set);
            ListUtil.add(this.layers, group);
        }
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            if (((SampleGroup) this.layers.get(i)).sets.size() != 0) {
                ListUtil.add(this.layerList, this.makeLayer(i));
            }
        }
    }

    @Override
    public final boolean addSegment(final SampleQuad segment) {
        if (this.sampleSets.size() == 0) {
            return true;
        }
        // Each of the four points is mapped once; only the per-copy offset differs between copies.
        final long start = this.mapValue(segment.start);
        final long end = this.mapValue(segment.end);
        final long control1 = this.mapValue(segment.control1);
        final long control2 = this.mapValue(segment.control2);
        for (int k = 0; k < this.sampleSets.size(); ++k) {
            final SampleQuad sampleSegment = new SampleQuad(this.offsetPoint(k, start), this.offsetPoint(k, control1), this.offsetPoint(k, control2), this.offsetPoint(k, end));
            ListUtil.add(((SampleSet) this.sampleSets.get(k)).segments, sampleSegment);
        }
        return true;
    }

    @Override
    public final boolean addSamples(final SampleBatch batch) {
        if (this.sampleSets.size() == 0) {
            return true;
        }
        final SampleBatch[] batches = new SampleBatch[this.sampleSets.size()];
        for (int i = 0; i < this.sampleSets.size(); ++i) {
            batches[i] = new SampleBatch(0);
        }
        // Each point is mapped once and its copies go to the batch of the same index, so every set
        // gets a batch of equal length.
        for (int i = 0; i < batch.points.size; ++i) {
            final long point = this.mapValue(batch.points.get(i));
            for (int k = 0; k < this.sampleSets.size(); ++k) {
                batches[k].points.add(this.offsetPoint(k, point));
            }
        }
        for (int i = 0; i < this.sampleSets.size(); ++i) {
            ListUtil.add(((SampleSet) this.sampleSets.get(i)).segments, batches[i]);
        }
        return true;
    }

    /**
     * Filters out events whose type is 32768; all others are reported visible.
     */
    @Override
    public final boolean isVisible(final Event event) {
        return event.type != 32768;
    }

}
