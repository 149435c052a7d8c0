// Stands in for the document engine's Operation.
package layout;

public class Operation {
    public int arg1;
    public int arg2;
    public int arg3;
    public int flags;
    public int type;
    public Operation() {}
    public boolean isArg1Ref() { return false; }
    public boolean isArg2Ref() { return false; }
    public boolean isArg3Ref() { return false; }
}
