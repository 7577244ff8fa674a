package diet;

import java.io.Serializable;

/**
 * One meal of the diet plans; DietPlanDetailActivity shows the page at url.
 */
public class DietPlan implements Serializable {
    /**
     * Both fields are final, so a plan is fixed once it is built.
     */
    public final String title;
    public final String url;

    public DietPlan(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
