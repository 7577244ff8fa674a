package listeners;

import com.evvitix.womenfitness.Fragments.HomeFragment;

import java.util.Calendar;

import noman.weekcalendar.listener.OnDateClickListener;

/**
 * Home tab's week calendar listener. The calendar marks the tapped day itself; the Home tab shows
 * nothing per day, so there is nothing more to do.
 */
public final class DateClickListener implements OnDateClickListener {

    /**
     * The fragment is not kept, because no click needs anything from it.
     */
    public DateClickListener(HomeFragment homeFragment) {
    }

    @Override
    public void onDateClick(Calendar date) {
    }
}
