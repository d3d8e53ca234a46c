package evrovex.sv.com.newtypemeditation;

/**
 * Plain data holder. Color is an int here, and the fields are package-private, so code in this
 * package can read them directly.
 */
public class MusicItem {
    String title;
    int color;
    int imageRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }
}
