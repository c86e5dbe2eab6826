package com.dorvaza.agribegri.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.text.HtmlCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers: network state, keyboard, prices and discounts, dates, sharing and images.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean validInternet(Context context) {
        return isInternetOn(context);
    }

    public static void hideKey(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        hideKeyview(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyview(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A price for display: whole amounts without decimals ("1250"), others with two ("1250.50").
     * Text that is not a number is returned as it is.
     */
    public static String getpriceformat(String price) {
        if (price == null) {
            return "";
        }
        try {
            double value = Double.parseDouble(price.trim().replace(",", ""));
            if (value == Math.rint(value)) {
                return String.valueOf((long) value);
            }
            return String.format(Locale.ENGLISH, "%.2f", value);
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * The text of an HTML fragment without its tags, trimmed.
     */
    public static String html2text(String html) {
        if (html == null) {
            return "";
        }
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * Discount of percent % on price × quantity.
     */
    public static double getDiscount(String price, String quantity, String percent) {
        return Double.parseDouble(price) * Double.parseDouble(quantity) * Double.parseDouble(percent) / 100;
    }

    /**
     * Saving against the MRP: (mrp − selling price) × quantity.
     */
    public static double getItemDiscount(String mrp, String sellingPrice, String quantity) {
        return (Double.parseDouble(mrp) - Double.parseDouble(sellingPrice)) * Double.parseDouble(quantity);
    }

    /**
     * Reads a server date that starts with yyyy-MM-dd; null when it cannot be read.
     */
    public static Date formatStringToDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A date as "5th Mar, 2024"; "" for null.
     */
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        String day = new SimpleDateFormat("d", Locale.ENGLISH).format(date);
        String suffix = "th";
        if (day.endsWith("1") && !day.endsWith("11")) {
            suffix = "st";
        } else if (day.endsWith("2") && !day.endsWith("12")) {
            suffix = "nd";
        } else if (day.endsWith("3") && !day.endsWith("13")) {
            suffix = "rd";
        }
        return new SimpleDateFormat("d'" + suffix + "' MMM, yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * Opens the share sheet with the given text (a product link).
     */
    public static void shareTextUrl(String text, Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(share, "Share link!");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * The bitmap as JPEG, Base64-encoded without line breaks.
     */
    public static String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The file path behind a file: or media content: Uri.
     */
    public static String getRealPathFromURI(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return uri.getPath();
    }

    /**
     * Shrinks the bitmap so that its longer side is at most maxImageSize, keeping its proportions;
     * a smaller bitmap is returned as it is.
     */
    public static Bitmap scaleDown(Bitmap realImage, int maxImageSize, boolean filter) {
        float ratio = Math.min((float) maxImageSize / realImage.getWidth(),
                (float) maxImageSize / realImage.getHeight());
        if (ratio >= 1) {
            return realImage;
        }
        int width = Math.max(1, Math.round(ratio * realImage.getWidth()));
        int height = Math.max(1, Math.round(ratio * realImage.getHeight()));
        return Bitmap.createScaledBitmap(realImage, width, height, filter);
    }

    /**
     * Writes the bitmap to a new JPEG file in the app's cache and returns its file: Uri.
     */
    public static Uri getImageUri(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }
}
