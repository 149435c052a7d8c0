// Stands in for the document engine's SampleSink.
package app.belrito;

public interface SampleSink {
    boolean flushSamples(SampleSet set);
    void beginSamples(SampleSet set);
    boolean addSegment(SampleQuad segment);
    boolean addSamples(SampleBatch batch);
}
