package layout;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.constraintlayout.core.ListAccess;
import app.belrito.ListUtil;
import common.Range;

final public class PageColumnLayout extends LayoutBase
{
	public boolean singleColumn;
	public ArrayList columns;
	public Range bounds;

	public PageColumnLayout (PageLayoutHost layoutHost)
	{
		super(layoutHost);
	}

	@Override
	public void layoutPages ()
	{
		PageLayoutHost host = this.host;
		// When the reference is the first anchor, each standalone chain member is laid out as its
		// own single column.
		if (host.reference != host.getFirstAnchor())
		{
			initColumns(pageBlocks);
			distributeColumns();
		}
		else
		{
			LayoutBlock firstAnchor = host.reference;
			ArrayList chainMembers = firstAnchor.getChainMembers();
			for(Iterator column$iterator = chainMembers.iterator(); column$iterator.hasNext(); )
			{
				LayoutBlock block = (LayoutBlock) column$iterator.next();
				if(LayoutBase.isStandalone(block))
				{
					ArrayList columnsRest = new ArrayList();
					ListUtil.add(columnsRest, block);
					initColumns(columnsRest);
					distributeColumns();
				}
			}

		}

	}

	public void distributeColumns ()
	{
		// frames that intersect the page area get pushed along with the columns
		ArrayList columnEntries = new ArrayList();
		ArrayList frames = this.frames;
		for(Iterator partFrame$iterator = frames.iterator(); partFrame$iterator.hasNext();)
		{
			PartFrame f = (PartFrame) partFrame$iterator.next();
			if(bounds.intersects(f.getFrame(true).range))
			{
				// Entries start unassigned and record the top of the bounds so frame positions
				// become offsets from it.
				int r = bounds.top;
				ColumnEntry e = new ColumnEntry();
				e.columnIndex = Integer.MIN_VALUE;
				e.frame = f;
				e.originTop = r;
				ListUtil.add(columnEntries, e);
			}
		}

		ArrayList columnsProtected = new ArrayList();
		int height = -1;
		for(Iterator partFrame$iterator1 = frames.iterator(); partFrame$iterator1.hasNext();)
		{
			PartFrame f = (PartFrame) partFrame$iterator1.next();
			Range fb = f.getFrame(false).range;
			// A frame counts only when it straddles the left or right edge, not when it lies fully
			// inside or outside.
			boolean overlap = (fb.left < bounds.left) && (bounds.left < fb.right());
			boolean overlap1 = (fb.left < bounds.right()) && (bounds.right() < fb.right());
			if(overlap || overlap1)
				height = Math.max(f.getFrame(false).range.bottom() - bounds.top, height);
		}

		ArrayList pageColumns = columns;
		ArrayList columnParts = new ArrayList();
		for(Iterator column$iterator = pageColumns.iterator(); column$iterator.hasNext();)
		{
			LayoutBlock block = (LayoutBlock) column$iterator.next();
			ListUtil.addAll(columnParts, block.collectParts(null, null));
			if(!this.host.getSettings().isContinuous())
			{
				Replacement leading = block.leadingReplacement;
				if(leading != null)
					ListUtil.add(columnParts, leading);
				Replacement trailing = block.trailingReplacement;
				if(trailing != null)
					ListUtil.add(columnParts, trailing);
			}
		}

		int closing = 0;
		int columnIndex = 0;
		ArrayList pageColumn = null;
		for(Iterator areaPage$iterator2 = columnParts.iterator(); areaPage$iterator2.hasNext();)
		{
			LayoutItem p = (LayoutItem) areaPage$iterator2.next();
			if(Classifier.classify(p) == 0)
			{
				// With one column, replacement parts join the current column instead of opening a
				// new one.
				boolean insertedFallbackPage = singleColumn && (p instanceof Replacement);
				// A new column opens only when every existing column has been closed by a break.
				if(!insertedFallbackPage && (columnsProtected.size() == columnIndex))
				{
					pageColumn = new ArrayList();
					ListUtil.add(columnsProtected, pageColumn);
					closing = p.getTop();
				}
				ListUtil.add(pageColumn, p);
				Link next = p.getNext();
				// A part ends a run when there is no next link, or the group changes and the next
				// part is not a continuation container.
				boolean last = (next == null) || ((p.getGroupId() != next.getGroupId()) && !((next instanceof ContainerPart) && ((ContainerPart) next).isContinuation()));
				boolean hasFrame = p.getSettings().isContinuous() && (next instanceof Measure) && (p instanceof Measure);
				if(last && !hasFrame)
				{
					int columnOffset = p.getBlock().getTop() - ((LayoutBlock) columns.get(0)).pageTop + p.getHeight();
					// Breaks above the lowest overlapping frame bottom are ignored; height stays
					// -1 when no frame straddles an edge.
					boolean outOfClosing = columnOffset >= height;
					if(outOfClosing)
					{
						boolean crashed = false;
						int changeOpening = columnIndex;
						for(Iterator columnEntry$iterator = columnEntries.iterator(); columnEntry$iterator.hasNext();)
						{
							ColumnEntry entry = (ColumnEntry) columnEntry$iterator.next();
							// A break point falling inside a frame's vertical span marks the break
							// as blocked, so the column count stays put.
							if((columnOffset > entry.frame.getFrame(false).range.top - entry.originTop) && (columnOffset < entry.frame.getFrame(false).range.bottom() - entry.originTop))
								crashed = true;
							// Only the first qualifying column is recorded, since the MIN_VALUE
							// check fails once an entry is assigned.
							if((entry.columnIndex == Integer.MIN_VALUE) && (columnOffset > entry.frame.getFrame(false).range.top - entry.originTop) && (closing < entry.frame.getFrame(false).range.bottom() - entry.originTop))
								entry.columnIndex = changeOpening;
						}

						// Replacements never open a new column, so a break after one keeps the
						// next parts in the same column.
						if(!crashed && !(p instanceof Replacement))
							columnIndex++;
					}
				}
			}
		}

		if(columnsProtected.size() > 1)
		{
			int available = bounds.height;
			LayoutItem last = lastNonEmptyPart();
			LayoutItem lastProtected = lastNonEmptyPart();
			lastProtected.getBlock();
			LayoutItem lastUnprotected = lastProtected.getAnchorPart();
			if(lastUnprotected == null)
			{
				LayoutBlock lastBlock = lastProtected.getBlock();
				int index = columns.indexOf(lastBlock);
				// The last part must come from one of the current columns; otherwise its fallback
				// part cannot be found.
				if(index == -1)
					throw new IllegalStateException("The part does not belong to the page columns.");
				lastUnprotected = ((LayoutBlock) columns.get(index)).lastPart;
			}

			ContainerPart lastProtectedContainer = (ContainerPart)(ContainerPart.class.isInstance(last) ? last : null);
			// A last container whose glyph code is special gives way to the anchor part, or the
			// column's last part, when measuring used height.
			if(lastProtectedContainer != null && CodeTable.isSpecial(lastProtectedContainer.reference.getCode()))
				last = lastUnprotected;
			int maxRight = Math.max(last != null ? (last.getBlock().getTop() - ((LayoutBlock) columns.get(0)).pageTop) + last.getHeight() : 0, contentBottom(bounds) - bounds.top);
			// Spread the leftover height evenly over the gaps between columns. Example: available
			// 600, maxRight 400, three columns gives (600 - 400) / 2 = 100 per column step.
			int pushesSum = (available - maxRight) / (columnsProtected.size() - 1);
			if(pushesSum > 0)
			{
				for(Iterator columnEntry$iterator1 = columnEntries.iterator(); columnEntry$iterator1.hasNext();)
				{
					ColumnEntry e = (ColumnEntry) columnEntry$iterator1.next();
					PartFrame frame = e.frame;
					// Entries never matched to a column keep Integer.MIN_VALUE here and are not
					// pushed.
					int push = e.columnIndex == Integer.MIN_VALUE ? 0 : e.columnIndex * pushesSum;
					frame.invalidateLayout();
					frame.pushOffset = push;
				}

				for(int i = 0; i < columnsProtected.size(); i++)
				{
					ArrayList column = (ArrayList) columnsProtected.get(i);
					int push = i * pushesSum;
					for(Iterator layoutItem$iterator2 = column.iterator(); layoutItem$iterator2.hasNext();)
					{
						LayoutItem p = (LayoutItem) layoutItem$iterator2.next();
						((Position) p).applyOffset(push);
					}

				}

			}
		}
	}

	public void initColumns (ArrayList columns)
	{
		this.columns = columns;
		// The list must be non-empty: both the last and the first element are read.
		LayoutBlock lastColumn = ListAccess.fromEnd(1, columns);
		singleColumn = this.columns.size() == 1;
		LayoutBlock firstColumn = (LayoutBlock) this.columns.get(0);
		int right = lastColumn.getHeight();
		int closingProtection = 0;
		if(!this.host.getSettings().isContinuous())
		{
			Replacement leading = lastColumn.leadingReplacement;
			if(leading != null)
				closingProtection = leading.getReservedHeight();
			Replacement trailing = lastColumn.trailingReplacement;
			if(trailing != null)
				closingProtection += trailing.getReservedHeight();
		}
		// The reserved height of the last column's replacements is taken off before computing
		// bounds.
		bounds = LayoutBase.computeBounds(firstColumn, right - closingProtection);
	}

	public LayoutItem lastNonEmptyPart ()
	{
		// Scans from the last column backwards; returns null when every column is empty.
		for(int i = columns.size() - 1; i >= 0; i--)
			if(!((LayoutBlock) columns.get(i)).isEmpty())
				return ((LayoutBlock) columns.get(i)).lastPart;

		return null;
	}
}
