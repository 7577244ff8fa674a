/*
 * Plain mutable data for a chart label. The constructor sets only position, radius and color, so
 * both flags start false and the three strings start null.
 */
package app.ui;

public class ChartLabel{
    public boolean enabled;
    public boolean visible;
    public String title;
    public Integer color;
    public float posX;
    public float posY;
    public float radius;
    public String subtitle;
    public String label;


    public ChartLabel(float posX, float posY, float radius, Integer color){
        this.posX = posX;
        this.posY = posY;
        this.radius = radius;
        this.color = color;
    }

}
