package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitix.womenfitness.R;

import java.util.ArrayList;
import java.util.Locale;

import models.Reminder;
import reminders.AlarmHelper;
import storage.WorkoutStats;

/**
 * The reminder list: each row shows a reminder's time, title and on/off switch. Turning a reminder
 * on stores it and sets its daily alarm; turning it off stores it and cancels the alarm.
 */
public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {
    public final Context context;
    public ArrayList<Reminder> reminderList;

    /**
     * Looks up the three views once per row, not again on every bind.
     */
    public static class ReminderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public TextView tvTitle;
        public Switch switchOnOff;

        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            switchOnOff = itemView.findViewById(R.id.switchOnOff);
        }
    }

    public ReminderAdapter(Context context, ArrayList<Reminder> reminderList) {
        this.context = context;
        this.reminderList = reminderList;
    }

    @NonNull
    @Override
    public ReminderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the list itself.
        return new ReminderViewHolder(LayoutInflater.from(context).inflate(R.layout.reminder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderViewHolder holder, int position) {
        Reminder reminder = reminderList.get(position);
        // Zero-padded 24-hour time: hour 7 and minute 5 show "07:05". Locale.US keeps the digits
        // ASCII in every locale.
        holder.tvTime.setText(String.format(Locale.US, "%02d:%02d", reminder.hour, reminder.minute));
        holder.tvTitle.setText(reminder.title);
        // The listener is cleared first, so showing a recycled row's state stores nothing.
        holder.switchOnOff.setOnCheckedChangeListener(null);
        holder.switchOnOff.setChecked(reminder.isOn);
        // The listener captures this row's reminder, so a toggle changes that object and its
        // stored flag before the alarm is set or cancelled.
        holder.switchOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the list in step, so a later rebind of this row shows the new state.
                reminder.isOn = isChecked;
                // The reminder's keys end in its id, as ReminderActivity stores them.
                new WorkoutStats(context).saveAlarmOnOff("alarmOnOff" + reminder.id, isChecked);
                if (isChecked) {
                    // The same id yields the same PendingIntent, so switching on again replaces
                    // the reminder's alarm rather than adding a second one.
                    AlarmHelper.setAlarm(context, reminder.id, reminder.hour, reminder.minute);
                } else {
                    AlarmHelper.cancelAlarm(context, reminder.id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminderList.size();
    }
}
