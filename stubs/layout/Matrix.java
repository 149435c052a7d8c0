// Stands in for the document engine's Matrix.
package layout;

/**
 * getRowIndex always returns 0 here, whatever the fields hold.
 */
public class Matrix {
    public boolean bottomLeftEnabled;
    public boolean bottomRightEnabled;
    public int columnBandSize;
    public boolean columnBandingEnabled;
    public int columnIndex;
    public boolean firstColumnEnabled;
    public boolean firstRowEnabled;
    public boolean isFirstColumn;
    public boolean isFirstRow;
    public boolean isLastColumn;
    public boolean isLastRow;
    public boolean lastColumnEnabled;
    public boolean lastRowEnabled;
    public int rowBandSize;
    public boolean rowBandingEnabled;
    public boolean topLeftEnabled;
    public boolean topRightEnabled;
    public int getRowIndex() { return 0; }
}
