/*
 * Inline document node that carries a non-null string and reports node type 21 to callers and
 * visitors. Constructors default the text to empty and the style to a new Style, and setText
 * rejects null. splitAt and trimEdges divide one node into two siblings: each builds a new node
 * with a deep-cloned style, inserts it through the parent's insertNode, then shortens this node
 * with cutText. Both need the node to have a parent.
 */
package layout;

import app.belrito.StringUtil;
import visiting.NodeVisitor;

public final class TextNode extends InlineNode
{
    public static final int[] CONTAINER_TAGS = new int[] {30, 40, 250, 260, 270, 340, 350};
    public static final int[] LEAF_TAGS = new int[] {30, 40, 60, 70, 190, 230, 235, 240, 380, 390};
    public String text;
    
    public TextNode(DocumentModel document)
    {
        this(document,"");
    }
    
    @Override
    public final boolean acceptVisitor(NodeVisitor visitor)
    {
        boolean result = DocNode.toContinue(visitor.visitTextNode(this));
        return result;
    }

    @Override
    public final int getNodeType()
    {
        return 21;
    }
    
    public TextNode(DocumentModel document, String text)
    {
        this(document, text, new Style());
    }
    
    public TextNode(DocumentModel document, String text, Style style)
    {
        super(document, style);
        if (text == null)
            throw new NullPointerException("text");
        this.text = text;
    }
    
    public final void setText(String value)
    {
        if (value == null)
            throw new NullPointerException("value");
        // An equal value returns without touching the document or the field.
        if (StringUtil.areEqual(text, value))
            return;
        getDocument();
        text = value;
    }
    
    @Override
    public final String getText()
    {
        return text;
    }

    public final TextNode cutText(int startIndex, int length, boolean inPlace)
    {
        // When inPlace is false this node itself is shortened; when true a clone is shortened and
        // this node keeps its text.
        TextNode targetText = !inPlace ? this : cloneNode(false);
        if (length == 0)
            targetText.setText("");
        else
        {
            String str = targetText.getText();
            // The range must lie inside the current text, or substring throws.
            targetText.setText(str.substring(startIndex, startIndex + length));
        }
        return targetText;
    }

    public final TextNode splitAt(int position)
    {
        TextNode result = null;

        // Only a position strictly inside the text splits; 0, or a position at or past the end,
        // returns null and changes nothing. For "hello" at 2, the new node holds "he" and this
        // node keeps "llo".
        if (position > 0 && position < text.length())
        {
            CompositeNode parent = getParent();
            result = new TextNode(getDocument(), text.substring(0, position), style.deepClone());
            parent.insertNode(result, this, false);
            cutText(position, text.length() - position, false);
        }

        return result;
    }

    public final void trimEdges(int count)
    {
        if (count > 0 && count < text.length())
        {
            CompositeNode parent = getParent();
            // The end index reduces to text.length(), so str is everything from count onward.
            String str = text.substring(count, (text.length() - (count)) + (count));
            TextNode newText = new TextNode(getDocument(), str, style.deepClone());
            parent.insertNode(newText, this, true);
            // With "hello" and count 2, the inserted node holds "llo" and this node keeps "he";
            // the roles are the reverse of splitAt, and the insertNode flag is true instead of
            // false.
            cutText(0, count, false);
        }
    }
    
}
