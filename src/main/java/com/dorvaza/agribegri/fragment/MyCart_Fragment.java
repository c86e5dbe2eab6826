/*
 * Builds the shopping-cart screen from the cart rows stored in DatabaseHandler, shows the price
 * breakdown (subtotal, combo discount, savings, shipping, dealer or quantity discount, referral
 * discount) and starts checkout. setTotalText recomputes every total from cartitemModelList into
 * the shared grandTotal field, then setDealerDiscountText subtracts the dealer and quantity
 * discounts, and a later referral response subtracts its discount once, guarded by isRefAdded.
 * Removing a row, moving it to the wishlist, changing a quantity or receiving the shipping
 * settings all change the list or the database and then call setTotalText again. The continue
 * button may first show a bulk or transport notice, then either opens the address screen or, for a
 * logged-out user, fetches the messaging token and logs in first.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Cart_list_Adapter;
import com.dorvaza.agribegri.callbackInterface.CartList_CallBack;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.DeleteTempIdResponse.DeleteTempIdResponseModel;
import com.dorvaza.agribegri.response.login.LoginResponse;
import com.dorvaza.agribegri.response.referralcode.ReferralCode;
import com.dorvaza.agribegri.response.setwishlist.AddToWishlistResponse;
import com.dorvaza.agribegri.response.shippingcharge.ShippingChargeResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row actions from Cart_list_Adapter through CartList_CallBack and, through
 * TranslateResultListener, can be passed to TranslatorBackgroundTask.
 */
public class MyCart_Fragment extends Fragment implements CartList_CallBack, TranslateResultListener {
    private String TAG = "MyCart_Fragment";
    @BindView(R.id.recycler_view_list)
    RecyclerViewEmptySupport recyclerViewList;
    Unbinder unbinder;
    @BindView(R.id.txt_ProdDetailsTitle)
    TextView txt_ProdDetails;
    @BindView(R.id.txt_deliveryTitle)
    TextView txt_deliveryTitle;
    @BindView(R.id.txt_totalitem)
    TextView txt_subTotalTitle;
    @BindView(R.id.liear_total)
    LinearLayout liearTotal;
    @BindView(R.id.liner_button)
    LinearLayout liner_button;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_delivery)
    TextView txtDelivery;
    @BindView(R.id.txt_grandtotal)
    TextView txtGrandtotal;
    /**
     * Holds the cart rows read from DatabaseHandler. Adapter positions index this list, so every
     * removal here is paired with a database delete and an adapter refresh.
     */
    private List<Cartitem_Model> cartitemModelList;
    private DatabaseHandler databaseHandler;
    private Cart_list_Adapter cart_list_adapter;
    private KProgressHUD pd;
    private ToolbarCallBack toolbarCallBack;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    Typeface font;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.txt_quntyDiscount)
    TextView txtQuntyDiscount;
    @BindView(R.id.txt_delerDiscount)
    TextView txtDelerDiscount;
    @BindView(R.id.txt_quntyDiscountTitle)
    TextView txt_quntyDiscountTitle;
    @BindView(R.id.txt_delerDiscountTitle)
    TextView txt_delerDiscountTitle;
    @BindView(R.id.txt_grandtotalTitle)
    TextView txt_grandtotalTitle;
    @BindView(R.id.liner_quntityDiscount)
    LinearLayout linerQuntityDiscount;
    @BindView(R.id.liner_DelerDiscount)
    LinearLayout linerDelerDiscount;
    @BindView(R.id.txt_courierNotice)
    TextView txtCourierNotice;
    @BindView(R.id.edit_referral_code)
    EditText editReferralCode;
    @BindView(R.id.btn_submit_referral)
    Button btnSubmitReferral;
    @BindView(R.id.txt_referralamount)
    TextView txtReferralAmount;
    @BindView(R.id.txt_referraltitle)
    TextView txtReferralTitle;
    @BindView(R.id.layout_referral)
    LinearLayout layout_referral;
    @BindView(R.id.txt_referralTitle)
    TextView txt_referralTitle;
    @BindView(R.id.tvyoursavingtotal)
    TextView tvyoursavingtotal;
    @BindView(R.id.lnrYourSaving)
    LinearLayout lnrYourSaving;
    @BindView(R.id.lnrComboDiscountPart)
    LinearLayout lnrComboDiscountPart;
    @BindView(R.id.txt_comboDiscountTotal)
    TextView txt_comboDiscountTotal;
    @BindView(R.id.txt_yoursavingtotalTitle)
    TextView txt_yoursavingtotalTitle;
    private PrefManager prefManager;

    /**
     * Running total shown as Grand Total. setTotalText resets it and adds the subtotal and
     * shipping, setDealerDiscountText subtracts the dealer and quantity discounts, and a
     * successful referral check subtracts refferalDiscount, so its value depends on the order of
     * those calls.
     */
    private double grandTotal = 0;
    /**
     * True once the current refferalDiscount has been taken off grandTotal. It stops a repeated
     * referral response from subtracting twice, and setTotalText clears it because it rebuilds
     * grandTotal without the discount.
     */
    private boolean isRefAdded = false;

    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger logger;
    /**
     * Sum of the per-item shipping charges, used only when the stored build version code is "67";
     * otherwise shipping comes from the global Constants values.
     */
    private double shipCharge = 0;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Language name read from PrefManager; "Gujarati" and "Hindi" switch the labels to translated
     * text and a bundled font, and any other value keeps the English labels.
     */
    private String langSelected = "English";
    /**
     * Language pair passed to Translate: "en-gu" for Gujarati and "en-hi" for Hindi.
     */
    private String langCode = "en-gu";
    private AlertDialog alertDeleteOrderDialog;
    /**
     * Whole-rupee referral discount last returned by the server; 0 whenever the code is missing,
     * rejected or no longer allowed.
     */
    private int refferalDiscount = 0;
    private double qutityDiscTotal = 0;
    private double dealerDiscTotal = 0;
    private double itemDiscTotal = 0;
    /**
     * Combo discount from the last setTotalText pass, already rounded to two decimals.
     */
    private double tempComboDiscounttotal = 0;
    /**
     * Set when any cart item has a courier fee of "0" or "0.00"; CorierNotice then holds that
     * item's notice text, and when several items qualify the last one's text is shown.
     */
    private boolean isCorierNotice = false;
    /**
     * Decided by the first cart row only: true when its category id equals
     * Constants.GLOBLE_BULK_CAT_ID. It blocks referral codes and adds a bulk notice dialog before
     * checkout.
     */
    private boolean isBulkOrder = false;
    /**
     * Also decided by the first cart row only: true when its shipping-through text contains
     * "Transport". It adds a transport-charges notice dialog before checkout.
     */
    private boolean isTransport = false;
    private String CorierNotice = "";
    private ArrayList<String> listSellerId;
    private ArrayList<Double> grandSellerTotal;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack; any other activity makes this cast
        // throw ClassCastException when the fragment attaches.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    private View view;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        view = layoutInflater.inflate(R.layout.my_cart_fragment, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        logger = AppEventsLogger.newLogger(getActivity());
        // initView reads the bound views, so it must run after ButterKnife.bind has filled the
        // fields above.
        initView();
        return view;
    }

    public void initView() {
        recyclerViewList.setHasFixedSize(true);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewList.setNestedScrollingEnabled(false);
        recyclerViewList.setEmptyView(toDoEmptyView);
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        pd = new KProgressHUD(getActivity());
        Log.d("RefCode : ", " - - " + prefManager.getRefCode());
        // The "Have Referral Code?" link appears only when the global referral flag is "y" (case
        // ignored).
        if (Constants.GLOBLE_REFERRAL_CODE_ENABLE.equalsIgnoreCase("y")) {
            txt_referralTitle.setVisibility(View.VISIBLE);
        } else {
            txt_referralTitle.setVisibility(View.GONE);
        }
        // The font is set before any label text is filled in, so the translated labels below
        // render in the matching script font.
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        databaseHandler = new DatabaseHandler(getActivity());
        cartitemModelList = new ArrayList<>();
        // The list is replaced by a fresh read of the cart table; the empty list created just
        // before is discarded.
        cartitemModelList = databaseHandler.getAllContacts();
        // Constants.count mirrors the number of stored cart rows, and the options menu is
        // invalidated so the activity rebuilds it after that count changes.
        Constants.count = databaseHandler.getTotalDataCount();
        getActivity().invalidateOptionsMenu();
        cart_list_adapter = new Cart_list_Adapter(getActivity(), cartitemModelList, this, "MyCart_Fragment");
        recyclerViewList.setAdapter(cart_list_adapter);

        // English users get the string resource underlined in full; Gujarati and Hindi users get
        // each label passed through Translate, which waits for the translation result before the
        // next label is set.
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            SpannableString spanString = new SpannableString(getResources().getString(R.string.havereferral));
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            txt_referralTitle.setText(spanString);
        } else {
            txt_nodata.setText(Translate(getString(R.string.yourcartempty),langCode));
            btnContinue.setText(Translate(getString(R.string.continuee),langCode));
            btn_cancel.setText(Translate(getString(R.string.continueeshopping),langCode));

            btnSubmitReferral.setText(Translate(getString(R.string.submit),langCode));
            txt_ProdDetails.setText(Translate(getString(R.string.pricedetails),langCode));
            txt_subTotalTitle.setText(Translate(getString(R.string.subtotal),langCode));
            txt_yoursavingtotalTitle.setText(Translate(getString(R.string.your_saving),langCode));
            txt_deliveryTitle.setText(Translate(getString(R.string.shipping),langCode));
            txt_quntyDiscountTitle.setText(Translate(getString(R.string.quantity_discount),langCode));
            txt_delerDiscountTitle.setText(Translate(getString(R.string.dealer_discount),langCode));
            txt_grandtotalTitle.setText(Translate(getString(R.string.grandtotal),langCode));


            String phrase = Translate(getResources().getString(R.string.havereferral),langCode);
            SpannableString spanString = new SpannableString(phrase);
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            txt_referralTitle.setText(spanString);
        }

        // A referral code kept in preferences from an earlier visit reopens the referral box with
        // that code filled in, so setTotalText can re-check it against the current subtotal.
        if (!prefManager.getRefCode().isEmpty()) {
            layout_referral.setVisibility(View.VISIBLE);
            editReferralCode.setText("" + prefManager.getRefCode());
        }
        // The global shipping charge is fetched only while it is still zero; its response calls
        // setTotalText again with the new charge and free-shipping limit.
        if (Constants.ShippingCharge == 0) {
            try {
                getShippingCharge();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Computes the first set of totals from the rows just loaded; it runs even when the
        // shipping request above is still pending, in which case shipping is based on the current
        // Constants values.
        setTotalText();

    }

    private void generateFirebaseEventForBeginChaeckout() {
        // Reads the cart rows again and sends one Firebase begin-checkout event with every item
        // plus the summed value, and, when Facebook tracking is "yes", one initiated-checkout
        // event per item.
        List<Bundle> arrayItem = new ArrayList<Bundle>();
        double total = 0;
        cartitemModelList = databaseHandler.getAllContacts();
        for (int i = 0; i < cartitemModelList.size(); i++) {
            Bundle item = new Bundle();
            Bundle facebookParam = new Bundle();
            String orderedItemName = cartitemModelList.get(i).getProductName();
            // Names over 100 characters are cut to their first 96 characters; a 120-character name
            // is sent as 96 characters, and a 100-character name is sent unchanged.
            if (orderedItemName.length() > 100) {
                orderedItemName = orderedItemName.substring(0, 96);
            } else {
                orderedItemName = cartitemModelList.get(i).getProductName();
            }
            // The event value is selling price times quantity summed over all rows, e.g. 2 × 150.0
            // plus 1 × 300.0 gives 600.0. Discounts and shipping are not included.
            total += Double.parseDouble(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity());
            item.putString(FirebaseAnalytics.Param.ITEM_ID, cartitemModelList.get(i).getProductCode());
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, orderedItemName);
            // A reordered row keeps its quantity as "2.0".
            item.putLong(FirebaseAnalytics.Param.QUANTITY, (long) Double.parseDouble(cartitemModelList.get(i).getQuntity()));
            facebookParam.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
            facebookParam.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, cartitemModelList.get(i).getProductCode());
            facebookParam.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR");
            facebookParam.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, cartitemModelList.get(i).getQuntity());
            facebookParam.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, String.valueOf(Double.parseDouble(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity())));
            arrayItem.add(item);
            // The Facebook event is logged inside the loop, so a cart of three rows logs three
            // separate initiated-checkout events, each valued at its own row total.
            if (Constants.GLOBLE_FACEBOOK_TRACKING.equalsIgnoreCase("yes")) {
                logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, facebookParam);
            }
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        params.putDouble(FirebaseAnalytics.Param.VALUE, total);
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, new ArrayList<>(arrayItem));
        // Firebase receives the whole cart in a single event after the loop has built every item
        // bundle.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }

    public void initToolbar() {
        // Makes the activity's toolbar the support action bar and clears its title;
        // removeToolbarName below does the same steps.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    public void removeToolbarName() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, " onResume");
        // Rebinds the saved root view before the toolbar callbacks run.
        ButterKnife.bind(view);
        // Tells the host which fragment is showing so it can pick the toolbar options, and passes
        // false to its toggle callback.
        toolbarCallBack.tollbarOptionManuVisible("MyCart_Fragment");
        toolbarCallBack.toggleCallBack(false);
        // A cart count of zero rebuilds the whole screen from the database, so rows added
        // elsewhere since the last visit are loaded and totals recomputed.
        if (Constants.count == 0) {
            initView();
        }
        // Runs after initView; the fixed English labels are set only when no translated
        // language is selected.
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi"))
            getFromPrefs();
    }

    private void setTypeFace() {
        // Applies the Gujarati or Hindi font to the same set of labels that initView translates.
        txt_nodata.setTypeface(font);
        btnContinue.setTypeface(font);
        btn_cancel.setTypeface(font);
        btnSubmitReferral.setTypeface(font);
        txt_ProdDetails.setTypeface(font);
        txt_referralTitle.setTypeface(font);
        txt_subTotalTitle.setTypeface(font);
        txt_deliveryTitle.setTypeface(font);
        txt_quntyDiscountTitle.setTypeface(font);
        txt_delerDiscountTitle.setTypeface(font);
        txt_grandtotalTitle.setTypeface(font);
        txt_yoursavingtotalTitle.setTypeface(font);
    }

    private void getFromPrefs() {
        // Overwrites the labels with fixed English text each time onResume runs for a
        // non-Gujarati, non-Hindi language, replacing the underlined referral link text set in
        // initView with plain text.
        txt_nodata.setText("Your shopping cart is empty!");
        txt_referralTitle.setText("Have Referral Code?");
        editReferralCode.setHint("Referral Code");
        btnSubmitReferral.setText("Submit");
        txt_ProdDetails.setText("Price Details");
        txt_subTotalTitle.setText("Sub Total");
        txt_deliveryTitle.setText("Shipping Charge");
        txt_quntyDiscountTitle.setText("Quantity Discount");
        txt_delerDiscountTitle.setText("Dealer Discount");
        txt_grandtotalTitle.setText("Grand Total");
        txt_yoursavingtotalTitle.setText("Your Saving");
        btn_cancel.setText("Cancel");
        btnContinue.setText("Continue");
    }

    @OnClick({R.id.btn_continue, R.id.btn_cancel, R.id.btn_submit_referral, R.id.txt_referralTitle})
    public void onViewClicked(View view) {
        // Only the four views listed in the OnClick annotation reach this switch.
        switch (view.getId()) {
            case R.id.btn_continue:
                if (validUsetr()) {
                    // When the configured update screen is "CART" and the configured app version
                    // number is above 67, checkout is replaced by the update dialog.
                    // Integer.parseInt throws if that version string is not a whole number.
                    if (Constants.GLOBLE_APP_VERSION_SCREEN.equalsIgnoreCase("CART") && 67 < Integer.parseInt(Constants.GLOBLE_APP_VERSION)) {
                        showAppUpdatedialog(false);
                    } else {
                        // Bulk carts are checked before transport carts, so a cart whose first row
                        // is both bulk and transport shows only the bulk notice.
                        if (isBulkOrder) {
                            Log.d("Product : ", " - - Bulk");
                            if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle("Alert")
                                        .setMessage("GST and Transport / Courier charges will be informed you on call by Admin.")
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Logged-in users go straight to the address screen;
                                        // otherwise a token is fetched and loginUser dismisses
                                        // this dialog and navigates once the server accepts the
                                        // stored mobile number.
                                        if (prefManager.isLogged()) {
                                            generateFirebaseEventForBeginChaeckout();
                                            dialogInterface.dismiss();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            VeryfiAddress_fragment veryfiAddress_fragment = new VeryfiAddress_fragment();
                                            fragmentTransaction.replace(R.id.framcontent, veryfiAddress_fragment, veryfiAddress_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        } else {
                                            generateToken(dialogInterface);
                                        }
                                    }
                                })
                                        .show();
                            } else {
                                new AlertDialog.Builder(getContext())
                                        .setTitle(Translate("Alert", langCode))
                                        .setMessage(Translate("GST and Transport / Courier charges will be informed you on call by Admin.", langCode))
                                        .setNegativeButton(Translate("Cancel", langCode), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).setPositiveButton(Translate("Ok", langCode), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (prefManager.isLogged()) {
                                            dialogInterface.dismiss();
                                            generateFirebaseEventForBeginChaeckout();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            VeryfiAddress_fragment veryfiAddress_fragment = new VeryfiAddress_fragment();
                                            fragmentTransaction.replace(R.id.framcontent, veryfiAddress_fragment, veryfiAddress_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        } else {
                                            generateToken(dialogInterface);
                                        }
                                    }
                                })
                                        .show();
                            }
                        } else if (isTransport) {
                            // Same flow as the bulk branch, with a notice that transport or
                            // courier charges are extra.
                            Log.d("Product : ", " - - Transport");
                            if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle("Alert")
                                        .setMessage("Transport / Courier charges extra. Our executive will inform that charges on call.")
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (prefManager.isLogged()) {
                                            dialogInterface.dismiss();
                                            generateFirebaseEventForBeginChaeckout();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            VeryfiAddress_fragment veryfiAddress_fragment = new VeryfiAddress_fragment();
                                            fragmentTransaction.replace(R.id.framcontent, veryfiAddress_fragment, veryfiAddress_fragment.getClass().getSimpleName()).addToBackStack(null).commit();

                                        } else {
                                            generateToken(dialogInterface);
                                        }

                                    }
                                })
                                        .show();
                            } else {
                                new AlertDialog.Builder(getContext())
                                        .setTitle(Translate("Alert",langCode))
                                        .setMessage(Translate("Transport / Courier charges extra. Our executive will inform that charges on call.",langCode))
                                        .setNegativeButton(Translate("Cancel",langCode), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).setPositiveButton(Translate("Ok",langCode), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (prefManager.isLogged()) {
                                            dialogInterface.dismiss();
                                            generateFirebaseEventForBeginChaeckout();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            VeryfiAddress_fragment veryfiAddress_fragment = new VeryfiAddress_fragment();
                                            fragmentTransaction.replace(R.id.framcontent, veryfiAddress_fragment, veryfiAddress_fragment.getClass().getSimpleName()).addToBackStack(null).commit();

                                        } else {
                                            generateToken(dialogInterface);
                                        }

                                    }
                                })
                                        .show();
                            }
                        } else {
                            // Carts that are neither bulk nor transport skip the notice dialog; a
                            // logged-out user is logged in through generateTokenWithoutDialog,
                            // which has no dialog to dismiss.
                            if (prefManager.isLogged()) {
                                generateFirebaseEventForBeginChaeckout();
                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                VeryfiAddress_fragment veryfiAddress_fragment = new VeryfiAddress_fragment();
                                fragmentTransaction.replace(R.id.framcontent, veryfiAddress_fragment, veryfiAddress_fragment.getClass().getSimpleName()).addToBackStack(null).commit();

                            } else {
                                generateTokenWithoutDialog();
                            }
                        }
                    }
                }
                break;
            case R.id.btn_cancel:
                // Cancel behaves like the system back button, so the previous back-stack entry is
                // shown.
                getActivity().onBackPressed();
                break;
            case R.id.btn_submit_referral:
                // An empty code only focuses the field and shows a toast; no request is sent.
                if (TextUtils.isEmpty(editReferralCode.getText().toString())) {
                    editReferralCode.requestFocus();
                    Toast.makeText(getContext(), getResources().getString(R.string.referralcode_alert), Toast.LENGTH_LONG).show();
                } else {
                    Log.d("UserReferral : ", " - - " + prefManager.getUserId() + " - - " + editReferralCode.getText().toString());
                    // The subtotal is read back from the label, e.g. "₹ 1249" becomes " 1249" and
                    // Double.valueOf trims the space to 1249.0. The label holds only the
                    // whole-rupee part, so the check uses the truncated subtotal.
                    Double gt = Double.valueOf(txtTotal.getText().toString().replace("₹", ""));
                    if (!isBulkOrder) {
                        if (gt >= Constants.GLOBAL_REFERRAL_MIN_LIMIT) {
                            // If a discount is already in grandTotal it is added back first and
                            // the flag cleared, so the response can subtract the new discount
                            // exactly once. Example: grand total 950 with a 50 discount applied is
                            // 900; resubmitting restores 950 before the check.
                            if (isRefAdded)
                                grandTotal = grandTotal + refferalDiscount;
                            isRefAdded = false;
                            validateReferralCode(prefManager.getUserId(), editReferralCode.getText().toString(), String.valueOf(gt));
                        } else {
                            // Below the minimum the discount is zeroed and a toast is shown, but
                            // grandTotal is left as it is.
                            refferalDiscount = 0;
                            Toast.makeText(getContext(), "Order more than 1000 Rs and get 50 Rs discount!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        refferalDiscount = 0;
                        Toast.makeText(getContext(), "You can not use referral code while buing bulk category product", Toast.LENGTH_LONG).show();
                    }

                }
                break;
            case R.id.txt_referralTitle:
                // Tapping the referral link only reveals the input box; tapping again never hides
                // it.
                if (layout_referral.getVisibility() == View.GONE)
                    layout_referral.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void generateToken(DialogInterface dialogInterface) {
        try {
            pd.show();
            // A one-element array lets the listener, an inner class, store the token in a local it
            // cannot reassign.
            String[] fmctoken = {""};
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // A failed token fetch falls back to the stored token, so the login request is
                    // still sent.
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    }
                    // The token is saved back to preferences either way, and the mobile number
                    // used for login is the one kept by PrefManagerInstallTime.
                    fmctoken[0] = task.isSuccessful() ? task.getResult() : prefManager.getFCMToken();
                    Log.d("FCM Token : ", fmctoken[0]);
                    prefManager.setFCMToken(fmctoken[0]);
                    try {
                        loginUser(dialogInterface, new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(), fmctoken[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same token flow as generateToken, but it ends in loginUserWithoutDialog because the plain
     * checkout path has no notice dialog open.
     */
    private void generateTokenWithoutDialog() {
        try {
            pd.show();
            String[] fmctoken = {""};
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    }
                    fmctoken[0] = task.isSuccessful() ? task.getResult() : prefManager.getFCMToken();
                    Log.d("FCM Token : ", fmctoken[0]);
                    prefManager.setFCMToken(fmctoken[0]);
                    try {
                        loginUserWithoutDialog(new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(), fmctoken[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loginUser(DialogInterface dialogInterface, final String mobile, String fcm_tokan) {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // Sends the mobile number, messaging token and the platform "Android" to the
        // register-check endpoint; the progress HUD shown by the caller is dismissed when the
        // response arrives.
        Call<LoginResponse> call = aci.apiCheckUserRegister(mobile, fcm_tokan, "Android");
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }

                    LogCustom.logd(TAG, " : check status : " + response.body().toString());

                    // A response code of "1" stores the returned user id, first name, picture and
                    // user type with this mobile, marks the user logged in, and then continues
                    // checkout just as a logged-in tap would.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        dialogInterface.dismiss();
                        PrefManager prefManager = new PrefManager(getActivity());
                        prefManager.setUserInfoWithImage(response.body().getResponseData().getUserData().getAbuId(), response.body().getResponseData().getUserData().getAbuFirstname(), mobile, response.body().getResponseData().getUserData().getProfile_picture(), response.body().getResponseData().getUserData().getAbuUserType());
                        prefManager.setLogin(true);
                        generateFirebaseEventForBeginChaeckout();
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        VeryfiAddress_fragment veryfiAddress_fragment = new VeryfiAddress_fragment();
                        fragmentTransaction.replace(R.id.framcontent, veryfiAddress_fragment, veryfiAddress_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                    } else {
                        // Any other code shows the server's error text. A missing body makes
                        // response.body() return null, and the resulting exception is caught and
                        // printed.
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());

                if (pd != null && pd.isShowing())
                    pd.dismiss();

                // Only a socket timeout is reported to the user; other network failures are logged
                // and the HUD is closed silently.
                if (!(t instanceof SocketTimeoutException)) {
                } else {
                    if (getActivity() != null) {
                        LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                    }
                }
            }
        });
    }

    /**
     * Differs from loginUser only in having no dialog to dismiss and in closing the HUD again
     * inside the catch block.
     */
    private void loginUserWithoutDialog(final String mobile, String fcm_tokan) {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<LoginResponse> call = aci.apiCheckUserRegister(mobile, fcm_tokan, "Android");
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                try {
                    LogCustom.logd(TAG, " : check status : " + response.body().toString());

                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }

                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        PrefManager prefManager = new PrefManager(getActivity());
                        prefManager.setUserInfoWithImage(response.body().getResponseData().getUserData().getAbuId(), response.body().getResponseData().getUserData().getAbuFirstname(), mobile, response.body().getResponseData().getUserData().getProfile_picture(), response.body().getResponseData().getUserData().getAbuUserType());
                        prefManager.setLogin(true);
                        generateFirebaseEventForBeginChaeckout();
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        VeryfiAddress_fragment veryfiAddress_fragment = new VeryfiAddress_fragment();
                        fragmentTransaction.replace(R.id.framcontent, veryfiAddress_fragment, veryfiAddress_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());

                if (pd != null && pd.isShowing())
                    pd.dismiss();

                if (!(t instanceof SocketTimeoutException)) {
                } else {
                    if (getActivity() != null) {
                        LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                    }
                }
            }
        });
    }

    public void validateReferralCode(String userId, String refcode, String amount) {
        // The HUD is shown only if not already visible, since this can be reached both from the
        // submit button and from setTotalText's automatic re-check.
        if (!pd.isShowing())
            pd.show();
        LogCustom.logd("ReferralCode : ", " " + userId + " - - " + refcode);
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        PrefManager prefManager = new PrefManager(getActivity());
        prefManager.getKeyMobile();
        Call<ReferralCode> call = aci.validateReferralCode(userId, refcode, amount);
        call.enqueue(new Callback<ReferralCode>() {
            @Override
            public void onResponse(@NonNull Call<ReferralCode> call, @NonNull Response<ReferralCode> response) {
                LogCustom.logd("ReferralCode : ", " : check status : " + response.body());
                // A missing body clears the saved code and amount and zeroes the discount, without
                // touching grandTotal or the labels.
                if (response.body() == null) {
                    prefManager.saveRefCode("");
                    prefManager.saveRefCodeAmount(0);
                    refferalDiscount = 0;
                    pd.dismiss();
                    return;
                }
                // Code 1 means the server accepted the code for this amount; the success toast
                // appears only when no code was saved before, so automatic re-checks of a saved
                // code stay quiet.
                if (response.body().getResponseCode() == 1) {
                    LogCustom.logd("RefCode : ", " : check status : " + response.body());
                    if (prefManager.getRefCode().isEmpty())
                        LogCustom.Toast(getActivity(), "Referral code added successfully.");
                    txtReferralTitle.setVisibility(View.VISIBLE);
                    txtReferralAmount.setVisibility(View.VISIBLE);
                    txtReferralTitle.setText("Referral Discount" + " (" + refcode + ")");
                    refferalDiscount = response.body().getResponseData().getDiscount();
                    // The discount is subtracted only if it is not already in grandTotal. Example:
                    // grand total 1040 and a discount of 50 show "₹ 990"; a second accepted
                    // response leaves it at 990 because isRefAdded is now true.
                    if (!isRefAdded)
                        grandTotal = grandTotal - Double.valueOf(refferalDiscount);
                    String tempGTotal = String.valueOf(grandTotal);

                    // The text before the decimal point is shown, so values are truncated, not
                    // rounded: 989.75 shows as "₹ 989".
                    txtGrandtotal.setText("₹ " + tempGTotal.substring(0, tempGTotal.indexOf(".")));
                    txtReferralAmount.setText("₹" + Utils.getpriceformat(String.valueOf(response.body().getResponseData().getDiscount())));
                    isRefAdded = true;
                    prefManager.saveRefCode(refcode);
                    prefManager.saveRefCodeAmount(refferalDiscount);
                } else {
                    // A rejected code clears the saved code and amount and shows the server's
                    // error; grandTotal keeps whatever discount was applied before.
                    LogCustom.logd("RefCode : ", " : check status : " + response.body() + " - - " + response.body().getResponseError());
                    refferalDiscount = 0;
                    prefManager.saveRefCode("");
                    prefManager.saveRefCodeAmount(0);
                    LogCustom.Toast(getActivity(), "" + response.body().getResponseError());
                }
                pd.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<ReferralCode> call, @NonNull Throwable t) {
                LogCustom.logd("RefCode : ", t.toString());
                // On a network failure the saved code is forgotten, so setTotalText will not
                // re-check it on the next recompute.
                prefManager.saveRefCode("");
                prefManager.saveRefCodeAmount(0);
                pd.dismiss();
            }
        });

    }

    /**
     * Runs the translation task and waits on get() for its result on the calling thread. Any
     * exception gives back the untranslated text, which then becomes the label text.
     */
    private String Translate(String defaultString, String code) {
        TranslatorBackgroundTask translatorBackgroundTask = null;
        String result = defaultString;
        try {
            translatorBackgroundTask
                    = new TranslatorBackgroundTask(getActivity(), this);
            result = translatorBackgroundTask.execute(defaultString, code).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onResultsSucceeded(String key, String value) {

    }

    @Override
    public void onClickMoveToWishList(int pos) {
        // Both the product id and the logged-in user id must be non-empty; a logged-out user only
        // gets a sign-in toast.
        if (!cartitemModelList.get(pos).getId().equals("") && !prefManager.getUserId().equals("")) {
            addToWishlist_Api(cartitemModelList.get(pos).getId(), prefManager.getUserId());
            // The row is removed locally right after the request is queued, without waiting for
            // the wishlist response, and then the count, menu, list and totals are refreshed.
            databaseHandler.deleteContact(cartitemModelList.get(pos));
            cartitemModelList.remove(pos);
            Constants.count = databaseHandler.getTotalDataCount();
            getActivity().invalidateOptionsMenu();
            cart_list_adapter.notifyDataSetChanged();
            setTotalText();
        } else {
            LogCustom.Toast(getActivity(), "Please Signin For Add To Wishlist");
        }
    }

    @Override
    public void onClicRemove(int pos) {
        // Removal is always confirmed in a dialog first; the row is deleted only after the server
        // accepts the delete.
        deleteProductDilog(pos);
    }

    @Override
    public void onChangeQuntity(int position, int pos) {
        // The dialog opens only when the available stock is known and is neither "1" nor empty;
        // the second argument is the row index that the dialog changes.
        if (cartitemModelList.get(pos).getTotalQuntity() != null && !cartitemModelList.get(pos).getTotalQuntity().equals("1") && !cartitemModelList.get(pos).getTotalQuntity().equals("")) {
            updaeQuantityDilog(position, pos);
        } else {
            LogCustom.Toast(getActivity(), "Only one product available in stock.");
        }
    }

    public void setTotalText() {
        try {
            // Every flag and total is reset here, because this method recomputes the whole
            // breakdown from cartitemModelList each time it runs.
            isCorierNotice = false;
            isBulkOrder = false;
            isTransport = false;
            listSellerId = new ArrayList<String>();
            grandSellerTotal = new ArrayList<Double>();
            grandTotal = 0;
            // grandTotal is rebuilt without the referral discount, so the flag is cleared to let
            // the next accepted referral response subtract it again.
            isRefAdded = false;
            shipCharge = 0;
            // Accumulates each seller's selling-price total, and the list records each seller id
            // the first time it appears.
            Map<String, Double> hMap = new HashMap<String, Double>();
            ArrayList<String> arrayList = new ArrayList<String>();
            double tempTotal = 0;
            double comboDisTempTotal = 0;
            double tempYourSavingTotal = 0;
            double tempsellingpriceQty = 0;
            for (int i = 0; i < cartitemModelList.size(); i++) {
                Log.d("COD : ", " - - " + cartitemModelList.get(i).getCODavilbl());
                Log.d("ShippedBy : ", " - - " + cartitemModelList.get(i).getProductShippedBy());
                // Subtotal uses selling price times quantity, e.g. 2 × 150.0 = 300.0. The MRP sum
                // beside it is only logged.
                double get_1 = Double.parseDouble(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity());
                tempsellingpriceQty = tempsellingpriceQty + get_1;
                double get_2 = Double.parseDouble(cartitemModelList.get(i).getMRPPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity());
                tempTotal = tempTotal + get_2;
                // Combo child rows (combo "y", parent "n") add their discount price once, not
                // multiplied by quantity, to the combo total, while their savings use the combo
                // discount price times quantity. Every other row's savings are discount price
                // times quantity.
                if(cartitemModelList.get(i).getIsCombo().equalsIgnoreCase("y") && cartitemModelList.get(i).getIsParent().equalsIgnoreCase("n")){
                    double get_3 = Double.parseDouble(String.valueOf(cartitemModelList.get(i).getDiscountPrice())) ;
                    comboDisTempTotal = comboDisTempTotal+ get_3; // Only Combo Product Discount Sum
                    get_3 = Double.parseDouble(cartitemModelList.get(i).getComboDiscountPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity());
                    tempYourSavingTotal = tempYourSavingTotal + get_3;
                }else{
                    double get_3 = Double.parseDouble(cartitemModelList.get(i).getDiscountPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity());
                    tempYourSavingTotal = tempYourSavingTotal + get_3;
                }



                // Two rows from seller "S1" at 100 × 2 and 50 × 1 leave the map entry for "S1" at
                // 250.0.
                if (hMap.containsKey(cartitemModelList.get(i).getSellerId())) {
                    double val = Double.valueOf(hMap.get(cartitemModelList.get(i).getSellerId()) + Double.valueOf(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity()));
                    Log.d("Value Sum : ", " - - " + val);
                    hMap.put(cartitemModelList.get(i).getSellerId(), val);
                } else {
                    Log.d("Price : ", " - - " + Double.valueOf(Double.valueOf(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity())));
                    hMap.put(cartitemModelList.get(i).getSellerId(), Double.valueOf(Double.valueOf(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity())));
                    arrayList.add(cartitemModelList.get(i).getSellerId());
                }

                // Only the first row sets the bulk and transport flags, so later rows never change
                // those checkout notices.
                if (i == 0) {
                    if (Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(cartitemModelList.get(i).getProductCatId()))
                        isBulkOrder = true;
                    if (cartitemModelList.get(i).getProductShippingThrough() != null) {
                        if (cartitemModelList.get(i).getProductShippingThrough().contains("Transport")) {
                            isTransport = true;
                        }
                    } else {
                        isTransport = false;
                    }
                    Log.d("Transport : ", " - - " + cartitemModelList.get(i).getProductShippingThrough());
                }

                // A free courier fee on any row turns on the courier notice shown below the
                // totals.
                if (cartitemModelList.get(i).getCouriorFee().equalsIgnoreCase("0") || cartitemModelList.get(i).getCouriorFee().equalsIgnoreCase("0.00")) {
                    isCorierNotice = true;
                    CorierNotice = cartitemModelList.get(i).getCouriorNotice();
                }
                // With build version code "67", shipping is the sum of every row's own shipping
                // charge instead of the global flat charge.
                if (prefManager.getKeyBuildVersionCode().equals("67")) {
                    shipCharge = shipCharge + Double.parseDouble(cartitemModelList.get(i).getProdShippingCharge());
                }
            }

            // The combo discount starts grandTotal at a negative value; e.g. a combo total of 40.5
            // shows "₹ 40" and sets grandTotal to -40.5 before the subtotal is added.
            if(comboDisTempTotal>0) {
                lnrComboDiscountPart.setVisibility(View.VISIBLE);
                comboDisTempTotal = Double.parseDouble(new DecimalFormat("#0.00").format(comboDisTempTotal));
                tempComboDiscounttotal = comboDisTempTotal;
                grandTotal = 0 - comboDisTempTotal;
                String tempGTotal = String.valueOf(comboDisTempTotal);
                txt_comboDiscountTotal.setText("₹ " + tempGTotal.substring(0, tempGTotal.indexOf(".")));
            }else{
                lnrComboDiscountPart.setVisibility(View.GONE);
            }

            // Totals are rounded to two decimals by formatting and reparsing. The labels still
            // show only the whole-rupee part, because the text after "." is dropped.
            tempsellingpriceQty = Double.parseDouble(new DecimalFormat("#0.00").format(tempsellingpriceQty));
            tempTotal = Double.parseDouble(new DecimalFormat("#0.00").format(tempTotal));
            double tempYourSavingFormatted = Double.parseDouble(new DecimalFormat("#0.00").format(tempYourSavingTotal));
            String tempTotalString = String.valueOf(tempsellingpriceQty);
            txtTotal.setText("₹ " + tempTotalString.substring(0, tempTotalString.indexOf(".")));
            // The savings row is hidden when the unrounded savings sum is exactly zero.
            if (tempYourSavingTotal != 0) {
                lnrYourSaving.setVisibility(View.VISIBLE);
                String tempString = String.valueOf(tempYourSavingFormatted);
                tvyoursavingtotal.setText("₹ " + tempString.substring(0, tempString.indexOf(".")));
            } else {
                lnrYourSaving.setVisibility(View.GONE);
            }

            // From here grandTotal is subtotal minus combo discount, plus shipping added below.
            grandTotal = grandTotal + tempsellingpriceQty;
            Log.d("Product Total : ", " - - " + tempsellingpriceQty + " - - " + tempTotal + " - - " + shipCharge);
            if (prefManager.getKeyBuildVersionCode().equals("67")) {
                grandTotal = grandTotal + shipCharge;
                String tempSTotal = String.valueOf(shipCharge);
                txtDelivery.setText("₹ " + tempSTotal.substring(0, tempSTotal.indexOf(".")));
            } else {
                // The free-shipping limit is compared with subtotal minus combo discount. Example:
                // subtotal 900, combo 50, limit 500 and charge 40 give 850, which is at or above
                // 500, so shipping shows "₹ 0" and the grand total stays 850.
                if (grandTotal < Constants.ShippingChargeLIMIT) {
                    String tempSTotal = String.valueOf(Constants.ShippingCharge);
                    txtDelivery.setText("₹ " + tempSTotal.substring(0, tempSTotal.indexOf(".")));
                    grandTotal = grandTotal + Constants.ShippingCharge;
                } else {
                    String tempSTotal = String.valueOf(0.0);
                    txtDelivery.setText("₹ " + tempSTotal.substring(0, tempSTotal.indexOf(".")));
                }
            }
            String tempGTotal = String.valueOf(grandTotal);
            txtGrandtotal.setText("₹ " + tempGTotal.substring(0, tempGTotal.indexOf(".")));
            // An empty cart hides the totals and cancel button and forgets any saved referral
            // code.
            if (cartitemModelList.size() != 0) {
                liearTotal.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
            } else {
                liearTotal.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                prefManager.saveRefCode("");
                prefManager.saveRefCodeAmount(0);
            }

            if (!isCorierNotice) {
                txtCourierNotice.setVisibility(View.GONE);
            } else {
                txtCourierNotice.setVisibility(View.VISIBLE);
                txtCourierNotice.setText(CorierNotice);
            }
            // The referral checks below use the truncated subtotal read back from the label, not
            // grandTotal.
            Double gt = Double.valueOf(txtTotal.getText().toString().replace("₹", ""));
            Log.d("Referral Refresh: ", " - - " + prefManager.getRefCode() + " -- " + gt);
            // A saved code is re-sent to the server on every recompute, so a quantity change gets
            // a fresh discount for the new amount.
            if (!prefManager.getRefCode().isEmpty()) {
                if (!isBulkOrder) {
                    if (gt >= Constants.GLOBAL_REFERRAL_MIN_LIMIT) {
                        Log.d("Referral Refresh If: ", " - - " + refferalDiscount);
                        validateReferralCode(prefManager.getUserId(), prefManager.getRefCode(), String.valueOf(gt));
                    } else {
                        // When the subtotal drops below the referral minimum, the discount rows
                        // are hidden, the saved code and amount are cleared, and the box is hidden
                        // and emptied.
                        txtReferralTitle.setVisibility(View.GONE);
                        txtReferralAmount.setVisibility(View.GONE);
                        txtReferralTitle.setText("");
                        txtReferralAmount.setText("₹ " + 0);
                        prefManager.saveRefCode("");
                        prefManager.saveRefCodeAmount(0);
                        refferalDiscount = 0;
                        layout_referral.setVisibility(View.GONE);
                        editReferralCode.setText("" + prefManager.getRefCode());
                        Toast.makeText(getContext(), Constants.GLOBAL_REFERRAL_LIMIT_MSG, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Bulk carts may not use a referral code, so the same clearing runs and the
                    // bulk referral message is shown.
                    txtReferralTitle.setVisibility(View.GONE);
                    txtReferralAmount.setVisibility(View.GONE);
                    txtReferralTitle.setText("");
                    txtReferralAmount.setText("₹ " + 0);
                    prefManager.saveRefCode("");
                    prefManager.saveRefCodeAmount(0);
                    refferalDiscount = 0;
                    layout_referral.setVisibility(View.GONE);
                    editReferralCode.setText("" + prefManager.getRefCode());
                    Toast.makeText(getContext(), Constants.GLOBAL_BULK_REFERRAL_MSG, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Any parse or null error in the rows stops the recompute here and is only logged, so
            // totals can remain partly updated.
            Log.d("Seller Error : ", "" + e.getMessage());
        }
        // Runs after the try block even when it failed, so the dealer and quantity discounts are
        // always taken off the current grandTotal.
        setDealerDiscountText();
    }

    public void setDealerDiscountText() {
        // This method subtracts from grandTotal without resetting it, so it must run right after
        // setTotalText has rebuilt the total; calling it on its own again would subtract the
        // discounts a second time.
        double tempqutityDiscTotal = 0;
        double tempdealerDiscTotal = 0;
        double tempitemDiscTotal = 0;
        qutityDiscTotal = 0;

        dealerDiscTotal = 0;
        itemDiscTotal = 0;
        // Each row gets at most one of the two discounts: dealer discount first, then quantity
        // discount.
        for (int pos = 0; pos < cartitemModelList.size(); pos++) {
            // A dealer discount applies only when the saved user type is "Dealer" and the row's
            // dealer discount is not "0" or "0.00"; Utils.getDiscount works it out from price,
            // quantity and that value.
            if (prefManager.getUserType().equalsIgnoreCase("Dealer") && !cartitemModelList.get(pos).getDealerDiscount().equalsIgnoreCase("0") && !cartitemModelList.get(pos).getDealerDiscount().equalsIgnoreCase("0.00")) {
                tempdealerDiscTotal = tempdealerDiscTotal + Utils.getDiscount(cartitemModelList.get(pos).getSellingPrice(), cartitemModelList.get(pos).getQuntity(), cartitemModelList.get(pos).getDealerDiscount());
                dealerDiscTotal = tempdealerDiscTotal;
                Log.d("dealer Discount Total:", "" + tempdealerDiscTotal);
            } else if (Double.parseDouble(cartitemModelList.get(pos).getQuntity()) >= Double.parseDouble(cartitemModelList.get(pos).getMinQuntityForDiscount())) {
                // Otherwise the quantity discount applies once the row's quantity reaches its
                // minimum, e.g. quantity 5 with minimum 5 qualifies and quantity 4 does not.
                tempqutityDiscTotal = tempqutityDiscTotal + Utils.getDiscount(cartitemModelList.get(pos).getSellingPrice(), cartitemModelList.get(pos).getQuntity(), cartitemModelList.get(pos).getDiscountPersentage());
                qutityDiscTotal = tempqutityDiscTotal;
                Log.d("quntity Discount Total:", "" + tempqutityDiscTotal);
            }
            // The MRP-minus-selling-price saving is summed into itemDiscTotal for every row,
            // whichever discount applied.
            tempitemDiscTotal = tempitemDiscTotal + Utils.getItemDiscount(cartitemModelList.get(pos).getMRPPrice(), cartitemModelList.get(pos).getSellingPrice(), cartitemModelList.get(pos).getQuntity());
        }
        itemDiscTotal = tempitemDiscTotal;
        // Each discount row is shown only when its total is non-zero, and only then is it
        // subtracted from grandTotal.
        if (dealerDiscTotal != 0) {
            linerDelerDiscount.setVisibility(View.VISIBLE);
            String tempGTotal = String.valueOf(dealerDiscTotal);
            txtDelerDiscount.setText("₹" + tempGTotal.substring(0, tempGTotal.indexOf(".")));
            grandTotal = grandTotal - dealerDiscTotal;
        } else {
            linerDelerDiscount.setVisibility(View.GONE);
        }
        if (qutityDiscTotal != 0) {
            linerQuntityDiscount.setVisibility(View.VISIBLE);
            String tempGTotal = String.valueOf(qutityDiscTotal);
            txtQuntyDiscount.setText("₹" + tempGTotal.substring(0, tempGTotal.indexOf(".")));
            grandTotal = grandTotal - qutityDiscTotal;

        } else {
            linerQuntityDiscount.setVisibility(View.GONE);
        }

        // Grand Total is written again after the discounts; a later accepted referral response
        // updates it once more.
        String tempGTotal = String.valueOf(grandTotal);
        txtGrandtotal.setText("₹ " + tempGTotal.substring(0, tempGTotal.indexOf(".")));

    }


    /**
     * Sends the product and user id to the wishlist endpoint and shows the server's success or
     * error text. The cart row is already removed by the caller before this response arrives.
     */
    public void addToWishlist_Api(String productid, String userid) {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<AddToWishlistResponse> call = aci.addToWishlist(productid, userid);
        call.enqueue(new Callback<AddToWishlistResponse>() {
            @Override
            public void onResponse(Call<AddToWishlistResponse> call, Response<AddToWishlistResponse> response) {
                try {
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        LogCustom.Toast(getActivity(), response.body().getResponseSuccess());
                    } else {
                        // A missing body reaches this branch too; the null access throws and is
                        // caught below, so no toast appears.
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddToWishlistResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
            }
        });
    }

    /**
     * Checkout may continue only with a non-empty cart and an internet connection.
     */
    public boolean validUsetr() {

        // An empty cart sends the user to HomeFragment instead, and the method returns false.
        if (cartitemModelList.size() != 0) {
            if (Utils.isInternetOn(getActivity())) {
                return true;
            } else {
                LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
            }
        } else {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            HomeFragment homeFragment = new HomeFragment();
            fragmentTransaction.replace(R.id.framcontent, homeFragment, homeFragment.getClass().getSimpleName()).addToBackStack(null).commit();

        }
        return false;

    }

    /**
     * Loads the global flat shipping charge and the free-shipping limit into static Constants
     * fields, which every later setTotalText call uses.
     */
    public void getShippingCharge() throws Exception {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<ShippingChargeResponse> call = aci.getshippingCharge();
        call.enqueue(new Callback<ShippingChargeResponse>() {
            @Override
            public void onResponse(Call<ShippingChargeResponse> call, Response<ShippingChargeResponse> response) {
                try {
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        Constants.ShippingCharge = Double.parseDouble(response.body().getResponseData().getGlobalShipping());
                        Constants.ShippingChargeLIMIT = Double.parseDouble(response.body().getResponseData().getGlobal_total_above_shippoing());
                        // Recomputes the totals so the newly loaded shipping values replace the
                        // zero used by the first pass.
                        setTotalText();
                    } else {
                        // A non-success code leaves the charge at zero without recomputing.
                        Constants.ShippingCharge = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ShippingChargeResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                try {
                    // A network failure retries right away for as long as the fragment is attached
                    // and the charge is still zero; each failure queues another request.
                    if (getActivity() != null && Constants.ShippingCharge == 0) {
                        getShippingCharge();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The second parameter is the row index used throughout; the first is only passed along and
     * never read.
     */
    public void updaeQuantityDilog(int pos, int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_quantity_dilog, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = alert.create();
        dialog.setView(view);
        dialog.setCancelable(true);
        ListView listViewQuntity = view.findViewById(R.id.list_quantity);
        ImageView imgRemove = view.findViewById(R.id.img_remove);
        ArrayList<String> QuntyList = new ArrayList<>();
        int quntity = Integer.parseInt(cartitemModelList.get(position).getTotalQuntity());
        // Options run from the row's minimum quantity up to one below its total stock, e.g.
        // minimum 1 and stock 5 give 1, 2, 3 and 4.
        for (int i = Integer.parseInt(cartitemModelList.get(position).getMinQuntity()); i < quntity; i++) {
            QuntyList.add(String.valueOf(i));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.custom_quantity, QuntyList);
        listViewQuntity.setAdapter(arrayAdapter);
        imgRemove.setOnClickListener(v -> dialog.dismiss());
        // Choosing a value saves it on the row and in the database before the totals are
        // recomputed, so setTotalText reads the new quantity.
        listViewQuntity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Log.d("Quntity : ", QuntyList.get(i) + " -- " + position);
                cartitemModelList.get(position).setQuntity(QuntyList.get(i));
                databaseHandler.updateContact(cartitemModelList.get(position));
                cart_list_adapter.notifyDataSetChanged();
                setTotalText();
                dialog.dismiss();
                LogCustom.Toast(getActivity(), "Quantity updated successfully!");
            }
        });

        // When no option exists, e.g. minimum 3 with stock 3, only a toast is shown and the dialog
        // stays closed.
        if (QuntyList.size() == 0) {
            LogCustom.Toast(getActivity(), "Maximum Quantity You can do: 1");
        } else {
            dialog.show();
        }
        // The dialog window is sized to half the screen width, taken from the display metrics.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceWidth = metrics.widthPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (deviceWidth * 0.50);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Asks for confirmation before removing a row; the created dialog is kept in
     * alertDeleteOrderDialog so deleteTempID can close it after a successful delete.
     */
    public void deleteProductDilog(int pos) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
        alertDialogBuilder.setMessage("Sorry! To see you go! If you have any queries or want to talk with our agronomist call us at 9000000000");
        alertDialogBuilder.setPositiveButton("Yes", (dialog, which) -> {
            try {
                Log.e(TAG, "deleteProductDilog: " + cartitemModelList.get(pos).getTemp_orderId());
                // Deletion needs a connection because the row's temp order id must first be
                // deleted on the server.
                if (Utils.isInternetOn(getActivity())) {
                    deleteTempID(cartitemModelList.get(pos).getTemp_orderId(),pos);
                } else {
                    LogCustom.Toast(getActivity(), "Connect to internet to continue…");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        alertDeleteOrderDialog = alertDialogBuilder.create();
        alertDeleteOrderDialog.setCancelable(true);
        alertDeleteOrderDialog.show();
    }

    /**
     * Deletes the temp order on the server for the current user, then removes the matching cart
     * rows locally only if the response code is "1".
     */
    public void deleteTempID(String tempid,int pos) throws Exception {
        PrefManager prefManager = new PrefManager(getActivity());
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<DeleteTempIdResponseModel> call = aci.apiDeleteTempId(tempid, prefManager.getUserId());
        call.enqueue(new Callback<DeleteTempIdResponseModel>() {
            @Override
            public void onResponse(Call<DeleteTempIdResponseModel> call, Response<DeleteTempIdResponseModel> response) {
                try {
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // When the response lists related products, the row is part of a combo:
                        // all combo rows stored under this temp id are deleted, and every list row
                        // whose parent temp order id matches is removed.
                        if (!response.body().getRelated_product().isEmpty()) {
                            databaseHandler.deleteContactCombo(tempid);
                            cartitemModelList.removeIf(cartProduct -> cartProduct.getParentTempOrderId().equalsIgnoreCase(tempid));

                        }else {
                            // A plain row is removed by its position, both from the database and
                            // from the list.
                            databaseHandler.deleteContact(cartitemModelList.get(pos));
                            cartitemModelList.remove(pos);
                        }
                        // After either kind of removal, the count, options menu, list and totals
                        // are all refreshed, and the confirmation dialog is closed.
                        Constants.count = databaseHandler.getTotalDataCount();
                        getActivity().invalidateOptionsMenu();
                        cart_list_adapter.notifyDataSetChanged();
                        alertDeleteOrderDialog.dismiss();
                        setTotalText();
                        LogCustom.Toast(getActivity(), "Product removed from cart!");
                    } else {
                        LogCustom.Toast(getActivity(), response.body().getResponseError());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DeleteTempIdResponseModel> call, Throwable t) {
                LogCustom.loge("WishListAdapter", t.getMessage());
            }
        });
    }

    /**
     * Shows a cancelable update prompt whose Update button opens the app's store listing; both
     * values of doubleBack set the same message.
     */
    public void showAppUpdatedialog(boolean doubleBack) {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            if (doubleBack) {
                builder.setMessage("We have an exciting update available for you with bug fixes and new features. Please update to latest version");
            } else {
                builder.setMessage("We have an exciting update available for you with bug fixes and new features. Please update to latest version");
            }

            builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_VIEW with a web link hands the listing to whatever app the system
                    // picks to open it.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.agribegri"));
                    startActivity(i);
                }
            });
            AlertDialog a1 = builder.create();
            a1.setCancelable(true);
            if (!a1.isShowing()) {
                a1.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
