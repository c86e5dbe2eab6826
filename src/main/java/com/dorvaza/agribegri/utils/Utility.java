package com.dorvaza.agribegri.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Patterns;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Form validation and the camera permission check.
 */
public class Utility {

    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 124;

    /**
     * True when the camera may be used; otherwise asks for the permission and returns false, so
     * the user taps again once it is granted.
     */
    public static boolean checkPermissionCamera(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        return false;
    }

    /**
     * True for text that is not null and not blank.
     */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /**
     * A 10-digit mobile number.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("\\d{10}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A 6-digit PIN code that does not start with 0.
     */
    public static boolean isValidPincode(String pincode) {
        return pincode != null && pincode.matches("[1-9]\\d{5}");
    }

    /**
     * A 15-character GSTIN: state code, PAN, entity number, "Z", check character.
     */
    public static boolean isValidGSTNo(String gstNo) {
        return gstNo != null && gstNo.matches("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]");
    }
}
