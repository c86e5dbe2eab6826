/*
 * Static helpers for Android files and images. They resolve MIME types and display names from
 * URIs, copy content URIs into the cache directory, locate files in public external storage, and
 * scale, decode or encode bitmaps. getFileFromURI relies on getFileName for the cache file's name.
 * Several methods catch exceptions and return null or a partly written file instead of throwing.
 */
package com.dorvaza.agribegri.utils;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtility {
    public static String getMimeTypeFromURI(ContentResolver contentResolver, Uri uri) {
        String mimeType;

        // Content URIs ask the provider for the type. Other schemes fall back to a lookup by the
        // lowercased file extension.
        if (uri.getScheme().equals("content")) {
            mimeType = contentResolver.getType(uri);

        } else {
            String fileExtension = getFileExtensionFromURI(uri);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        return mimeType;
    }

    private static String getFileExtensionFromURI(Uri uri) {

        // Returns an empty string when the URI has no extension, and the MIME lookup then finds no
        // match.
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    }

    public static File getFileFromLocation(String type, String fileName) {
        // Builds the path under the public external directory for the given type, such as
        // Downloads. It does not check whether the file exists.
        String path = Environment.getExternalStoragePublicDirectory(type).getAbsolutePath() + File.separator + fileName;
        return new File(path);
    }

    public static void deleteFileIfExists(String dir, String fileName) {
        File file = getFileFromLocation(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    public static boolean getDownloadStatus(DownloadManager dm) {
        boolean result = false;
        DownloadManager.Query q = new DownloadManager.Query();
        // OR-ing every status flag matches all downloads the DownloadManager knows about.
        q.setFilterByStatus(DownloadManager.STATUS_FAILED |
                DownloadManager.STATUS_PAUSED |
                DownloadManager.STATUS_PENDING |
                DownloadManager.STATUS_RUNNING |
                DownloadManager.STATUS_SUCCESSFUL);
        Cursor c = dm.query(q);

        try {
            // Only the first row of the cursor is checked. An empty cursor gives false.
            if (c.moveToFirst()) {
                result = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
        } finally {
            c.close();
        }

        return result;
    }


    public static File getFileFromURI(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        File file = null;

        try {
            in = context.getContentResolver().openInputStream(uri);
            // Wrapping the name in a File and calling getName keeps only the last path part of the
            // display name. For example, a/b.jpg becomes b.jpg inside the cache directory.
            file = new File(context.getCacheDir(), new File(getFileName(context, uri)).getName());
            out = new FileOutputStream(file);

            // Transfer bytes from in to out
            byte[] buf = new byte[4096];
            int len;
            // read returns -1 at end of stream, which ends the copy.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the partial copy and setting file to null means a failure returns null.
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A failed copy returns null, and any partial file is deleted. If no file was
        // created yet, this returns null too.
        return file;
    }


    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // For content URIs, the provider's DISPLAY_NAME column is used when the cursor has a row.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Falls back to the URI's last path segment when there is no provider name or the scheme
        // is not content.
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    public static Bitmap getScaleDownBitmap(Bitmap realImage, int maxImageSize, boolean filter) {
        // The smaller ratio keeps the aspect ratio and fits both sides within maxImageSize. For
        // example, 2000x1000 with a maximum of 500 gives ratio 0.25 and a 500x250 result. An image
        // smaller than the maximum is scaled up: 200x100 gives ratio 2.5 and the same 500x250.
        float ratio = Math.min(
                (float) maxImageSize / realImage.getWidth(),
                (float) maxImageSize / realImage.getHeight()
        );

        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width, height, filter);
    }

    public static File convertBitmapToFile(Context context, Bitmap bitmap, String name) {
        // A file with the same name in the cache directory is overwritten.
        File file = new File(context.getCacheDir(), name);
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
        } catch (IOException e) {
            // The File is returned even when writing fails, so it may be missing or incomplete.
            e.printStackTrace();
        }

        return file;
    }

    public static Bitmap getBitmapFromURI(Context context, Uri uri) {
        Bitmap bitmap = null;
        InputStream inputStream;

        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // decodeStream returns null for data it cannot decode. This method then returns null.
            bitmap = BitmapFactory.decodeStream(inputStream);

            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static String getMimeType(String url) {
        String type = null;
        // Unlike getMimeTypeFromURI, the extension is not lowercased before the lookup.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public static String getFileExtension(String file) {
        // Splits on literal dots and returns the last piece. For example, photo.tar.gz gives gz,
        // and a name without a dot is returned whole.
        String[] nameSplit = file.split("\\.");
        return nameSplit[nameSplit.length - 1];
    }
}
