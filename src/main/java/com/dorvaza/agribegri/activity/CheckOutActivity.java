/*
 * Hosts the checkout flow in one fragment container and decides at startup which fragment to show.
 * With OrderConstant.isOnline set, it reads the payment result passed as a JSON string and shows
 * ThankYou_Fragment with the order numbers, coupon value, wallet amount and a Y/N online payment
 * flag. Otherwise it forwards the user data extras to CheckOut_Fragment, or returns to
 * MainActivity when Constants.count is zero. Fragments report themselves through ToolbarCallBack,
 * which records the open fragment name and rebuilds the menu. Once ThankYou_Fragment is open, the
 * up arrow is hidden, the back stack is cleared and back navigation leads to MainActivity.
 */
package com.dorvaza.agribegri.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.MainActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.constants.OrderConstant;
import com.dorvaza.agribegri.fragment.CheckOut_Fragment;
import com.dorvaza.agribegri.fragment.ThankYou_Fragment;
import com.dorvaza.agribegri.models.GSTFileData;
import com.dorvaza.agribegri.response.updateshippingaddress.UserDataItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckOutActivity extends AppCompatActivity implements ToolbarCallBack {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_toolbar)
    ImageView imgToolbar;
    /**
     * Name of the fragment last reported through tollbarOptionManuVisible. It starts as
     * CheckOut_Fragment and drives setupToolbar and onBackPressed.
     */
    private String openFragentName = CheckOut_Fragment.class.getSimpleName();

    private String TAG = CheckOutActivity.class.getSimpleName();
    /**
     * Stays empty unless PaymentStatus is parsed from the payment JSON, so the Authorized check
     * below fails when the extra is missing or malformed.
     */
    private String status = "";

    /**
     * Static, so the last profile and GST data outlive this activity instance. They are
     * overwritten each time the offline branch receives a "userdata" extra.
     */
    public static UserDataItem profileDataItem = new UserDataItem();
    public static GSTFileData gstFileDataItem = new GSTFileData();

    MenuItem cartitem;
    MenuItem usetritem, langitem;
    MenuItem searchitem,wishlistitem;
    public MenuItem advisoryitem;
    public MenuItem action_weather;
    Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity);
        ButterKnife.bind(this);
        initToolbar();
        getIntentData();
        setLogo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void getIntentData() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Online path: the payment result arrives as the "payment_id" extra, a JSON string
            // read for its ResponseMessage and PaymentStatus keys.
            if (OrderConstant.isOnline) {
                String paymentid = getIntent().getStringExtra("payment_id");
                if (paymentid != null) {
                    JSONObject mJsonObject = null;
                    try {
                        mJsonObject = new JSONObject(paymentid);
                        String msg = mJsonObject.getString("ResponseMessage");
                        status = mJsonObject.getString("PaymentStatus");
                        LogCustom.loge("xxxxxxxx payment response Activity", ":" + status);
                        LogCustom.Toast(this, msg);
                    } catch (JSONException e) {
                        // A parse error leaves status empty; the message toast is shown only if
                        // both keys were read.
                        e.printStackTrace();
                    }

                    LogCustom.loge("xxxxxxxx payment response Activity", ":" + paymentid);
                    LogCustom.loge("xxxxxxxx payment response Activity", ":");
                }
                Fragment thankYouFragment = new ThankYou_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("Couponcode", String.valueOf(OrderConstant.coupnDiscoutValue));
                bundle.putString("WalletPoint", getIntent().getStringExtra("walletamount"));
                // The cast requires OrderConstant.orderNumber to be an ArrayList at runtime.
                bundle.putStringArrayList("OrderNumber", (ArrayList<String>) OrderConstant.orderNumber);

                LogCustom.logd("xxxxxx EBS payment_id :", " - " + getIntent().getStringExtra("payment_id"));
                // Example: payment_id {"PaymentStatus":"Authorized",...} gives OnlinePaymentStatus
                // "Y"; a missing extra or any other status, such as "Failed", gives "N".
                // "OnlineSatus" is "EBS" in both cases.
                if (getIntent().getStringExtra("payment_id") != null && status.equals("Authorized")) {
                    bundle.putString("OnlinePaymentStatus", "Y");
                    bundle.putString("OnlineSatus", "EBS");
                } else {
                    bundle.putString("OnlinePaymentStatus", "N");
                    bundle.putString("OnlineSatus", "EBS");
                }

                thankYouFragment.setArguments(bundle);

                transaction.replace(R.id.framcontent, thankYouFragment).commit();


            } else {

                // When "userdata" is present, the profile and GST data are stored in the static
                // fields. Unless Constants.count is zero, they are forwarded to CheckOut_Fragment
                // along with the state, district and taluka names and the wallet amount.
                if (getIntent().getSerializableExtra("userdata") != null) {
                    profileDataItem = (UserDataItem) getIntent().getSerializableExtra("userdata");
                    gstFileDataItem = (GSTFileData) getIntent().getSerializableExtra("GSTData");
                    // A zero Constants.count sends the user to MainActivity with
                    // FLAG_ACTIVITY_CLEAR_TOP, which drops activities above an existing
                    // MainActivity, and this activity is finished.
                    if (Constants.count == 0) {
                        Intent in = new Intent(CheckOutActivity.this, MainActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(in);
                        finish();
                    } else {
                        Fragment checkout_fragment = new CheckOut_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("userdata", profileDataItem);
                        bundle.putSerializable("GSTData", gstFileDataItem);
                        bundle.putString("userdatastate", getIntent().getStringExtra("userdatastate"));
                        bundle.putString("userdatastatename", getIntent().getStringExtra("userdatastatename"));
                        bundle.putString("userdatadistrictname", getIntent().getStringExtra("userdatadistrictname"));
                        bundle.putString("userdatatalukaname", getIntent().getStringExtra("userdatatalukaname"));
                        bundle.putString("walletamount",getIntent().getStringExtra("walletamount"));
                        checkout_fragment.setArguments(bundle);
                        // The fragment is tagged with its simple class name, so it can be found
                        // later by tag.
                        transaction.replace(R.id.framcontent, checkout_fragment, checkout_fragment.getClass().getSimpleName()).commit();

                        LogCustom.logd("xxxxx ", "user name: " + profileDataItem.getFirstName());
                    }
                } else {
                    // Without "userdata" no fragment is added: the user goes to MainActivity when
                    // the count is zero, or simply goes back otherwise.
                    if (Constants.count == 0) {
                        Intent in = new Intent(CheckOutActivity.this, MainActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(in);
                        finish();
                    } else {
                        onBackPressed();
                    }
                }

            }
        } catch (Exception e) {
            // Any exception from the steps above is printed and swallowed, and the activity stays
            // open.
            e.printStackTrace();
        }
    }

    public void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The custom icon replaces the default up arrow; tapping it arrives in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.backup_icon_img));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            LogCustom.logd(TAG, "Back");
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void toggleCallBack(boolean visible) {
    }

    /**
     * For ThankYou_Fragment the up arrow is hidden. Storing the name and invalidating the menu
     * makes onCreateOptionsMenu run again, which calls setupToolbar with the new name.
     */
    @Override
    public void tollbarOptionManuVisible(String fragentname) {
        if (fragentname.equals(ThankYou_Fragment.class.getSimpleName())) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        openFragentName = fragentname;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item of the shared main menu is hidden here, so this screen shows none of them.
        // setupToolbar must run after the lookups because it uses the item fields.
        getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;

        cartitem = menu.findItem(R.id.action_cart);
        langitem = menu.findItem(R.id.action_language);
        usetritem = menu.findItem(R.id.action_user);
        searchitem = menu.findItem(R.id.action_search);
        wishlistitem = menu.findItem(R.id.action_wishlist);
        advisoryitem = menu.findItem(R.id.action_advisory);
        action_weather = menu.findItem(R.id.action_weather);

        searchitem.setVisible(false);
        cartitem.setVisible(false);
        langitem.setVisible(false);
        usetritem.setVisible(false);
        wishlistitem.setVisible(false);
        advisoryitem.setVisible(false);
        action_weather.setVisible(false);

        setupToolbar();


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A logo tap returns to MainActivity with clear-top and closes checkout.
     */
    @OnClick(R.id.img_toolbar)
    public void onHomeClicked(View view) {
        Intent in = new Intent(CheckOutActivity.this, MainActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();
    }

    /**
     * Acts only for ThankYou_Fragment: it hides the items again, shows the logo and clears the
     * fragment back stack. For any other fragment it does nothing.
     */
    public void setupToolbar() {

        if (openFragentName.equals(ThankYou_Fragment.class.getSimpleName())) {

            searchitem.setVisible(false);
            cartitem.setVisible(false);
            langitem.setVisible(false);
            usetritem.setVisible(false);
            wishlistitem.setVisible(false);
            advisoryitem.setVisible(false);
            action_weather.setVisible(false);

            imgToolbar.setVisibility(View.VISIBLE);
        }
        if (openFragentName.equals(ThankYou_Fragment.class.getSimpleName())) {
            clearBackStack();
        }
    }

    /**
     * Popping the first entry with POP_BACK_STACK_INCLUSIVE removes it and every entry above it,
     * which empties the stack. With no entries, nothing happens.
     */
    private void clearBackStack() {
        LogCustom.logd("checkout activity", "clear fragment");
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * super runs first, so on the thank-you screen the default back handling happens, and then
     * MainActivity is started and this activity is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (openFragentName.equals(ThankYou_Fragment.class.getSimpleName())) {
            Intent in = new Intent(CheckOutActivity.this, MainActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
            finish();
        }
    }

    /**
     * Loads the logo from Constants.GLOBLELOGO, showing the bundled icon while loading and if
     * loading fails. DiskCacheStrategy.ALL caches both the original and the transformed image on
     * disk. The application context ties the request to the app rather than to this activity's
     * lifecycle.
     */
    public void setLogo() {
        RequestOptions error = new RequestOptions()
                .placeholder(R.drawable.agribegri_icon)
                .error(R.drawable.agribegri_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getApplicationContext())
                .load(Constants.GLOBLELOGO)
                .apply(error)
                .into(imgToolbar);
    }
}
