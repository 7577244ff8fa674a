// Stand-in for the Google Mobile Ads SDK's ad size (not served by any registry here), under the
// short name its caller uses: a banner's size in dp; q the size no ad fits, d marks an adaptive
// size (the stand-in draws every size alike).
package c5;

public final class f_2 {
    public static final f_2 q = new f_2(0, 0);

    private final int width;
    private final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
