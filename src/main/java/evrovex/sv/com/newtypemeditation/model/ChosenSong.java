/*
 * Mutable record of one mixed-in sound: its image and raw sound resource ids, a volume and the
 * name of the slot it occupies. Setters store values exactly as given, with no range check on
 * volume and no check on the slot name.
 */
package evrovex.sv.com.newtypemeditation.model;

/**
 * A sound mixed in on one of the slots "first", "second" or "third", with its slider volume.
 */
public class ChosenSong {
    int imageRes;
    int soundRes;
    int volume;
    String slot;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getSoundRes() {
        return soundRes;
    }

    public void setSoundRes(int soundRes) {
        this.soundRes = soundRes;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }
}
