/*
 * Walks a node tree forward and builds its plain text. serialize drives the walk and, for tracked
 * field characters or all of them when processAllFields is set, counts open fields in skipDepth: a
 * type-22 node opens one, and a type-23 separator or a type-24 end closes it, so the text between
 * is not written. A close with no open field clears everything collected so far. Other nodes add
 * their text unless hidden or opaque; isFieldCode keeps the leading code run of certain fields
 * out, and onNodeEvent appends a composite's end text when the iterator reports event 4.
 */
package layout;

import app.belrito.ListUtil;

public final class TextSerializer extends NodeIterator
{
    public StringBuilder output;

    public TextOptions source;

    // Number of open nested fields whose text is still being skipped
    public int skipDepth;
    
    public TextSerializer(NodeTree root, boolean reverse)
    {
        super(root, reverse);
    }

    public static String serialize(NodeTree root, TextOptions options)
    {
        TextSerializer serializer = new TextSerializer(root, false);
        serializer.output = new StringBuilder();
        serializer.source = options;
        
        // The first argument is false exactly when the current node is an OpaqueNode, whose own
        // text is never written either.
        while (serializer.moveNext(!(serializer.current() instanceof OpaqueNode), true))
        {
            StringBuilder output = serializer.output;
            TextOptions opts = serializer.source;
            boolean flag = opts.processAllFields;
            // page is set only when fields are filtered; with processAllFields every type 22 to 24
            // node enters the counting below.
            FieldChar page = !flag && serializer.current() instanceof FieldChar ? (FieldChar)serializer.current() : null;
            if (flag || (page != null && FieldRules.isTracked(page.fieldType)))
            {
                switch (serializer.current().getNodeType())
                {
                    case 22:
                        serializer.skipDepth++;
                        break;

                    case 23:
                        // A separator that FieldRules marks as skipped closes nothing, leaving the
                        // field open until its end.
                        if (FieldRules.isSkipped((FieldSeparator)serializer.current()))
                            break;
                        // With no field open the close discards all text collected so far;
                        // otherwise it only lowers the depth.
                        int skipDepth = serializer.skipDepth;
                        if (skipDepth > 0)
                            serializer.skipDepth = skipDepth - 1;
                        else
                            output.setLength(0);
                        break;

                    case 24:
                        FieldEnd fieldEnd = (FieldEnd)serializer.current();
                        // An end closes the field only when it has no separator, or when
                        // FieldRules marks it skipped.
                        if (!fieldEnd.hasSeparator || FieldRules.isSkipped(fieldEnd))
                        {
                            int depth = serializer.skipDepth;
                            if (depth > 0)
                                serializer.skipDepth = depth - 1;
                            else
                                output.setLength(0);
                        }
                        break;
                }
            }

            if (!(serializer.current() instanceof OpaqueNode) && serializer.skipDepth <= 0)
            {
                switch(serializer.current().getNodeType())
                {
                case 22: // '\026'
                case 23: // '\027'
                case 24: // '\030'
                    // Counted field characters are never written: with processAllFields every one
                    // is skipped, otherwise only tracked ones, and untracked ones fall through so
                    // their text is appended.
                    if (!opts.processAllFields)
                    {
                        FieldChar fieldChar = serializer.current() instanceof FieldChar ? (FieldChar)serializer.current() : null;
                        if (fieldChar != null ? FieldRules.isTracked(fieldChar.fieldType) : false)
                            continue;
                    }
                    else
                    {
                        continue;
                    }
                    break;
                }
                
                if (serializer.current().isComposite())
                {
                    CompositeNode textContent = (CompositeNode)serializer.current();
                    // Composites add their end text unless hidden or the leading code run of a
                    // field, as isFieldCode decides.
                    if (!textContent.isHidden() && !serializer.isFieldCode(textContent))
                    {
                        ListUtil.appendText(output, textContent.getEndText());
                    }
                }
                else
                {
                    InlineNode inline = serializer.current() instanceof InlineNode ? (InlineNode)serializer.current() : null;
                    // Hidden inline nodes are written only when includeHidden is set; non-inline
                    // leaf nodes are written regardless.
                    if (opts.includeHidden || inline == null || !inline.isHidden())
                    {
                        ListUtil.appendText(output, serializer.current().getText());
                    }
                }
            } 
        }
        return serializer.output.toString();
    }
    
    public final boolean isFieldCode(DocNode node)
    {
        // Reads the iterator's current parent, so the answer depends on where the walk stands.
        DocNode parent = cursor.parent.node;

        // True only for a type-8 node that is the first child of a field container and whose
        // FieldCodeRun reports isHyperlink, isPageRef, isRef, isSequence, isToc, isInclude or
        // isFormField.
        if (node.getNodeType() == 8)
        {
            if (NodeTypes.isFieldContainer(parent.getNodeType()))
            {
                if (parent.getFirstChild() == node ? ((((FieldCodeRun)node).isHyperlink() || ((FieldCodeRun)node).isPageRef()) || (((FieldCodeRun)node).isRef() || ((FieldCodeRun)node).isSequence()) || ((((FieldCodeRun)node).isToc() || ((FieldCodeRun)node).isInclude()) || ((FieldCodeRun)node).isFormField())) : false)
                    return true;
            }
        }
        return false;
    }
    
    @Override
    public final void onNodeEvent(int depth)
    {
        // Event 4 treats the current node as a composite and appends its end text unless it is a
        // field's code run.
        if (depth == 4 && !isFieldCode(current()))
        {
            CompositeNode composite = (CompositeNode)current();
            ListUtil.appendText(output, composite.getEndText());
        }
    }
}
