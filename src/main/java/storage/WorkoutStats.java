package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Everything the app stores, in the one SharedPreferences file "WorkoutPrefs": totals, the
 * per-day values keyed "d/M/yyyy", body values and their units, rest times and reminders.
 */
public class WorkoutStats {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public WorkoutStats(Context context) {
        // Every instance opens the same file, and Android shares one SharedPreferences per name
        // within a process, so instances see each other's writes.
        preferences = context.getSharedPreferences("WorkoutPrefs", Context.MODE_PRIVATE);
        // There is one editor per instance, and each setter applies right away: memory is updated
        // at once and disk in the background.
        editor = preferences.edit();
    }

    public int getTotalWorkouts() {
        return preferences.getInt("total_workout", 0);
    }

    public int getTotalMinutes() {
        return preferences.getInt("total_minutes", 0);
    }

    public int getTotalTime() {
        return getTotalMinutes();
    }

    public int getTotalDays() {
        return preferences.getInt("total_days", 0);
    }

    public float getTotalCalories() {
        return preferences.getFloat("total_calories", 0);
    }

    public void setTotalCalories(float calories) {
        editor.putFloat("total_calories", calories).apply();
    }

    public float getDayCalories(String date) {
        // Day keys have a prefix: "calories_" plus the day's "d/M/yyyy" string.
        return preferences.getFloat("calories_" + date, 0);
    }

    public void setDayCalories(String date, float calories) {
        editor.putFloat("calories_" + date, calories).apply();
    }

    public float getCaloriesForDate(String date) {
        return getDayCalories(date);
    }

    public float getDayWorkouts(String date) {
        // Workout counts are stored as floats. getFloat throws ClassCastException if the key holds
        // an int.
        return preferences.getFloat("workouts_" + date, 0);
    }

    public void setDayWorkouts(String date, float workouts) {
        editor.putFloat("workouts_" + date, workouts).apply();
    }

    public float getExercisesForDate(String date) {
        return getDayWorkouts(date);
    }

    /** The weight recorded on that day, stored under the day's own key. */
    public float getWeightForDate(String date) {
        // Has no prefix, so the weight key is the bare date string. Nothing else may be stored
        // under a plain "d/M/yyyy" key.
        return preferences.getFloat(date, 0);
    }

    /** Finished days of the 30-day challenge: the day flags the workout player sets to 1. */
    public int getProgress() {
        // Sums 28 flags, so with each flag 0 or 1 the result runs from 0 to 28. Finishing weeks 1
        // and 2 gives 14.
        int days = 0;
        for (int week = 1; week <= 4; week++) {
            for (int day = 1; day <= 7; day++) {
                days += preferences.getInt("Week" + week + "Day" + day + "Ids", 0);
            }
        }
        return days;
    }

    public float getWeight() {
        return preferences.getFloat("weight", 0);
    }

    public void setWeight(float weight) {
        editor.putFloat("weight", weight).apply();
    }

    public float getHeight() {
        return preferences.getFloat("height", 0);
    }

    public float getHeightFt() {
        return getHeight();
    }

    public void setHeight(float height) {
        editor.putFloat("height", height).apply();
    }

    public String getWeightUnit() {
        // The keys are spelled "weight_unity" and "height_unity", and renaming them loses stored
        // units. The defaults are kg and cm.
        return preferences.getString("weight_unity", "kg");
    }

    public String getHeightUnit() {
        return preferences.getString("height_unity", "cm");
    }

    /** Stores the date of birth as "d/M/yyyy"; the month comes one-based. */
    public void setDateOfBirth(int day, int month, int year) {
        // No zero padding: day 5 of month 3 starts "5/3/", the same form the per-day keys use.
        editor.putString("DOB", day + "/" + month + "/" + year).apply();
    }

    public void setDob(int day, int month, int year) {
        setDateOfBirth(day, month, year);
    }

    /** The mute switch of the sound settings. */
    public void setFlag(boolean mute) {
        editor.putBoolean("mute", mute).apply();
    }

    /** Seconds of rest before each exercise, set in the Settings tab. */
    public int getRestTime() {
        // 30 seconds when the Settings tab has never saved a value.
        return preferences.getInt("rest_time", 30);
    }

    public int getDefaultRestTime() {
        return getRestTime();
    }

    public int getDurationSeconds() {
        return getRestTime();
    }

    /** An exercise's own time saved from the workout list, 0 when none was saved. */
    public int getRestTime(int exerciseId) {
        // The key is "ID_" plus the exercise id, kept apart from the general rest time above.
        return preferences.getInt("ID_" + exerciseId, 0);
    }

    public int getReminderCount() {
        return preferences.getInt("alarmCount", 0);
    }

    public void setReminderCount(int count) {
        editor.putInt("alarmCount", count).apply();
    }

    /**
     * The alarm savers take the whole key, and callers append the reminder id, as in
     * "alarmOnOff3".
     */
    public void saveAlarmId(String key, int id) {
        editor.putInt(key, id).apply();
    }

    public void saveAlarmHour(String key, int hour) {
        editor.putInt(key, hour).apply();
    }

    public void saveAlarmMinute(String key, int minute) {
        editor.putInt(key, minute).apply();
    }

    public void saveAlarmOnOff(String key, boolean on) {
        editor.putBoolean(key, on).apply();
    }

    public void saveAlarmTitle(String key, String title) {
        editor.putString(key, title).apply();
    }
}
