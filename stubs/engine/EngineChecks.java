// Stand-in for engine.EngineChecks of an unidentified library merged into the shipped build (no
// served artifact has it): a parameter must be present.
package engine;

public final class EngineChecks {
    private EngineChecks() {
    }

    public static void validate(Object parameter) {
        if (parameter == null) {
            throw new NullPointerException("parameter");
        }
    }
}
