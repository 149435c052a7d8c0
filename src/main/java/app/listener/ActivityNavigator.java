package app.listener;

/**
 * Opens the preview of the item at a position of a picked-media list.
 */
public interface ActivityNavigator {
    /**
     * position indexes the list that item was taken from.
     */
    void onPreview(int position, Object item);
}
