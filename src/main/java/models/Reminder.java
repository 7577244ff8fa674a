package models;

/**
 * One daily reminder as stored under the numbered alarm keys: its time, title, whether it is on,
 * and its id (the index of its keys).
 */
public class Reminder {
    public int minute;
    public int hour;
    public String title;
    public boolean isOn;
    public int id;

    /**
     * minute comes before hour here, and swapping them still compiles.
     */
    public Reminder(int minute, int hour, String title, boolean isOn, int id) {
        this.minute = minute;
        this.hour = hour;
        this.title = title;
        this.isOn = isOn;
        this.id = id;
    }
}
