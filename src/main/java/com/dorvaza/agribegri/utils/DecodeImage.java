/*
 * Decodes an image file at reduced resolution, turns it upright from its EXIF orientation tag, and
 * then either saves it as a JPEG or leaves the disk untouched, depending on the type code. The
 * result is handed back in two ways: the bitmap is returned and also kept in a static field, and
 * the path of any written file goes into the public static returnImagePath. A caller reads that
 * path after decodeFile returns, so the field holds whatever the last call put there.
 */
package com.dorvaza.agribegri.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import com.google.android.gms.common.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DecodeImage {

    /**
     * Holds the same bitmap that decodeFile returns, so it is shared by every caller of this
     * class.
     */
    private static Bitmap returnBitmap = null;
    /**
     * Set only when type is 1 or 2. Any other type leaves the value from an earlier call in place.
     */
    public static String returnImagePath = null;


    /**
     * type 1 writes a new timestamped file, type 2 overwrites imgpath, and any other value only
     * decodes. It returns null if the upload directory cannot be created.
     */
    public static Bitmap decodeFile(String imgpath, int type) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        // This first pass reads only the image dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imgpath, options);

        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;

        // Halves both sides until each is under 1024, doubling the sample size each time. For
        // example, 4000x3000 becomes 2000x1500 and then 1000x750, which gives inSampleSize 4.
        while (width >= 1024 || height >= 1024) {

            width /= 2;
            height /= 2;
            inSampleSize *= 2;

        }

        Bitmap scaledBitmap;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = inSampleSize;

        scaledBitmap = BitmapFactory.decodeFile(imgpath, o2);
        int rotate = 0;

        try {
            // Only the three pure rotations are mapped. Any other orientation value leaves rotate
            // at 0.
            ExifInterface exif = new ExifInterface(imgpath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

            // The matrix is applied over the full width and height, so a 90 or 270 degree turn
            // swaps the bitmap's width and height.
            if (rotate != 0) {

                int w = scaledBitmap.getWidth();
                int h = scaledBitmap.getHeight();

                // Setting pre rotate
                Matrix mtx = new android.graphics.Matrix();
                mtx.preRotate(rotate);

                // Rotating Bitmap
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, w, h, mtx, false);

            }

        } catch (IOException e) {
            // An unreadable EXIF block leaves the decoded image as it is, without rotation.
        }

        // Keeps a mutable ARGB_8888 copy, and both the write below and the return value use this
        // copy.
        returnBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        FileOutputStream out = null;

        try {

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The JPEG is encoded into memory at quality 100 before the type is checked. For types
            // other than 1 and 2 the bytes are never used.
            returnBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            if (type == 1) {

                File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "TMSUploads");

                // Create the storage directory if it does not exist
                if (!mediaStorageDir.exists()) {
                    // Returns before any file is opened, so returnImagePath keeps its old value.
                    if (!mediaStorageDir.mkdirs()) {
                        return null;
                    }
                }

                // Create a media file name
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                // The name has a resolution of seconds, for example IMG_20240101_120000.jpg in the
                // TMSUploads folder.
                File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
                returnImagePath = mediaFile.getPath();

                out = new FileOutputStream(mediaFile);
                out.write(bos.toByteArray());

            } else if (type == 2) {

                // The resized, rotated JPEG replaces the source file in place.
                returnImagePath = imgpath;

                out = new FileOutputStream(new File(imgpath));
                out.write(bos.toByteArray());

            }

        } catch (Exception e) {
        } finally {
            // out is still null when no branch opened a stream, and closeQuietly handles that
            // case.
            IOUtils.closeQuietly(out);
        }

        return returnBitmap;
    }

}
