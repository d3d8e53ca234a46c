package evrovex.sv.com.newtypemeditation.Services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

/**
 * Starts just the player picked by PlaybackState.nextSlot, which ranges 1 to 4. Any other value,
 * or a null intent, starts nothing. Previous and next have stopped the player, so it is prepared
 * again and onPrepared starts it.
 */
public class  MyService extends Service implements MediaPlayer.OnPreparedListener {

    public static MediaPlayer firstPlayer = null;
    public static MediaPlayer secondPlayer = null;
    public static MediaPlayer thirdPlayer = null;
    public static MediaPlayer fourthPlayer = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent != null) {


            if (PlaybackState.nextSlot == 1) {

                // This class never assigns the static players, so each one must be set before its
                // slot is chosen.
                firstPlayer.setOnPreparedListener(this);
                    firstPlayer.prepareAsync();

            }else if (PlaybackState.nextSlot == 2) {


                secondPlayer.setOnPreparedListener(this);
                    secondPlayer.prepareAsync();

            }else  if (PlaybackState.nextSlot == 3) {


                thirdPlayer.setOnPreparedListener(this);
                    thirdPlayer.prepareAsync();

            } else if (PlaybackState.nextSlot == 4){


                    fourthPlayer.setOnPreparedListener(this);
                        fourthPlayer.prepareAsync();
            }
        }
        return START_STICKY;
    }




}
