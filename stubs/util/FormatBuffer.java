// Stands in for the document engine's FormatBuffer.
package util;

import java.util.ArrayList;

public interface FormatBuffer {
    void appendString(String value);
    void appendChar(char value);
    void setLength(int length);
    FormatChar getItem(int index);
    FormatBuffer appendItem(FormatChar item);
    int getLength();
    FormatBuffer insertChar(int index, char value, FormatChar style);
    FormatBuffer setChar(int index, char value, FormatChar style);
    FormatBuffer insertPadding(int amount, ArrayList style);
    FormatBuffer padZeros(int count, FormatChar styleSource);
    FormatBuffer applyDefaultFormat();
    FormatBuffer appendTextStyled(String value, FormatChar source);
    FormatSequence toSequence();
    FormatBuffer removeRange(int start, int count);
    FormatBuffer appendCharStyled(char value, FormatChar source);
}
