/*
 * Builds a tree of trace groups from XML. readTraceGroup collects trace and nested traceGroup
 * elements in read order and recurses once for each nested group, while TraceParser only passes
 * its root and mode to AbstractNode.
 */
package app.belrito;

import java.util.ArrayList;

public final class TraceParser extends AbstractNode
{
    public static final StringSet tagNames = new StringSet(new String[] { "trace", "traceGroup" });

    public static TraceGroup readTraceGroup(XmlReader reader)
    {
        AbstractNode parser = new TraceParser(reader, 4);
        TraceGroup traceGroup = new TraceGroup();
        traceGroup.content = new ArrayList<>();

        while (true)
        {
            XmlReader current = parser.root;
            // The loop returns once the root's element fails isNode(0, "traceGroup"); until then
            // each recognised tag adds one item to content.
            if (!current.element.isNode(0, "traceGroup"))
            {
                return traceGroup;
            }

            String name = current.element.tag.value();
            switch (tagNames.indexOf(name))
            {
                case 0: // trace
                    ListUtil.add(traceGroup.content, Trace.read(current));
                    continue;
                case 1: // traceGroup
                    ListUtil.add(traceGroup.content, readTraceGroup(current));
                    continue;
            }
        }
    }

    public TraceParser(Object root, int mode)
    {
        super(root, mode);
    }
}
