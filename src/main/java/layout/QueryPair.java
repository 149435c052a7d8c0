/*
 * Query node with operator code 5: getFirst wraps argument 1, and getRange pairs argument 1 before
 * argument 0, reversing list order.
 */
package layout;

public final class QueryPair extends FunctionNode implements QueryNode {
   @Override
   public final int getOperatorCode() {
      return 5;
   }

   @Override
   public final QueryValue getFirst() {
      return ValueFactory.single((Integer) this.getArguments().items.get(1));
   }

   @Override
   public final QueryValue getRange() {
      return ValueFactory.pair((Integer) this.getArguments().items.get(1), (Integer) this.getArguments().items.get(0));
   }
}
