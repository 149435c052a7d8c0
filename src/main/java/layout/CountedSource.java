/*
 * Declares an emptiness check and an entry count for implementing sources.
 */
package layout;

public interface CountedSource {
	
	public boolean isEmpty ();

	public int getCount ();

}
