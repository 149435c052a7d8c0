/*
 * Exposes one count both as an int and as a BigInteger.
 */
package app.belrito;

import java.math.BigInteger;

public interface LargeCounter {
	int getIntValue();
	BigInteger getBigValue();
}
