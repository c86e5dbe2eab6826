/*
 * Builds the order-review screen from the local cart table and the address bundle, recomputes
 * every price whenever a coupon, wallet amount, payment choice or fetched shipping rate changes,
 * and submits the order. initView reads the cart, works out which payment kinds the cart allows,
 * wires the listeners and calls setTotalText, where subtotal, discounts and grand total are
 * derived and the payment list is rebuilt. The coupon and wallet handlers only change
 * appliedCoupon or walletUsed and then call setTotalText again. On continue, isValid gates
 * placeOrder, whose response leads either to the thank-you fragment or to payOnline for a gateway.
 * Network callbacks check that the view still exists before they touch it.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.BuildConfig;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.WebViewActivity;
import com.dorvaza.agribegri.adepter.CheckOut_list_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.constants.OrderConstant;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.models.CouponModel;
import com.dorvaza.agribegri.models.GSTFileData;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.network.ApiClientForNimbbleGenerateToken;
import com.dorvaza.agribegri.response.PaymentGatewayResponse.GenerateTokenResponse.GenerateTokenResponse;
import com.dorvaza.agribegri.response.ValidCouponCodeResponse.ValidCouponeCodeResponse;
import com.dorvaza.agribegri.response.checksum.CheckSumResponse;
import com.dorvaza.agribegri.response.deliverytime.DeliveryTimeResponse;
import com.dorvaza.agribegri.response.placeorder.PlaceOrderResponse;
import com.dorvaza.agribegri.response.shippingcharge.ShippingChargeResponse;
import com.dorvaza.agribegri.response.updateshippingaddress.UserDataItem;
import com.dorvaza.agribegri.utils.NestedListView;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step before an order: the cart items, the billing address, the price details with coupon,
 * referral and wallet, the payment choice, then the order call and the thank-you screen or the
 * online payment. Hosted by CheckOutActivity, which hands in the address and GST data.
 */
public class CheckOut_Fragment extends Fragment implements TranslateResultListener {
    /**
     * Used as the log tag and also passed to the toolbar callback in onResume, which shows the
     * options for this screen.
     */
    private static final String TAG = "CheckOut_Fragment";

    // Payment choices offered in list_payment
    private static final String PAY_COD = "COD";
    /**
     * ADVANCE is cash on delivery with a share paid first through firstGateway(); placeOrder sends
     * it to the server as COD plus an advance amount.
     */
    private static final String PAY_ADVANCE = "ADVANCE";
    private static final String PAY_CCA = "CCA";
    private static final String PAY_PAYTM = "PAYTM";
    private static final String PAY_NIMBBL = "NIMBBL";

    /**
     * Set in onCreateView, so getInstance returns the fragment whose view was created most
     * recently, or null before any was created.
     */
    private static CheckOut_Fragment instance;

    RecyclerView recyclerViewList;
    TextView txtTotal;
    TextView txtDelivery;
    NestedScrollView nested_scroll;
    TextView txtPriceDetailTitle;
    TextView txtPaymentMethodTitle;
    TextView txt_subtotalTitle;
    TextView txtReferralTitle;
    LinearLayout lnrReferalItem;
    TextView txtReferralAmount;
    TextView txt_shippingfeeTitle;
    TextView txt_coupondiscountTitle;
    TextView txt_qualitydiscTitle;
    TextView txt_dealerdiscTitle;
    TextView txt_grandtotalTitle;
    TextView txt_termcondition;
    Button btnCancelOrder;
    Button btnContinueOrder;
    TextView txt_deliverytime;
    TextView txt_coupondiscount;
    TextView txtGrandtotal;
    TextView txt_codnotavilable;
    TextView txt_noproductforcod;
    LinearLayout liner_codnot;
    LinearLayout liearTotal;
    LinearLayout liner_copon;
    EditText edit_coupon;
    NestedListView list_payment;
    LinearLayout layout_checkout_email;
    EditText edit_checkout_email;
    TextView txt_checkout_email;
    CheckBox chackbox;
    TextView txtCourierNotice;
    TextView txtQuntyDiscount;
    LinearLayout linerQuntityDiscount;
    TextView txtDelerDiscount;
    LinearLayout linerDelerDiscount;
    TextView txt_yoursavingtotalTitle;
    TextView tvyoursavingtotal;
    LinearLayout lnrYourSaving;
    LinearLayout lnrCouponCardPart;
    LinearLayout lnrPayNowCodPart;
    TextView txt_PaynowTotal;
    TextView txt_CODTotal;
    ImageView imgExpandAddress;
    LinearLayout lnrBillingAddress;
    TextView txt_MyOrderBilling;
    TextView tvPaynow;
    TextView tvCODAmount;
    TextView tvBillingAddress;
    Button btn_apply;
    LinearLayout lnrWalletPart;
    EditText edit_wallet_amount;
    Button btn_redeem_apply;
    LinearLayout lnrPriceWalletPart;
    TextView txt_WalletTitle;
    TextView txt_Wallet;
    LinearLayout lnrComboDiscountPart;
    TextView txt_comboDiscountTotal;
    Button btn_fastercontinue;

    /**
     * True when every cart item may be paid on delivery; CheckOut_list_Adapter then shows the
     * cash-on-delivery line per item.
     */
    public boolean isAllSame = false;

    private Unbinder unbinder;
    private ToolbarCallBack toolbarCallBack;
    private PrefManager prefManager;
    private DatabaseHandler databaseHandler;
    private KProgressHUD pd;
    /**
     * Replaced in initView by the rows of the local cart table; the same list is handed to the
     * adapter and read by every total and order method.
     */
    private List<Cartitem_Model> cartitemModelList = new ArrayList<>();
    private String langSelected = "English";
    private String langCode = "en-gu";

    private UserDataItem userData;
    private GSTFileData gstData;
    /**
     * Display names for the address, sent as state_name, district_name and taluka_name and used in
     * the billing text; they stay empty when the bundle lacks them.
     */
    private String stateName = "", districtName = "", talukaName = "";
    /**
     * Parsed from the bundle; zero or an unparsable value hides the wallet section, and
     * applyWallet never lets walletUsed go above it.
     */
    private double walletBalance = 0;

    /**
     * Recomputed from scratch by setTotalText; placeOrder sends them as they stand, so every
     * change that affects them is followed by a setTotalText call.
     */
    private double subTotal, shipCharge, comboDiscount, qutityDiscTotal, dealerDiscTotal, referralDiscount, couponDiscount, grandTotal;
    /**
     * Whole rupees taken from the wallet; setTotalText resets it to 0 whenever it would exceed the
     * total before wallet.
     */
    private int walletUsed = 0;
    /**
     * Null means no coupon; its discount is fixed when the coupon is applied and is read back on
     * each recompute.
     */
    private CouponModel appliedCoupon;
    private boolean couponOnlineOnly = false;
    /**
     * Set once by checkPaymentAvailability from the cart contents and the global payment mode.
     */
    private boolean codAvailable, onlineAvailable;
    /**
     * Holds the code for each row of list_payment at the same index, so a clicked position maps
     * straight to a payment code.
     */
    private final List<String> paymentCodes = new ArrayList<>();
    /**
     * Empty means nothing chosen yet; isValid refuses to continue while it is empty.
     */
    private String selectedPayment = "";
    /**
     * True only when the first cart item's category equals the global bulk category id; it
     * switches the courier notice to the GST text.
     */
    private boolean isBulkOrder = false;

    public static CheckOut_Fragment getInstance() {
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack, otherwise this cast throws
        // ClassCastException while attaching.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_fragment, container, false);
        // Stored before binding, so getInstance already sees this fragment while initView runs.
        instance = this;
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());
        databaseHandler = new DatabaseHandler(getActivity());
        pd = LogCustom.loderProgressDialog2(getActivity());
        langSelected = prefManager.getLanguageSelect();
        // Must run before initView, which reads userData, the place names and walletBalance to
        // build the address, email field and wallet section.
        getIntentData();
        initView();
        return view;
    }

    private void getIntentData() {
        Bundle args = getArguments();
        if (args == null) return;
        // Either value may be null; every later use of userData and gstData checks for null first.
        userData = (UserDataItem) args.getSerializable("userdata");
        gstData = (GSTFileData) args.getSerializable("GSTData");
        // userdatastatename is the name picked in the state spinner; userdatastate is the name
        // matched from the saved state id, used when the first is missing.
        stateName = nonNull(args.getString("userdatastatename"));
        // Falls back to the second key only when the first one is missing or empty.
        if (stateName.isEmpty()) stateName = nonNull(args.getString("userdatastate"));
        districtName = nonNull(args.getString("userdatadistrictname"));
        talukaName = nonNull(args.getString("userdatatalukaname"));
        // For example "250.50" gives 250.5, while a missing key gives 0 and hides the wallet part.
        walletBalance = toDouble(args.getString("walletamount"));
    }

    private void initView() {
        // The cart is loaded before checkPaymentAvailability because that method compares the
        // COD-only count against the size of this list.
        cartitemModelList = databaseHandler.getAllContacts();
        // Only the first item decides whether the order is bulk; an empty cart or an unset bulk id
        // leaves it false.
        if (!cartitemModelList.isEmpty() && Constants.GLOBLE_BULK_CAT_ID != null)
            isBulkOrder = Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(cartitemModelList.get(0).getProductCatId());
        checkPaymentAvailability();

        recyclerViewList.setHasFixedSize(true);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewList.setNestedScrollingEnabled(false);
        // The adapter gets the same list object, and the string tells it which screen hosts it.
        recyclerViewList.setAdapter(new CheckOut_list_Adapter(getActivity(), cartitemModelList, "CheckOut_Fragment"));

        setBillingAddress();
        imgExpandAddress.setOnClickListener(v -> {
            // Toggles the address block and swaps the arrow so that it points up while the block
            // is open.
            boolean show = lnrBillingAddress.getVisibility() != View.VISIBLE;
            lnrBillingAddress.setVisibility(show ? View.VISIBLE : View.GONE);
            imgExpandAddress.setImageResource(show ? R.drawable.uparraow_icon : R.drawable.down_arrow);
        });

        // The typed email field is needed only when the saved email is missing or fails the
        // Android email pattern; customerEmail applies the same test.
        if (userData != null && userData.getEmail() != null && Patterns.EMAIL_ADDRESS.matcher(userData.getEmail()).matches()) {
            layout_checkout_email.setVisibility(View.GONE);
        } else {
            layout_checkout_email.setVisibility(View.VISIBLE);
        }

        // The coupon entry appears only when the global coupon flag is "y" in any letter case.
        lnrCouponCardPart.setVisibility("y".equalsIgnoreCase(Constants.GLOBLE_COUPON_CODE_ENABLE) ? View.VISIBLE : View.GONE);
        if (walletBalance > 0) {
            lnrWalletPart.setVisibility(View.VISIBLE);
            // The hint shows the balance cut to whole rupees by price(), for example 250.5 shown
            // as 250.
            edit_wallet_amount.setHint(getString(R.string.checkout_wallet_hint, price(walletBalance)));
        } else {
            lnrWalletPart.setVisibility(View.GONE);
        }
        btn_redeem_apply.setOnClickListener(v -> applyWallet());
        // The second continue button passes btnContinueOrder so onViewClicked matches its id and
        // both buttons take the same validation and order path.
        btn_fastercontinue.setOnClickListener(v -> onViewClicked(btnContinueOrder));
        txt_termcondition.setPaintFlags(txt_termcondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        list_payment.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list_payment.setOnItemClickListener((parent, v, position, id) -> {
            // The position indexes paymentCodes, which showPaymentMethods fills in the same order
            // as the row labels.
            selectedPayment = paymentCodes.get(position);
            // An online-only coupon is dropped as soon as the choice becomes COD or ADVANCE;
            // setTotalText then recomputes the total without it.
            if (appliedCoupon != null && couponOnlineOnly && !isOnlinePayment(selectedPayment)) {
                removeCoupon();
                LogCustom.Toast(getActivity(), getString(R.string.checkout_coupon_online_only));
            }
            setTotalText();
        });

        // Shows the globally stored delivery estimate at once; getDeliveryTime may replace it with
        // a pincode-specific one later.
        if (Constants.EXPECTED_DELIVERYTIME != null && !Constants.EXPECTED_DELIVERYTIME.isEmpty()) {
            txt_deliverytime.setVisibility(View.VISIBLE);
            txt_deliverytime.setText(Constants.EXPECTED_DELIVERYTIME);
        } else {
            txt_deliverytime.setVisibility(View.GONE);
        }
        if (userData != null && userData.getZipcode() != null && !userData.getZipcode().isEmpty()) {
            getDeliveryTime(userData.getZipcode());
        }
        // The shipping rate is fetched only while the global value is still zero; the callback
        // stores it and recomputes the totals.
        if (Constants.ShippingCharge == 0) {
            getShippingCharge();
        }
        // Only Gujarati and Hindi trigger translation of the labels; any other language keeps the
        // layout text.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            translateLabels();
        }
        // First render of the totals, after every input that setTotalText reads has been set.
        setTotalText();
    }

    /**
     * COD is offered only when no item is online-only; online payment unless every item is
     * COD-only. Constants.GLOBLEPAYMENT ("cod", "online", anything else for both) narrows both.
     */
    private void checkPaymentAvailability() {
        // Both queries select cart rows by payment kind: items payable only online and items
        // payable only on delivery.
        List<Cartitem_Model> onlineOnly = databaseHandler.getPaymentMethods("online");
        List<Cartitem_Model> codOnly = databaseHandler.getPaymentMethods("cod");
        String mode = nonNull(Constants.GLOBLEPAYMENT).trim();
        // For example one online-only item in a three-item cart turns COD off, and a global mode
        // of "online" turns it off as well.
        codAvailable = onlineOnly.isEmpty() && !mode.equalsIgnoreCase("online");
        // Online stays on while at least one item is not COD-only; with three items that are all
        // COD-only it is turned off.
        onlineAvailable = codOnly.size() < cartitemModelList.size() && !mode.equalsIgnoreCase("cod");
        // The adapter reads isAllSame, so it follows the COD decision, including the global mode.
        isAllSame = codAvailable;
        if (!onlineOnly.isEmpty()) {
            // Lists the online-only item names separated by commas under the global "COD not
            // available" text.
            StringBuilder names = new StringBuilder();
            for (Cartitem_Model item : onlineOnly) {
                if (names.length() > 0) names.append(", ");
                names.append(item.getName());
            }
            liner_codnot.setVisibility(View.VISIBLE);
            txt_codnotavilable.setText(nonNull(Constants.GLOBLE_COD_NOT_AVA));
            txt_noproductforcod.setText(names.toString());
        } else {
            liner_codnot.setVisibility(View.GONE);
        }
    }

    private void setBillingAddress() {
        txt_MyOrderBilling.setText(getString(R.string.billingaddress));
        // Without user data the billing text is blank and the screen still works.
        if (userData == null) {
            tvBillingAddress.setText("");
            return;
        }
        // Lines go name, three address lines, city with taluka and district, state with pincode,
        // then phone; appendLine skips blank ones.
        StringBuilder sb = new StringBuilder(customerName());
        appendLine(sb, userData.getAddress());
        appendLine(sb, userData.getAddress2());
        appendLine(sb, userData.getAddress3());
        appendLine(sb, join(nonNull(userData.getCity()), talukaName, districtName));
        appendLine(sb, join(stateName, nonNull(userData.getZipcode())));
        appendLine(sb, userData.getPhone());
        tvBillingAddress.setText(sb.toString());
    }

    /**
     * Recomputes every figure from the cart, the referral saved in the cart screen, the applied
     * coupon and wallet amount, then shows them. Same rules as the thank-you screen: combo children
     * add their discount once, shipping is per seller under the free-shipping limit, and an item
     * gets a dealer or a quantity discount, never both.
     */
    public void setTotalText() {
        // A network callback can arrive after onDestroyView, when the bound views have been
        // unbound; this guard stops the recompute then.
        if (txtGrandtotal == null) return;
        subTotal = 0;
        shipCharge = 0;
        comboDiscount = 0;
        qutityDiscTotal = 0;
        dealerDiscTotal = 0;
        double yourSaving = 0;
        // sellerIds keeps each seller once, in the order first seen, and sellerTotal holds the sum
        // of that seller's line amounts.
        Map<String, Double> sellerTotal = new HashMap<>();
        List<String> sellerIds = new ArrayList<>();
        String courierNotice = "";
        // The user type decides whether dealer discounts can apply to any item.
        boolean isDealer = "Dealer".equalsIgnoreCase(prefManager.getUserType());
        for (Cartitem_Model item : cartitemModelList) {
            double qty = toDouble(item.getQuntity());
            double line = toDouble(item.getSellingPrice()) * qty;
            subTotal += line;
            // A combo child adds its discount price once to the combo discount regardless of
            // quantity, while the savings figure multiplies its combo discount price by quantity.
            if ("y".equalsIgnoreCase(item.getIsCombo()) && "n".equalsIgnoreCase(item.getIsParent())) {
                comboDiscount += toDouble(item.getDiscountPrice());
                yourSaving += toDouble(item.getComboDiscountPrice()) * qty;
            } else {
                yourSaving += toDouble(item.getDiscountPrice()) * qty;
            }
            // The last item whose courier fee is exactly "0" or "0.00" supplies the notice; the
            // bulk or transport notices below take priority over it.
            if ("0".equals(item.getCouriorFee()) || "0.00".equals(item.getCouriorFee())) {
                courierNotice = nonNull(item.getCouriorNotice());
            }
            if (sellerTotal.containsKey(item.getSellerId())) {
                sellerTotal.put(item.getSellerId(), sellerTotal.get(item.getSellerId()) + line);
            } else {
                sellerTotal.put(item.getSellerId(), line);
                sellerIds.add(item.getSellerId());
            }
            // When the saved build version code is "67", shipping is the sum of each item's own
            // shipping charge and the per-seller rule below is skipped.
            if ("67".equals(prefManager.getKeyBuildVersionCode())) {
                shipCharge += toDouble(item.getProdShippingCharge());
            }
            // A dealer with a non-zero dealer discount gets only that; otherwise the quantity
            // discount applies when the quantity reaches the item's minimum and the percentage is
            // non-zero.
            if (isDealer && toDouble(item.getDealerDiscount()) != 0) {
                dealerDiscTotal += Utils.getDiscount(item.getSellingPrice(), item.getQuntity(), item.getDealerDiscount());
            } else if (qty >= toDouble(item.getMinQuntityForDiscount()) && toDouble(item.getDiscountPersentage()) != 0) {
                qutityDiscTotal += Utils.getDiscount(item.getSellingPrice(), item.getQuntity(), item.getDiscountPersentage());
            }
        }
        if (!"67".equals(prefManager.getKeyBuildVersionCode())) {
            for (String sellerId : sellerIds) {
                // For example with a rate of 50 and a limit of 250, seller totals of 200 and 300
                // add one charge of 50, since only the first is below the limit.
                if (sellerTotal.get(sellerId) < Constants.ShippingChargeLIMIT) {
                    shipCharge += Constants.ShippingCharge;
                }
            }
        }
        // Only subtotal and combo discount are rounded to paise here; the other figures keep
        // whatever Utils and the preferences return.
        subTotal = round2(subTotal);
        comboDiscount = round2(comboDiscount);
        // The referral amount saved earlier applies only while a referral code is saved.
        referralDiscount = prefManager.getRefCode().isEmpty() ? 0 : prefManager.getRefCodeAmount();
        couponDiscount = appliedCoupon == null ? 0 : appliedCoupon.getCoupon_discount();
        // For example subtotal 1000, shipping 50, quantity discount 40, coupon 100 and no others
        // give 910 before the wallet.
        grandTotal = subTotal - comboDiscount + shipCharge - dealerDiscTotal - qutityDiscTotal - referralDiscount - couponDiscount;
        // A wallet amount larger than the new total, after a coupon or discount lowered it, is
        // dropped to zero rather than cut down.
        if (walletUsed > grandTotal) walletUsed = 0;
        grandTotal = grandTotal - walletUsed;

        txtTotal.setText(price(subTotal));
        txtDelivery.setText(price(shipCharge));
        // Each discount row is hidden when its value is zero and otherwise shows the amount in
        // whole rupees.
        showRow(lnrYourSaving, tvyoursavingtotal, round2(yourSaving));
        showRow(lnrComboDiscountPart, txt_comboDiscountTotal, comboDiscount);
        showRow(linerQuntityDiscount, txtQuntyDiscount, qutityDiscTotal);
        showRow(linerDelerDiscount, txtDelerDiscount, dealerDiscTotal);
        showRow(lnrReferalItem, txtReferralAmount, referralDiscount);
        if (referralDiscount != 0)
            txtReferralTitle.setText(getString(R.string.checkout_referral_discount) + " (" + prefManager.getRefCode() + ")");
        showRow(liner_copon, txt_coupondiscount, couponDiscount);
        if (appliedCoupon != null)
            txt_coupondiscountTitle.setText(getString(R.string.coupondiscount) + " (" + appliedCoupon.getCoupon_Code() + ")");
        else
            txt_coupondiscountTitle.setText(getString(R.string.coupondiscount));
        showRow(lnrPriceWalletPart, txt_Wallet, walletUsed);
        // The grand total is rounded to the nearest rupee for display, unlike the other rows,
        // which are cut.
        txtGrandtotal.setText(grandText(grandTotal));
        liearTotal.setVisibility(cartitemModelList.isEmpty() ? View.GONE : View.VISIBLE);

        // The bulk GST notice wins; otherwise any transport-shipped item shows the transport
        // notice; otherwise the courier notice from the loop stays.
        if (isBulkOrder && Constants.GLOBLE_GST_EXTRA != null && !Constants.GLOBLE_GST_EXTRA.isEmpty()) {
            courierNotice = Constants.GLOBLE_GST_EXTRA;
        } else if (!databaseHandler.getShippingMethod("transport").isEmpty() && Constants.GLOBLE_STD_TRANSPORT != null && !Constants.GLOBLE_STD_TRANSPORT.isEmpty()) {
            courierNotice = Constants.GLOBLE_STD_TRANSPORT;
        }
        txtCourierNotice.setVisibility(courierNotice.isEmpty() ? View.GONE : View.VISIBLE);
        txtCourierNotice.setText(courierNotice);

        // The payment rows are rebuilt after grandTotal is final because the advance row and
        // whether it is offered depend on it.
        showPaymentMethods();
        // The pay-now and COD split appears only while ADVANCE is the selected choice.
        if (PAY_ADVANCE.equals(selectedPayment)) {
            double[] split = advanceSplit();
            lnrPayNowCodPart.setVisibility(View.VISIBLE);
            txt_PaynowTotal.setText(grandText(split[0]));
            txt_CODTotal.setText(grandText(split[1]));
        } else {
            lnrPayNowCodPart.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the payment rows; the advance row depends on the total, so it is redone with it.
     */
    private void showPaymentMethods() {
        paymentCodes.clear();
        List<String> labels = new ArrayList<>();
        // ADVANCE is offered only as a variant of COD, so it never appears when COD is
        // unavailable.
        if (codAvailable) {
            paymentCodes.add(PAY_COD);
            labels.add(getString(R.string.checkout_pay_cod));
            if (advanceAllowed()) {
                double[] split = advanceSplit();
                paymentCodes.add(PAY_ADVANCE);
                labels.add(getString(R.string.checkout_pay_advance, grandText(split[0]), grandText(split[1])));
            }
        }
        if (onlineAvailable) {
            // Gateways are listed in the fixed order CCA, PAYTM, NIMBBL, each when its global flag
            // is "y".
            if ("y".equalsIgnoreCase(Constants.GLOBLE_PAYMENT_ISCCA)) {
                paymentCodes.add(PAY_CCA);
                labels.add(getString(R.string.checkout_pay_cca));
            }
            if ("y".equalsIgnoreCase(Constants.GLOBLE_PAYMENT_ISPAYTM)) {
                paymentCodes.add(PAY_PAYTM);
                labels.add(getString(R.string.checkout_pay_paytm));
            }
            if ("y".equalsIgnoreCase(Constants.GPAY_ONLINE_OPTION)) {
                paymentCodes.add(PAY_NIMBBL);
                labels.add(getString(R.string.checkout_pay_nimbbl));
            }
        }
        // A previous choice survives if still offered; otherwise the sole remaining option is
        // picked automatically, and with several options the choice is cleared.
        if (!paymentCodes.contains(selectedPayment)) {
            selectedPayment = paymentCodes.size() == 1 ? paymentCodes.get(0) : "";
        }
        // A new adapter clears the checked row, so the current choice is checked again by its
        // index.
        list_payment.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, labels));
        if (!selectedPayment.isEmpty()) {
            list_payment.setItemChecked(paymentCodes.indexOf(selectedPayment), true);
        }
    }

    /**
     * Part payment: ADVANCE_PAYMENT_LIMIT per cent of the total is paid online now, the rest on
     * delivery. Offered when ADVANCE_PAYMENT_DISPLAY is "y", every item allows it (last part of
     * the cart id), the total reaches ADVANCE_PAYMENT_MINTOTAL and an online gateway is on.
     */
    private boolean advanceAllowed() {
        // Any missing condition returns false: display flag off, no online gateway, a limit of
        // zero or less, or an empty cart.
        if (!"y".equalsIgnoreCase(Constants.ADVANCE_PAYMENT_DISPLAY) || firstGateway().isEmpty()
                || toDouble(Constants.ADVANCE_PAYMENT_LIMIT) <= 0 || cartitemModelList.isEmpty()) {
            return false;
        }
        for (Cartitem_Model item : cartitemModelList) {
            // The fourth "@"-separated part of the cart id is the per-item advance flag; a shorter
            // id refuses advance payment for the whole cart.
            String[] parts = nonNull(item.getId()).split("@");
            if (parts.length < 4 || !parts[3].equalsIgnoreCase("y")) return false;
        }
        // Reads the grandTotal just computed by setTotalText, since showPaymentMethods runs after
        // it.
        return grandTotal >= toDouble(Constants.ADVANCE_PAYMENT_MINTOTAL);
    }

    /**
     * {amount paid now, amount left for delivery}; half the online discount applies, as on the
     * thank-you screen.
     */
    private double[] advanceSplit() {
        // For example grand total 1000, online discount 40 and a limit of 20 per cent give payable
        // 980, advance round(196) = 196 and 784 left for delivery.
        double payable = grandTotal - onlineDiscount() / 2;
        double advance = Math.round(payable * toDouble(Constants.ADVANCE_PAYMENT_LIMIT) / 100);
        return new double[]{advance, payable - advance};
    }

    /**
     * ADVANCE always uses the first enabled gateway in the order CCA, PAYTM, NIMBBL; an empty
     * string means none is enabled.
     */
    private String firstGateway() {
        if ("y".equalsIgnoreCase(Constants.GLOBLE_PAYMENT_ISCCA)) return PAY_CCA;
        if ("y".equalsIgnoreCase(Constants.GLOBLE_PAYMENT_ISPAYTM)) return PAY_PAYTM;
        if ("y".equalsIgnoreCase(Constants.GPAY_ONLINE_OPTION)) return PAY_NIMBBL;
        return "";
    }

    /**
     * COD and ADVANCE count as not online, so online-only coupons are refused for them.
     */
    private boolean isOnlinePayment(String code) {
        return PAY_CCA.equals(code) || PAY_PAYTM.equals(code) || PAY_NIMBBL.equals(code);
    }

    /**
     * The online-payment discount the thank-you screen deducts: items payable both ways and
     * shipped by the shop get a percentage above 1500 per unit, else a flat amount per unit.
     */
    private double onlineDiscount() {
        double total = 0;
        for (Cartitem_Model item : cartitemModelList) {
            // Only items with that exact payment-method text whose shipped-by value contains the
            // checked name earn the online discount.
            if (item.getProductPaymentMethod().equalsIgnoreCase("Pay On Delivery or Online Payment")
                    && nonNull(item.getProductShippedBy()).contains("Agribegri")) {
                double price = toDouble(item.getSellingPrice());
                double qty = toDouble(item.getQuntity());
                // For example price 2000, quantity 2 and 2 per cent give 80; price 500, quantity 3
                // and a flat 10 give 30.
                if (price > 1500) {
                    total += Math.round(Double.parseDouble(new DecimalFormat("#0").format(price * qty / 100 * toDouble(Constants.GLOBLE_ONLINE_DISCOUNT_PER))));
                } else {
                    total += toDouble(Constants.GLOBLE_ONLINE_DISCOUNT) * qty;
                }
            }
        }
        return total;
    }

    void ontermandcondition() {
        // Added to the back stack so that Back returns to this checkout screen with its state.
        FragmentTransaction t1 = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new Webview_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", ApiClient.WEB_URL + "terms_condition_only.php");
        fragment.setArguments(bundle);
        t1.replace(R.id.framcontent, fragment).addToBackStack(null).commit();
    }

    void onViewClicked(View view) {
        int id = view.getId();
        // Dispatch is by view id, which is why the second continue button passes btnContinueOrder.
        if (id == R.id.btn_cancel) {
            getActivity().onBackPressed();
        } else if (id == R.id.btn_apply) {
            applyCoupon();
        } else if (id == R.id.btn_continue) {
            if (isValid()) {
                placeOrder();
            }
        }
    }

    private boolean isValid() {
        // An empty cart leaves the screen instead of showing an error.
        if (cartitemModelList.isEmpty()) {
            getActivity().onBackPressed();
            return false;
        }
        if (selectedPayment.isEmpty()) {
            LogCustom.Toast(getActivity(), getString(R.string.checkout_select_payment));
            nested_scroll.smoothScrollTo(0, list_payment.getTop());
            return false;
        }
        // Every choice except COD, including ADVANCE, needs a valid email, taken from the saved
        // profile or the typed field.
        if (!PAY_COD.equals(selectedPayment) && !Patterns.EMAIL_ADDRESS.matcher(customerEmail()).matches()) {
            layout_checkout_email.setVisibility(View.VISIBLE);
            edit_checkout_email.requestFocus();
            LogCustom.Toast(getActivity(), getString(R.string.checkout_valid_email));
            return false;
        }
        // The terms checkbox is checked after payment and email, so those messages appear first.
        if (!chackbox.isChecked()) {
            LogCustom.Toast(getActivity(), getString(R.string.checkout_accept_terms));
            return false;
        }
        if (!Utils.isInternetOn(getActivity())) {
            LogCustom.Toast(getActivity(), getString(R.string.toast_nointernet));
            return false;
        }
        return true;
    }

    private void applyCoupon() {
        // The code is trimmed, so a code typed with spaces still matches and a blank entry asks
        // for input.
        String code = edit_coupon.getText().toString().trim();
        if (code.isEmpty()) {
            edit_coupon.requestFocus();
            LogCustom.Toast(getActivity(), getString(R.string.checkout_enter_coupon));
            return;
        }
        if (!Utils.isInternetOn(getActivity())) {
            LogCustom.Toast(getActivity(), getString(R.string.toast_nointernet));
            return;
        }
        // One comma-separated list per field, in cart order
        StringBuilder company = new StringBuilder(), cats = new StringBuilder(), products = new StringBuilder(),
                qtys = new StringBuilder(), prices = new StringBuilder(), sellers = new StringBuilder(), temps = new StringBuilder();
        // Every list gets one entry per cart item, so index n in each list describes the same
        // item.
        for (Cartitem_Model item : cartitemModelList) {
            String sep = products.length() == 0 ? "" : ",";
            String[] parts = nonNull(item.getId()).split("@");
            // The first "@"-separated part of the cart id is sent as the product id and the second
            // as the company id, empty when absent.
            products.append(sep).append(parts[0]);
            company.append(sep).append(parts.length > 1 ? parts[1] : "");
            cats.append(sep).append(nonNull(item.getProductCatId()));
            qtys.append(sep).append(nonNull(item.getQuntity()));
            prices.append(sep).append(nonNull(item.getSellingPrice()));
            sellers.append(sep).append(nonNull(item.getSellerId()));
            temps.append(sep).append(nonNull(item.getTemp_orderId()));
        }
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<ValidCouponeCodeResponse> call = aci.apiCouponCode(code, company.toString(), cats.toString(), products.toString(),
                qtys.toString(), prices.toString(), sellers.toString(), prefManager.getUserId(), temps.toString());
        call.enqueue(new Callback<ValidCouponeCodeResponse>() {
            @Override
            public void onResponse(Call<ValidCouponeCodeResponse> call, Response<ValidCouponeCodeResponse> response) {
                // The progress dialog is dismissed before the view check so it never stays on
                // screen after a late reply.
                pd.dismiss();
                if (getActivity() == null || txtGrandtotal == null) return;
                ValidCouponeCodeResponse body = response.body();
                // Only response code "1" counts as valid; anything else clears any coupon applied
                // before and shows the server message.
                if (body != null && "1".equals(body.getResponseCode())) {
                    useCoupon(code, body);
                } else {
                    removeCoupon();
                    setTotalText();
                    LogCustom.Toast(getActivity(), body == null ? getString(R.string.checkout_coupon_invalid) : nonNull(body.getResponseMsg()));
                }
            }

            @Override
            public void onFailure(Call<ValidCouponeCodeResponse> call, Throwable t) {
                pd.dismiss();
                LogCustom.loge(TAG, "" + t.getMessage());
                showFailure(t);
            }
        });
    }

    /**
     * The server answers the coupon's terms; the discount is worked out here over the cart items
     * they cover (seller, products, variations, categories, companies, shipped-by; an empty term
     * covers all). A type containing "per" or "%" is a percentage, else a flat amount.
     */
    private void useCoupon(String code, ValidCouponeCodeResponse body) {
        // Totals and ids are gathered only from the items the coupon covers.
        double eligibleTotal = 0;
        StringBuilder productIds = new StringBuilder(), varIds = new StringBuilder();
        for (Cartitem_Model item : cartitemModelList) {
            String[] parts = nonNull(item.getId()).split("@");
            // An item is covered only when every term matches; inList treats an empty term as
            // matching every item.
            boolean covered = inList(body.getDiscount_sellerid(), item.getSellerId())
                    && inList(body.getDiscount_productids(), parts[0])
                    && inList(body.getDiscount_productvarids(), item.getVariationID())
                    && inList(body.getCoupon_categoryids(), item.getProductCatId())
                    && inList(body.getCoupon_company_ids(), parts.length > 1 ? parts[1] : "")
                    && (body.getAllowshippedby() == null || body.getAllowshippedby().isEmpty() || containsIgnoreCase(body.getAllowshippedby(), item.getProductShippedBy()));
            if (covered) {
                eligibleTotal += toDouble(item.getSellingPrice()) * toDouble(item.getQuntity());
                productIds.append(productIds.length() == 0 ? "" : ",").append(parts[0]);
                varIds.append(varIds.length() == 0 ? "" : ",").append(item.getVariationID());
            }
        }
        // Neither this check nor the minimum below removes a coupon applied earlier; they return
        // before the new one replaces it.
        if (eligibleTotal == 0) {
            LogCustom.Toast(getActivity(), getString(R.string.checkout_coupon_not_for_items));
            return;
        }
        // The minimum is compared against the covered items' total, not the whole cart.
        if (eligibleTotal < toDouble(body.getDiscount_mintotal())) {
            LogCustom.Toast(getActivity(), getString(R.string.checkout_coupon_min, body.getDiscount_mintotal()));
            return;
        }
        boolean onlineOnly = "y".equalsIgnoreCase(body.getCouponcode_isonline());
        // With no choice yet an online-only coupon is accepted; picking COD or ADVANCE later
        // removes it in the list click handler.
        if (onlineOnly && !selectedPayment.isEmpty() && !isOnlinePayment(selectedPayment)) {
            LogCustom.Toast(getActivity(), getString(R.string.checkout_coupon_online_only));
            return;
        }
        String type = nonNull(body.getDiscountType()).toLowerCase();
        double value = toDouble(body.getDiscountVal());
        // For example a "percentage" type with value 10 on a covered total of 1000 gives 100; a
        // flat type uses the value as is.
        double discount = (type.contains("per") || type.contains("%")) ? eligibleTotal * value / 100 : value;
        double max = toDouble(body.getMaxdiscount());
        // A maximum of zero or less means no cap; the discount is also never more than the covered
        // total, so a flat 1500 on 1000 becomes 1000.
        if (max > 0 && discount > max) discount = max;
        if (discount > eligibleTotal) discount = eligibleTotal;

        couponOnlineOnly = onlineOnly;
        appliedCoupon = new CouponModel();
        appliedCoupon.setCoupon_id(body.getCouponcodeId());
        appliedCoupon.setCoupon_Code(code);
        appliedCoupon.setDiscountType(body.getDiscountType());
        appliedCoupon.setDiscount_val(value);
        // The rounded discount is stored and read back by every later setTotalText call.
        appliedCoupon.setCoupon_discount(round2(discount));
        appliedCoupon.setProductId(productIds.toString());
        appliedCoupon.setProductVarId(varIds.toString());
        setTotalText();
        LogCustom.Toast(getActivity(), body.getResponseMsg() == null || body.getResponseMsg().isEmpty() ? getString(R.string.checkout_coupon_applied) : body.getResponseMsg());
    }

    private void removeCoupon() {
        // Callers recompute the totals themselves after this.
        appliedCoupon = null;
        couponOnlineOnly = false;
    }

    private void applyWallet() {
        String text = edit_wallet_amount.getText().toString().trim();
        // The amount is cut to whole rupees, for example "99.9" becomes 99, and unparsable text
        // becomes 0.
        int amount = text.isEmpty() ? 0 : (int) toDouble(text);
        // The current wallet amount is added back, so a new amount is checked against the total
        // before any wallet.
        double before = grandTotal + walletUsed;
        double limit = Math.min(walletBalance, before);
        // For example a total of 900 after 100 of wallet gives 1000, and with a balance of 500 the
        // limit is 500, so 600 is refused; zero clears the wallet.
        if (amount < 0 || amount > limit) {
            LogCustom.Toast(getActivity(), getString(R.string.checkout_wallet_invalid, price(limit)));
            return;
        }
        walletUsed = amount;
        setTotalText();
    }

    /**
     * Sends the order: address, totals and products go in the query string (three maps of
     * URL-encoded values), the rest as multipart parts with the GST document if one was attached.
     */
    private void placeOrder() {
        // ADVANCE pays online through the first gateway; an online choice pays in full less the
        // online discount; COD leaves gateway empty and pays nothing now.
        final boolean advance = PAY_ADVANCE.equals(selectedPayment);
        final String gateway = advance ? firstGateway() : (isOnlinePayment(selectedPayment) ? selectedPayment : "");
        // The payable amount for COD is the grand total, but payable_now below sends 0 when there
        // is no gateway.
        final double payable = advance ? advanceSplit()[0] : (gateway.isEmpty() ? grandTotal : grandTotal - onlineDiscount());
        Map<String, String> totalMap = new HashMap<>();
        Map<String, String> productMap = new HashMap<>();
        try {
            JSONObject totals = new JSONObject();
            totals.put("sub_total", subTotal);
            totals.put("shipping_charge", shipCharge);
            totals.put("combo_discount", comboDiscount);
            totals.put("quantity_discount", qutityDiscTotal);
            totals.put("dealer_discount", dealerDiscTotal);
            totals.put("referral_code", prefManager.getRefCode());
            totals.put("referral_discount", referralDiscount);
            totals.put("coupon_discount", couponDiscount);
            totals.put("wallet_amount", walletUsed);
            // The online discount is sent whole for online orders, halved for advance and zero for
            // COD, matching advanceSplit and payable.
            totals.put("online_discount", gateway.isEmpty() ? 0 : (advance ? onlineDiscount() / 2 : onlineDiscount()));
            totals.put("grand_total", round2(grandTotal));
            totals.put("payable_now", round2(gateway.isEmpty() ? 0 : payable));
            totals.put("payment_method", selectedPayment);
            // Each map value is URL-encoded because these maps go into the query string.
            totalMap.put("order_total", encode(totals.toString()));

            JSONArray products = new JSONArray();
            for (Cartitem_Model item : cartitemModelList) {
                String[] parts = nonNull(item.getId()).split("@");
                JSONObject p = new JSONObject();
                p.put("product_id", parts[0]);
                p.put("company_id", parts.length > 1 ? parts[1] : "");
                // The third id part is the colour; the literal "NO" means no colour and is sent as
                // empty.
                p.put("color", parts.length > 2 && !parts[2].equals("NO") ? parts[2] : "");
                p.put("variation_id", item.getVariationID());
                p.put("product_name", item.getName());
                p.put("qty", item.getQuntity());
                p.put("price", item.getSellingPrice());
                p.put("mrp", item.getMRPPrice());
                p.put("seller_id", item.getSellerId());
                p.put("shipping_charge", item.getProdShippingCharge());
                p.put("temp_id", item.getTemp_orderId());
                p.put("is_combo", item.getIsCombo());
                p.put("is_parent", item.getIsParent());
                p.put("parent_temp_id", item.getParentTempOrderId());
                p.put("combo_main_product_id", item.getComboMainProductId());
                double comboOff = 0;
                // A combo parent carries the sum of its children's discount prices; every other
                // item sends 0.
                if ("y".equalsIgnoreCase(item.getIsCombo()) && "y".equalsIgnoreCase(item.getIsParent())) {
                    for (Cartitem_Model child : databaseHandler.getChilds(item.getTemp_orderId())) {
                        if ("n".equalsIgnoreCase(child.getIsParent())) comboOff += toDouble(child.getDiscountPrice());
                    }
                }
                p.put("combo_discount", comboOff);
                products.put(p);
            }
            productMap.put("order_products", encode(products.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        Map<String, String> addressMap = new HashMap<>();
        addressMap.put("name", encode(customerName()));
        addressMap.put("email", encode(customerEmail()));
        if (userData != null) {
            addressMap.put("phone", encode(userData.getPhone()));
            addressMap.put("alternet_phone", encode(userData.getAlter_phone()));
            addressMap.put("address", encode(userData.getAddress()));
            addressMap.put("address2", encode(userData.getAddress2()));
            addressMap.put("address3", encode(userData.getAddress3()));
            addressMap.put("city", encode(userData.getCity()));
            addressMap.put("state", encode(userData.getState()));
            addressMap.put("district", encode(userData.getDistrict()));
            addressMap.put("taluka", encode(userData.getTaluka()));
            addressMap.put("zipcode", encode(userData.getZipcode()));
        }
        addressMap.put("state_name", encode(stateName));
        addressMap.put("district_name", encode(districtName));
        addressMap.put("taluka_name", encode(talukaName));
        // ADVANCE is sent as COD here; the advance amount and gateway travel in separate parts.
        addressMap.put("payment_method", encode(advance ? PAY_COD : selectedPayment));

        MultipartBody.Part gstFile;
        // The GST document is attached only when the file exists; otherwise an empty part with the
        // same name is sent.
        File document = gstData == null ? null : gstData.getGstFileDocument();
        if (document != null && document.exists()) {
            String mime = nonNull(gstData.getMimeTypeOfFileToUpload());
            gstFile = MultipartBody.Part.createFormData("uploaded_file", document.getName(),
                    RequestBody.create(MediaType.parse(mime.isEmpty() ? "application/octet-stream" : mime), document));
        } else {
            gstFile = MultipartBody.Part.createFormData("uploaded_file", "", text(""));
        }

        pd.show();
        // Both continue buttons stay disabled until the reply, so a second tap cannot send another
        // order while this one runs.
        btnContinueOrder.setEnabled(false);
        btn_fastercontinue.setEnabled(false);
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // The arguments are positional and must stay in the order ApiCallInterface.orderPlaceV26
        // declares.
        Call<PlaceOrderResponse> call = aci.orderPlaceV26(text(prefManager.getPrevOrderId()), text(prefManager.getUserId()),
                text(String.valueOf(BuildConfig.VERSION_CODE)), totalMap, productMap, addressMap,
                text(appliedCoupon == null ? "" : appliedCoupon.getCoupon_id()), text(appliedCoupon == null ? "" : appliedCoupon.getCoupon_Code()),
                text(advance ? String.valueOf(payable) : "0"), text(gstData == null ? "" : gstData.getGstNumber()), gstFile,
                text(String.valueOf(walletUsed)), text(advance ? gateway : ""), text(Constants.ORDER_NOTES));
        call.enqueue(new Callback<PlaceOrderResponse>() {
            @Override
            public void onResponse(Call<PlaceOrderResponse> call, Response<PlaceOrderResponse> response) {
                pd.dismiss();
                // After the view is gone the reply is ignored, including any payment step.
                if (getActivity() == null || txtGrandtotal == null) return;
                btnContinueOrder.setEnabled(true);
                btn_fastercontinue.setEnabled(true);
                PlaceOrderResponse body = response.body();
                // A missing body, a code other than "1" or missing data all show an error and
                // leave the buttons usable for a retry.
                if (body == null || !"1".equals(body.getResponseCode()) || body.getResponseData() == null) {
                    LogCustom.Toast(getActivity(), body == null ? getString(R.string.error_msg_timeout) : nonNull(body.getResponseError()));
                    return;
                }
                // The order numbers come from one of two response fields, whichever is not null,
                // and become an empty list when both are missing.
                List<String> numbers = body.getResponseData().getOrderNumber();
                if (numbers == null) numbers = body.getResponseData().getNew_order_number();
                ArrayList<String> orderNumbers = numbers == null ? new ArrayList<>() : new ArrayList<>(numbers);
                String orderId = nonNull(body.getResponseData().getOrder_id());
                // The saved id is sent as the first part of the next order request.
                prefManager.savePrevOrderId(orderId);
                if (gateway.isEmpty()) {
                    showThankYou(orderNumbers, "", "", false, 0, 0);
                } else {
                    // These global order values are set before the gateway step for the screens
                    // that follow.
                    OrderConstant.isOnline = true;
                    OrderConstant.orderNumber = orderNumbers;
                    OrderConstant.coupnDiscoutValue = couponDiscount;
                    payOnline(gateway, orderId, orderNumbers, payable, advance);
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderResponse> call, Throwable t) {
                pd.dismiss();
                LogCustom.loge(TAG, "" + t.getMessage());
                if (getActivity() == null || btnContinueOrder == null) return;
                btnContinueOrder.setEnabled(true);
                btn_fastercontinue.setEnabled(true);
                showFailure(t);
            }
        });
    }

    /**
     * CCAvenue runs in WebViewActivity, which opens the thank-you screen itself. Paytm gets its
     * checksum and Nimbbl its token from their servers; their payment SDKs are not part of this
     * build, so those orders end unpaid on the thank-you screen.
     */
    private void payOnline(String gateway, String orderId, ArrayList<String> orderNumbers, double amount, boolean advance) {
        // Non-advance payments pass zeros for the split shown on the thank-you screen.
        double[] split = advance ? advanceSplit() : new double[]{0, 0};
        // The amount is sent with two decimals, for example 196 becomes "196.00".
        String amountText = new DecimalFormat("#0.00").format(amount);
        if (PAY_CCA.equals(gateway)) {
            // The same handler URL on the API base serves as both redirect and cancel target.
            String handler = ApiClient.getClient(getActivity()).baseUrl() + "ccavResponseHandler.php";
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("access_code", getString(R.string.checkout_ccavenue_access_code));
            intent.putExtra("merchant_id", getString(R.string.checkout_ccavenue_merchant_id));
            intent.putExtra("order_id", orderId);
            intent.putExtra("amount", amountText);
            intent.putExtra("currency", "INR");
            intent.putExtra("redirect_url", handler);
            intent.putExtra("cancel_url", handler);
            intent.putExtra("billing_name", customerName());
            intent.putExtra("billing_address", userData == null ? "" : join(nonNull(userData.getAddress()), nonNull(userData.getAddress2()), nonNull(userData.getAddress3())));
            intent.putExtra("billing_zip", userData == null ? "" : nonNull(userData.getZipcode()));
            intent.putExtra("billing_city", userData == null ? "" : nonNull(userData.getCity()));
            intent.putExtra("billing_state", stateName);
            intent.putExtra("billing_country", "India");
            intent.putExtra("billing_tel", userData == null ? "" : nonNull(userData.getPhone()));
            intent.putExtra("billing_email", customerEmail());
            intent.putExtra("Couponcode", String.valueOf(couponDiscount));
            intent.putExtra("WalletPoint", String.valueOf(walletUsed));
            intent.putStringArrayListExtra("OrderNumber", orderNumbers);
            intent.putExtra("isAdvancePayment", advance ? "y" : "n");
            intent.putExtra("AdvanceAmount", String.valueOf(split[0]));
            intent.putExtra("RemeiningCOD", String.valueOf(split[1]));
            startActivity(intent);
            // The checkout activity is finished, so Back from the payment page does not return
            // here.
            getActivity().finish();
        } else if (PAY_PAYTM.equals(gateway)) {
            pd.show();
            ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            aci.checkSum(orderId, prefManager.getUserId(), amountText, userData == null ? "" : nonNull(userData.getPhone()),
                    customerEmail(), nonNull(Constants.GLOBLE_PAYTM_CALLBACK_URL)).enqueue(new Callback<CheckSumResponse>() {
                @Override
                public void onResponse(Call<CheckSumResponse> call, Response<CheckSumResponse> response) {
                    pd.dismiss();
                    CheckSumResponse body = response.body();
                    LogCustom.logd(TAG, "checksum: " + (body == null ? null : body.getResponseCode()));
                    // The thank-you screen opens with payment status "N" whatever the checksum
                    // reply contains.
                    if (getActivity() != null) showThankYou(orderNumbers, "paytm", "N", advance, split[0], split[1]);
                }

                @Override
                public void onFailure(Call<CheckSumResponse> call, Throwable t) {
                    pd.dismiss();
                    LogCustom.loge(TAG, "" + t.getMessage());
                    if (getActivity() != null) showThankYou(orderNumbers, "paytm", "N", advance, split[0], split[1]);
                }
            });
        } else {
            pd.show();
            Call<GenerateTokenResponse> call;
            try {
                JSONObject keys = new JSONObject();
                keys.put("access_key", nonNull(Constants.NIMBBLE_ACCESS_KEY));
                keys.put("access_secret", nonNull(Constants.NIMBBLE_ACCESS_SECRET));
                // Building the client is inside the try because it can throw, for example when the
                // gateway URL is unusable, and that path still ends on the thank-you screen.
                call = ApiClientForNimbbleGenerateToken.getClient(getActivity()).create(ApiCallInterface.class).getToken(keys.toString());
            } catch (Exception e) {
                // No usable gateway URL in the global settings
                pd.dismiss();
                LogCustom.loge(TAG, "" + e.getMessage());
                showThankYou(orderNumbers, "Nimbbl", "N", advance, split[0], split[1]);
                return;
            }
            call.enqueue(new Callback<GenerateTokenResponse>() {
                @Override
                public void onResponse(Call<GenerateTokenResponse> call, Response<GenerateTokenResponse> response) {
                    pd.dismiss();
                    LogCustom.logd(TAG, "nimbbl token expires: " + (response.body() == null ? null : response.body().getExpiresAt()));
                    if (getActivity() != null) showThankYou(orderNumbers, "Nimbbl", "N", advance, split[0], split[1]);
                }

                @Override
                public void onFailure(Call<GenerateTokenResponse> call, Throwable t) {
                    pd.dismiss();
                    LogCustom.loge(TAG, "" + t.getMessage());
                    if (getActivity() != null) showThankYou(orderNumbers, "Nimbbl", "N", advance, split[0], split[1]);
                }
            });
        }
    }

    /**
     * An empty OnlineSatus makes the thank-you screen a COD confirmation.
     */
    private void showThankYou(ArrayList<String> orderNumbers, String onlineStatus, String paymentStatus, boolean advance, double advanceAmount, double remainingCod) {
        // Coupon discount and wallet amount are sent as strings read from the current fields.
        Fragment thankYou = new ThankYou_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("Couponcode", String.valueOf(couponDiscount));
        bundle.putString("WalletPoint", String.valueOf(walletUsed));
        bundle.putStringArrayList("OrderNumber", orderNumbers);
        bundle.putString("OnlineSatus", onlineStatus);
        bundle.putString("OnlinePaymentStatus", paymentStatus);
        bundle.putString("isAdvancePayment", advance ? "y" : "n");
        bundle.putString("AdvanceAmount", String.valueOf(advanceAmount));
        bundle.putString("RemeiningCOD", String.valueOf(remainingCod));
        thankYou.setArguments(bundle);
        // The replace is not added to the back stack, so Back does not return to this checkout
        // screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.framcontent, thankYou, thankYou.getClass().getSimpleName()).commit();
    }

    private void getDeliveryTime(String pincode) {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.getDeliveryTime(pincode).enqueue(new Callback<DeliveryTimeResponse>() {
            @Override
            public void onResponse(Call<DeliveryTimeResponse> call, Response<DeliveryTimeResponse> response) {
                DeliveryTimeResponse body = response.body();
                // A late reply after the view is gone, or any unsuccessful reply, keeps the
                // delivery text already shown.
                if (txt_deliverytime == null || body == null || !"1".equals(body.getResponseCode()) || body.getResponseData() == null)
                    return;
                // The Hindi text is used when Hindi is selected and the server sent it; otherwise
                // the default text.
                String time = langSelected.equalsIgnoreCase("Hindi") && body.getResponseData().getDeliveryTimeHindi() != null
                        ? body.getResponseData().getDeliveryTimeHindi() : body.getResponseData().getDeliveryTime();
                if (time != null && !time.isEmpty()) {
                    txt_deliverytime.setVisibility(View.VISIBLE);
                    txt_deliverytime.setText(time);
                }
            }

            @Override
            public void onFailure(Call<DeliveryTimeResponse> call, Throwable t) {
                LogCustom.loge(TAG, "" + t.getMessage());
            }
        });
    }

    private void getShippingCharge() {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.getshippingCharge().enqueue(new Callback<ShippingChargeResponse>() {
            @Override
            public void onResponse(Call<ShippingChargeResponse> call, Response<ShippingChargeResponse> response) {
                ShippingChargeResponse body = response.body();
                if (body != null && "1".equals(body.getResponseCode()) && body.getResponseData() != null) {
                    // The rate and free-shipping limit are stored globally, so initView will not
                    // fetch them again while the rate stays non-zero.
                    Constants.ShippingCharge = toDouble(body.getResponseData().getGlobalShipping());
                    Constants.ShippingChargeLIMIT = toDouble(body.getResponseData().getGlobal_total_above_shippoing());
                    setTotalText();
                }
            }

            @Override
            public void onFailure(Call<ShippingChargeResponse> call, Throwable t) {
                LogCustom.loge(TAG, "" + t.getMessage());
            }
        });
    }

    private void showFailure(Throwable t) {
        // A timeout gets its own message; any other failure is shown as a connection error.
        if (getActivity() != null && t instanceof SocketTimeoutException) {
            LogCustom.Toast(getActivity(), getString(R.string.error_msg_timeout));
        } else if (getActivity() != null) {
            LogCustom.Toast(getActivity(), getString(R.string.error_msg_no_internet));
        }
    }

    private void translateLabels() {
        // The font file is picked by language, since the translated text needs a matching
        // typeface.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                langSelected.equalsIgnoreCase("Hindi") ? "font/kruti_dev_regular.ttf" : "font/guj.ttf");
        // Hindi switches the code to "en-hi"; Gujarati keeps the default "en-gu".
        if (langSelected.equalsIgnoreCase("Hindi")) langCode = "en-hi";
        TextView[] labels = {txtPriceDetailTitle, txt_subtotalTitle, txt_shippingfeeTitle, txt_qualitydiscTitle,
                txt_dealerdiscTitle, txt_grandtotalTitle, txt_yoursavingtotalTitle, txtPaymentMethodTitle, txt_MyOrderBilling};
        for (TextView label : labels) {
            label.setTypeface(font);
            // Each label is translated one by one from its current layout text.
            label.setText(Translate(label.getText().toString(), langCode));
        }
    }

    /**
     * Waits on the background task; the original text when it fails.
     */
    private String Translate(String text, String code) {
        try {
            return new TranslatorBackgroundTask(getActivity(), this).execute(text, code).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            return text;
        }
    }

    /**
     * Results are taken directly from the task in Translate, so this callback has nothing to do.
     */
    @Override
    public void onResultsSucceeded(String text, String translate) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the toolbar for this screen and turns the toggle off each time the fragment
        // resumes.
        toolbarCallBack.tollbarOptionManuVisible(TAG);
        toolbarCallBack.toggleCallBack(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed before unbinding so it does not outlive the view.
        if (pd != null && pd.isShowing()) pd.dismiss();
        // After unbinding the views are null, which is what the callback guards test.
        unbinder.unbind();
    }

    private String customerName() {
        if (userData == null) return "";
        // A non-blank full name wins; otherwise first and last name are joined and trimmed.
        if (userData.getFullName() != null && !userData.getFullName().trim().isEmpty()) return userData.getFullName().trim();
        return (nonNull(userData.getFirstName()) + " " + nonNull(userData.getLastName())).trim();
    }

    private String customerEmail() {
        // The saved email is used when it passes the pattern; otherwise the typed text, which may
        // be empty.
        if (userData != null && userData.getEmail() != null && Patterns.EMAIL_ADDRESS.matcher(userData.getEmail()).matches())
            return userData.getEmail();
        return edit_checkout_email.getText().toString().trim();
    }

    private void showRow(View row, TextView amount, double value) {
        // A zero value hides the whole row, while the amount text is still set.
        row.setVisibility(value != 0 ? View.VISIBLE : View.GONE);
        amount.setText(price(value));
    }

    /** Whole rupees, cut at the decimal point as the other cart screens show them. */
    private static String price(double value) {
        String text = String.valueOf(value);
        // The text is cut at the decimal point without rounding, for example 1234.56 shows as "₹
        // 1234".
        return "\u20B9 " + text.substring(0, text.indexOf("."));
    }

    /** A fractional total is rounded to the nearest rupee. */
    private static String grandText(double value) {
        // For example 1234.56 shows as "₹ 1235", while 1234.0 goes through price and shows as "₹
        // 1234".
        if (value - (int) value != 0) return "\u20B9 " + Math.round(value);
        return price(value);
    }

    private static double round2(double value) {
        // Rounds to two decimals, for example 10.126 gives 1012.6, then 1013, then 10.13.
        return Math.round(value * 100) / 100.0;
    }

    private static double toDouble(String value) {
        try {
            // Null or unparsable text gives 0 and surrounding spaces are trimmed, so " 12.5 "
            // gives 12.5.
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static boolean inList(String csv, String value) {
        // A null or blank list matches everything; otherwise the value must equal one trimmed
        // entry ignoring case, for example "15" in "12, 15".
        if (csv == null || csv.trim().isEmpty()) return true;
        for (String part : csv.split(",")) {
            if (part.trim().equalsIgnoreCase(nonNull(value).trim())) return true;
        }
        return false;
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String s : list) {
            // Null entries are skipped, and a null value is compared as an empty string.
            if (s != null && s.trim().equalsIgnoreCase(nonNull(value).trim())) return true;
        }
        return false;
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Blank parts are skipped, so "A", "" and "B" give "A, B".
            if (part == null || part.trim().isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(part.trim());
        }
        return sb.toString();
    }

    private static void appendLine(StringBuilder sb, String line) {
        // Blank lines are dropped and the others trimmed, with a newline only between kept lines.
        if (line == null || line.trim().isEmpty()) return;
        if (sb.length() > 0) sb.append("\n");
        sb.append(line.trim());
    }

    private static String encode(String value) {
        try {
            // Spaces become "+" and reserved characters are percent-encoded, for example "a b&c"
            // gives "a+b%26c"; null is encoded as empty.
            return URLEncoder.encode(nonNull(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private static RequestBody text(String value) {
        // Every plain field of the multipart order request is sent this way, with null sent as an
        // empty string.
        return RequestBody.create(MediaType.parse("text/plain"), nonNull(value));
    }
}
