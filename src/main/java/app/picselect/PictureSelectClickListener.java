/*
 * Click listener that asks the PictureSelectActivity hosting a select fragment to refresh its
 * positions. The index decides which fragment class the stored fragment is cast to: 0 for
 * SelectAllFragment, 1 for SelectPhotoFragment, and any other value for SelectVideoFragment.
 */
package app.picselect;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

public final class PictureSelectClickListener implements View.OnClickListener {

    public final int index;
    public final Fragment fragment;

    public PictureSelectClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Index and fragment class must match, or the cast throws ClassCastException; for example,
        // index 5 still takes the video branch.
        switch (index) {
            case 0:
                ((PictureSelectActivity) ((SelectAllFragment)fragment).getActivity()).refreshAllPosition();
                break;
            case 1:
                ((PictureSelectActivity) ((SelectPhotoFragment)fragment).getActivity()).refreshAllPosition();
                break;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment)fragment).getActivity()).refreshAllPosition();
                break;
        }
    }
}
