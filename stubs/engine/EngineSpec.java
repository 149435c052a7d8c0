// Stand-in for engine.EngineSpec of an unidentified library merged into the shipped build (no
// served artifact has it): holds its config.
package engine;

public class EngineSpec {
    public EngineConfig config;
}
