package listeners;

import android.view.View;

import com.evvitix.womenfitness.Activities.MainActivity;

/**
 * Quit card of MainActivity's back dialog: closes the dialog and leaves the app.
 */
public final class QuitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public QuitClickListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so its window does not outlive the finishing activity.
        activity.backDialog.dismiss();
        // finishAffinity closes every activity in this task, not just MainActivity.
        activity.finishAffinity();
    }
}
