/*
 * Shows one past order's product, status, price breakdown, payment method and billing address,
 * fetched by the "OrderId" argument, and offers review, tracking, cancellation and reorder
 * actions. onCreateView sets the headers, translated through a waiting background task for
 * Gujarati or Hindi. Every onResume resets the other labels and refetches the order. The response
 * is kept in responseData, which the click handlers read. Reorder checks the local cart database
 * for bulk or retail and courier or transport conflicts, registers the item with a temporary-cart
 * endpoint, stores it locally and opens the cart. Cancel and review go through dialogs to their
 * own endpoints.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.TempAddToCartResponse.TempAddToCartResponse;
import com.dorvaza.agribegri.response.orderDetails.JsonMember0;
import com.dorvaza.agribegri.response.orderDetails.OrderDetailsResponse;
import com.dorvaza.agribegri.response.orderDetails.ResponseData;
import com.dorvaza.agribegri.response.order_delete_cancel.OrederDeleteCancelResponse;
import com.dorvaza.agribegri.response.ratingandreview.ReviewRatingResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements TranslateResultListener only so it can be handed to TranslatorBackgroundTask;
 * Translate reads results synchronously instead. The host must implement ToolbarCallBack and be an
 * AppCompatActivity, because onAttach and the toolbar helpers cast to those types.
 */
public class OrderDetails_Fragment extends Fragment implements TranslateResultListener {
    /**
     * ButterKnife fills these view fields in onCreateView and clears them again on unbind in
     * onDestroyView. They hold the headers, the per-amount rows and the action buttons that the
     * order response fills or hides.
     */
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.txt_productColor)
    TextView txt_productColor;
    @BindView(R.id.txt_productname)
    TextView txtProductname;
    @BindView(R.id.txt_ordernmbr)
    TextView txt_ordernmbr;
    @BindView(R.id.txt_quntity)
    TextView txt_quntity;
    @BindView(R.id.txt_MyorderDetails)
    TextView txt_MyorderDetails;
    @BindView(R.id.txt_MyorderPrice)
    TextView txt_MyOrderPrice;
    @BindView(R.id.txt_MyOrderPayment)
    TextView txt_MyOrderPayment;
    @BindView(R.id.txt_MyOrderBilling)
    TextView txt_MyOrderBilling;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.txt_totalitem)
    TextView txtTotalitem;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_onlinediscountTitle)
    TextView txtOnlineDisTitle;
    @BindView(R.id.txt_qtydiscountTitle)
    TextView txtQtyDisTitle;
    @BindView(R.id.txt_grandtotal)
    TextView txtGrandtotal;
    @BindView(R.id.txt_grandtotalTitle)
    TextView txtGrandTotalTitle;
    @BindView(R.id.txt_onlinediscount)
    TextView txtOnlineDiscount;
    @BindView(R.id.txt_manualdiscTitle)
    TextView txtManualDiscTitle;
    @BindView(R.id.txt_manualDiscount)
    TextView txt_manualDiscount;
    @BindView(R.id.txt_delerDiscount)
    TextView txtDelerDiscount;
    @BindView(R.id.txt_dealerdiscountTitle)
    TextView txtDealerDisTitle;
    /**
     * The coupon discount row and the coupon code row are toggled separately. The discount row
     * needs a non-null value other than "0.00"; the code row needs a non-null, non-empty code.
     */
    @BindView(R.id.liner_copon)
    LinearLayout linerCopon;
    @BindView(R.id.txt_coupondiscount)
    TextView txtCoupondiscount;
    @BindView(R.id.liner_coponCode)
    LinearLayout liner_coponCode;
    @BindView(R.id.txt_couponCode)
    TextView txt_couponCode;
    @BindView(R.id.txt_delivery)
    TextView txtDelivery;
    @BindView(R.id.txt_shippingfeeTitle)
    TextView txtShippingFeeTitle;
    /**
     * The online and manual discount rows are hidden when their amount is exactly "0.00" and shown
     * for any other string.
     */
    @BindView(R.id.liner_onlineDiscount)
    LinearLayout liner_onlineDiscount;
    @BindView(R.id.liner_manualDiscount)
    LinearLayout linear_ManualDiscount;
    @BindView(R.id.txt_addressline)
    TextView txtAddressline;
    @BindView(R.id.txt_paymentmethod)
    TextView txt_paymentmethod;
    /**
     * The combo row is driven by responseData's combo discount; null and "0.00" both hide it.
     */
    @BindView(R.id.liner_ComboDiscount)
    LinearLayout liner_ComboDiscount;
    @BindView(R.id.txt_ComboDiscount)
    TextView txt_ComboDiscount;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_placedate)
    TextView txtPlacedate;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.btn_reorder)
    TextView btn_reorder;
    @BindView(R.id.btn_track)
    Button btn_track;
    @BindView(R.id.btnWriteReview)
    TextView btnWriteReview;
    /**
     * Rows for quantity and dealer discount are both hidden before each render; at most one is
     * then shown, chosen by the response's discount type.
     */
    @BindView(R.id.liear_total)
    LinearLayout liearTotal;
    @BindView(R.id.liner_quntityDiscount)
    LinearLayout linerQuntityDiscount;
    @BindView(R.id.txt_quntyDiscount)
    TextView txtQuntyDiscount;
    @BindView(R.id.liner_DelerDiscount)
    LinearLayout linerDelerDiscount;
    @BindView(R.id.btnViewItems)
    TextView btnViewItems;
    /**
     * Referral title and amount are shown together only when a referral code was used and the
     * discount is not "0.00".
     */
    @BindView(R.id.txt_referralitem)
    TextView txtReferralTitle;
    @BindView(R.id.txt_referral)
    TextView txtReferralAmount;
    @BindView(R.id.tvCouponCodeLbl)
    TextView tvCouponCodeLbl;
    /**
     * Wallet row, shown when the wallet amount is not exactly "0.00".
     */
    @BindView(R.id.lnrWalletPart)
    LinearLayout lnrWalletPart;
    @BindView(R.id.tvWalletPrice)
    TextView tvWalletPrice;
    @BindView(R.id.tvWalletTitle)
    TextView tvWalletTitle;
    @BindView(R.id.txt_PaynowTotal)
    TextView txt_PaynowTotal;
    @BindView(R.id.txt_CODTotal)
    TextView txt_CODTotal;
    /**
     * Pay-now/COD split container; its two totals are filled only when the advance amount is
     * shown.
     */
    @BindView(R.id.lnrPayNowCodPart)
    LinearLayout lnrPayNowCodPart;
    @BindView(R.id.tvAdvancePaymentLbl)
    TextView tvAdvancePaymentLbl;
    @BindView(R.id.tvCODAmountLbl)
    TextView tvCODAmountLbl;
    @BindView(R.id.tvCouponDiscountLbl)
    TextView tvCouponDiscountLbl;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView unbinds through it, so it is set first
     * thing in onCreateView.
     */
    Unbinder unbinder;
    private String TAG = OrderDetails_Fragment.class.getSimpleName();
    private ToolbarCallBack toolbarCallBack;
    /**
     * Asset typeface, loaded only for Gujarati or Hindi; for any other language it stays null and
     * setTypeFace is not called.
     */
    Typeface font;
    PrefManager prefManager;
    /**
     * Language name from PrefManager, compared case-insensitively with "Gujarati" and "Hindi" in
     * onCreateView, getFromPrefs and the response handler.
     */
    private String langSelected = "English";
    /**
     * Code passed with each text to the translation task. It starts with the Gujarati value and
     * changes only when Hindi is selected; it is read only in the translation branches.
     */
    private String langCode = "en-gu";
    /**
     * Not read by any method shown in this class.
     */
    private double itemDisc = 0.0;
    /**
     * Progress HUD created in initView. Fetch, add-to-cart and review calls show it before
     * enqueueing, and their callbacks dismiss it on success, failure and caught exceptions.
     */
    private KProgressHUD pd;
    /**
     * isProductBulk is recomputed on each reorder when the cart count is positive, from the
     * category of the first local cart row. It decides whether the reordered product must be a
     * bulk or a retail product.
     */
    private Boolean isProductBulk = false, isProductCOD = false, isProductOnline = false, isProductCODOnline = false;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Server-side temporary cart id, starting at 0. Each temp add-to-cart request sends it as a
     * string, and every successful response replaces it, so later adds from this fragment instance
     * reuse the id the server returned.
     */
    private int temp_OrderId;
    /**
     * Starts as an empty ResponseData, so handlers never see a null reference. Each successful
     * fetch replaces it, and the view-items, review, reorder and add-to-cart code read the latest
     * one.
     */
    private ResponseData responseData = new ResponseData();
    /**
     * Holds the title picked in the cancel dialog. The literal "Select reason" is both the
     * placeholder entry and the value the submit button treats as nothing chosen.
     */
    private String delete_reason = "Select reason";
    /**
     * Set just before every temp add-to-cart request: the logged-in user's id, or "0" for a guest.
     */
    String userId = "";

    public OrderDetails_Fragment() {
        // Required empty public constructor
    }

    /**
     * Casting here means a host that does not implement ToolbarCallBack fails with
     * ClassCastException at attach time. onResume later uses this reference to set the toolbar
     * menu and toggle state.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.orderdetails_fragment, container, false);
        // Binding must happen before anything below, since every typeface and label call writes to
        // the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // The language is read once per view creation. A language change shows only after the view
        // is created again.
        prefManager = new PrefManager(getActivity());
        langSelected = prefManager.getLanguageSelect();
        // Gujarati and Hindi each get their own translation code and asset font. Any other
        // language keeps the theme font and takes the English branch further down.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        // getFromPrefs sets these labels again on each resume, in English only when no translation
        // is used.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Each Translate call waits for its background task before returning. This block
            // therefore runs fourteen translations one after another before the view is returned.
            txt_MyorderDetails.setText(Translate(getActivity().getResources().getString(R.string.orderdetails), langCode));
            txt_MyOrderPrice.setText(Translate(getActivity().getResources().getString(R.string.pricedetails), langCode));
            txt_MyOrderPayment.setText(Translate(getActivity().getResources().getString(R.string.paymentmethod), langCode));
            txt_MyOrderBilling.setText(Translate(getActivity().getResources().getString(R.string.billingaddress), langCode));
            txtTotalitem.setText(Translate(getActivity().getResources().getString(R.string.subtotal), langCode));
            txtOnlineDisTitle.setText(Translate(getActivity().getResources().getString(R.string.online_discount), langCode));
            txtManualDiscTitle.setText(Translate(getActivity().getResources().getString(R.string.manual_discount), langCode));
            txtShippingFeeTitle.setText(Translate(getActivity().getResources().getString(R.string.shipping), langCode));
            txtQtyDisTitle.setText(Translate(getActivity().getResources().getString(R.string.quantity_discount), langCode));
            txtDealerDisTitle.setText(Translate(getActivity().getResources().getString(R.string.dealer_discount), langCode));
            txtGrandTotalTitle.setText(Translate(getActivity().getResources().getString(R.string.grandtotal), langCode));
            btn_back.setText(Translate(getActivity().getResources().getString(R.string.back), langCode));
            // The cancel label is a fixed phrase rather than a string resource, in both branches.
            btn_cancel.setText(Translate("Cancel Order", langCode));
            btn_track.setText(Translate(getActivity().getResources().getString(R.string.trackorder), langCode));
        } else {
            txt_MyorderDetails.setText(getActivity().getResources().getString(R.string.orderdetails));
            txt_MyOrderPrice.setText(getActivity().getResources().getString(R.string.pricedetails));
            txt_MyOrderPayment.setText(getActivity().getResources().getString(R.string.paymentmethod));
            txt_MyOrderBilling.setText(getActivity().getResources().getString(R.string.billingaddress));
            txtTotalitem.setText(getActivity().getResources().getString(R.string.subtotal));
            txtOnlineDisTitle.setText(getActivity().getResources().getString(R.string.online_discount));
            txtManualDiscTitle.setText(getActivity().getResources().getString(R.string.manual_discount));
            txtShippingFeeTitle.setText(getActivity().getResources().getString(R.string.shipping));
            txtQtyDisTitle.setText(getActivity().getResources().getString(R.string.quantity_discount));
            txtDealerDisTitle.setText(getActivity().getResources().getString(R.string.dealer_discount));
            txtGrandTotalTitle.setText(getActivity().getResources().getString(R.string.grandtotal));
            btn_back.setText(getActivity().getResources().getString(R.string.back));
            btn_cancel.setText("Cancel Order");
            btn_track.setText(getActivity().getResources().getString(R.string.trackorder));
        }
        // initView creates the HUD that getMyOrder_Api shows. onResume runs after onCreateView, so
        // the HUD exists before getFromPrefs starts the first fetch.
        initView();
        return view;
    }

    public void initView() {
        // One HUD instance is tied to the activity and reused for every network call in this
        // class.
        pd = new KProgressHUD(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
    }

    /**
     * Without a connection, the fragment leaves the screen through onBackPressed rather than
     * showing an empty order. With one, the id comes from the "OrderId" argument. A missing
     * arguments bundle throws inside the try, is only printed, and leaves the labels without order
     * values.
     */
    public void callApi() {
        if (Utils.validInternet(getActivity())) {
            try {
                getMyOrder_Api(getArguments().getString("OrderId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Applies the asset font to the headers, the order number, quantity, status and product name,
     * the three buttons and the payment method. Price values and the other rows keep the theme
     * font.
     */
    private void setTypeFace() {
        txtProductname.setTypeface(font);
        txt_ordernmbr.setTypeface(font);
        txt_quntity.setTypeface(font);
        txtStatus.setTypeface(font);
        txt_MyorderDetails.setTypeface(font);
        txt_MyOrderPrice.setTypeface(font);
        txt_MyOrderPayment.setTypeface(font);
        txt_MyOrderBilling.setTypeface(font);
        txtManualDiscTitle.setTypeface(font);
        txtOnlineDisTitle.setTypeface(font);
        txtQtyDisTitle.setTypeface(font);
        txtGrandTotalTitle.setTypeface(font);
        txtDealerDisTitle.setTypeface(font);
        txtTotalitem.setTypeface(font);
        btn_back.setTypeface(font);
        btn_cancel.setTypeface(font);
        btn_track.setTypeface(font);
        txtShippingFeeTitle.setTypeface(font);
        txt_paymentmethod.setTypeface(font);
    }

    /**
     * Runs the translation task and waits on get() for its result, so the caller receives the
     * translated text directly. Any failure, including interruption, yields the untranslated
     * text.
     */
    private String Translate(String text, String langCode) {
        String translateseller;
        try {
            // The listener passed is this fragment, whose onResultsSucceeded is empty, so the
            // translated text comes only from get().
            translateseller = new TranslatorBackgroundTask(getActivity(), this).execute(text, langCode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
            translateseller = text;
        }

        return translateseller;
    }

    /**
     * getSupportActionBar returns the toolbar's bar only after setSupportActionBar has installed
     * it, so the install must come before the title is cleared. The toolbar is looked up in the
     * activity layout, not in this fragment's view.
     */
    public void initToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Needs a support action bar already installed, for example by initToolbar; without one,
     * getSupportActionBar returns null.
     */
    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogCustom.logd(TAG, "xxxxxxx onDestroyView");
        // Once unbound, the ButterKnife fields are cleared. View updates belong between
        // onCreateView and this point.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogCustom.logd(TAG, "xxxxxxx onResume");
        // Tells the host which toolbar menu this screen uses and passes false to its toggle
        // callback, on every resume.
        toolbarCallBack.tollbarOptionManuVisible("Order_Details_Fragment");
        toolbarCallBack.toggleCallBack(false);
        // Runs on every resume, including returns from the tracking, product detail or cart
        // screens pushed from here, so the order is fetched again each time.
        getFromPrefs();
    }

    /**
     * Runs on every resume and sets fixed English labels, keeping the labels translated in
     * onCreateView. It then fetches the order again, so each return to this screen reloads the
     * data.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        // These labels have no translation path. They are English for every language, including
        // Gujarati and Hindi.
        txtProductname.setText("Product Name");
        btnWriteReview.setText("Write a Review");
        btn_reorder.setText("Buy it again");
        btnViewItems.setText("View Items");
        tvCouponDiscountLbl.setText("Coupon Code Discount");
        tvCouponCodeLbl.setText("Coupon Code");
        tvAdvancePaymentLbl.setText("Advance Payment");
        tvCODAmountLbl.setText("COD Payment Amount");
        // onCreateView has translated the labels below for Gujarati and Hindi.
        if (!langSelected.equalsIgnoreCase("Gujarati") && !langSelected.equalsIgnoreCase("Hindi")) {
            txt_MyorderDetails.setText("Order Details");
            btn_cancel.setText("Cancel Order");
            txt_MyOrderPrice.setText("Price Details");
            txtTotalitem.setText("Sub Total");
            txtOnlineDisTitle.setText("Online Discount");
            txtManualDiscTitle.setText("Manual Discount");
            txtQtyDisTitle.setText("Quantity Discount");
            txtDealerDisTitle.setText("Dealer Discount");
            txtShippingFeeTitle.setText("Shipping Charge");
            txtGrandTotalTitle.setText("Grand Total");
            txt_MyOrderPayment.setText("Payment Method");
            txt_MyOrderBilling.setText("Billing Address");
            btn_back.setText("Back");
            btn_track.setText("Track Order");
        }
        // The fetch is started last so the labels are already set when the response handler fills
        // the values beside them.
        callApi();
    }

    /**
     * Requests the order with the action "details" for the stored user id and renders it in the
     * Retrofit callback. The HUD is shown before enqueueing. It is dismissed on success, on a
     * non-"1" code, on any exception while rendering and on network failure.
     */
    public void getMyOrder_Api(String OrderId) throws Exception {
        PrefManager prefManager = new PrefManager(getActivity());
        pd.show();
        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // The call is keyed by user id, the fixed action and the order id; the id is null if the
        // "OrderId" argument was absent.
        Call<OrderDetailsResponse> callForFeed = apiService.orderDeails(prefManager.getUserId(), "details", OrderId);
        callForFeed.enqueue(new Callback<OrderDetailsResponse>() {
            @Override
            public void onResponse(Call<OrderDetailsResponse> call, Response<OrderDetailsResponse> response) {
                // Any exception while rendering, such as a null field or an amount that does not
                // parse, stops the rest of the view updates at that point. The catch still
                // dismisses the HUD.
                try {
                    // Success is the string "1" in responseCode. A missing body or any other code
                    // goes to the toast branch at the end.
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        LogCustom.logd(TAG, "my order:" + response.body().toString());
                        Log.d(TAG, "Order : Net ₹ " + responseData.getNetAmount() + " - - SubTotal : ₹ " + responseData.getSubTotal());
                        // Replacing the field here is what makes the new order visible to the
                        // click handlers and the add-to-cart callbacks.
                        responseData = response.body().getResponseData();
                        // Amounts arrive as strings and are formatted by Utils.getpriceformat
                        // behind a rupee sign. The screen shows the server's figures; nothing is
                        // recalculated locally.
                        txtGrandtotal.setText("₹ " + Utils.getpriceformat(responseData.getNetAmount()));
                        txtTotal.setText("₹ " + Utils.getpriceformat(responseData.getSubTotal()));
                        txtDelivery.setText("₹ " + Utils.getpriceformat(responseData.getShippingPrice()));
                        txtOnlineDiscount.setText("₹ " + Utils.getpriceformat(responseData.getOnlinePaymentDiscount()));
                        txt_manualDiscount.setText("₹ " + Utils.getpriceformat(responseData.getManualDiscount()));
                        // The status may contain HTML, so html2text strips the markup before the
                        // exact, case-sensitive comparison. Only "Completed" or "Delivered" offers
                        // a review.
                        if (Utils.html2text(responseData.getJsonMember0().getOrderStatus()).equals("Completed") || Utils.html2text(responseData.getJsonMember0().getOrderStatus()).equals("Delivered")) {
                            btnWriteReview.setVisibility(View.VISIBLE);
                        } else {
                            btnWriteReview.setVisibility(View.GONE);
                        }
                        //Show advance payment part
                        if (!responseData.getAdvance_amount().equalsIgnoreCase("0.00")) {
                            // The split shows when the advance is not exactly "0.00" and parses to
                            // zero or more. "250.00" shows both advance and COD amounts, and
                            // "0.00" hides the row. A non-numeric advance throws from parseDouble
                            // and ends rendering through the outer catch.
                            if (Double.parseDouble(responseData.getAdvance_amount()) >= 0.0) {
                                lnrPayNowCodPart.setVisibility(View.VISIBLE);
                                txt_PaynowTotal.setText("₹ " + Utils.getpriceformat(responseData.getAdvance_amount()));
                                txt_CODTotal.setText("₹ " + Utils.getpriceformat(responseData.getCod_amount()));
                            } else {
                                lnrPayNowCodPart.setVisibility(View.GONE);
                            }
                        } else {
                            lnrPayNowCodPart.setVisibility(View.GONE);
                        }

                        //Referral part
                        try {
                            // There is no else branch, so when the condition fails the two
                            // referral views keep whatever visibility they already had. A null
                            // code throws here; the local catch logs it and rendering continues.
                            if (!responseData.getJsonMember0().getRefcodeUsed().isEmpty() && !responseData.getReferralDiscount().equals("0.00")) {
                                txtReferralAmount.setVisibility(View.VISIBLE);
                                txtReferralTitle.setVisibility(View.VISIBLE);
                                txtReferralAmount.setText("₹ " + Utils.getpriceformat(responseData.getReferralDiscount()));
                            }
                        } catch (Exception e) {
                            Log.d("Error Referral : ", " - - " + e.getMessage());
                        }

                        //Check Coupon
                        if (responseData.getJsonMember0().getCoupon_discount() != null) {
                            if (!responseData.getJsonMember0().getCoupon_discount().equalsIgnoreCase("0.00")) {
                                linerCopon.setVisibility(View.VISIBLE);
                                txtCoupondiscount.setText("₹ " + Utils.getpriceformat(responseData.getJsonMember0().getCoupon_discount()));
                            } else {
                                linerCopon.setVisibility(View.GONE);
                            }
                        } else {
                            linerCopon.setVisibility(View.GONE);
                        }

                        // The code row does not depend on the discount row. A non-empty code is
                        // shown in parentheses even when the discount is zero.
                        if (responseData.getJsonMember0().getCoupon_code() != null) {
                            if (!responseData.getJsonMember0().getCoupon_code().equalsIgnoreCase("")) {
                                liner_coponCode.setVisibility(View.VISIBLE);
                                txt_couponCode.setText("(" + responseData.getJsonMember0().getCoupon_code() + ")");
                            } else {
                                liner_coponCode.setVisibility(View.GONE);
                            }
                        } else {
                            liner_coponCode.setVisibility(View.GONE);
                        }

                        //Reorder is only offered for orders placed after the variation cut-off date
                        String OrderDate = "" + responseData.getJsonMember0().getOrderDate();
                        // The cut-off and the order date are parsed with the same day-month-year
                        // pattern and English locale, so both are midnight instants in the device
                        // time zone and compare by day.
                        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        Date dateOrder = null;
                        try {
                            SimpleDateFormat sdfV1 = new SimpleDateFormat("dd-MM-yyyy");
                            Date dateVariation = formatter.parse("26-06-2020");
                            dateOrder = formatter.parse(OrderDate);
                            Log.d("Date Order: ", " - - " + sdfV1.format(dateOrder));
                            Log.d("Date Variation: ", " - - " + sdfV1.format(dateVariation));
                            // Not before and not equal means strictly later, so an order on the
                            // cut-off day itself hides the button. A later order shows it only
                            // when its variation status is "y", in either case.
                            if (!dateOrder.before(dateVariation) && !dateOrder.equals(dateVariation)) {
                                if (responseData.getJsonMember0().getProductVariation().getAbpdv_status().equalsIgnoreCase("y")) {
                                    btn_reorder.setVisibility(View.VISIBLE);
                                } else {
                                    btn_reorder.setVisibility(View.GONE);
                                }
                            } else {
                                Log.d("Date After: ", " - - " + sdfV1.format(dateOrder));
                                btn_reorder.setVisibility(View.GONE);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Zero is recognised only as the exact string "0.00"; a value such as "0"
                        // or "0.0" shows the row with a zero amount.
                        if (responseData.getOnlinePaymentDiscount().equalsIgnoreCase("0.00")) {
                            liner_onlineDiscount.setVisibility(View.GONE);
                        } else {
                            liner_onlineDiscount.setVisibility(View.VISIBLE);
                        }
                        if (responseData.getManualDiscount().equalsIgnoreCase("0.00")) {
                            linear_ManualDiscount.setVisibility(View.GONE);
                        } else {
                            linear_ManualDiscount.setVisibility(View.VISIBLE);
                        }

                        // Glide loads asynchronously, so the image may appear after the remaining
                        // text is set.
                        lodImage(imgProduct, responseData.getJsonMember0().getProductImage());
                        // In this branch each Translate call waits for its task in turn: product
                        // name, the two label resources, the whole billing block and the payment
                        // method.
                        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
                            txtProductname.setText(Translate(responseData.getJsonMember0().getProductName(), langCode));
                            txt_ordernmbr.setText(Translate(getActivity().getResources().getString(R.string.ordernumber), langCode) + " : " + responseData.getJsonMember0().getOrderNumber());
                            txt_quntity.setText(Translate(getActivity().getResources().getString(R.string.quntity), langCode) + " : " + responseData.getJsonMember0().getProductQty());
                            // Status is rendered from its HTML in both branches and again after
                            // them, without translation.
                            txtStatus.setText(Html.fromHtml(responseData.getJsonMember0().getOrderStatus()));
                            // The billing block joins name, email, phone, address, city, taluka,
                            // district and zip code with line breaks and ends with a period. A
                            // null part appears as the text "null".
                            txtAddressline.setText(Translate(responseData.getJsonMember0().getBillFirstName() + "\n"
                                    + responseData.getJsonMember0().getBillEmail() + "\n"
                                    + responseData.getJsonMember0().getBillPhone() + "\n"
                                    + responseData.getJsonMember0().getBillAddress() + "\n"
                                    + responseData.getJsonMember0().getBillCity() + "\n"
                                    + responseData.getJsonMember0().getBillTaluka() + "\n"
                                    + responseData.getJsonMember0().getBillDistricts() + "\n"
                                    + responseData.getJsonMember0().getBillZipcode() + "."
                                    , langCode));
                            // The code "COD", in either case, is shown as its long form. Other
                            // methods are shown as sent, with the empty-string prefix turning null
                            // into "null".
                            if (responseData.getJsonMember0().getPaymentMethod().
                                    equalsIgnoreCase("COD")) {
                                txt_paymentmethod.setText(Translate("Cash On Delivery", langCode));

                            } else {
                                txt_paymentmethod.setText(Translate("" + responseData.getJsonMember0().getPaymentMethod(), langCode));
                            }
                        } else {
                            // The English branch sets the same fields from string resources and
                            // raw values, without any translation call.
                            Log.d("Address : ", "  - " + responseData.getJsonMember0().getBillAddress());
                            txtProductname.setText(responseData.getJsonMember0().getProductName());
                            txt_ordernmbr.setText(getActivity().getResources().getString(R.string.ordernumber) + " : " + responseData.getJsonMember0().getOrderNumber());
                            txt_quntity.setText(getActivity().getResources().getString(R.string.quntity) + " : " + responseData.getJsonMember0().getProductQty());
                            txtStatus.setText(Html.fromHtml(responseData.getJsonMember0().getOrderStatus()));
                            txtAddressline.setText(responseData.getJsonMember0().getBillFirstName() + "\n"
                                    + responseData.getJsonMember0().getBillEmail() + "\n"
                                    + responseData.getJsonMember0().getBillPhone() + "\n"
                                    + responseData.getJsonMember0().getBillAddress() + "\n"
                                    + responseData.getJsonMember0().getBillCity() + "\n"
                                    + responseData.getJsonMember0().getBillTaluka() + "\n"
                                    + responseData.getJsonMember0().getBillDistricts() + "\n"
                                    + responseData.getJsonMember0().getBillZipcode() + ".");
                            if (responseData.getJsonMember0().getPaymentMethod().
                                    equalsIgnoreCase("COD")) {
                                txt_paymentmethod.setText("Cash On Delivery");

                            } else {
                                txt_paymentmethod.setText("" + responseData.getJsonMember0().getPaymentMethod());
                            }
                        }
                        // Status is set once more here, so whichever branch ran, the HTML-rendered
                        // status is what remains.
                        txtStatus.setText(Html.fromHtml(responseData.getJsonMember0().getOrderStatus()));
                        // The placed date is reformatted from day-month-year to day, short month
                        // name, comma and year. The output format has no explicit locale, so the
                        // month name follows the device default. A parse failure leaves the
                        // previous text.
                        DateFormat formatterOD = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        Date date = null;
                        try {
                            date = formatterOD.parse(responseData.getJsonMember0().getOrderDate());
                            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM ,yyyy");
                            String strDate = sdf.format(date);
                            txtPlacedate.setText(strDate);


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Tracking is hidden only for "Cancelled" or "Deleted"; every other
                        // status, including ones not listed here, shows it.
                        if (Utils.html2text(responseData.getJsonMember0().getOrderStatus()).equals("Cancelled") ||
                                Utils.html2text(responseData.getJsonMember0().getOrderStatus()).equals("Deleted")) {
                            btn_track.setVisibility(View.GONE);
                        } else {
                            btn_track.setVisibility(View.VISIBLE);
                        }
                        // Only a "Pending" status shows the cancel button here. On API 23 and
                        // later the status is also drawn bold in the primary dark colour;
                        // Context.getColor(int) needs that level, which the version check guards.
                        if (Utils.html2text(responseData.getJsonMember0().getOrderStatus()).equals("Pending")) {
                            btn_cancel.setVisibility(View.VISIBLE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                txtStatus.setTextColor(getContext().getColor(R.color.colorPrimaryDark));
                                txtStatus.setTypeface(null, Typeface.BOLD);
                            }
                        } else {
                            btn_cancel.setVisibility(View.GONE);
                        }
                        // Hiding both rows first means a discount type other than the two matched
                        // below shows neither. "min_qty" shows the quantity row unless the amount
                        // is "0.00"; "comission", matched as spelled, shows the dealer row with no
                        // zero check.
                        linerDelerDiscount.setVisibility(View.GONE);
                        linerQuntityDiscount.setVisibility(View.GONE);
                        if (responseData.getDiscountType().equalsIgnoreCase("min_qty")) {
                            linerQuntityDiscount.setVisibility(View.VISIBLE);
                            txtQuntyDiscount.setText("₹ " + Utils.getpriceformat(responseData.getDiscount()));
                            if (responseData.getDiscount().equalsIgnoreCase("0.00")) {
                                linerQuntityDiscount.setVisibility(View.GONE);
                            }
                        } else if (responseData.getDiscountType().equalsIgnoreCase("comission")) {
                            linerDelerDiscount.setVisibility(View.VISIBLE);
                            txtDelerDiscount.setText("₹ " + Utils.getpriceformat(responseData.getDiscount()));
                        }
                        // The billing block is set again after the language branch, so in every
                        // language the text left on screen is the untranslated form.
                        txtAddressline.setText(responseData.getJsonMember0().getBillFirstName() + "\n"
                                + responseData.getJsonMember0().getBillEmail() + "\n"
                                + responseData.getJsonMember0().getBillPhone() + "\n"
                                + responseData.getJsonMember0().getBillAddress() + "\n"
                                + responseData.getJsonMember0().getBillCity() + "\n"
                                + responseData.getJsonMember0().getBillTaluka() + "\n"
                                + responseData.getJsonMember0().getBillDistricts() + "\n"
                                + responseData.getJsonMember0().getBillZipcode() + ".");
                        // An empty colour string hides the colour line. A null colour throws from
                        // equalsIgnoreCase, and the outer catch ends rendering at this point.
                        if (!responseData.getJsonMember0().getAboi_product_color().equalsIgnoreCase("")) {
                            txt_productColor.setVisibility(View.VISIBLE);
                            txt_productColor.setText("Color :" + responseData.getJsonMember0().getAboi_product_color());
                        } else {
                            txt_productColor.setVisibility(View.GONE);
                        }
                        // Order number and quantity are written again with fixed English prefixes,
                        // replacing the resource-based or translated text set in the language
                        // branch.
                        txt_ordernmbr.setText("Order No : " + responseData.getJsonMember0().getOrderNumber());
                        txt_quntity.setText("Quantity : " + responseData.getJsonMember0().getProductQty());
                        // The referral title gets the code in parentheses on every render, even
                        // when the referral views stay hidden.
                        txtReferralTitle.setText("Referral Discount (" + responseData.getJsonMember0().getRefcodeUsed() + ")");
                        //Wallet amount
                        if (!responseData.getWallet_amount().equalsIgnoreCase("0.00")) {
                            lnrWalletPart.setVisibility(View.VISIBLE);
                            tvWalletTitle.setText("Wallet Amount");
                            tvWalletPrice.setText("₹ " + Utils.getpriceformat(responseData.getWallet_amount()));
                        } else {
                            lnrWalletPart.setVisibility(View.GONE);
                        }

                        //Check combo value
                        if (responseData.getCombo_discount() != null) {
                            if (!responseData.getCombo_discount().equalsIgnoreCase("0.00")) {
                                liner_ComboDiscount.setVisibility(View.VISIBLE);
                                txt_ComboDiscount.setText("₹ " + Utils.getpriceformat(responseData.getCombo_discount()));
                            } else {
                                liner_ComboDiscount.setVisibility(View.GONE);
                            }
                        } else {
                            liner_ComboDiscount.setVisibility(View.GONE);
                        }
                    } else {
                        // A missing body shows the generic request-failed string; otherwise the
                        // server's own error text is shown.
                        LogCustom.Toast(getActivity(), response.body() != null ? response.body().getResponseError()
                                : getString(R.string.pd_request_failed));
                    }
                    pd.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsResponse> call, Throwable t) {
                pd.dismiss();
                LogCustom.loge(TAG, t.getMessage());
            }
        });
    }

    /**
     * ButterKnife routes clicks on the six action views here by id. The actions that depend on the
     * order read responseData, which holds the last successful fetch.
     */
    @OnClick({R.id.btnViewItems, R.id.btnWriteReview, R.id.btn_back, R.id.btn_track, R.id.btn_cancel, R.id.btn_reorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnViewItems:
                navigateToProductDetailScreen();
                break;
            case R.id.btnWriteReview:
                getRatingReviewDialog();
                break;
            case R.id.btn_back:
                getActivity().onBackPressed();
                break;
            case R.id.btn_track:
                // Tracking needs a connection and the "OrderNo" argument rather than the fetched
                // order. The number is appended to the web base URL and opened in
                // Webview_Fragment. The transaction goes on the back stack, so Back returns here
                // and onResume refetches.
                if (Utils.validInternet(getActivity())) {
                    if (getArguments().getString("OrderNo") != null) {
                        String ROOT_URL =
                                ApiClient.WEB_URL + "track_order.php?err1=1&o_id=" + getArguments().getString("OrderNo");
                        Fragment webview_fragment = new Webview_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("URL", ROOT_URL);
                        webview_fragment.setArguments(bundle);
                        getFragmentManager().beginTransaction().replace(R.id.framcontent,
                                webview_fragment, webview_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                    } else {
                        LogCustom.Toast(getActivity(), "Invalid order id.");
                    }
                } else {
                    LogCustom.Toast(getActivity(), getString(R.string.error_msg_no_internet));
                }
                break;
            case R.id.btn_cancel:
                if (Utils.validInternet(getActivity())) {
                    // Both checks use the arguments passed in, not the fetched order: "OrderId"
                    // must be present, and the "OrderStatus" argument, stripped of HTML, must be
                    // "Pending". Without a connection or an id, nothing is shown. Other statuses
                    // only get a toast.
                    if (getArguments().getString("OrderId") != null) {
                        if (Utils.html2text(getArguments().getString("OrderStatus")).equals("Pending")) {
                            showReasonDeleteDialog();
                        } else {
                            Toast.makeText(getActivity(), "Please call at 0123456789 in order to cancel your order!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.btn_reorder:
                if (Utils.validInternet(getActivity())) {
                    // The product must be "Active", have in-stock flag "Y" and a variation
                    // quantity that parses to more than zero. A quantity of "0" gets the
                    // not-available toast.
                    if (responseData != null
                            && responseData.getJsonMember0().getProdStatus().equalsIgnoreCase("Active")
                            && responseData.getJsonMember0().getProductVariation().getProductInStock().equals("Y") && Integer.parseInt(responseData.getJsonMember0().getProductVariation().getProductQty()) > 0) {
                        DatabaseHandler db = new DatabaseHandler(getActivity());
                        // Constants.count is the shared cart item count. When it is positive, the
                        // first local cart row decides whether the cart is bulk, meaning its
                        // category equals GLOBLE_BULK_CAT_ID, or retail.
                        if (Constants.count > 0) {
                            if ((db.getAllContacts().get(0)).getProductCatId().equalsIgnoreCase(Constants.GLOBLE_BULK_CAT_ID)) {
                                isProductBulk = true;
                            } else {
                                isProductBulk = false;
                            }
                            // The first cart row's payment method, matched case-insensitively
                            // against three phrases, sets at most one of the three payment flags.
                            if ((db.getAllContacts().get(0)).getProductPaymentMethod().equalsIgnoreCase("Pay On Delivery")) {
                                isProductCOD = true;
                            } else if ((db.getAllContacts().get(0)).getProductPaymentMethod().equalsIgnoreCase("Online Payment")) {
                                isProductOnline = true;
                            } else if ((db.getAllContacts().get(0)).getProductPaymentMethod().equalsIgnoreCase("Pay On Delivery or Online Payment")) {
                                isProductCODOnline = true;
                            }
                            Log.d("isProductBulk : ", " - - " + isProductBulk + " - - " + (db.getAllContacts().get(0)).getProductCatId() + " - - " + responseData.getJsonMember0().getProductCatId());
                        }
                        // A bulk cart accepts only bulk products, and a retail cart only retail
                        // ones. A mixed combination shows an alert and adds nothing. The type
                        // passed on is 1 for bulk into bulk, 2 for retail into retail and 3 when
                        // the count is not positive.
                        if (Constants.count > 0) {
                            if (isProductBulk) {
                                if (Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(responseData.getJsonMember0().getProductCatId())) {
                                    // checkIsDataAlreadyInDBorNot matches on product id and
                                    // variation id. For a bulk product already in the cart,
                                    // nothing changes and only a toast is shown.
                                    if (!db.checkIsDataAlreadyInDBorNot(responseData.getJsonMember0().getProductId(), responseData.getJsonMember0().getProductVariation().getProductVariationId())) {
                                        callapiTempAddToCart(responseData.getJsonMember0(), String.valueOf(responseData.getJsonMember0().getProductQty()), 1);
                                    } else {
                                        LogCustom.Toast(getActivity(), "Product already added in cart");
                                    }
                                } else {
                                    Log.d("Product : ", " - - Bulk");
                                    new AlertDialog.Builder(getContext())
                                            .setTitle("Alert")
                                            .setMessage("Bulk category product(s) already exists into cart.")
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            })
                                            .show();
                                }
                            } else if (!isProductBulk) {
                                if (Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(responseData.getJsonMember0().getProductCatId())) {
                                    Log.d("Product : ", " - - Retail");
                                    new AlertDialog.Builder(getContext())
                                            .setTitle("Alert")
                                            .setMessage("Retail category product(s) already exits into cart.")
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            })
                                            .show();
                                } else {
                                    if (!db.checkIsDataAlreadyInDBorNot(responseData.getJsonMember0().getProductId(), responseData.getJsonMember0().getProductVariation().getProductVariationId())) {
                                        callapiTempAddToCart(responseData.getJsonMember0(), String.valueOf(responseData.getJsonMember0().getProductQty()), 2);
                                    } else {
                                        // For a retail product already in the cart, the matching
                                        // row is found by variation id alone. Its quantity is set
                                        // to the ordered quantity and saved with updateContact,
                                        // and the method returns after the first match without any
                                        // server call.
                                        List<Cartitem_Model> contacts1 = new ArrayList<>();
                                        contacts1 = db.getAllContacts();
                                        for (int i = 0; i < contacts1.size(); i++) {
                                            if (contacts1.get(i).getVariationID().equals(responseData.getJsonMember0().getProductVariation().getProductVariationId())) {
                                                Log.d("Variation Update : ", " - - " + contacts1.get(i).getVariationID() + " -- " + responseData.getJsonMember0().getProductVariation().getProductVariationId());
                                                contacts1.get(i).setQuntity(String.valueOf(responseData.getJsonMember0().getProductQty()));
                                                db.updateContact((contacts1.get(i)));
                                                LogCustom.Toast(getActivity(), "Product already added in cart");
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With a count of zero or less, only the duplicate check guards the
                            // add; type 3 is used.
                            if (!db.checkIsDataAlreadyInDBorNot(responseData.getJsonMember0().getProductId(), responseData.getJsonMember0().getProductVariation().getProductVariationId())) {
                                callapiTempAddToCart(responseData.getJsonMember0(), String.valueOf(responseData.getJsonMember0().getProductQty()), 3);
                            } else {
                                LogCustom.Toast(getActivity(), "Product already added in cart");
                            }
                        }
                    } else {
                        LogCustom.Toast(getActivity(), "Product is not available or is out of stock.");
                    }
                } else {
                    LogCustom.Toast(getActivity(), "Product is not available or is out of stock.");
                }
                break;
        }
    }

    /**
     * Checks shipping compatibility with the local cart, then registers the item with the
     * temporary-cart endpoint. If any cart row ships by courier, the product's shipping text must
     * contain "Courier". Otherwise, if any row ships by transport, it must contain "Transport". A
     * mismatch calls showAlert and sends nothing. With neither method in the cart, or an empty
     * cart, the request goes out directly.
     */
    public void callapiTempAddToCart(final JsonMember0 ResponseDataItem, String qty, final int type) {
        final DatabaseHandler db = new DatabaseHandler(getActivity());
        List<Cartitem_Model> contacts = db.getAllContacts();
        // Emptiness is read from the database here, while the caller chose its branch from
        // Constants.count.
        if (!contacts.isEmpty()) {
            ArrayList<Cartitem_Model> checkCourierMethod = db.getShippingMethod("courier");
            ArrayList<Cartitem_Model> checkTransportMethod = db.getShippingMethod("transport");
            if (checkCourierMethod.size() > 0) {
                // contains is case-sensitive, so only the exact word "Courier" inside the
                // product's shipping text passes.
                if (ResponseDataItem.getProductVariation().getProductShippingThrough().contains("Courier")) {
                    pd.show();
                    // Single-element array so the anonymous callback can write to it. It receives
                    // the new temp id and feeds the log line after the response.
                    final int[] addMore = new int[1];
                    try {
                        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
                        // Guests send "0" as the user id. The mobile key saved at install time is
                        // sent in either case.
                        if (new PrefManager(getActivity()).isLogged()) {
                            userId = new PrefManager(getActivity()).getUserId();
                        } else {
                            userId = "0";
                        }
                        // Arguments in order: product id, sale price, user id, seller id,
                        // install-time mobile key, variation id, colour, name, quantity, three
                        // fixed values, and the current temp cart id. The first add from a new
                        // fragment sends "0" as that id.
                        Call<TempAddToCartResponse> callForFeed = apiService.apiTempAddToCart_V2(ResponseDataItem.getProductId(), ResponseDataItem.getProductVariation().getProductSalePrice(),
                                userId, ResponseDataItem.getSellerId(), new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                                ResponseDataItem.getProductVariation().getProductVariationId(), ResponseDataItem.getAboi_product_color(), ResponseDataItem.getProductName(), qty,
                                "0", "n", "0", String.valueOf(temp_OrderId));
                        callForFeed.enqueue(new Callback<TempAddToCartResponse>() {
                            @Override
                            public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {

                                try {
                                    // A null body throws at this line; the catch below logs it and
                                    // dismisses the HUD without a toast.
                                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                        // The first element's tempId becomes the fragment's temp
                                        // cart id for any later add.
                                        temp_OrderId = response.body().getResponseData().get(0).getTempId();
                                        Log.e(TAG, "onResponse:temp_OrderId-> " + temp_OrderId);
                                        Log.e(TAG, "onResponse:type-> " + type);

                                        DatabaseHandler db = new DatabaseHandler(getActivity());
                                        if (type == 1) {
                                            // The local row is built from responseData, which the
                                            // caller also passed in as ResponseDataItem, with the
                                            // ordered quantity. A result of -1 skips the success
                                            // toast, but the count refresh and cart navigation
                                            // still run.
                                            if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                    String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            // Refreshes the shared count from the database and
                                            // asks the activity to rebuild its options menu. It
                                            // then replaces this screen with MyCart_Fragment on
                                            // the back stack.
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            Fragment mycart_fragment = new MyCart_Fragment();
                                            fragmentTransaction.replace(R.id.framcontent,
                                                    mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        } else if (type == 2) {
                                            if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                    String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            Fragment mycart_fragment = new MyCart_Fragment();
                                            fragmentTransaction.replace(R.id.framcontent,
                                                    mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        } else if (type == 3) {
                                            if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                    String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                Log.e(TAG, "onViewClicked: " + responseData.getJsonMember0().getPaymentMethod());

                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            Fragment mycart_fragment = new MyCart_Fragment();
                                            fragmentTransaction.replace(R.id.framcontent,
                                                    mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        }
                                    }
                                    // Runs whether or not the code was "1", so a rejected request
                                    // just closes the HUD without a message.
                                    addMore[0] = temp_OrderId;
                                    pd.dismiss();
                                    Log.e(TAG, "check: " + addMore[0]);
                                } catch (Exception e) {
                                    Log.e("Error Register :", " - -" + e.getMessage());
                                    e.printStackTrace();
                                    pd.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<TempAddToCartResponse> call, Throwable t) {
                                LogCustom.loge(TAG, t.toString());
                                pd.dismiss();
                            }
                        });

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        pd.dismiss();
                    }
                } else {
                    // The product cannot ship by courier while courier rows are in the cart, so
                    // nothing is sent.
                    showAlert();
                }
            } else {
                // Reached when no cart row ships by courier. A transport row in the cart requires
                // "Transport" in the product's shipping text.
                if (checkTransportMethod.size() > 0) {
                    if (ResponseDataItem.getProductVariation().getProductShippingThrough().contains("Transport")) {
                        pd.show();
                        final int[] addMore = new int[1];
                        try {
                            ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
                            if (new PrefManager(getActivity()).isLogged()) {
                                userId = new PrefManager(getActivity()).getUserId();
                            } else {
                                userId = "0";
                            }
                            Call<TempAddToCartResponse> callForFeed = apiService.apiTempAddToCart_V2(ResponseDataItem.getProductId(), ResponseDataItem.getProductVariation().getProductSalePrice(),
                                    userId, ResponseDataItem.getSellerId(), new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                                    ResponseDataItem.getProductVariation().getProductVariationId(), ResponseDataItem.getAboi_product_color(), ResponseDataItem.getProductName(), qty,
                                    "0", "n", "0", String.valueOf(temp_OrderId));
                            callForFeed.enqueue(new Callback<TempAddToCartResponse>() {
                                @Override
                                public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {
                                    try {
                                        // Handled like the courier path: keep the returned temp
                                        // id, insert the row locally, refresh the count and open
                                        // the cart.
                                        if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                            temp_OrderId = response.body().getResponseData().get(0).getTempId();
                                            Log.e(TAG, "onResponse:temp_OrderId-> " + temp_OrderId);
                                            Log.e(TAG, "onResponse:type-> " + type);

                                            DatabaseHandler db = new DatabaseHandler(getActivity());
                                            if (type == 1) {
                                                if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                        String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                Constants.count = db.getTotalDataCount();
                                                getActivity().invalidateOptionsMenu();
                                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                                Fragment mycart_fragment = new MyCart_Fragment();
                                                fragmentTransaction.replace(R.id.framcontent,
                                                        mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            } else if (type == 2) {
                                                if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                        String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                Constants.count = db.getTotalDataCount();
                                                getActivity().invalidateOptionsMenu();
                                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                                Fragment mycart_fragment = new MyCart_Fragment();
                                                fragmentTransaction.replace(R.id.framcontent,
                                                        mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            } else if (type == 3) {
                                                if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                        String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                    Log.e(TAG, "onViewClicked: " + responseData.getJsonMember0().getPaymentMethod());

                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                Constants.count = db.getTotalDataCount();
                                                getActivity().invalidateOptionsMenu();
                                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                                Fragment mycart_fragment = new MyCart_Fragment();
                                                fragmentTransaction.replace(R.id.framcontent,
                                                        mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            }
                                        }
                                        addMore[0] = temp_OrderId;
                                        pd.dismiss();
                                        Log.e(TAG, "check: " + addMore[0]);
                                    } catch (Exception e) {
                                        Log.e("Error Register :", " - -" + e.getMessage());
                                        e.printStackTrace();
                                        pd.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(Call<TempAddToCartResponse> call, Throwable t) {
                                    LogCustom.loge(TAG, t.toString());
                                    pd.dismiss();
                                }
                            });

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            pd.dismiss();
                        }
                    } else {
                        // The product cannot ship by transport while transport rows are in the
                        // cart, so nothing is sent.
                        showAlert();
                    }
                } else {
                    // The cart has rows but none with courier or transport shipping, so no
                    // shipping rule applies and the request is sent directly.
                    pd.show();
                    final int[] addMore = new int[1];
                    try {
                        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
                        if (new PrefManager(getActivity()).isLogged()) {
                            userId = new PrefManager(getActivity()).getUserId();
                        } else {
                            userId = "0";
                        }
                        Call<TempAddToCartResponse> callForFeed = apiService.apiTempAddToCart_V2(ResponseDataItem.getProductId(), ResponseDataItem.getProductVariation().getProductSalePrice(),
                                userId, ResponseDataItem.getSellerId(), new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                                ResponseDataItem.getProductVariation().getProductVariationId(), ResponseDataItem.getAboi_product_color(), ResponseDataItem.getProductName(), qty,
                                "0", "n", "0", String.valueOf(temp_OrderId));
                        callForFeed.enqueue(new Callback<TempAddToCartResponse>() {
                            @Override
                            public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {
                                try {
                                    // Same response handling as the shipping-checked paths above.
                                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                        temp_OrderId = response.body().getResponseData().get(0).getTempId();
                                        Log.e(TAG, "onResponse:temp_OrderId-> " + temp_OrderId);
                                        Log.e(TAG, "onResponse:type-> " + type);

                                        DatabaseHandler db = new DatabaseHandler(getActivity());
                                        if (type == 1) {
                                            if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                    String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            Fragment mycart_fragment = new MyCart_Fragment();
                                            fragmentTransaction.replace(R.id.framcontent,
                                                    mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        } else if (type == 2) {
                                            if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                    String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            Fragment mycart_fragment = new MyCart_Fragment();
                                            fragmentTransaction.replace(R.id.framcontent,
                                                    mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        } else if (type == 3) {
                                            if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                                    String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                                Log.e(TAG, "onViewClicked: " + responseData.getJsonMember0().getPaymentMethod());

                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();
                                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                            Fragment mycart_fragment = new MyCart_Fragment();
                                            fragmentTransaction.replace(R.id.framcontent,
                                                    mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        }
                                    }
                                    addMore[0] = temp_OrderId;
                                    pd.dismiss();
                                    Log.e(TAG, "check: " + addMore[0]);
                                } catch (Exception e) {
                                    Log.e("Error Register :", " - -" + e.getMessage());
                                    e.printStackTrace();
                                    pd.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<TempAddToCartResponse> call, Throwable t) {
                                LogCustom.loge(TAG, t.toString());
                                pd.dismiss();
                            }
                        });

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        pd.dismiss();
                    }
                }
            }
        } else {
            // An empty local cart needs no shipping check, so the request is sent directly. A
            // successful response starts the local cart with this row.
            pd.show();
            final int[] addMore = new int[1];
            try {
                ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
                if (new PrefManager(getActivity()).isLogged()) {
                    userId = new PrefManager(getActivity()).getUserId();
                } else {
                    userId = "0";
                }
                Call<TempAddToCartResponse> callForFeed = apiService.apiTempAddToCart_V2(ResponseDataItem.getProductId(), ResponseDataItem.getProductVariation().getProductSalePrice(),
                        userId, ResponseDataItem.getSellerId(), new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                        ResponseDataItem.getProductVariation().getProductVariationId(), ResponseDataItem.getAboi_product_color(), ResponseDataItem.getProductName(), qty,
                        "0", "n", "0", String.valueOf(temp_OrderId));
                callForFeed.enqueue(new Callback<TempAddToCartResponse>() {
                    @Override
                    public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {
                        try {
                            // Same response handling again; a non-"1" code only dismisses the HUD.
                            if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                temp_OrderId = response.body().getResponseData().get(0).getTempId();
                                Log.e(TAG, "onResponse:temp_OrderId-> " + temp_OrderId);
                                Log.e(TAG, "onResponse:type-> " + type);

                                DatabaseHandler db = new DatabaseHandler(getActivity());
                                if (type == 1) {
                                    if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                            String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                        LogCustom.logd("xxxx", "product add successfuly");
                                        LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                    }
                                    Constants.count = db.getTotalDataCount();
                                    getActivity().invalidateOptionsMenu();
                                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                    Fragment mycart_fragment = new MyCart_Fragment();
                                    fragmentTransaction.replace(R.id.framcontent,
                                            mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                } else if (type == 2) {
                                    if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                            String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                        LogCustom.logd("xxxx", "product add successfuly");
                                        LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                    }
                                    Constants.count = db.getTotalDataCount();
                                    getActivity().invalidateOptionsMenu();
                                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                    Fragment mycart_fragment = new MyCart_Fragment();
                                    fragmentTransaction.replace(R.id.framcontent,
                                            mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                } else if (type == 3) {
                                    if (db.addReorderProductOrderDetailScreen(responseData.getJsonMember0(),
                                            String.valueOf(responseData.getJsonMember0().getProductQty()), temp_OrderId) != -1) {
                                        Log.e(TAG, "onViewClicked: " + responseData.getJsonMember0().getPaymentMethod());

                                        LogCustom.logd("xxxx", "product add successfuly");
                                        LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                    }
                                    Constants.count = db.getTotalDataCount();
                                    getActivity().invalidateOptionsMenu();
                                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                    Fragment mycart_fragment = new MyCart_Fragment();
                                    fragmentTransaction.replace(R.id.framcontent,
                                            mycart_fragment, mycart_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                }
                            }
                            addMore[0] = temp_OrderId;
                            pd.dismiss();
                            Log.e(TAG, "check: " + addMore[0]);
                        } catch (Exception e) {
                            Log.e("Error Register :", " - -" + e.getMessage());
                            e.printStackTrace();
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<TempAddToCartResponse> call, Throwable t) {
                        LogCustom.loge(TAG, t.toString());
                        pd.dismiss();
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
                pd.dismiss();
            }
        }
    }

    /**
     * Shared by the courier and transport mismatch branches. The dialog only informs; its Ok
     * listener adds nothing to the button's default dismissal.
     */
    public void showAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle("Alert")
                .setMessage("This product is available only in Transport so you can not add this product with COD as well as Online payment product which is in cart.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Opens ProductDetail_Fragment for the ordered product under the "bundleProductId" key, on the
     * back stack so Back returns here. It reads responseData, so it relies on a completed fetch.
     */
    private void navigateToProductDetailScreen() {
        Fragment productdetail_fragment = new ProductDetail_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundleProductId", responseData.getJsonMember0().getProductId());
        productdetail_fragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(R.id.framcontent,
                productdetail_fragment, productdetail_fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }


    /**
     * Builds the cancel-reason dialog from the global reason list, with a placeholder entry first.
     * setCancelable(false) blocks back and outside touches, so only Submit, Cancel or the close
     * icon closes it.
     */
    private void showReasonDeleteDialog() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View resetPassView = layoutInflater.inflate(R.layout.dialog_show_delete_reason, null);
            final AlertDialog alertDialogPass = new AlertDialog.Builder(getActivity()).create();
            alertDialogPass.setView(resetPassView);
            alertDialogPass.setCancelable(false);
            final Spinner spinnerSelectLang;
            final List<String> stringListSpinner = new ArrayList<String>();
            // Copies each reason's title in list order. Three reasons give a four-entry list once
            // the placeholder is inserted at index 0.
            for (int i = 0; i < (Constants.GLOBLE_DELETE_REASON_ITEM.size()); i++) {
                stringListSpinner.add(Constants.GLOBLE_DELETE_REASON_ITEM.get(i).getTitle());
            }
            spinnerSelectLang = resetPassView.findViewById(R.id.spinner_delete_reason);
            Button btnSubmit = resetPassView.findViewById(R.id.btn_submit);
            Button btnCancel = resetPassView.findViewById(R.id.btn_cancel);
            TextView tvSelectLang = resetPassView.findViewById(R.id.tvSelectLanguageLbl);
            ImageView ivClose = resetPassView.findViewById(R.id.ivClose);
            tvSelectLang.setText("Select reason");
            btnCancel.setText("Cancel");
            btnSubmit.setText("Cancel Order");
            stringListSpinner.add(0, "Select reason");

            ArrayAdapter<String> arrayAdapterSelectLang =
                    new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, stringListSpinner);
            spinnerSelectLang.setAdapter(arrayAdapterSelectLang);

            spinnerSelectLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The adapter wraps stringListSpinner, so a position maps directly to a title
                    // in that list, with position 0 being the placeholder.
                    delete_reason = stringListSpinner.get(position).toString();
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }

            });
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Submit refuses the placeholder with a toast and keeps the dialog open.
                    // Otherwise it sends a "delete" request with the "OrderId" argument and the
                    // chosen title, then closes the dialog without waiting for the reply.
                    if (delete_reason.equalsIgnoreCase("Select reason")) {
                        Toast.makeText(getActivity(), "Please select why you want to delete order!", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            orderDeleteCancel("delete", getArguments().getString("OrderId"), delete_reason);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        alertDialogPass.dismiss();
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialogPass.dismiss();
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialogPass.dismiss();
                }
            });
            // The dialog is new, so the isShowing check passes and it is shown.
            if (!alertDialogPass.isShowing()) {
                alertDialogPass.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the status, order id and reason for the stored user id, with no HUD. On code "1" it
     * toasts and pops this screen with onBackPressed; otherwise it toasts the server error or the
     * generic failure text. A network failure is only logged.
     */
    public void orderDeleteCancel(String status, String orderId, String reason) {
        PrefManager prefManager = new PrefManager(getActivity());
        String customerID = prefManager.getUserId();
        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<OrederDeleteCancelResponse> call = apiService.orderDeleteCancel(prefManager.getUserId(), status, orderId, reason);
        call.enqueue(new Callback<OrederDeleteCancelResponse>() {
            @Override
            public void onResponse(Call<OrederDeleteCancelResponse> call, Response<OrederDeleteCancelResponse> response) {
                try {
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        LogCustom.logd("response::", response.body().toString());
                        LogCustom.Toast(getActivity(), getString(R.string.orderdeleted));
                        getActivity().onBackPressed();
                    } else {
                        LogCustom.Toast(getActivity(), response.body() != null ? response.body().getResponseError()
                                : getString(R.string.pd_request_failed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<OrederDeleteCancelResponse> call, Throwable t) {
                LogCustom.loge("Orderdetails_Fragment", t.getMessage());
            }
        });
    }

    /**
     * Glide loads the URL into the view using the same drawable as placeholder and error image.
     * DiskCacheStrategy.ALL caches both the source data and the transformed result, so reloading
     * on each resume can come from disk.
     */
    public void lodImage(ImageView imageView, String urlImage) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.drawable.cat_img_1);
        requestOptions = requestOptions.error(R.drawable.cat_img_1);
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getActivity()).load(urlImage).apply(requestOptions).into(imageView);
    }

    /**
     * Builds the review dialog for the ordered product. The phone field is prefilled for logged-in
     * users and shown, but the phone is not passed to writereviewApi.
     */
    public void getRatingReviewDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View promptView = layoutInflater.inflate(R.layout.custom_ratingreview_dilog_with_p_name, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setView(promptView);
        alertDialog.setCancelable(true);

        Button buttonSubmit = promptView.findViewById(R.id.btn_rviewsubmit);
        TextView txt_procuctName = promptView.findViewById(R.id.txt_product_name);
        TextView txt_RivewHeader = promptView.findViewById(R.id.txt_writereviewtitle);
        TextView tvRating = promptView.findViewById(R.id.tvYourRatingLbl);
        TextView txt_reviewName = promptView.findViewById(R.id.tvNameCol);
        TextView txt_reviewPhone = promptView.findViewById(R.id.txt_reviewPhoneTitle);
        TextView txt_reviewMsg = promptView.findViewById(R.id.tvYourMsgCol);
        Button buttonCancel = promptView.findViewById(R.id.btn_rviewcancel);
        final EditText edit_review = promptView.findViewById(R.id.edit_review);
        final EditText edit_name = promptView.findViewById(R.id.edit_name);
        final EditText edit_phone = promptView.findViewById(R.id.edit_phone);
        final MaterialRatingBar ratingBar = promptView.findViewById(R.id.ratingBar);
        txt_procuctName.setText(responseData.getJsonMember0().getProductName());
        txt_RivewHeader.setText("Write a Review");
        tvRating.setText("Your Rating :");
        txt_reviewName.setText("Name :");
        txt_reviewPhone.setText("Phone Number :");
        txt_reviewMsg.setText("Your Message :");
        buttonSubmit.setText("Submit");
        edit_name.setHint("Name");
        edit_phone.setHint("Phone");
        edit_review.setHint("Message");
        // Logged-in users get their stored name and mobile filled in; guests start with empty
        // fields.
        if (new PrefManager(getActivity()).isLogged()) {
            edit_name.setText(new PrefManager(getActivity()).getKeyUName());
            edit_phone.setText(new PrefManager(getActivity()).getKeyMobile());
        } else {
            edit_name.setText("");
            edit_phone.setText("");
        }

        edit_review.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Go action on the message field behaves like a press of Submit and
                // consumes the event; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    buttonSubmit.performClick();
                    return true;
                }
                return false;

            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogCustom.logd(TAG, "xxxxx rating" + (int) ratingBar.getRating() + " xx " + responseData.getJsonMember0().getProductId());
                // Validation runs in order: a non-zero rating, then a valid name, then a valid
                // message. The first failure shows its alert and leaves the dialog open. The
                // rating is cast to int, so 4.5 stars is sent as "4".
                if (ratingBar.getRating() != 0f) {
                    if (Utility.isValidString(edit_name.getText().toString())) {
                        if (Utility.isValidString(edit_review.getText().toString())) {
                            LogCustom.logd(TAG, "xxxxx rating" + ratingBar.getRating() + " xx " + responseData.getJsonMember0().getProductId());
                            writereviewApi(String.valueOf((int) ratingBar.getRating()), edit_name.getText().toString(), edit_review.getText().toString(), responseData.getJsonMember0().getProductId());
                            // The dialog closes right after the request is enqueued.
                            // writereviewApi reports the outcome as a toast.
                            alertDialog.dismiss();
                        } else {
                            LogCustom.Toast(getActivity(), getResources().getString(R.string.message_alert));
                        }
                    } else {
                        LogCustom.Toast(getActivity(), getResources().getString(R.string.name_alert));
                    }
                } else {
                    edit_review.clearFocus();
                    edit_name.clearFocus();
                    edit_name.setCursorVisible(false);
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.rating_alert));
                }

            }
        });
        alertDialog.show();
        // After showing, focus moves to Submit and the name cursor stays hidden until the name
        // field is tapped. The keyboard is hidden too, so the dialog opens without it.
        buttonSubmit.requestFocus();
        edit_review.clearFocus();
        edit_name.clearFocus();
        edit_name.setCursorVisible(false);
        edit_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_name.setCursorVisible(true);
            }
        });
        Utils.hideKey(getActivity());
    }

    /**
     * Posts the rating, name, review text and product id, with the logged-in user id or "0" for
     * guests. It uses the prefManager field created in onCreateView, so it must not run before
     * that.
     */
    public void writereviewApi(String rating, String name, String review, String id) {
        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        pd.show();
        Call<ReviewRatingResponse> callForFeed;
        String acitveUserId;
        if (prefManager.isLogged()) {
            //online user id
            acitveUserId = prefManager.getUserId();
        } else {
            acitveUserId = "0";
        }
        callForFeed = apiService.setRatingAndRivew(rating, name, review, id, acitveUserId);
        callForFeed.enqueue(new Callback<ReviewRatingResponse>() {
            @Override
            public void onResponse(Call<ReviewRatingResponse> call, Response<ReviewRatingResponse> response) {
                try {
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        // On success the toast shows the success text the server returned, not a
                        // local string.
                        LogCustom.Toast(getActivity(), response.body().getResponseData().getAbprSuccess());
                        LogCustom.logd(TAG + "xxxxxx ", " xx" + response.body().toString());
                    } else {
                        LogCustom.Toast(getActivity(), response.body() != null ? response.body().getResponseError()
                                : getString(R.string.pd_request_failed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissed after either branch and after any exception caught inside it.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<ReviewRatingResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * Left empty, because Translate takes each result from the task's get() instead of this
     * callback.
     */
    @Override
    public void onResultsSucceeded(String results, String type) {

    }
}
