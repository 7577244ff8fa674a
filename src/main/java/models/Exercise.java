package models;

import java.io.Serializable;

/**
 * One exercise of assets/WorkoutData.json. duration is its time in seconds (0 for an exercise
 * counted by repetitions, reps), imageName the drawable of its animation.
 */
public class Exercise implements Serializable {
    public String imageName;
    public double calories;
    public String description;
    public int reps;
    public int id;
    public int duration;
    public String name;
    public boolean timed;
    public String videoUrl;

    /**
     * The ints reps, id and duration sit side by side, so passing them in the wrong order still
     * compiles. Keep this order.
     */
    public Exercise(String imageName, double calories, String description, int reps, int id, int duration,
                    String name, boolean timed, String videoUrl) {
        this.imageName = imageName;
        this.calories = calories;
        this.description = description;
        this.reps = reps;
        this.id = id;
        this.duration = duration;
        this.name = name;
        this.timed = timed;
        this.videoUrl = videoUrl;
    }
}
