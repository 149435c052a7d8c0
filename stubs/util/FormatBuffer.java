// Stands in for the document engine's FormatBuffer.
package util;

import java.util.ArrayList;

public interface FormatBuffer {
    void appendString(String a0);
    void appendChar(char a0);
    void setLength(int a0);
    FormatChar getItem(int a0);
    FormatBuffer appendItem(FormatChar a0);
    int getLength();
    FormatBuffer insertChar(int a0, char a1, FormatChar a2);
    FormatBuffer setChar(int a0, char a1, FormatChar a2);
    FormatBuffer insertPadding(int a0, ArrayList a1);
    FormatBuffer padZeros(int a0, FormatChar a1);
    FormatBuffer applyDefaultFormat();
    FormatBuffer appendTextStyled(String a0, FormatChar a1);
    FormatSequence toSequence();
    FormatBuffer removeRange(int a0, int a1);
    FormatBuffer appendCharStyled(char a0, FormatChar a1);
}
