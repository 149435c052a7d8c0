/*
 * Plain record of an owner, start and end values, and flags.
 */
package app.belrito;

public final class RangeEntry {
    public RangeOwner owner;
    public long start;
    public long end;
    public int flags;
}
