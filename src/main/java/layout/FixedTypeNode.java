/*
 * A node type that adds nothing to NodeBase except reporting the fixed node kind 14.
 */
package layout;

public final class FixedTypeNode extends NodeBase {
   @Override
   public final int getNodeKind() {
      return 14;
   }
}
