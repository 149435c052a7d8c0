/*
 * Supplies a ViewPager with its pages and tab titles by reading the activity's fragment and title
 * lists on every call, not from a copy. Both lists are indexed by the same position, so they must
 * keep the same order and the title list must be at least as long. The page count comes only from
 * the fragment list.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

public final class AppPagerAdapter extends FragmentPagerAdapter {
    public final AeDefApkInfoActivity activity;

    public AppPagerAdapter(AeDefApkInfoActivity activity, FragmentManager fragmentManager) {
        // With the resume-only-current-fragment behaviour, off-screen pages stay below the resumed
        // state.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return activity.mFragmentList.size();
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int position) {
        // Hands back the activity's existing fragment instance, so this adapter never creates a
        // page itself.
        return activity.mFragmentList.get(position);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        return activity.mTitles.get(position);
    }
}
