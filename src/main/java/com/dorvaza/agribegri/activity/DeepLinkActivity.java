/*
 * Receives link URIs, extracts product or listing parameters from them, and forwards them to
 * SplashScreen, closing this task's activities. The last path segment picks the case. A segment
 * containing product_detail_mobile supplies type_id and type; one containing product_listing also
 * supplies cat_name. A static reference to the live instance is kept for getInstance and cleared
 * in onDestroy.
 */
package com.dorvaza.agribegri.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.SplashScreen;

import java.util.List;

public class DeepLinkActivity extends AppCompatActivity {
    public String shared_text;
    public String deepLinkProductId;
    public String deepLinkType;
    public String deepLinkCatName;
    private String TAG = DeepLinkActivity.class.getSimpleName();
    /**
     * Set in onCreate. onDestroy clears it only if it still points to that instance, so an older
     * instance being destroyed does not wipe a newer one's reference.
     */
    static DeepLinkActivity activityA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);


        // Assign activity to activityA
        activityA = this;

        getIntent().getData();
        Uri data = getIntent().getData();
        // A launch without data leaves this activity open, showing its layout.
        if (data != null) {
            List<String> pathSegments = data.getPathSegments();
            if (pathSegments.size() > 0) {
                // Example: a path ending in /product_detail_mobile with query type_id=5&type=p
                // gives shared_text "product_detail_mobile", deepLinkProductId "5" and
                // deepLinkType "p".
                shared_text = pathSegments.get(pathSegments.size() - 1);
                Log.e(TAG, "onCreate:shared_text-> " + shared_text);
                if (shared_text.contains("product_detail_mobile")) {
                    Log.e(TAG, "onCreate:product_detail_mobile-> " );
                    deepLinkProductId = data.getQueryParameter("type_id");
                    deepLinkType = data.getQueryParameter("type");
                    Log.e(TAG, "onCreate:chapter-> " + deepLinkProductId);
                }else if (shared_text.contains("product_listing")) {
                    Log.e(TAG, "onCreate:product_listing-> " );
                    deepLinkProductId = data.getQueryParameter("type_id");
                    deepLinkType = data.getQueryParameter("type");
                    deepLinkCatName = data.getQueryParameter("cat_name");
                    Log.e(TAG, "onCreate:chapter->deepLinkProductId " + deepLinkProductId);
                    Log.e(TAG, "onCreate:chapter->deepLinkCatName " + deepLinkCatName);
                }
            }
            // Forwarding happens for any non-null URI; when no case matched, all three extras are
            // null. finishAffinity closes this activity and those below it in the task that share
            // its affinity.
            Intent intent = new Intent(activityA, SplashScreen.class);
            intent.putExtra("key_product_id", deepLinkProductId);
            intent.putExtra("key_filter_by", deepLinkType);
            intent.putExtra("key_typename", deepLinkCatName);
            startActivity(intent);
            finishAffinity();
        }

    }

    @Override
    protected void onDestroy() {
        if (activityA == this) {
            activityA = null;
        }
        super.onDestroy();
    }

    public static DeepLinkActivity getInstance() {
        return activityA;
    }
}
