// Stands in for the document engine's PathCommand.
package layout;

public class PathCommand {
    public PathCommand(int command, int value) {}
}
