/*
 * Writes single characters through a fixed character map, plus angle-bracket delimiters, to a
 * ByteEmitter.
 */
package app.belrito;

public final class HexStringWriter extends StringUtil
{
    public static final CharMap charMap = new CharMap(0);

    static
    {
        // Each printable ASCII code and each code from 0xA1 to 0xFE except 0xF0 maps to itself,
        // and also from 0xF000 plus that code, so 0xF041 gives 0x41.
        for (int i = 0x20; i <= 0x7E; i++)
        {
            charMap.put(i, i, true);
            charMap.put(0xF000 + i, i, true);
        }

        for (int i = 0xA1; i <= 0xFE; i++)
        {
            if (i == 0xF0) continue;
            charMap.put(i, i, true);
            charMap.put(0xF000 + i, i, true);
        }
    }

    @Override
    public void writeCharacter(int previous, int symbol, ByteEmitter emitter)
    {
        symbol = charMap.lookup(symbol);
        // A looked-up value passing CharMap.contains is written as '?'.
        byte character = CharMap.contains(symbol) ? (byte) '?' : (byte) symbol;
        emitter.writeAscii(new String(encodeByte(character)));
    }

    @Override
    public void writeLessThan(ByteEmitter emitter)
    {
        emitter.writeAscii("<");
    }

    @Override
    public void writeGreaterThan(ByteEmitter emitter)
    {
        emitter.writeAscii(">");
    }

    @Override
    public void writeNothing(ByteEmitter emitter)
    {
        // do nothing
    }
}
