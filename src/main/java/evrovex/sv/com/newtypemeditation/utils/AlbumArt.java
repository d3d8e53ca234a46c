/*
 * Decodes the logo mipmap through the given context's resources each time it is called; nothing is
 * cached between calls.
 */
package evrovex.sv.com.newtypemeditation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.peaceofmind.rainsounds.R;

/**
 * The picture the notification shows beside its controls.
 */
public class AlbumArt {

    public static Bitmap getAlbumArt(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
    }
}
