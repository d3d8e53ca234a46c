/*
 * Plain data holder for one list row: an image resource id, a title and a colour string. No checks
 * are made, so any field may stay zero or null until set.
 */
package evrovex.sv.com.newtypemeditation.model;

/**
 * A list row: image, title and background colour as a "#rrggbb" string.
 */
public class AppItem {
    int imageRes;
    String title;
    String color;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
