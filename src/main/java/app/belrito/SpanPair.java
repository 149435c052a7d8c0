/*
 * Holds two items plus an offset pair that starts at zero.
 */
package app.belrito;

public final class SpanPair {
	public Item first;
	public Item second;
	public LongPair offset = new LongPair(0L, 0L);
}
