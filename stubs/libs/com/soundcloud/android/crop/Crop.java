// Stand-in for the android-crop library (com.soundcloud.android:android-crop). The served build
// needs the old support library, which no registry serves, and takes no androidx Fragment. Only
// the members the app calls; the crop itself is done on this machine by CropImageActivity.
package com.soundcloud.android.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Builds the request that CropImageActivity carries out: the source image comes in as the
 * intent's data, the destination as MediaStore.EXTRA_OUTPUT. The result is RESULT_OK with the
 * destination as the result intent's data, or RESULT_ERROR.
 */
public class Crop {
    public static final int REQUEST_CROP = 6709;
    public static final int RESULT_ERROR = 404;
    static final String EXTRA_SQUARE = "square";

    private final Intent cropIntent;

    private Crop(Uri source, Uri destination) {
        cropIntent = new Intent();
        cropIntent.setData(source);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    public Crop asSquare() {
        cropIntent.putExtra(EXTRA_SQUARE, true);
        return this;
    }

    /**
     * The result arrives in the fragment's onActivityResult under requestCode.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        cropIntent.setClass(context, CropImageActivity.class);
        fragment.startActivityForResult(cropIntent, requestCode);
    }
}
