/*
 * Shows the order confirmation screen after checkout. onCreateView runs initView first, which
 * copies the stored cart and then empties it, and then getIntentdata. getIntentdata reads the
 * payment details passed in the arguments, reports the order to the server through thankyouApi and
 * builds the price breakdown through setTotalText. setTotalText then chains setDealerDiscountText
 * and setOnlineDiscountText, which share the running grandTotal field in that order, and the last
 * of them may send a purchase event. Each onResume runs getFromPrefs to set the fixed English
 * labels, and the isOrderReported flag keeps a rebuilt view from reporting the same order again.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.MainActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Cart_OrderNumber_list_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.constants.OrderConstant;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.thankyou.ThankyouResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements TranslateResultListener only to be passed to the translation task; translated text
 * comes back through Translate's blocking get() instead of the callback.
 */
public class ThankYou_Fragment extends Fragment implements TranslateResultListener {

    @BindView(R.id.tvWalletTitle)
    TextView tvWalletTitle;
    @BindView(R.id.lnrWalletPart)
    LinearLayout lnrWalletPart;
    @BindView(R.id.tvAdvancePaymentLbl)
    TextView tvAdvancePaymentLbl;
    @BindView(R.id.tvCODAmountLbl)
    TextView tvCODAmountLbl;
    @BindView(R.id.tvWalletPrice)
    TextView tvWalletPrice;
    @BindView(R.id.txt_PaynowTotal)
    TextView txt_PaynowTotal;
    @BindView(R.id.txt_CODTotal)
    TextView txt_CODTotal;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.recycler_view_list)
    RecyclerView recyclerViewList;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, since the
     * retained instance outlives each of its views.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_ordernmbr)
    TextView txt_ordernmbr;
    @BindView(R.id.txt_quantityTitle)
    TextView txt_quantityTitle;
    @BindView(R.id.txt_quntyDiscount)
    TextView txtQuntyDiscount;
    @BindView(R.id.txt_dealerTitle)
    TextView txt_dealerTitle;
    @BindView(R.id.txt_delerDiscount)
    TextView txtDelerDiscount;
    @BindView(R.id.txt_referralitem)
    TextView txtReferralTitle;
    @BindView(R.id.txt_referral)
    TextView txtReferralAmount;
    @BindView(R.id.txt_onlineTitle)
    TextView txt_onlineTitle;
    @BindView(R.id.txt_onlineDiscount)
    TextView txtOnlineDiscount;
    @BindView(R.id.liear_total)
    LinearLayout liearTotal;
    private String TAG = "ThankYou_Fragment";


    /**
     * Used only in initView to read the cart once and then clear it.
     */
    private DatabaseHandler databaseHandler;
    /**
     * Cart rows copied before the database is cleared; the price breakdown and the order list
     * adapter are both built from this copy.
     */
    private List<Cartitem_Model> cartitemModelList;
    private PrefManager prefManager;
    private ToolbarCallBack toolbarCallBack;
    /**
     * Progress HUD is created here but is never shown.
     */
    private KProgressHUD pd;
    /**
     * Created in onAttach; logEvent depends on it being set before setOnlineDiscountText runs.
     */
    private AppEventsLogger logger;
    private boolean iscodAvilble;
    /**
     * grandTotal is the running total: setTotalText rebuilds it, setDealerDiscountText and
     * setOnlineDiscountText subtract from it in that order, and logEvent reads the final value.
     */
    private double grandTotal = 0, tempComboDiscounttotal = 0;
    private double shipCharge = 0;
    private double itemDiscTotal = 0.0;
    /**
     * Coupon amount parsed from the "Couponcode" argument in getIntentdata; it must be set before
     * setTotalText subtracts it.
     */
    private double coupnDiscoutValue = 0.0;
    /**
     * Set in getIntentdata to "COD", "PAYTM", "EBS" or "CCA"; setOnlineDiscountText gives no
     * online discount when it is "COD".
     */
    private String payment_method = "";
    Typeface font;

    /**
     * Per-seller sum of selling price times quantity, keyed by seller id; rebuilt on every
     * setTotalText call.
     */
    Map<String, Double> cartSeller = new HashMap<>();
    /**
     * Seller ids in first-seen order; the shipping loop walks this list by index to read
     * cartSeller, so the two must always hold the same keys.
     */
    ArrayList<String> sellerIdList = new ArrayList<>();
    private double qutityDiscTotal = 0;
    private double dealerDiscTotal = 0;
    private double onlineDiscTotal = 0;


    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_delivery)
    TextView txtDelivery;
    @BindView(R.id.txt_grandtotal)
    TextView txtGrandtotal;
    @BindView(R.id.txt_thankDear)
    TextView txt_thankDear;
    @BindView(R.id.txt_thankMsg)
    TextView txt_thankMsg;
    @BindView(R.id.tvyoursavingtotal)
    TextView tvyoursavingtotal;
    @BindView(R.id.txt_yoursavingtotalTitle)
    TextView txt_yoursavingtotalTitle;
    @BindView(R.id.txt_thankCCAveMsg)
    TextView txt_thankCCAveMsg;
    @BindView(R.id.txt_thankPrice)
    TextView txt_thankPrice;
    @BindView(R.id.txt_subTotalTitle)
    TextView txt_subTotalTitle;
    @BindView(R.id.txt_deliveryTitle)
    TextView txt_deliveryTitle;
    @BindView(R.id.txt_couponTitle)
    TextView txt_couponTitle;
    @BindView(R.id.txt_coupondiscount)
    TextView txt_coupondiscount;
    @BindView(R.id.txt_grandTitle)
    TextView txt_grandTitle;
    @BindView(R.id.txt_contactTitle)
    TextView txt_contactTitle;
    @BindView(R.id.txt_courierNotice)
    TextView txtCourierNotice;
    @BindView(R.id.liner_copon)
    LinearLayout liner_copon;
    @BindView(R.id.liner_DelerDiscount)
    LinearLayout linerDelerDiscount;
    @BindView(R.id.liner_OnlineDiscount)
    LinearLayout linerOnlineDiscount;
    @BindView(R.id.liner_quntityDiscount)
    LinearLayout linerQuntityDiscount;
    @BindView(R.id.lnrPayNowCodPart)
    LinearLayout lnrPayNowCodPart;
    @BindView(R.id.lnrYourSaving)
    LinearLayout lnrYourSaving;
    @BindView(R.id.lnrReferralPart)
    LinearLayout lnrReferralPart;
    @BindView(R.id.lnrComboDiscountPart)
    LinearLayout lnrComboDiscountPart;
    @BindView(R.id.txt_comboDiscountTotal)
    TextView txt_comboDiscountTotal;
    /**
     * Order numbers from the arguments, shown alongside the cart rows by the list adapter.
     */
    private List<String> orderNumber;
    private Cart_OrderNumber_list_Adapter cart_list_adapter;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * When true, setOnlineDiscountText halves the online discount before it is shown and
     * subtracted.
     */
    private boolean isAdvancePaymentAvailed;
    /** Set once the first view has reported the order; a rebuilt view reports it no more. */
    private boolean isOrderReported;
    private double advancePayment = 0;
    private double remainingCOD = 0;
    private String isAdvancePayment = "";
    /**
     * Flat online discount per unit and online discount percentage, both parsed from global
     * constants in onCreateView.
     */
    private double online_payment_dicount = 0;
    private double online_payment_dicount_per = 0;
    /**
     * Courier notice chosen in setTotalText; the last cart item that triggers a notice decides the
     * text.
     */
    private boolean isCorierNotice = false;
    private String CorierNotice = "";
    private String langSelected = "English";
    /**
     * Only used when the language is Gujarati or Hindi, where onCreateView sets it again, so its
     * starting value never reaches Translate.
     */
    private String langCode = "en-gu";

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack; otherwise this cast throws
        // ClassCastException.
        toolbarCallBack = (ToolbarCallBack) activity;
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // App-events logger for this activity, used later by logEvent.
        logger = AppEventsLogger.newLogger(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.thankyou_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Kept through a rotation, since the copy of the emptied cart lives only in this instance.
        setRetainInstance(true);
        prefManager = new PrefManager(getActivity());
        langSelected = prefManager.getLanguageSelect();
        pd = new KProgressHUD(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        // Clears the stored previous order id once this screen opens.
        prefManager.savePrevOrderId("");
        // Gujarati and Hindi each load their own font from assets and apply it to the translatable
        // labels; any other language keeps the layout fonts.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        // initView has to run before getIntentdata, because getIntentdata builds the totals and
        // the adapter from the cart copy that initView makes.
        initView();
        // parseDouble throws NumberFormatException if either constant is not a number, which would
        // stop the view from being built.
        online_payment_dicount = Double.parseDouble(Constants.GLOBLE_ONLINE_DISCOUNT);
        online_payment_dicount_per = Double.parseDouble(Constants.GLOBLE_ONLINE_DISCOUNT_PER);
        getIntentdata();
        return view;

    }

    public void initView() {
        // The list sits inside the scrolling page, so nested scrolling is off and the page scrolls
        // as one.
        recyclerViewList.setHasFixedSize(true);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewList.setNestedScrollingEnabled(false);
        prefManager = new PrefManager(getActivity());
        // A DatabaseHandler is created on every view build, but the cart is read from it only
        // while the copy is still empty.
        databaseHandler = new DatabaseHandler(getActivity());
        if (cartitemModelList == null) {
            cartitemModelList = new ArrayList<>();
        }
        if (cartitemModelList.size() == 0) {
            // The cart has to be copied out before removeall below. Otherwise the price breakdown
            // and the order list would both be built from an empty cart. A rebuilt view keeps the
            // copy it made first.
            cartitemModelList = databaseHandler.getAllContacts();
        }
        // Empties the stored cart, so the order just placed no longer counts as cart contents.
        databaseHandler.removeall();
        // Stores the new row count in the shared counter and asks the activity to rebuild its
        // options menu so that menu reflects the cleared cart.
        Constants.count = databaseHandler.getTotalDataCount();
        getActivity().invalidateOptionsMenu();

        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // Translate blocks this thread until each background task finishes, so every label
            // here adds to the screen's load time. If a translation fails, that label keeps the
            // English text.
            txt_thankDear.setText(Translate(getActivity().getResources().getString(R.string.dearcustomer), langCode));
            txt_thankMsg.setText(Translate(getActivity().getResources().getString(R.string.thankufororder), langCode));
            txt_thankPrice.setText(Translate(getActivity().getResources().getString(R.string.pricedetails), langCode));
            txt_subTotalTitle.setText(Translate(getActivity().getResources().getString(R.string.subtotal), langCode));
            txt_deliveryTitle.setText(Translate(getActivity().getResources().getString(R.string.shipping), langCode));
            txt_couponTitle.setText(Translate(getActivity().getResources().getString(R.string.coupondiscount), langCode));
            txt_quantityTitle.setText(Translate(getActivity().getResources().getString(R.string.quantity_discount), langCode));
            txt_dealerTitle.setText(Translate(getActivity().getResources().getString(R.string.dealer_discount), langCode));
            txt_onlineTitle.setText(Translate(getActivity().getResources().getString(R.string.online_discount), langCode));
            txt_grandTitle.setText(Translate(getActivity().getResources().getString(R.string.grandtotal), langCode));
            txt_contactTitle.setText(Translate(getActivity().getResources().getString(R.string.feelfree), langCode));
            txt_yoursavingtotalTitle.setText(Translate(getString(R.string.your_saving), langCode));
        }
        // The declined-payment message is shown only when the online source is "CCA" and the
        // payment status contains "N"; in every other case it keeps its layout visibility.
        if (!getArguments().getString("OnlineSatus").equals("")) {
            if (getArguments().getString("OnlineSatus").equals("CCA")) {
                if (!getArguments().getString("OnlinePaymentStatus").equals("")) {
                    if (getArguments().getString("OnlinePaymentStatus").contains("N")) {
                        txt_thankCCAveMsg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Clears the shared order state held in OrderConstant once the order is complete.
        OrderConstant.clearAll();
    }

    public void getIntentdata() {
        Log.e(TAG, "getIntentdata:  isAdvancePayment-> " + getArguments().getString("isAdvancePayment"));
        Log.e(TAG, "getIntentdata:  AdvanceAmount-> " + getArguments().getString("AdvanceAmount"));
        Log.e(TAG, "getIntentdata:  RemeiningCOD-> " + getArguments().getString("RemeiningCOD"));
        // Any exception in this block, such as a missing "isAdvancePayment" argument, falls into
        // the catch, which hides the pay-now/COD section and treats the order as having no advance
        // payment.
        try {
            if (getArguments().getString("isAdvancePayment").equalsIgnoreCase("y")) {
                lnrPayNowCodPart.setVisibility(View.VISIBLE);
                isAdvancePaymentAvailed = true;
                // Amounts are shown without their fraction by cutting at the dot, so "1234.56"
                // shows as "₹ 1234"; this cuts off the fraction rather than rounding it.
                if (getArguments().getString("AdvanceAmount").contains(".")) {
                    String amount = String.valueOf(getArguments().getString("AdvanceAmount"));
                    txt_PaynowTotal.setText("\u20B9 " + amount.substring(0, amount.indexOf(".")));
                } else {
                    txt_PaynowTotal.setText("\u20B9 " + getArguments().getString("AdvanceAmount"));
                }
                // REMAINING COD PAYMENT

                if (getArguments().getString("RemeiningCOD").contains(".")) {
                    String amount = String.valueOf(getArguments().getString("RemeiningCOD"));
                    txt_CODTotal.setText("\u20B9 " + amount.substring(0, amount.indexOf(".")));
                } else {
                    txt_CODTotal.setText("\u20B9 " + getArguments().getString("RemeiningCOD"));
                }

            } else {
                isAdvancePaymentAvailed = false;
                lnrPayNowCodPart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isAdvancePaymentAvailed = false;
            lnrPayNowCodPart.setVisibility(View.GONE);
        }
        // The wallet row shows only when the argument is present and not exactly "0"; a value such
        // as "0.0" would still show it.
        if (getArguments().getString("WalletPoint") != null) {
            if(!getArguments().getString("WalletPoint").equalsIgnoreCase("0")) {
                lnrWalletPart.setVisibility(View.VISIBLE);
                tvWalletPrice.setText("\u20B9 " + getArguments().getString("WalletPoint"));
            }else {
                lnrWalletPart.setVisibility(View.GONE);
            }
        } else {
            lnrWalletPart.setVisibility(View.GONE);
        }

        // Order ids are joined with a trailing comma, so ["A1", "A2"] becomes "A1,A2,".
        orderNumber = getArguments().getStringArrayList("OrderNumber");
        String orderIds = "";
        for (int i = 0; i < orderNumber.size(); i++) {
            orderIds = orderIds + orderNumber.get(i) + ",";
        }
        Log.e("OnlineStatus", " - - " + getArguments().getString("OnlineSatus"));
        // An empty online status means cash on delivery; the report is sent with a null status and
        // "COD" as the source.
        if (getArguments().getString("OnlineSatus").isEmpty()) {
            Log.d("Here If: ", " - - ");
            payment_method = "COD";
            thankyouApi(orderIds, null, "COD");

        } else if (getArguments().getString("OnlineSatus") != null) {
            // For Paytm only the payment method is recorded; no report is sent from this branch.
            if (getArguments().getString("OnlineSatus").equalsIgnoreCase("paytm")) {
                payment_method = "PAYTM";
            } else {
                Log.d("Here Else If: ", " - - ");
                if (getArguments().getString("OnlineSatus").equalsIgnoreCase("EBS")) {
                    payment_method = "EBS";
                } else {
                    payment_method = "CCA";
                }
                // With an advance payment the status is sent with a "P" in front, so a status X
                // goes to the server as "PX".
                if (getArguments().getString("isAdvancePayment").equalsIgnoreCase("y")) {
                    thankyouApi(orderIds, "P" + getArguments().getString("OnlinePaymentStatus"), payment_method);
                } else {
                    thankyouApi(orderIds, getArguments().getString("OnlinePaymentStatus"), payment_method);
                }
            }
            Log.d("Here Else : ", " - - ");
        }
        // The "Couponcode" argument carries the coupon discount amount; the coupon row is hidden
        // when it is "" or "0.0".
        if (Objects.equals(getArguments().getString("Couponcode"), "") || Objects.equals(getArguments().getString("Couponcode"), "0.0")) {
            liner_copon.setVisibility(View.GONE);
        } else {
            liner_copon.setVisibility(View.VISIBLE);
            txt_coupondiscount.setText("\u20B9 " + getArguments().getString("Couponcode"));
            coupnDiscoutValue = Double.parseDouble(getArguments().getString("Couponcode"));
            Log.d("xxxxxx", "order number" + orderNumber.toString());
        }

        orderNumber = getArguments().getStringArrayList("OrderNumber");
        // Runs after the coupon amount, the wallet row visibility, payment_method and
        // isAdvancePaymentAvailed are set, because setTotalText and the two discount methods read
        // all of them.
        setTotalText();
        cart_list_adapter = new Cart_OrderNumber_list_Adapter(getActivity(), cartitemModelList, orderNumber);
        recyclerViewList.setAdapter(cart_list_adapter);
        // Set only after thankyouApi and setTotalText have run, so the first view sends the report
        // and the purchase event while later views skip both.
        isOrderReported = true;
    }

    private void setTypeFace() {
        // Covers the same twelve labels that initView translates, so each translated label gets
        // the matching script font.
        txt_thankDear.setTypeface(font);
        txt_thankMsg.setTypeface(font);
        txt_thankPrice.setTypeface(font);
        txt_subTotalTitle.setTypeface(font);
        txt_deliveryTitle.setTypeface(font);
        txt_couponTitle.setTypeface(font);
        txt_quantityTitle.setTypeface(font);
        txt_dealerTitle.setTypeface(font);
        txt_onlineTitle.setTypeface(font);
        txt_grandTitle.setTypeface(font);
        txt_contactTitle.setTypeface(font);
        txt_yoursavingtotalTitle.setTypeface(font);
    }

    /**
     * Waits on the background task with get(). It returns the key text if that task fails or is interrupted.
     */
    private String Translate(String key, String langCode) {
        String tlText = key;
        try {
            // execute starts the task and get() blocks until it finishes; the result is used
            // directly, which is why onResultsSucceeded is empty.
            String str = new TranslatorBackgroundTask(getActivity(), this).execute(key, langCode).get();
            tlText = str;
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return tlText;
    }


    public void initToolbar() {
        // Makes the activity's toolbar its support action bar with an empty title and the app
        // icon.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        activity.getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.agribegri_icon));
        Log.d(TAG, "initToolbarActivity: ");
    }

    public void removeToolbarName() {
        // Like initToolbar but leaves the icon unchanged, clearing only the title.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity:");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Releases the bound views; the retained fragment instance and its cart copy stay alive
        // for the next view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which screen is showing so it can set its toolbar options, then passes
        // false to toggleCallBack.
        toolbarCallBack.tollbarOptionManuVisible("ThankYou_Fragment");
        toolbarCallBack.toggleCallBack(false);
        // Runs on every resume, which is after onCreateView. getFromPrefs keeps the titles that
        // initView translated for Gujarati and Hindi.
        getFromPrefs();
    }

    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        // These six labels are set in English for every language, since initView does not
        // translate them.
        txt_thankCCAveMsg.setText("Your payment was declined.");
        txt_ordernmbr.setText("Your order number is");
        tvWalletTitle.setText("Wallet Amount");
        tvAdvancePaymentLbl.setText("Advance Payment");
        tvCODAmountLbl.setText("COD Payment Amount");
        btnContinue.setText("Continue Shopping");
        // initView has translated the labels below for Gujarati and Hindi.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            return;
        }
        // English labels for every other language; they are set again on each resume.
        txt_thankDear.setText("Dear Customer,");
        txt_thankMsg.setText("Thank you for your latest order with us.");
        txt_thankPrice.setText("Price Details");
        txt_subTotalTitle.setText("Sub Total");
        txt_deliveryTitle.setText("Shipping Charge");
        txt_couponTitle.setText("Coupon Code Discount");
        txt_quantityTitle.setText("Quantity Discount");
        txt_dealerTitle.setText("Dealer Discount");
        txt_onlineTitle.setText("Online Discount");
        txt_grandTitle.setText("Grand Total");
        txt_yoursavingtotalTitle.setText("Your Saving");
        txt_contactTitle.setText("Feel free to contact our Customer Support @ 0000000000 or mail us to support@shop.example Office timing: 9.00 AM to 7.00 PM");
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_continue) {
            // Clears the saved referral code and amount, because setTotalText shows and subtracts
            // any saved referral for the next order.
            prefManager.saveRefCodeAmount(0);
            prefManager.saveRefCode("");
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // Opens the main screen with CLEAR_TOP so activities above it are removed, then
            // finishes this activity so Back does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * Builds the grand total in stages. It starts from minus the combo discount, then adds the
     * subtotal and shipping, and subtracts the referral, coupon and wallet amounts. setDealerDiscountText
     * and setOnlineDiscountText then subtract their own amounts and rewrite the total text. The
     * total shown last is the one after the online discount.
     */
    public void setTotalText() {
        // Resetting these fields and maps makes a repeated call give the same result instead of
        // adding to the last one.
        grandTotal = 00;
        shipCharge = 00;
        itemDiscTotal = 00;
        cartSeller = new HashMap<>();
        sellerIdList = new ArrayList<>();
        double total = 0;
        double yourSaving = 0;
        double totalMRP = 0;
        double comboDiscounttotall = 0;
        for (int i = 0; i < cartitemModelList.size(); i++) {
            // Subtotal is selling price times quantity, and the MRP total is summed the same way;
            // for example a price of 250 with quantity 2 adds 500.
            total = total + (Double.parseDouble(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity()));
            totalMRP = totalMRP + (Double.parseDouble(cartitemModelList.get(i).getMRPPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity()));
            // Combo child rows add their discount price once, not times quantity, to the combo
            // total, and add combo discount price times quantity to the savings; all other rows
            // add discount price times quantity to the savings.
            if (cartitemModelList.get(i).getIsCombo().equalsIgnoreCase("y") && cartitemModelList.get(i).getIsParent().equalsIgnoreCase("n")) {
                comboDiscounttotall = comboDiscounttotall + Double.parseDouble(String.valueOf(cartitemModelList.get(i).getDiscountPrice()));
                yourSaving = yourSaving + (Double.parseDouble(cartitemModelList.get(i).getComboDiscountPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity()));

            } else {
                yourSaving = yourSaving + (Double.parseDouble(cartitemModelList.get(i).getDiscountPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity()));
            }
            // A courier fee of "0" or "0.00" takes that item's own notice; an item shipped through
            // "Transport" sets a fixed notice instead.
            if (cartitemModelList.get(i).getCouriorFee().equalsIgnoreCase("0") || cartitemModelList.get(i).getCouriorFee().equalsIgnoreCase("0.00")) {
                isCorierNotice = true;
                CorierNotice = cartitemModelList.get(i).getCouriorNotice();
            }
            if (cartitemModelList.get(i).getProductShippingThrough().contains("Transport")) {
                isCorierNotice = true;
                CorierNotice = "Transport / Courier charges extra. Our executive will inform that charges on call.";
            }
            // Adds each item's discount from Utils.getItemDiscount using MRP, selling price and
            // quantity.
            itemDiscTotal = itemDiscTotal + Utils.getItemDiscount("" + cartitemModelList.get(i).getMRPPrice(), "" + cartitemModelList.get(i).getSellingPrice(), "" + cartitemModelList.get(i).getQuntity());
            Double value = 0.0;
            // Sums each seller's subtotal; for example two items of 300 and 200 from one seller
            // give that seller 500, and the id is added to sellerIdList only the first time it is
            // seen.
            if (cartSeller.containsKey(cartitemModelList.get(i).getSellerId())) {
                value = cartSeller.get(cartitemModelList.get(i).getSellerId()) + Double.valueOf(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity());
                Log.d("Value Sum : ", " - - " + value);
                cartSeller.put(cartitemModelList.get(i).getSellerId(), value);

            } else {
                cartSeller.put(cartitemModelList.get(i).getSellerId(), Double.valueOf(cartitemModelList.get(i).getSellingPrice()) * Double.parseDouble(cartitemModelList.get(i).getQuntity()));
                sellerIdList.add(cartitemModelList.get(i).getSellerId());
            }
            // When the stored build version code equals "67", shipping is the sum of each item's
            // own shipping charge; otherwise it is worked out per seller after the loop.
            if (prefManager.getKeyBuildVersionCode().equals("67")) {
                shipCharge = shipCharge + Double.parseDouble(cartitemModelList.get(i).getProdShippingCharge());
            }
            // This runs on every pass, but the combo total only grows, so the last pass wins:
            // combo discounts of 50 and 30 leave grandTotal at -80 and show "₹ 80".
            if (comboDiscounttotall > 0) {
                lnrComboDiscountPart.setVisibility(View.VISIBLE);
                double comboDiscountAmount = Double.parseDouble(new DecimalFormat("#0.00").format(comboDiscounttotall));
                tempComboDiscounttotal = comboDiscountAmount;
                grandTotal = 0 - comboDiscountAmount;
                String discount = String.valueOf(comboDiscountAmount);
                txt_comboDiscountTotal.setText("\u20B9 "+discount.substring(0, discount.indexOf(".")));
            } else {
                lnrComboDiscountPart.setVisibility(View.GONE);
            }
        }

        // Each total is rounded to two decimals by formatting with "#0.00" and parsing the result
        // back.
        double tempTotal = Double.parseDouble(new DecimalFormat("#0.00").format(total));

        double tempYourSavingTotal = Double.parseDouble(new DecimalFormat("#0.00").format(yourSaving));
        double tempTotalMrpAmount = Double.parseDouble(new DecimalFormat("#0.00").format(totalMRP));

        String totalPrice = String.valueOf(tempTotal);
        txtTotal.setText("\u20B9 " + totalPrice.substring(0, totalPrice.indexOf(".")));

        // The savings row is hidden when nothing was saved.
        if (yourSaving != 0) {
            lnrYourSaving.setVisibility(View.VISIBLE);
            String yourSavingtotalPrice = String.valueOf(tempYourSavingTotal);
            tvyoursavingtotal.setText("\u20B9 " + yourSavingtotalPrice.substring(0, yourSavingtotalPrice.indexOf(".")));

        } else {
            lnrYourSaving.setVisibility(View.GONE);
        }

        // Adds the subtotal to the negative combo amount; a subtotal of 1000 with an 80 combo
        // discount gives 920.
        grandTotal = tempTotal + grandTotal;

        if (prefManager.getKeyBuildVersionCode().equals("67")) {
            grandTotal = grandTotal + shipCharge;
        } else {
            // Each seller whose subtotal is below ShippingChargeLIMIT adds one ShippingCharge;
            // with sellers at 500 and 5000 and a limit between them, one charge is added.
            for (int i = 0; i < cartSeller.size(); i++) {
                Log.d("Shippint Charge : ", " - - " + String.valueOf(cartSeller.get(sellerIdList.get(i))) + " - - " + sellerIdList.get(i));
                if (cartSeller.get(sellerIdList.get(i)) < Constants.ShippingChargeLIMIT) {
                    shipCharge = shipCharge + Constants.ShippingCharge;
                    grandTotal = grandTotal + Constants.ShippingCharge;
                }
            }
        }
        // A saved referral code shows its row and subtracts the saved whole-number amount from the
        // total.
        if (!prefManager.getRefCode().isEmpty()) {
            txtReferralTitle.setVisibility(View.VISIBLE);
            lnrReferralPart.setVisibility(View.VISIBLE);
            txtReferralAmount.setVisibility(View.VISIBLE);
            txtReferralTitle.setText("Referral Discount (" + prefManager.getRefCode() + ")");
            int appliedAmount = prefManager.getRefCodeAmount();
            grandTotal = grandTotal - Double.valueOf(appliedAmount);
            String appliedText = String.valueOf(appliedAmount);
            txtReferralAmount.setText("\u20B9" + appliedText);
        } else {
            txtReferralTitle.setVisibility(View.GONE);
            txtReferralAmount.setVisibility(View.GONE);
            lnrReferralPart.setVisibility(View.GONE);
        }

        String shippingText = String.valueOf(shipCharge);
        txtDelivery.setText("\u20B9 " + shippingText.substring(0, shippingText.indexOf(".")));
        // The coupon amount comes off after shipping and referral; order does not change the sum
        // but keeps the steps easy to follow.
        grandTotal = grandTotal - coupnDiscoutValue;
        // The wallet amount shown above was paid from the wallet, so it comes off the total too.
        if (lnrWalletPart.getVisibility() == View.VISIBLE) {
            grandTotal = grandTotal - Double.parseDouble(getArguments().getString("WalletPoint"));
        }
        // A total with a fraction is rounded, so 919.6 shows as "₹ 920"; a whole total such as
        // 920.0 has its ".0" cut and shows "₹ 920".
        if (grandTotal - (int) grandTotal != 0) {
            String grandcount = String.valueOf(Math.round(grandTotal));
            txtGrandtotal.setText("\u20B9 " + grandcount);
        } else {
            String grandcount = String.valueOf(grandTotal);
            txtGrandtotal.setText("\u20B9 " + grandcount.substring(0, grandcount.indexOf(".")));
        }
        // The whole price block is hidden when the cart copy is empty.
        if (cartitemModelList.size() != 0) {
            liearTotal.setVisibility(View.VISIBLE);
        } else {
            liearTotal.setVisibility(View.GONE);
        }
        // An empty notice hides the courier line; otherwise the notice chosen in the loop is
        // shown.
        if (CorierNotice.equalsIgnoreCase("")) {
            txtCourierNotice.setVisibility(View.GONE);
        } else {
            txtCourierNotice.setVisibility(View.VISIBLE);
            txtCourierNotice.setText(CorierNotice);
        }

        // Dealer and quantity discounts come off before the online discount, so the purchase event
        // sent at the end of setOnlineDiscountText sees every deduction.
        setDealerDiscountText();
        setOnlineDiscountText();
    }

    /**
     * An item earns an online discount only when its payment method is "Pay On Delivery or Online
     * Payment", its shipped-by text contains a fixed name and the order was not paid by COD.
     */
    public void setOnlineDiscountText(){
        onlineDiscTotal = 0;
        Log.e(TAG, "setOnlineDiscountText:payment_method-> " + payment_method);
            for (int i = 0; i < cartitemModelList.size(); i++) {
                Log.e("CartItem : ", " - - " + cartitemModelList.get(i).getCODavilbl() + " - - "
                        + cartitemModelList.get(i).getProductShippedBy() + " - - " + payment_method + " - - "
                        + online_payment_dicount + " - - " + cartitemModelList.get(i).getQuntity());

                if (cartitemModelList.get(i).getProductPaymentMethod().equalsIgnoreCase("Pay On Delivery or Online Payment")) {
                    if (cartitemModelList.get(i).getProductShippedBy().contains("Agribegri")) {
                        if (!payment_method.equalsIgnoreCase("COD")) {
                            // Expensive items get a percentage discount, others a flat amount per unit
                            if(Double.parseDouble(cartitemModelList.get(i).getSellingPrice()) > 1500){
                                final double rs = Double.parseDouble(cartitemModelList.get(i).getSellingPrice().replaceAll("\"", ""));
                                final double item_count = Double.parseDouble(cartitemModelList.get(i).getQuntity().replaceAll("\"", ""));
                                final double total_item_price = rs * item_count;

                                DecimalFormat df3 = new DecimalFormat("#0");
                                // The percentage is of the item line total, formatted with "#0",
                                // which rounds to a whole rupee using half-even: a price of 2000,
                                // quantity 2 and 2 percent gives 4000 / 100 * 2 = 80.
                                String formate = df3.format(Double.parseDouble(String.valueOf(total_item_price / 100 * online_payment_dicount_per)));
                                double new_discount = Double.parseDouble(formate);

                                onlineDiscTotal = onlineDiscTotal + Math.round(new_discount);

                            } else {
                                // Items at or below 1500 get the flat amount per unit; a flat
                                // amount of 20 with quantity 3 adds 60.
                                onlineDiscTotal = onlineDiscTotal + (online_payment_dicount * Double.parseDouble(cartitemModelList.get(i).getQuntity()));
                            }
                        }
                    }
                }
            }

            Log.e("Online Discount : ", " - - " + onlineDiscTotal);
        if (onlineDiscTotal > 0) {
            linerOnlineDiscount.setVisibility(View.VISIBLE);
            if(isAdvancePaymentAvailed){
                // With an advance payment the discount is halved: 80 becomes 40, while 45 becomes
                // 22.5, shown as "₹22" but subtracted as 22.5.
                onlineDiscTotal = onlineDiscTotal/2;
                final String abc = String.valueOf(onlineDiscTotal);
                txtOnlineDiscount.setText("\u20B9" + abc.substring(0, abc.indexOf(".")));

            }else{
                String dealerShow = String.valueOf(onlineDiscTotal);
                txtOnlineDiscount.setText("\u20B9" + dealerShow.substring(0, dealerShow.indexOf(".")));
            }
            grandTotal = grandTotal - onlineDiscTotal;
        } else {
            linerOnlineDiscount.setVisibility(View.GONE);
        }
        // Rewrites the total text that setDealerDiscountText wrote, so the figure shown includes
        // the online discount.
        if (grandTotal - (int) grandTotal != 0) {
            String grandcount = String.valueOf(Math.round(grandTotal));
            txtGrandtotal.setText("\u20B9 " + grandcount);
        } else {
            String grandcount = String.valueOf(grandTotal);
            txtGrandtotal.setText("\u20B9 " + grandcount.substring(0, grandcount.indexOf(".")));
        }
        // The purchase event is sent only when the tracking flag is "yes", and only by the first
        // view. It is sent after every deduction has been applied.
        if (Constants.GLOBLE_FACEBOOK_TRACKING.equalsIgnoreCase("yes") && !isOrderReported) {
            logEvent();
        }
    }


    /**
     * Sends a purchase event in INR whose value is grandTotal rounded to two decimals.
     */
    private void logEvent() {

        Bundle bundle = new Bundle();
        bundle.putString("fb_currency", "INR");
        bundle.putString("fb_content_type", "Order");
        bundle.putString("fb_content", "FBAds");
        // Uses the standard mobile purchase event name, so the value reported is the total after
        // every deduction applied before this call.
        logger.logEvent("fb_mobile_purchase", Double.parseDouble(new DecimalFormat("#0.00").format(grandTotal)), bundle);

    }

    /**
     * For dealer users, an item with a dealer discount other than "0" or "0.00" adds to the dealer
     * total; otherwise, and for every other user type, it adds to the quantity total when its
     * quantity reaches the item's minimum. An item never adds to both.
     */
    public void setDealerDiscountText() {
        qutityDiscTotal = 0;
        dealerDiscTotal = 0;
        String dealerShow, quanShow;
        for (int i = 0; i < cartitemModelList.size(); i++) {
            if (prefManager.getUserType().equalsIgnoreCase("Dealer")) {
                if (!cartitemModelList.get(i).getDealerDiscount().equalsIgnoreCase("0") && !cartitemModelList.get(i).getDealerDiscount().equalsIgnoreCase("0.00")) {
                    // Utils.getDiscount receives the selling price, quantity and the item's
                    // discount rate, and its result is added as a rupee amount.
                    dealerDiscTotal = dealerDiscTotal + Utils.getDiscount(cartitemModelList.get(i).getSellingPrice(), cartitemModelList.get(i).getQuntity(), cartitemModelList.get(i).getDealerDiscount());
                } else {
                    if (Double.parseDouble(cartitemModelList.get(i).getQuntity()) >= Double.parseDouble(cartitemModelList.get(i).getMinQuntityForDiscount())) {

                        qutityDiscTotal = qutityDiscTotal + Utils.getDiscount(cartitemModelList.get(i).getSellingPrice(), cartitemModelList.get(i).getQuntity(), cartitemModelList.get(i).getDiscountPersentage());
                    }
                }

            } else {
                if (Double.parseDouble(cartitemModelList.get(i).getQuntity()) >= Double.parseDouble(cartitemModelList.get(i).getMinQuntityForDiscount())) {
                    qutityDiscTotal = qutityDiscTotal + Utils.getDiscount(cartitemModelList.get(i).getSellingPrice(), cartitemModelList.get(i).getQuntity(), cartitemModelList.get(i).getDiscountPersentage());
                }
            }
        }
        // Each non-zero total shows its row without the fraction and is subtracted from
        // grandTotal; a zero total hides its row.
        if (dealerDiscTotal != 0) {
            linerDelerDiscount.setVisibility(View.VISIBLE);
            dealerShow = String.valueOf(dealerDiscTotal);
            txtDelerDiscount.setText("\u20B9" + dealerShow.substring(0, dealerShow.indexOf(".")));
            grandTotal = grandTotal - dealerDiscTotal;
        } else {
            linerDelerDiscount.setVisibility(View.GONE);
        }
        if (qutityDiscTotal != 0) {
            linerQuntityDiscount.setVisibility(View.VISIBLE);
            quanShow = String.valueOf(qutityDiscTotal);
            txtQuntyDiscount.setText("\u20B9" + quanShow.substring(0, quanShow.indexOf(".")));
            grandTotal = grandTotal - qutityDiscTotal;
        } else {
            linerQuntityDiscount.setVisibility(View.GONE);
        }
        // Writes the total after these discounts; setOnlineDiscountText runs next and writes it
        // again.
        if (grandTotal - (int) grandTotal != 0) {
            String grandcount = String.valueOf(Math.round(grandTotal));
            txtGrandtotal.setText("\u20B9 " + grandcount);
        } else {
            String grandcount = String.valueOf(grandTotal);
            txtGrandtotal.setText("\u20B9 " + grandcount.substring(0, grandcount.indexOf(".")));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResultsSucceeded(String text, String translate) {
    }

    /**
     * The result only affects a toast and the clearing of the order notes, and only when the
     * response code is "1". A null body throws inside the try and is ignored. A failure is only
     * logged, so the screen shows the same either way. Only the first view sends it.
     */
    public void thankyouApi(String orderNumber, String onlineSatus, String payment_source) {
        // A rebuilt view returns here, so the server receives each order once per fragment
        // instance.
        if (isOrderReported) {
            return;
        }
        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // Sends the user id, the comma-joined order ids, the payment status (null for COD) and the
        // payment source.
        Call<ThankyouResponse> call = apiService.thankyouApi(prefManager.getUserId(), orderNumber, onlineSatus, payment_source);
        // enqueue runs the call off the main thread and delivers the callbacks afterwards, so this
        // method returns before the server answers.
        call.enqueue(new Callback<ThankyouResponse>() {
            @Override
            public void onResponse(Call<ThankyouResponse> call, Response<ThankyouResponse> response) {
                try {
                    if (response.body().getResponseCode() != null) {
                        if (response.body().getResponseCode().equals("1")) {
                            LogCustom.logd("thanks response", "thank you:" + String.valueOf(response.body()));
                            LogCustom.Toast(getActivity(), "Order place successfully!");
                            // Clears the shared order notes only after a successful response.
                            Constants.ORDER_NOTES = "";
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ThankyouResponse> call, Throwable t) {
                LogCustom.loge("response", t.getMessage());
            }
        });
    }
}
