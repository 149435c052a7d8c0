// Stand-in for engine.EngineConfig of an unidentified library merged into the shipped build (no
// served artifact has it): the handler mode and its parameter.
package engine;

public class EngineConfig {
    public int mode;
    public Object parameter;
}
