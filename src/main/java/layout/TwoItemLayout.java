/*
 * Grid layout tuned for one or two cells. With more than one cell the first two columns weigh 3
 * and 2, and a single cell is centred by measureSpan in the combined width of the first two
 * columns. layoutChildren measures and places each cell, then, unless layoutMode is 1, widens
 * maxWidth for a single cell or, for two cells, resizes the first two columns to the cells' widths
 * when the cells together are not narrower than those columns.
 */
package layout;

public final class TwoItemLayout extends GridLayout
{
    public TwoItemLayout(LayoutContext context, Grid grid, LayoutOptions options)
    {
        super(context, grid, options);
    }

    @Override
    public final int getColumnWeight(int columnIndex)
    {
        if (cells.size() == 1 || columnIndex >= 2)
            return super.getColumnWeight(columnIndex);
        return columnIndex != 0 ? 2 : 3;
    }

    @Override
    public final float measureSpan(int spanIndex, Cell item)
    {
        if (cells.size() == 1)
        {
            // Half of the leftover width, never negative: columns 100 and 60 with a 120-wide cell
            // give 20.
            return Math.max(0.0F, (grid.columnWidths[0] + grid.columnWidths[1] - item.bounds.width) / 2.0F);
        }
        else
        {
            return super.measureSpan(spanIndex, item);
        }
    }

    @Override
    public final void layoutChildren()
    {
        for (int i = 0; i < cells.size(); i++)
        {
            Cell item = (Cell)cells.get(i);
            item.measure();
            // A lone cell passes width 0 instead of its own width.
            grid.setColumn(cells.size() == 1 ? 0.0F : item.bounds.width, item.extent, i);
            place(item);
        }
        
        TableGrid table = grid;
        if (table.layoutMode != 1)
            if (cells.size() == 1)
            {
                table.maxWidth = Math.max(table.maxWidth, ((Cell)cells.get(0)).bounds.width);
            }
            else
            {
                float cellsWidth = ((Cell)cells.get(0)).bounds.width + ((Cell)cells.get(1)).bounds.width;
                float columnsWidth = table.columnWidths[0] + table.columnWidths[1];
                // Example: cells 80 and 90 (170) against columns 100 and 60 (160) set the columns
                // to 80 and 90; cells narrower in total leave the columns alone.
                if (!(cellsWidth < columnsWidth))
                {
                    table.columnWidths[0] = ((Cell)cells.get(0)).bounds.width;
                    table.columnWidths[1] = ((Cell)cells.get(1)).bounds.width;
                }
            }
    }
}
