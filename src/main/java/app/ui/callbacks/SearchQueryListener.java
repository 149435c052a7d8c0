/*
 * Passes each change in a SearchView's query text straight to the activity's search, so results
 * follow typing.
 */
package app.ui.callbacks;

import androidx.appcompat.widget.SearchView;

import com.valtaza.apkextract.lib.ui.AeSearchActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AeSearchActivity activity;

    public SearchQueryListener(AeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        activity.search(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false on submit leaves the SearchView to its default action.
        return false;
    }
}
