package evrovex.sv.com.newtypemeditation;

/**
 * A sound scene: its title, its raw sound and its picture. The fields are package-private, so
 * code in this package can read them directly.
 */
public class MusicItem {
    String title;
    int soundRes;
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

    public int getSoundRes() {
        return soundRes;
    }

    public void setSoundRes(int soundRes) {
        this.soundRes = soundRes;
    }

    public String getTitle() {
        return title;
    }
}
