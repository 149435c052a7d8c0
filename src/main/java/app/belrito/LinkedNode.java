/*
 * Base class for nodes chained one after another through the next field.
 */
package app.belrito;

public abstract class LinkedNode {
   public LinkedNode next;

   public LinkedNode() {
   }
}
