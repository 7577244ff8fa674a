/*
 * Holds the exercise id lists of the 30-day challenge and of each named plan as static string
 * arrays, and builds the diet meal list on request. The challenge arrays follow a fixed rotation
 * over ids 1 to 8. getPlans returns the meals in day order, three per day.
 */
package plans;

import java.util.ArrayList;

import diet.DietPlan;

/**
 * The exercise ids of each plan, keyed as WorkoutListActivity switches on them (ids of
 * assets/WorkoutData.json), and the 21 diet plans, day by day breakfast, lunch and dinner.
 */
public class WorkoutPlans {
    /**
     * The names follow "Week" + week + "Day" + day + "Ids", the same keys WorkoutStats.getProgress
     * reads as finished-day flags. Each challenge day takes Week1Day1's ids and shifts each one by
     * (week - 1) + (day - 1), wrapping 8 back to 1. For Week4Day7 the shift is 3 + 6 = 9, so 3, 5
     * and 8 become 12, 14 and 17, which wrap to 4, 6 and 1.
     */
    public static String[] Week1Day1Ids = {"3", "5", "8"};
    public static String[] Week1Day2Ids = {"4", "6", "1"};
    public static String[] Week1Day3Ids = {"5", "7", "2"};
    public static String[] Week1Day4Ids = {"6", "8", "3"};
    public static String[] Week1Day5Ids = {"7", "1", "4"};
    public static String[] Week1Day6Ids = {"8", "2", "5"};
    public static String[] Week1Day7Ids = {"1", "3", "6"};
    /**
     * Each week starts one shift later than the week before, so Week2Day1 equals Week1Day2.
     */
    public static String[] Week2Day1Ids = {"4", "6", "1"};
    public static String[] Week2Day2Ids = {"5", "7", "2"};
    public static String[] Week2Day3Ids = {"6", "8", "3"};
    public static String[] Week2Day4Ids = {"7", "1", "4"};
    public static String[] Week2Day5Ids = {"8", "2", "5"};
    public static String[] Week2Day6Ids = {"1", "3", "6"};
    public static String[] Week2Day7Ids = {"2", "4", "7"};
    public static String[] Week3Day1Ids = {"5", "7", "2"};
    public static String[] Week3Day2Ids = {"6", "8", "3"};
    public static String[] Week3Day3Ids = {"7", "1", "4"};
    public static String[] Week3Day4Ids = {"8", "2", "5"};
    public static String[] Week3Day5Ids = {"1", "3", "6"};
    public static String[] Week3Day6Ids = {"2", "4", "7"};
    public static String[] Week3Day7Ids = {"3", "5", "8"};
    public static String[] Week4Day1Ids = {"6", "8", "3"};
    public static String[] Week4Day2Ids = {"7", "1", "4"};
    public static String[] Week4Day3Ids = {"8", "2", "5"};
    public static String[] Week4Day4Ids = {"1", "3", "6"};
    public static String[] Week4Day5Ids = {"2", "4", "7"};
    public static String[] Week4Day6Ids = {"3", "5", "8"};
    public static String[] Week4Day7Ids = {"4", "6", "1"};
    /**
     * Unlike the challenge days, the plan arrays vary in length from two ids to four.
     */
    public static String[] absBeginnerIds = {"2", "3"};
    public static String[] absIntermediateIds = {"1", "2", "3"};
    /**
     * An id may appear more than once in a list; "2" is listed twice here, as "7" is in
     * armIntermediateIds.
     */
    public static String[] absAdvancedIds = {"1", "2", "3", "2"};
    public static String[] buttBeginnerIds = {"4", "6"};
    public static String[] buttIntermediateIds = {"4", "5", "6"};
    public static String[] buttAdvancedIds = {"1", "4", "5", "6"};
    public static String[] armIntermediateIds = {"7", "3", "7"};
    public static String[] thighBeginnerIds = {"4", "5"};
    public static String[] thighIntermediateIds = {"1", "4", "5"};
    public static String[] thighAdvancedIds = {"1", "4", "5", "6"};
    /**
     * These two lists are not tied to a week or a difficulty level.
     */
    public static String[] morningWarmupIds = {"1", "7", "8"};
    public static String[] sleepTimeIds = {"8", "3"};

    /**
     * Builds a new list on each call, so a caller may change it without affecting other callers.
     * With three meals per day, a meal's index is (day - 1) * 3 plus its slot (0 breakfast, 1
     * lunch, 2 dinner); for example, Day 3 Lunch is at index 7.
     */
    public static ArrayList<DietPlan> getPlans() {
        ArrayList<DietPlan> plans = new ArrayList<>();
        plans.add(new DietPlan("Day 1 Breakfast", "file:///android_asset/diet/day1_breakfast.html"));
        plans.add(new DietPlan("Day 1 Lunch", "file:///android_asset/diet/day1_lunch.html"));
        plans.add(new DietPlan("Day 1 Dinner", "file:///android_asset/diet/day1_dinner.html"));
        plans.add(new DietPlan("Day 2 Breakfast", "file:///android_asset/diet/day2_breakfast.html"));
        plans.add(new DietPlan("Day 2 Lunch", "file:///android_asset/diet/day2_lunch.html"));
        plans.add(new DietPlan("Day 2 Dinner", "file:///android_asset/diet/day2_dinner.html"));
        plans.add(new DietPlan("Day 3 Breakfast", "file:///android_asset/diet/day3_breakfast.html"));
        plans.add(new DietPlan("Day 3 Lunch", "file:///android_asset/diet/day3_lunch.html"));
        plans.add(new DietPlan("Day 3 Dinner", "file:///android_asset/diet/day3_dinner.html"));
        plans.add(new DietPlan("Day 4 Breakfast", "file:///android_asset/diet/day4_breakfast.html"));
        plans.add(new DietPlan("Day 4 Lunch", "file:///android_asset/diet/day4_lunch.html"));
        plans.add(new DietPlan("Day 4 Dinner", "file:///android_asset/diet/day4_dinner.html"));
        plans.add(new DietPlan("Day 5 Breakfast", "file:///android_asset/diet/day5_breakfast.html"));
        plans.add(new DietPlan("Day 5 Lunch", "file:///android_asset/diet/day5_lunch.html"));
        plans.add(new DietPlan("Day 5 Dinner", "file:///android_asset/diet/day5_dinner.html"));
        plans.add(new DietPlan("Day 6 Breakfast", "file:///android_asset/diet/day6_breakfast.html"));
        plans.add(new DietPlan("Day 6 Lunch", "file:///android_asset/diet/day6_lunch.html"));
        plans.add(new DietPlan("Day 6 Dinner", "file:///android_asset/diet/day6_dinner.html"));
        plans.add(new DietPlan("Day 7 Breakfast", "file:///android_asset/diet/day7_breakfast.html"));
        plans.add(new DietPlan("Day 7 Lunch", "file:///android_asset/diet/day7_lunch.html"));
        plans.add(new DietPlan("Day 7 Dinner", "file:///android_asset/diet/day7_dinner.html"));
        return plans;
    }
}
