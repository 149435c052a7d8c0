/*
 * Holds the one shared AdProvider, from which SplashAdProvider reads testMode.
 */
package ads;

public abstract class AdHolder {
  public static final AdProvider provider = new AdProvider();
}
