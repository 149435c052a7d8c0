/*
 * SizedNodeBase subclass that only reports size class 1.
 */
package layout;

public final class SizedNode extends SizedNodeBase {
   @Override
   public final int getSizeClass() {
      return 1;
   }
}
