/*
 * Runs one of three edits on a document tree, chosen by the kind fixed at construction and fed by
 * whatever object has been put in target beforehand. Kind 0 gives every inline node under the root
 * its own deep clone of a Style. Kind 1 applies a list of actions to the same root in list order.
 * Any other kind copies page setup and headers from the first type-18 node of an iterable to the
 * first type-18 node of the root.
 */
package layout;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionVisitor implements DocumentAction
{
    /**
     * Must hold a Style for kind 0, an ArrayList of DocumentAction for kind 1, or an Iterable of
     * DocNode for other kinds; apply casts it without checking, so a mismatch throws
     * ClassCastException.
     */
    public Object target;

    public final int kind;

    public ActionVisitor(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void apply(NodeTree root)
    {
        switch (kind)
        {
            case 0:
                Style paragraphStyle = (Style)target;
                if (paragraphStyle != null)
                {
                    NodeIterator iter = root.iterator();
                    while (iter.moveNext(true, true))
                    {
                        DocNode node = iter.current();
                        // Each inline node gets a separate clone, so a later change to one node's
                        // style does not reach the others.
                        InlineNode inline = node instanceof InlineNode ? (InlineNode)node : null;
                        if (inline != null)
                            inline.style = ((StyleBase)paragraphStyle).deepClone();
                    }
                }
                break;

            case 1:
                ArrayList actions = (ArrayList)target;
                for (int i = 0; i < actions.size(); i++)
                    ((DocumentAction)actions.get(i)).apply(root);
                break;

            default:
                Iterable pair = (Iterable)target;
                PageBase source = null;
                PageBase dest = null;
                Iterator iter = pair.iterator();
                // Stops at the first node of type 18; if there is none, source stays null and
                // nothing is copied.
                do
                {
                    if (!iter.hasNext())
                        break;
                    DocNode candidate = (DocNode)iter.next();
                    if (candidate.getNodeType() == 18)
                    {
                        source = (Page)candidate;
                        break;
                    }
                } 
                while (true);

                NodeIterator rootIter = root.iterator();
                do
                {
                    if (!rootIter.hasNext())
                        break;
                    DocNode candidate = rootIter.next();
                    if (candidate.getNodeType() == 18)
                    {
                        dest = (Page)candidate;
                        break;
                    }
                } while (true);

                // Both pages must be found; otherwise the action does nothing.
                if (source != null && dest != null)
                {
                    dest.setPageSetup(source.getPageSetup(), false);
                    dest.setHeaders(source.getHeaders(), false);
                }
                break;
        }
    }
}
