/*
 * Declares weighted items that can be attached, copied and placed into a sink.
 */
package layout;

import app.belrito.ByteShape;
import common.V4;

public interface Distributable {
	
	public int weight ();

	public void attach (ItemCollection collection);

	public Distributable copy ();

	public void place (ByteShape sender, PlacementSink sink, V4 p);

}
