/*
 * List-backed buffer whose items hold different kinds of element depending on how it was built:
 * styled characters for number formatting through FormatBuffer, author or editor strings, DOM
 * nodes gathered from ODF paragraph markup, paragraph items, or PathList spans that mergeSpans
 * folds together. Constructors set items and a mode, and mode decides how addUnique,
 * getStringOrEmpty and setLength behave. Accessors cast elements to the type they expect, so
 * callers must use only the methods that match what the list holds. Characters edited through
 * FormatBuffer take their style from a given StyledChar or a fresh default Style.
 */
package layout;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

import util.DomUtil;
import util.FormatBuffer;
import util.FormatChar;
import util.FormatSequence;
import app.belrito.ListUtil;
import app.belrito.MapHelper;
import app.belrito.StringUtil;
import app.belrito.Transcoder;

public final class TextSequence implements FormatBuffer, TextSink
{
    /**
     * Set by the constructors: 6 by the capacity and CharList forms, 4 by the boolean form, 8 by
     * the PathList form, or whatever the caller passes.
     */
    public int mode;
    public ArrayList items;

    /**
     * Leaves items null, so any later call that uses the list throws NullPointerException until
     * items is assigned.
     */
    public TextSequence(char unused, int mode)
    {
        this.mode = mode;
    }

    public TextSequence(byte copyMode, int mode)
    {
        this.mode = mode;
        items = new ArrayList();
    }

    /**
     * Delegates for mode 6, then swaps the list it created for one presized to capacity.
     */
    public TextSequence(int capacity)
    {
        this((byte)2, 6);
        items = new ArrayList(capacity);
    }

    /**
     * Copies characters in iteration order; an element that is not a StyledChar throws
     * ClassCastException.
     */
    public TextSequence(CharList chars)
    {
        this(0);
        Iterator it = chars.iterator();
        while (it.hasNext())
        {
            StyledChar styledChar = (StyledChar)(FormatChar)it.next();
            ListUtil.addItem(items, styledChar);
        }
    }

    /**
     * With the flag set, "Unknown" becomes author index 0.
     */
    public TextSequence(boolean addDefaultAuthor)
    {
        this((byte)2, 4);
        items = new ArrayList();
        if (addDefaultAuthor)
            addUnique("Unknown");
    }

    /**
     * mergeSpans treats a sequence holding exactly one span as a successful merge.
     */
    public TextSequence(PathList singleSpan)
    {
        this((byte)2, 8);
        ListUtil.addItem(items, singleSpan);
    }

    private void noOp(int unused)
    {
    }

    /**
     * Turns line breaks and tabs into spaces and collapses runs of two or more spaces, so "a\n\t
     * b" becomes "a b", then wraps the result in a p element that declares the ODF text, drawing,
     * xlink and SVG namespaces.
     */
    public static String wrapAsParagraph(String text)
    {
        String normalized = text
                .replace('\r', ' ')
                .replace('\n', ' ')
                .replace('\t', ' ');
        // The regex runs only when a space is present.
        if (normalized.contains(" "))
            normalized = new Transcoder(" {2,}", 0).replaceAll(normalized, " ");
        StringBuilder sb = new StringBuilder();
        sb.append("<p xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\" xmlns:draw=\"urn:oasis:names:tc:opendocument:xmlns:drawing:1.0\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" xmlns:svg=\"urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0\" >");
        ListUtil.appendText(sb, normalized);
        sb.append("</p>");
        return sb.toString();
    }

    public static Style styleOf(StyledChar ch)
    {
        // Never returns null: a missing character yields a fresh default Style, which every styled
        // insert below relies on.
        return ch != null ? ch.style : new Style();
    }

    public void removeItem(ParagraphItem para)
    {
        items.remove(para);
    }

    /**
     * Walks the DOM list and records, in document order, the nodes that carry text or spacing:
     * nodes of type 4 after splitting their edge spaces off, line-break, s and tab elements, and
     * nodes of type 6. It recurses into other elements' children except drawing, 3D, SVG and
     * annotation elements, whose content is left out.
     */
    public void normalizeWhitespace(NodeList list)
    {
        for (int i = 0; i < list.getLength(); i++)
        {
            Node node = list.item(i);
            if (DomUtil.isNodeType(node, 4))
            {
                // A leading space run is replaced by one separate single-space node placed before
                // this one, so " ab " ends up as " ", "ab", " " in both the tree and items.
                if (StringUtil.startsWith(5, node.getTextContent(), " "))
                {
                    Text before = node.getOwnerDocument().createTextNode(" ");
                    node.setTextContent(StringUtil.trimStart(' ', node.getTextContent()));
                    node.getParentNode().insertBefore(before, node);
                    // In a live child list the original node shifts forward by one, so the
                    // increment stops the loop from visiting it again.
                    ++i;
                    ListUtil.addItem(items, before);
                }
                ListUtil.addItem(items, node);

                if (StringUtil.endsWith(5, node.getTextContent(), " "))
                {
                    Text after = node.getOwnerDocument().createTextNode(" ");
                    node.setTextContent(StringUtil.trimEnd(' ', node.getTextContent()));
                    node.getParentNode().insertBefore(after, node.getNextSibling());
                    // Skips the new trailing-space node, which in a live list now sits right after
                    // this one.
                    ++i;
                    ListUtil.addItem(items, after);
                }
            }

            if (DomUtil.isNodeType(node, 1))
            {
                String name = node.getNodeName();
                if ("text:line-break".equals(name)
                    || "text:s".equals(name)
                    || "text:tab".equals(name))
                {
                    ListUtil.addItem(items, node);
                }

                if (node.hasChildNodes() 
                    && !StringUtil.startsWith(5, name, "draw") 
                    && !StringUtil.startsWith(5, name, "dr3d") 
                    && !StringUtil.startsWith(5, name, "svg") 
                    && !StringUtil.startsWith(5, name, "office:annotation"))
                {
                    normalizeWhitespace(node.getChildNodes());
                }
            }

            if (DomUtil.isNodeType(node, 6))
                ListUtil.addItem(items, node);
        }
    }

    /**
     * Each match is replaced by the destination characters, all taking the style of the first
     * matched character, and searching resumes after the inserted text, so a destination that
     * contains the source cannot loop. An empty source does nothing and an empty destination
     * deletes matches.
     */
    public void replaceText(String source, String destination)
    {
        if (StringUtil.isNullOrEmpty(source))
            return;
        int searchFrom = 0;
        while (true)
        {
            int pos = StringUtil.indexOf(searchFrom, 5, asList().toText(), source);
            if (pos == -1)
                break;
            // The match position doubles as an index into items, which assumes one StyledChar per
            // text character.
            StyledChar ch = (StyledChar)items.get(pos);
            int len = source.length();
            ListUtil.removeRange(items, pos, len);
            Style srcStyle = styleOf(ch);
            int insertAt = pos;
            for (int i = 0; i < destination.length(); i++)
            {
                char c = destination.charAt(i);
                items.add(insertAt, new StyledChar(c, srcStyle));
                insertAt++;
            }
            // Example: in "1#'##0" replacing "#'##" with "#,##", the match at 1 is replaced and
            // the search resumes at 5.
            searchFrom = pos + destination.length();
        }
    }

    public CharList asList()
    {
        return new CharList(items);
    }

    /**
     * Appends a separate copy for each repetition; a repeat of zero or less adds nothing.
     */
    public void appendRepeated(ListEntry entry, int repeat)
    {
        int added = 0;
        while (added < repeat)
        {
            ListUtil.addItem(items, entry.copy());
            ++added;
        }
    }

    public void removeLast()
    {
        int cnt = items.size();
        // Throws on an empty list, as does getLast.
        items.remove(items.size() - 1);
    }

    public ParagraphItem getLast()
    {
        int idx = items.size();
        return (ParagraphItem)items.get(items.size() - 1);
    }

    public PathList getSpan(int index)
    {
        if (index < 0 || index >= items.size())
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: index");
        return (PathList)items.get(index);
    }

    /**
     * Any index outside the list returns the placeholder "Unknown" instead of throwing.
     */
    public String getStringAt(int index)
    {
        int idx;
        if (((idx = index) >= 0) && (idx < items.size()))
            return (String)items.get(index);
        return "Unknown";
    }

    public ListEntry getItemAt(int index)
    {
        return (ListEntry)items.get(index);
    }

    @Override
    public void appendString(String value)
    {
        ListUtil.addItem(items, value);
    }

    @Override
    public void appendChar(char value)
    {
        ListUtil.addItem(items, Character.toString(value));
    }

    /**
     * Returns the index of the string, adding it only when absent. In mode 4 null is rejected but
     * empty strings are kept; in every other mode a value that StringUtil.hasValue rejects throws,
     * and a new entry's index comes from ListUtil.addItem.
     */
    public int addUnique(String section)
    {
        switch (mode)
        {
            case 4:
                String authorValue = section;
                if (authorValue == null)
                    throw new NullPointerException("author");
                int index = items.indexOf(authorValue);
                if (index == -1)
                {
                    ListUtil.addItem(items, authorValue);
                    index = items.size() - 1;
                }
                return index;

            default:
                if (!StringUtil.hasValue(section))
                    throw new NullPointerException("editor");
                int existing = items.indexOf(section);
                return existing == -1 ? ListUtil.addItem(items, section) : existing;
        }
    }

    public String getStringOrEmpty(int index)
    {
        // In mode 4 an index at or past the end gives "Unknown" but a negative one reaches
        // ArrayList.get and throws; other modes map any out-of-range index to an empty string.
        if (mode == 4)
            return index >= items.size() ? "Unknown" : (String)items.get(index);
        return (index >= items.size() || index < 0) ? "" : (String)items.get(index);
    }

    public boolean isEmpty()
    {
        return items.size() == 0;
    }

    /**
     * Keeps the first keepCount items and drops the rest.
     */
    public void truncate(int keepCount)
    {
        int count = items.size();
        ListUtil.removeRange(items, keepCount, items.size() - keepCount);
    }

    public ParagraphItem getParagraph(int index)
    {
        return (ParagraphItem)items.get(index);
    }

    /**
     * Like addUnique but with no mode or null check, so null can be stored once and found again.
     */
    public int indexOfOrAppend(String value)
    {
        int existing = items.indexOf(value);
        if (existing < 0)
        {
            ListUtil.addItem(items, value);
            return items.size() - 1;
        }
        return existing;
    }

    /**
     * Removes consecutive type-6 nodes from one end of items and detaches each from its DOM
     * parent, stopping at the first other node or when the list empties. From the start the index
     * stays 0 as the list shifts; from the end it moves back one per removal.
     */
    public void removeEmptyNodes(boolean fromStart)
    {
        int index = fromStart
            ? 0
            : items.size() - 1;
        while (items.size() > 0 && DomUtil.isNodeType((Node)items.get(index), 6))
        {
            ((Node)items.get(index)).getParentNode().removeChild((Node)items.get(index));
            items.remove(index);
            if (!fromStart)
                --index;
        }
    }

    public void appendStyledChar(char value, Style style)
    {
        StyledChar ch = new StyledChar(value, style);
        ListUtil.addItem(items, ch);
    }

    /**
     * Folds targetSpan into the stored spans: each stored span is tried against the running span,
     * which starts as targetSpan. When a pair yields exactly one span, both are removed from items
     * and the result is added and becomes the running span, so later spans merge into it. If no
     * pair merges, targetSpan is appended unchanged.
     */
    public void mergeSpans(PathList targetSpan)
    {
        // Iterating a snapshot keeps the removals and additions below from disturbing the loop.
        ArrayList snapshot = new ArrayList(items);
        PathList currentSpan = targetSpan;
        boolean merged = false;
        TextSequence mergedSequence = null;
        for (int i = 0; i < snapshot.size(); ++i)
        {
            PathList firstSpan = (PathList)snapshot.get(i);
            // Two null spans give an empty sequence, which the size check below treats as no
            // merge.
            if (firstSpan == null && currentSpan == null)
                mergedSequence = new TextSequence((byte)0, 8);
            else if (currentSpan == null || currentSpan.parts.size() == 0)
                mergedSequence = new TextSequence(firstSpan);
            else if (firstSpan == null || firstSpan.parts.size() == 0)
                mergedSequence = new TextSequence(currentSpan);
            else
            {
                // The spans stay locked while they are compared and merged or combined.
                firstSpan.lock();
                currentSpan.lock();
                if (RecordBase.canMerge(firstSpan, currentSpan))
                {
                    boolean secondBigger = false;
                    // secondBigger ends false when every part of the first span has kind 1, true
                    // when the first span has another kind but the current span does not, and
                    // otherwise true only if the first span's packed position comes first: a lower
                    // float in the low 32 bits, or equal floats and a lower high part. Example:
                    // low floats 1.5 and 2.0 give true.
                    int biggerIndex = firstSpan.getPrimaryIndex();
                    int smallerIndex = currentSpan.getPrimaryIndex();
                    // Compare packed positions once both spans have a part of a kind other than 1
                    for (int partIndex = 0; partIndex < firstSpan.parts.size(); partIndex++)
                    {
                        if (((SpanPart)firstSpan.parts.get(partIndex)).kind == 1)
                            continue;
                        secondBigger = true;
                        for (int otherIndex = 0; otherIndex < currentSpan.parts.size(); otherIndex++)
                        {
                            if (((SpanPart)currentSpan.parts.get(otherIndex)).kind == 1)
                                continue;
                            // Both positions depend only on the primary indexes, not on the loop
                            // counters, so the result is the same whichever parts were reached.
                            long lhsPos = firstSpan.getPosition(biggerIndex).packed;
                            long rhsPos = currentSpan.getPosition(smallerIndex).packed;
                            secondBigger = Float.intBitsToFloat((int)lhsPos) < Float.intBitsToFloat((int)rhsPos)
                                || Float.intBitsToFloat((int)lhsPos) == Float.intBitsToFloat((int)rhsPos)
                                    && MapHelper.high(lhsPos) < MapHelper.high(rhsPos);
                            break;
                        }
                        break;
                    }

                    if (!secondBigger)
                        biggerIndex = smallerIndex;
                    int mergeIndex = biggerIndex;
                    PathList mergedSpan = RecordBase.merge(firstSpan, currentSpan, mergeIndex, secondBigger, false);
                    firstSpan.unlock();
                    currentSpan.unlock();
                    mergedSequence = new TextSequence(mergedSpan);
                }
                else
                {
                    mergedSequence = RecordBase.combine(firstSpan, currentSpan);
                    firstSpan.unlock();
                    currentSpan.unlock();
                }
            }

            if (mergedSequence.items.size() == 1)
            {
                merged = true;
                // On the first pass currentSpan is targetSpan, so this removal finds it only if
                // the caller stored it already.
                items.remove(firstSpan);
                items.remove(currentSpan);
                currentSpan = mergedSequence.getSpan(0);
                ListUtil.addItem(items, currentSpan);
            }
        }

        if (!merged)
            ListUtil.addItem(items, currentSpan);
    }

    @Override
    public void setLength(int length)
    {
        // Only mode 6 resizes: extra items are cut from the end and a shortfall is filled with the
        // shared StyledChar.BLANK instance. Other modes ignore the call.
        switch (mode)
        {
            case 6:
                if (items.size() != length)
                {
                    if (items.size() > length)
                        ListUtil.removeRange(items, length, items.size() - length);
                    else
                    {
                        while (items.size() != length)
                        {
                            StyledChar c = StyledChar.BLANK;
                            ListUtil.addItem(items, c);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public FormatChar getItem(int index)
    {
        return (StyledChar)items.get(index);
    }

    @Override
    public FormatBuffer appendItem(FormatChar item)
    {
        ListUtil.addItem(items, (StyledChar)item);
        return this;
    }

    @Override
    public int getLength()
    {
        // Both branches return the item count, so mode does not change the result.
        switch (mode)
        {
            case 6:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public FormatBuffer insertChar(int index, char value, FormatChar style)
    {
        StyledChar ch = (StyledChar)style;
        // The new character takes the style of the given character, or a default style when that
        // is null.
        items.add(index, new StyledChar(value, styleOf(ch)));
        return this;
    }

    @Override
    public FormatBuffer setChar(int index, char value, FormatChar style)
    {
        StyledChar ch = (StyledChar)style;
        items.set(index, new StyledChar(value, styleOf(ch)));
        return this;
    }

    /**
     * Inserts amount zero digits at the front, in order, the i-th taking the style of style entry
     * i, with default styles once the list runs out. Example: amount 3 with one entry gives three
     * leading '0's, only the first styled like that entry.
     */
    @Override
    public FormatBuffer insertPadding(int amount, ArrayList style)
    {
        int current = 0;
        int position = 0;
        while (current < amount)
        {
            StyledChar entry = current < style.size()
                ? (StyledChar)style.get(current)
                : null;
            Style srcStyle = styleOf(entry);
            String padding = "0";
            char value = padding.charAt(0);
            items.add(position, new StyledChar(value, srcStyle));
            ++current;
            ++position;
        }
        return this;
    }

    @Override
    public FormatBuffer padZeros(int count, FormatChar styleSource)
    {
        StyledChar baseStyle = (StyledChar)styleSource;
        Style srcStyle = styleOf(baseStyle);
        int i = 0;
        while (i < count)
        {
            appendStyledChar('0', srcStyle);
            ++i;
        }
        return this;
    }

    @Override
    public FormatBuffer applyDefaultFormat()
    {
        // Replaces each "#'##" with "#,##" through replaceText, keeping the style of each match's
        // first character.
        String match = "#'##";
        String replace = "#,##";
        replaceText(match, replace);
        return this;
    }

    @Override
    public FormatBuffer appendTextStyled(String value, FormatChar source)
    {
        StyledChar styleSource = (StyledChar)source;
        Style srcStyle = styleOf(styleSource);
        int i = 0;
        while (i < value.length())
        {
            appendStyledChar(value.charAt(i), srcStyle);
            ++i;
        }
        return this;
    }

    @Override
    public FormatSequence toSequence()
    {
        return asList();
    }

    @Override
    public FormatBuffer removeRange(int start, int count)
    {
        ListUtil.removeRange(items, start, count);
        return this;
    }

    @Override
    public FormatBuffer appendCharStyled(char value, FormatChar source)
    {
        StyledChar styleSource = (StyledChar)source;
        Style srcStyle = styleOf(styleSource);
        appendStyledChar(value, srcStyle);
        return this;
    }
}
