// Stands in for the document engine's SampleSink.
package app.belrito;

public interface SampleSink {
    boolean flushSamples(SampleSet a0);
    void beginSamples(SampleSet a0);
    boolean addSegment(SampleQuad a0);
    boolean addSamples(SampleBatch a0);
}
