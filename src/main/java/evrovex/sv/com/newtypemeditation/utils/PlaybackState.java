package evrovex.sv.com.newtypemeditation.utils;

/**
 * Playback state shared through static fields by the screens, the adapters and the services.
 */
public class PlaybackState {
    /** Whether the players are meant to be running; the play/pause icons follow it. */
    public static boolean playing;
    /** The scene row tapped in the list, which MusicAcivity opens on. */
    public static int sceneIndex;
    /** Raised by each grid tap and lowered by each close; MyService starts the player it names. */
    public static int nextSlot;
}
