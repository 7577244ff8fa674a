/*
 * Supplies the main screen's pages to a ViewPager: getCount takes the page count from titles, and
 * getItem builds a new fragment for each position it is asked for.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evvitix.womenfitness.Fragments.HomeFragment;
import com.evvitix.womenfitness.Fragments.ReportsFragment;
import com.evvitix.womenfitness.Fragments.SettingsFragment;
import com.evvitix.womenfitness.Fragments.WorkoutFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen's four tab pages in bottom-navigation order; titles holds each page's title.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Its size sets how many pages exist, and its order must match the positions in getItem's
     * switch.
     */
    public final List<String> titles = Arrays.asList("Training", "Workouts", "Reports", "Settings");

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new WorkoutFragment();
            case 2:
                return new ReportsFragment();
            // Any position past 2 lands here, so adding a fifth title without a new case would
            // give that page a SettingsFragment as well.
            default:
                return new SettingsFragment();
        }
    }

    @Override
    public int getCount() {
        // Four titles give positions 0 to 3.
        return titles.size();
    }
}
