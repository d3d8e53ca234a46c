/*
 * Mutable pair of resource ids for one selectable sound, a grid icon and a raw sound; both stay
 * zero until set.
 */
package evrovex.sv.com.newtypemeditation.model;

/**
 * A sound that can be mixed in: its grid icon and its raw resource.
 */
public class SoundItem {
    int iconRes;
    int soundRes;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getSoundRes() {
        return soundRes;
    }

    public void setSoundRes(int soundRes) {
        this.soundRes = soundRes;
    }
}
