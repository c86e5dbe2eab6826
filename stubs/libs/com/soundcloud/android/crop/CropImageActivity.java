// Stand-in for the android-crop library's crop screen (see Crop). It crops without asking:
// the centred square when Crop.asSquare() was set, else the whole image, written as JPEG to the
// destination Uri. Works on this machine only.
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops at once with no screen, unlike android-crop, whose crop activity lets the user move and
 * resize the crop box before it saves.
 */
public class CropImageActivity extends Activity {
    private static final String TAG = "CropImageActivity";
    /** Longest side decoded; larger sources are sampled down to stay within memory. */
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getData();
        Uri destination = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            Bitmap bitmap = decode(source);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            if (intent.getBooleanExtra(Crop.EXTRA_SQUARE, false)) {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            }
            try (OutputStream out = openOutput(destination)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + destination);
                }
            }
            setResult(RESULT_OK, new Intent().setData(destination));
        } catch (Exception e) {
            Log.e(TAG, "crop failed", e);
            // The error result carries no intent here, so it has no error extra, whereas
            // android-crop puts the exception into the result intent for its Crop.getError to
            // read.
            setResult(Crop.RESULT_ERROR);
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = openInput(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = openInput(source)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        return getContentResolver().openOutputStream(uri);
    }
}
