package models;

/**
 * One row of the Workouts tab: a section header (title only), a plan card (subTitle and image) or,
 * with neither, an ad slot.
 */
public class WorkoutItem {
    public String title;
    public String subTitle;
    public int imageRes;

    /**
     * With no title and no subTitle, the row counts as an ad slot.
     */
    public WorkoutItem() {
    }

    public WorkoutItem(String title) {
        this.title = title;
    }

    /**
     * A plan card. Its subTitle decides which plan StartWorkoutClickListener opens.
     */
    public WorkoutItem(String subTitle, int imageRes) {
        this.subTitle = subTitle;
        this.imageRes = imageRes;
    }
}
