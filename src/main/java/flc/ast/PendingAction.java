package flc.ast;

/**
 * An action kept to be run later.
 */
public interface PendingAction {
    /**
     * Runs the kept action. The holder decides when this happens.
     */
    void perform();
}
