/*
 * Spreads the parts of a set of layout blocks over a page's columns, then pushes each column down
 * by an equal step so the leftover height is shared out. layoutPages picks the sets: either all
 * page blocks at once, or each standalone chain member alone when the reference is the first
 * anchor. For every set, initColumns must run first, because it stores the blocks, the
 * single-column flag and the bounds that distributeColumns reads. distributeColumns records frames
 * that cross the bounds and groups parts into columns at group ends. It then offsets those parts
 * and the matched frames by multiples of the step.
 */
package layout;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.constraintlayout.core.ListAccess;
import app.belrito.ListUtil;
import common.Range;

final public class PageColumnLayout extends LayoutBase
{
	/**
	 * True when the current set holds exactly one block; then Replacement parts never open a new
	 * column.
	 */
	public boolean singleColumn;
	/**
	 * Blocks of the current set, replaced on each initColumns call; the first block's pageTop is
	 * the origin for every column offset.
	 */
	public ArrayList columns;
	/**
	 * Page area built from the first block and the last block's height, less any height its
	 * replacements reserve.
	 */
	public Range bounds;

	public PageColumnLayout (PageLayoutHost layoutHost)
	{
		super(layoutHost);
	}

	@Override
	public void layoutPages ()
	{
		PageLayoutHost host = this.host;
		// When the reference is not the first anchor, all page blocks form one set; otherwise each
		// standalone chain member is laid out on its own.
		if (host.reference != host.getFirstAnchor())
		{
			initColumns(pageBlocks);
			distributeColumns();
		}
		else
		{
			LayoutBlock firstAnchor = host.reference;
			ArrayList chainMembers = firstAnchor.getChainMembers();
			for(Iterator blockIterator = chainMembers.iterator(); blockIterator.hasNext(); )
			{
				LayoutBlock block = (LayoutBlock) blockIterator.next();
				// Non-standalone members are skipped, and each standalone one gets a one-element
				// list, so singleColumn is true for it.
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
		for(Iterator frameIterator = frames.iterator(); frameIterator.hasNext();)
		{
			PartFrame frame = (PartFrame) frameIterator.next();
			// Each entry starts unmatched at Integer.MIN_VALUE and keeps the bounds top, so the
			// frame's span can later be measured relative to the page.
			if(bounds.intersects(frame.getFrame(true).range))
			{
				int top = bounds.top;
				ColumnEntry entry = new ColumnEntry();
				entry.columnIndex = Integer.MIN_VALUE;
				entry.frame = frame;
				entry.originTop = top;
				ListUtil.add(columnEntries, entry);
			}
		}

		ArrayList columnsProtected = new ArrayList();
		// Deepest bottom, relative to the bounds top, of any frame straddling the left or right
		// edge; it stays -1 when there is none, so every group end counts as past it.
		int height = -1;
		for(Iterator frameIterator = frames.iterator(); frameIterator.hasNext();)
		{
			PartFrame frame = (PartFrame) frameIterator.next();
			Range range = frame.getFrame(false).range;
			// A frame straddles an edge when that edge lies strictly inside its horizontal span.
			boolean overlapsLeft = (range.left < bounds.left) && (bounds.left < range.right());
			boolean overlapsRight = (range.left < bounds.right()) && (bounds.right() < range.right());
			if(overlapsLeft || overlapsRight)
				height = Math.max(frame.getFrame(false).range.bottom() - bounds.top, height);
		}

		ArrayList pageColumns = columns;
		ArrayList columnParts = new ArrayList();
		for(Iterator blockIterator = pageColumns.iterator(); blockIterator.hasNext();)
		{
			LayoutBlock block = (LayoutBlock) blockIterator.next();
			// Parts are flattened in block order; outside continuous mode, each block's leading
			// and then trailing replacement follow its parts.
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
		for(Iterator partIterator = columnParts.iterator(); partIterator.hasNext();)
		{
			LayoutItem part = (LayoutItem) partIterator.next();
			// Only parts classified as 0 take part in column building.
			if(Classifier.classify(part) == 0)
			{
				boolean insertedFallbackPage = singleColumn && (part instanceof Replacement);
				// A new column list opens once the index has moved past the last opened list;
				// closing keeps the top of that column's first part.
				if(!insertedFallbackPage && (columnsProtected.size() == columnIndex))
				{
					pageColumn = new ArrayList();
					ListUtil.add(columnsProtected, pageColumn);
					closing = part.getTop();
				}
				ListUtil.add(pageColumn, part);
				Link next = part.getNext();
				// A part ends its group when nothing follows it, or when the next part has another
				// group id and is not a continuation container.
				boolean last = (next == null) || ((part.getGroupId() != next.getGroupId()) && !((next instanceof ContainerPart) && ((ContainerPart) next).isContinuation()));
				// In continuous mode, a measure followed by another measure never closes the
				// column.
				boolean hasFrame = part.getSettings().isContinuous() && (next instanceof Measure) && (part instanceof Measure);
				if(last && !hasFrame)
				{
					// The part's bottom relative to the first block's page top; for example block
					// top 250, page top 50 and height 30 give 230.
					int columnOffset = part.getBlock().getTop() - ((LayoutBlock) columns.get(0)).pageTop + part.getHeight();
					boolean outOfClosing = columnOffset >= height;
					if(outOfClosing)
					{
						boolean blocked = false;
						int changeOpening = columnIndex;
						for(Iterator entryIterator = columnEntries.iterator(); entryIterator.hasNext();)
						{
							ColumnEntry entry = (ColumnEntry) entryIterator.next();
							// If the offset falls strictly inside a recorded frame's vertical
							// span, the column does not advance and the following parts stay in
							// it.
							if((columnOffset > entry.frame.getFrame(false).range.top - entry.originTop) && (columnOffset < entry.frame.getFrame(false).range.bottom() - entry.originTop))
								blocked = true;
							// An unmatched frame joins the current column when it starts above the
							// offset and ends below this column's opening top.
							if((entry.columnIndex == Integer.MIN_VALUE) && (columnOffset > entry.frame.getFrame(false).range.top - entry.originTop) && (closing < entry.frame.getFrame(false).range.bottom() - entry.originTop))
								entry.columnIndex = changeOpening;
						}

						// Replacement parts never advance the column index.
						if(!blocked && !(part instanceof Replacement))
							columnIndex++;
					}
				}
			}
		}

		// With one column or none, nothing is pushed.
		if(columnsProtected.size() > 1)
		{
			int available = bounds.height;
			LayoutItem last = lastNonEmptyPart();
			LayoutItem lastProtected = lastNonEmptyPart();
			lastProtected.getBlock();
			// When the last part has no anchor part, the last part of its own block in columns is
			// used instead.
			LayoutItem lastUnprotected = lastProtected.getAnchorPart();
			if(lastUnprotected == null)
			{
				LayoutBlock lastBlock = lastProtected.getBlock();
				int index = columns.indexOf(lastBlock);
				if(index == -1)
					throw new IllegalStateException("The part does not belong to the page columns.");
				lastUnprotected = ((LayoutBlock) columns.get(index)).lastPart;
			}

			ContainerPart lastProtectedContainer = (ContainerPart)(ContainerPart.class.isInstance(last) ? last : null);
			// A last container whose reference code is special is measured by the unprotected part
			// instead.
			if(lastProtectedContainer != null && CodeTable.isSpecial(lastProtectedContainer.reference.getCode()))
				last = lastUnprotected;
			// Used height is the larger of the last part's bottom relative to the page top and the
			// content bottom within the bounds.
			int usedHeight = Math.max(last != null ? (last.getBlock().getTop() - ((LayoutBlock) columns.get(0)).pageTop) + last.getHeight() : 0, contentBottom(bounds) - bounds.top);
			// Spread the leftover height evenly over the gaps between columns. Example: available
			// 600, used height 400, three columns gives (600 - 400) / 2 = 100 per column step.
			int pushStep = (available - usedHeight) / (columnsProtected.size() - 1);
			// A zero or negative step means there is no spare height, so parts and frames keep
			// their positions.
			if(pushStep > 0)
			{
				for(Iterator entryIterator = columnEntries.iterator(); entryIterator.hasNext();)
				{
					ColumnEntry entry = (ColumnEntry) entryIterator.next();
					PartFrame frame = entry.frame;
					// Entries never matched to a column keep Integer.MIN_VALUE here and are not
					// pushed.
					int push = entry.columnIndex == Integer.MIN_VALUE ? 0 : entry.columnIndex * pushStep;
					frame.invalidateLayout();
					frame.pushOffset = push;
				}

				// Column i moves down by i steps, so the first column stays put and the last one
				// moves by the whole spare height spread.
				for(int i = 0; i < columnsProtected.size(); i++)
				{
					ArrayList column = (ArrayList) columnsProtected.get(i);
					int push = i * pushStep;
					for(Iterator itemIterator = column.iterator(); itemIterator.hasNext();)
					{
						LayoutItem part = (LayoutItem) itemIterator.next();
						((Position) part).applyOffset(push);
					}

				}

			}
		}
	}

	/**
	 * Must run before distributeColumns; the list must hold at least one block, since its first
	 * element is read.
	 */
	public void initColumns (ArrayList columns)
	{
		this.columns = columns;
		LayoutBlock lastColumn = ListAccess.fromEnd(1, columns);
		singleColumn = this.columns.size() == 1;
		LayoutBlock firstColumn = (LayoutBlock) this.columns.get(0);
		// Despite its name, this holds the last block's height, which after reserved replacement
		// heights are subtracted sizes the bounds.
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
		bounds = LayoutBase.computeBounds(firstColumn, right - closingProtection);
	}

	public LayoutItem lastNonEmptyPart ()
	{
		// Scans backwards and returns the last part of the latest non-empty block, or null when
		// every block is empty.
		for(int i = columns.size() - 1; i >= 0; i--)
			if(!((LayoutBlock) columns.get(i)).isEmpty())
				return ((LayoutBlock) columns.get(i)).lastPart;

		return null;
	}
}
