/*
 * Shows the signed-in user's past orders in a list and lets the user cancel, delete, reorder or
 * open each one. onCreateView binds the views, and initView loads the list through getMyOrder_Api,
 * whose Retrofit callback swaps in the server's items and builds a fresh OrderList_Adapter. That
 * adapter calls back into cancelItem, deleteItem, onReorderItem and onItemClick with a row
 * position that indexes orderDataItems. Cancel and delete go through a reason dialog and then
 * orderDeleteCancel, which reloads the whole list on success. Reorder checks stock, then checks
 * the local cart database for bulk/retail and shipping-method mixing, and callapiTempAddToCart
 * registers a temporary cart entry with the server, stores it locally and opens MyCart_Fragment.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.OrderList_Adapter;
import com.dorvaza.agribegri.callbackInterface.OrderList_ItemClickCallBack;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.TempAddToCartResponse.TempAddToCartResponse;
import com.dorvaza.agribegri.response.myorder.MyOrderResponse;
import com.dorvaza.agribegri.response.myorder.ResponseDataItem;
import com.dorvaza.agribegri.response.order_delete_cancel.OrederDeleteCancelResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement ToolbarCallBack. Positions handed in by the adapter are only
 * meaningful against orderDataItems, and every reload replaces both the list and the adapter
 * together, so the two stay in step.
 */
public class MyOrder_Fragment extends Fragment implements OrderList_ItemClickCallBack {
    /**
     * Registered in initView as the empty view of the order list, so it is what the user sees when
     * there are no rows to show.
     */
    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;
    /**
     * Message inside the empty view; initView sets it from a string resource and onResume later
     * overwrites it with an English literal.
     */
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    /**
     * The order list itself; initView gives it a vertical LinearLayoutManager, fixed size and the
     * empty view before the first load starts.
     */
    @BindView(R.id.list)
    RecyclerViewEmptySupport recyclerViewEmptySupport;
    Unbinder unbinder;
    /**
     * The attached activity, cast in onAttach; onResume uses it to tell the host which screen is
     * showing and to adjust its toolbar.
     */
    private ToolbarCallBack toolbarCallBack;
    private String TAG = "MyOrder_Fragment";
    /**
     * Rows shown by the current adapter. getMyOrder_Api replaces this reference with the server's
     * list, and every position-based callback (cancel, delete, reorder, open) reads from it.
     */
    private List<ResponseDataItem> orderDataItems = new ArrayList<>();
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private String langSelected = "English";
    private String langCode = "en-gu";
    /**
     * Progress HUD shown while the order list or a temporary-cart request is in flight; each
     * callback path of those requests dismisses it.
     */
    private KProgressHUD pd;
    @BindView(R.id.txt_title)
    TextView txt_title;
    Typeface font;
    /**
     * Set in onReorderItem from the first row of the local cart: isProductBulk decides which
     * category may still be added, and the payment flags record that row's payment method. As
     * fields, their values persist between reorders in the same fragment instance.
     */
    private Boolean isProductBulk = false, isProductCOD = false, isProductOnline = false, isProductCODOnline = false;
    /**
     * Reason picked in the delete/cancel dialog. The placeholder "Select reason" means nothing was
     * chosen and blocks submission; since it is a field, every dialog this fragment opens shares
     * it.
     */
    private String delete_reason = "Select reason";
    /**
     * Server-issued temporary cart id, 0 until the first successful temp-add. Each temp-add
     * request sends it and each success response replaces it, so later adds from the same fragment
     * instance send the last id received.
     */
    private int temp_OrderId = 0;
    PrefManager prefManager;
    /**
     * User id sent with temp-add requests: the stored user id when logged in, otherwise "0".
     */
    String userId = "";

    /**
     * The cast here means a host activity that does not implement ToolbarCallBack fails with a
     * ClassCastException as soon as the fragment attaches.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to come before initView, which writes to the bound views and starts the
        // first load.
        View view = inflater.inflate(R.layout.myorder_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Configures the list once per view creation and starts the first order fetch; it runs on
     * every onCreateView, so coming back from the back stack fetches the orders again.
     */
    public void initView() {
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        pd = new KProgressHUD(getActivity());
        txt_nodata.setText(getString(R.string.orderistempty));
        recyclerViewEmptySupport.setHasFixedSize(true);
        recyclerViewEmptySupport.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewEmptySupport.setEmptyView(toDoEmptyView);
        recyclerViewEmptySupport.setNestedScrollingEnabled(false);
        // The fetch is started last, after the layout manager and empty view are in place, so the
        // adapter set by the response lands on a fully configured list.
        callApi();
    }

    /**
     * Loads orders only when Utils.validInternet reports a connection; without one nothing is
     * requested and the list keeps whatever it showed. Exceptions from building the call are
     * printed, not rethrown.
     */
    public void callApi() {
        if (Utils.validInternet(getActivity())) {
            try {
                getMyOrder_Api();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new adapter around the current orderDataItems reference each time, with this
     * fragment as the click callback, so the adapter and the position callbacks always read the
     * same list.
     */
    public void setAdepter() {
        OrderList_Adapter orderList_adapter = new OrderList_Adapter(getActivity(), orderDataItems, this);
        recyclerViewEmptySupport.setAdapter(orderList_adapter);
    }

    /**
     * Makes the activity's R.id.toolbar its support action bar with an empty title; the host has
     * to be an AppCompatActivity whose layout contains that toolbar.
     */
    public void initToolbar() {

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");

        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Clears the title of the host's existing support action bar, so it requires the activity to
     * already have one set.
     */
    public void removeToolbarName() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle("");
    }

    /**
     * After unbind the ButterKnife-bound views are cleared, so nothing that runs later, such as a
     * late network callback, can count on them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogCustom.logd(TAG, "xxxxxxx onDestroyView");
        unbinder.unbind();
    }

    /**
     * Runs on each return to this screen, including back navigation from the cart or order
     * details, so the host toolbar is set for this screen every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogCustom.logd(TAG, "xxxxxxx onResume");
        // The host learns through ToolbarCallBack which screen is showing, identified by this
        // fixed name.
        toolbarCallBack.tollbarOptionManuVisible("MyOrder_Fragment");
        toolbarCallBack.toggleCallBack(false);
        // Runs after initView has set txt_nodata from resources, so the literal text set here is
        // the one that shows.
        getFromPrefs();
    }

    /**
     * Reads no stored values; it writes fixed English texts into the empty message and the title.
     */
    private void getFromPrefs() {
        txt_nodata.setText("Your order list is empty!");
        txt_title.setText("My Order");
    }

    /**
     * Fetches the orders for the stored user id. On response code "1" it replaces orderDataItems
     * and rebuilds the adapter; any other code shows the server's error text, or a generic failure
     * message when the body is null. orderDeleteCancel also calls it to refresh after a change.
     */
    public void getMyOrder_Api() throws Exception {
        PrefManager prefManager = new PrefManager(getActivity());
        // The HUD is dismissed in onFailure and at the end of onResponse after the try block, so
        // an exception while reading the body still hides it.
        pd.show();
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<MyOrderResponse> call = apiCallInterface.getmyOrder(prefManager.getUserId());
        call.enqueue(new Callback<MyOrderResponse>() {
            @Override
            public void onResponse(Call<MyOrderResponse> call, Response<MyOrderResponse> response) {
                try {
                    // Only handles responses that came from the network or from the HTTP cache; if
                    // the raw OkHttp response reports neither, nothing is shown but the HUD still
                    // closes.
                    if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                        if (response.isSuccessful() && response.body().getResponseCode() != null
                                && response.body().getResponseCode().equals("1")) {
                            LogCustom.logd(TAG, "my order:" + response.body().toString());
                            // The old list is cleared before the reference is replaced, so the
                            // previous adapter holds an empty list until setAdepter attaches the
                            // new one.
                            orderDataItems.clear();
                            orderDataItems = response.body().getResponseData();

                            // A new adapter is needed because the list reference changed; the old
                            // adapter still points at the cleared list.
                            setAdepter();
                        } else {
                            // A null body falls back to the pd_request_failed string.
                            LogCustom.Toast(getActivity(), response.body() != null ? response.body().getResponseError()
                                    : getString(R.string.pd_request_failed));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<MyOrderResponse> call, Throwable t) {
                // A network failure only logs its message; the list keeps its previous rows.
                pd.dismiss();
                LogCustom.loge(TAG, t.getMessage());
            }
        });

    }

    /**
     * Sends the stored user id, mode ("delete" or "cancel"), the order item id and the chosen
     * reason. On response code "1" it toasts message and reloads the whole list through
     * getMyOrder_Api, so the rows are rebuilt from the server rather than one row being removed.
     * No HUD is shown during this request.
     */
    public void orderDeleteCancel(String mode, String item_id, int position, String message, String delete_reason) throws Exception {
        PrefManager prefManager = new PrefManager(getActivity());
        prefManager.getUserId();
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<OrederDeleteCancelResponse> call = apiCallInterface.orderDeleteCancel(prefManager.getUserId(), mode, item_id, delete_reason);
        call.enqueue(new Callback<OrederDeleteCancelResponse>() {
            @Override
            public void onResponse(Call<OrederDeleteCancelResponse> call, Response<OrederDeleteCancelResponse> response) {
                try {
                    if (response.body() != null && response.body().getResponseCode() != null
                            && response.body().getResponseCode().equals("1")) {
                        LogCustom.logd("response::", response.body().toString());
                        LogCustom.Toast(getActivity(), message);
                        // The reload replaces orderDataItems and the adapter, so positions
                        // computed before this call no longer apply afterwards.
                        getMyOrder_Api();
                    } else {
                        // Same fallback as the list load: the server's error text, or
                        // pd_request_failed when there is no body.
                        LogCustom.Toast(getActivity(), response.body() != null ? response.body().getResponseError()
                                : getString(R.string.pd_request_failed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<OrederDeleteCancelResponse> call, Throwable t) {
                // A network failure here is only logged; the user sees no toast and the list is
                // not reloaded.
                LogCustom.loge("WishListAdapter", t.getMessage());
            }
        });
    }

    /**
     * Adapter callback for the cancel action; opens the reason dialog in cancel mode for the row
     * at position.
     */
    @Override
    public void cancelItem(int position) {
        showReasonDeleteDialog(position, false);
    }

    /**
     * Adapter callback for the delete action; the same dialog opens, but in delete mode.
     */
    @Override
    public void deleteItem(int position) {
        showReasonDeleteDialog(position, true);
    }

    /**
     * Builds a non-cancelable dialog whose spinner lists the titles from
     * Constants.GLOBLE_DELETE_REASON_ITEM after a placeholder. Submit sends "delete" or "cancel"
     * for the row's order id depending on isdelete, while Cancel and the close icon just dismiss.
     * For example, with reasons A and B the spinner shows placeholder, A, B, and picking index 2
     * sets delete_reason to B.
     */
    private void showReasonDeleteDialog(final int position, final boolean isdelete) {
        try {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_delete_reason, null);

            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

            alertDialog.setView(view);
            // Not cancelable, so the back key and taps outside do not dismiss it; only the three
            // buttons close it.
            alertDialog.setCancelable(false);
            final List<String> deleteList = new ArrayList<String>();

            // Copies titles in order. An empty reason list leaves only the placeholder, which can
            // never be submitted.
            for (int a = 0; a < Constants.GLOBLE_DELETE_REASON_ITEM.size(); a++) {
                deleteList.add(Constants.GLOBLE_DELETE_REASON_ITEM.get(a).getTitle());
            }

            Button btn_cancel, btn_submit;
            Spinner spinner_delete_reason;
            TextView tvSelectLanguageLbl;
            ImageView ivClose;

            ivClose = view.findViewById(R.id.ivClose);
            btn_submit = (Button) view.findViewById(R.id.btn_submit);
            btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            spinner_delete_reason = (Spinner) view.findViewById(R.id.spinner_delete_reason);
            tvSelectLanguageLbl = view.findViewById(R.id.tvSelectLanguageLbl);
            tvSelectLanguageLbl.setText("Select reason");
            btn_cancel.setText("Cancel");
            btn_submit.setText("Cancel Order");
            //we can add default value for spinner
            deleteList.add(0, "Select reason");

            // The adapter is built over deleteList after the placeholder was inserted at index 0,
            // so spinner positions and list indices line up.
            spinner_delete_reason.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner, deleteList));
            spinner_delete_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The spinner index maps straight into deleteList, so selecting index 0 puts
                    // the placeholder back into delete_reason and blocks submit again.
                    delete_reason = deleteList.get(i).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            btn_submit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Compared case-insensitively with the same literal inserted as the
                    // placeholder; changing one of the two without the other would let the
                    // placeholder through as a reason.
                    if (delete_reason.equalsIgnoreCase("Select reason")) {
                        Toast.makeText(getActivity(), "Please select why you want to delete order!", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            if (isdelete) {
                                // The row's abo id is the item id sent to the server. position is
                                // read at submit time, so it indexes whatever list is current when
                                // the button is pressed.
                                orderDeleteCancel("delete", orderDataItems.get(position).getAboId(), position, getString(R.string.orderdeleted), delete_reason);
                            } else {
                                orderDeleteCancel("cancel", orderDataItems.get(position).getAboId(), position, getString(R.string.ordercancel), delete_reason);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // The dialog closes as soon as the request is queued, before the result
                        // arrives; the outcome shows up later as a toast.
                        alertDialog.dismiss();
                    }
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            // A freshly created dialog is not yet showing, so this always shows it.
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a past order's product back to the cart. The product must be Active, in stock ("Y") and
     * have a quantity above 0: "3" passes, "0" fails, and a non-numeric value makes parseInt throw
     * a NumberFormatException. When Constants.count is positive, the first local cart row sets
     * isProductBulk and the product may only join a cart of its own kind; otherwise it is added if
     * not already stored.
     */
    @Override
    public void onReorderItem(int position) {
        if (Utils.validInternet(getActivity())) {
            if (orderDataItems != null && orderDataItems.get(position).getProdStatus().equalsIgnoreCase("Active") && orderDataItems.get(position).getProductVariation().getProductInStock().equals("Y") &&
                    Integer.parseInt(orderDataItems.get(position).getProductVariation().getProductQty()) > 0) {

                // get(0) on getAllContacts below assumes the cart table has at least one row
                // whenever Constants.count is positive.
                DatabaseHandler db = new DatabaseHandler(getActivity());
                if (Constants.count > 0) {
                    // Bulk or not is decided by the first row only: a cart whose first row has
                    // GLOBLE_BULK_CAT_ID as its category counts as a bulk cart.
                    if (db.getAllContacts().get(0).getProductCatId().equalsIgnoreCase(Constants.GLOBLE_BULK_CAT_ID)) {
                        isProductBulk = true;
                    } else {
                        isProductBulk = false;
                    }

                    // The three payment strings are matched case-insensitively; any other method
                    // leaves all three flags as they were.
                    if (db.getAllContacts().get(0).getProductPaymentMethod().equalsIgnoreCase("Pay On Delivery")) {
                        isProductCOD = true;
                    } else if (db.getAllContacts().get(0).getProductPaymentMethod().equalsIgnoreCase("Online Payment")) {
                        isProductOnline = true;
                    } else if (db.getAllContacts().get(0).getProductPaymentMethod().equalsIgnoreCase("Pay On Delivery or Online Payment")) {
                        isProductCODOnline = true;
                    }
                    Log.d("isProductBulk : ", " - - " + isProductBulk + " - - " + db.getAllContacts().get(0).getProductCatId() +
                            " - - " + orderDataItems.get(position).getProductCatId());
                }

                // Worked case: count 2, a bulk first row and a reordered item whose category is
                // also the bulk id; this goes to type 1 if that variation is not stored yet, or to
                // the "already added" toast if it is.
                if (Constants.count > 0) {
                    if (isProductBulk) {
                        if (Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(orderDataItems.get(position).getProductCatId())) {
                            // Duplicates are detected by product id together with variation id, so
                            // another variation of the same product is still allowed.
                            if (!db.checkIsDataAlreadyInDBorNot(orderDataItems.get(position).getProductId(),
                                    orderDataItems.get(position).getProductVariation().getProductVariationId())) {
                                // Type 1 marks the bulk-cart path for callapiTempAddToCart.
                                int a = 1;
                                callapiTempAddToCart(orderDataItems.get(position), position, String.valueOf(orderDataItems.get(position).getProductQty()), a);
                            } else {
                                LogCustom.Toast(getActivity(), "Product already added in cart");
                            }
                        } else {
                            Log.d("Product : ", " - - Bulk");
                            // A retail item is refused from a bulk cart with a plain alert; its Ok
                            // button only closes it.
                            new AlertDialog.Builder(getContext())
                                    .setTitle("Alert")
                                    .setMessage("Bulk category product(s) already exists into cart.")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                        }
                                    })
                                    .show();
                        }
                    } else if (!isProductBulk) {
                        // A retail item may join a cart whose first row is retail.
                        if (!Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(orderDataItems.get(position).getProductCatId())) {
                            if (db.checkIsDataAlreadyInDBorNot(orderDataItems.get(position).getProductId(),
                                    orderDataItems.get(position).getProductVariation().getProductVariationId())) {
                                // already in cart: refresh the stored quantity of the matching variation
                                List<Cartitem_Model> shoplist = new ArrayList<>();
                                shoplist = db.getAllContacts();
                                for (int a = 0; a < shoplist.size(); a++) {
                                    if (shoplist.get(a).getVariationID().equals(orderDataItems.get(position).getProductVariation().getProductVariationId())) {
                                        Log.d("Variation Update : ", " - - " + shoplist.get(a).getVariationID() +
                                                " -- " + orderDataItems.get(position).getProductVariation().getProductVariationId());
                                        // The stored quantity becomes the ordered quantity rather
                                        // than being added to what was already there, and no
                                        // server call is made on this path.
                                        shoplist.get(a).setQuntity(String.valueOf(orderDataItems.get(position).getProductQty()));
                                        db.updateContact(shoplist.get(a));
                                        LogCustom.Toast(getActivity(), "Product already added in cart");
                                        break;
                                    }
                                }
                            } else {
                                // Type 2 marks a retail item that is not stored yet being added to
                                // a retail cart.
                                int a = 2;
                                callapiTempAddToCart(orderDataItems.get(position), position, String.valueOf(orderDataItems.get(position).getProductQty()), a);
                            }
                        } else {
                            // cart holds retail products, a bulk product can not be mixed in
                            Log.d("Product : ", " - - Retail");
                            new AlertDialog.Builder(getContext())
                                    .setTitle("Alert")
                                    .setMessage("Retail category product(s) already exits into cart.")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                        }
                                    })
                                    .show();
                        }
                    }
                } else {
                    // With a count of zero or less no category rule applies; only the duplicate
                    // check runs here, and the shipping rules in callapiTempAddToCart still
                    // follow.
                    if (!db.checkIsDataAlreadyInDBorNot(orderDataItems.get(position).getProductId(),
                            orderDataItems.get(position).getProductVariation().getProductVariationId())) {
                        // Type 3 marks the path where the cart count was not positive.
                        int a = 3;
                        callapiTempAddToCart(orderDataItems.get(position), position, String.valueOf(orderDataItems.get(position).getProductQty()), a);
                    } else {
                        LogCustom.Toast(getActivity(), "Product already added in cart");
                    }
                }
            } else {
                // Inactive, out-of-stock and zero-quantity products, and a null list, end here.
                LogCustom.Toast(getActivity(), "Product is not available or is out of stock");
            }
        } else {
            // Without a connection the same text is shown as for an unavailable product.
            LogCustom.Toast(getActivity(), "Product is not available or is out of stock");
        }
    }

    /**
     * Registers the item with the server's temporary cart, then stores it locally and opens the
     * cart. If the local cart has rows, their shipping method limits what may join: with any
     * "courier" row the product's shipping text must contain "Courier", else with any "transport"
     * row it must contain "Transport", otherwise showAlert runs and nothing is sent. A non-empty
     * cart with neither method, or an empty cart, sends the request directly. The parameter
     * orderDataItems shadows the field, which the callbacks reach as
     * MyOrder_Fragment.this.orderDataItems.
     */
    public void callapiTempAddToCart(ResponseDataItem orderDataItems, final int position, String quntityCount, final int type) {
        DatabaseHandler db = new DatabaseHandler(getActivity());
        if (!db.getAllContacts().isEmpty()) {
            // Courier is checked first, so a cart holding both courier and transport rows is
            // treated as a courier cart.
            ArrayList<Cartitem_Model> courier = db.getShippingMethod("courier");
            ArrayList<Cartitem_Model> transport = db.getShippingMethod("transport");
            if (courier.size() > 0) {
                // contains is case-sensitive, so "Courier" has to appear with exactly that
                // capitalisation in the product's shipping-through text.
                if (orderDataItems.getProductVariation().getProductShippingThrough().contains("Courier")) {
                    pd.show();
                    // A one-slot array lets the anonymous callback write a value out; it ends up
                    // only in a log line.
                    final int[] temp = new int[1];
                    try {
                        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
                        // A logged-in user sends the stored id; a guest is sent as "0".
                        if (new PrefManager(getActivity()).isLogged()) {
                            userId = new PrefManager(getActivity()).getUserId();
                        } else {
                            userId = "0";
                        }
                        // Arguments in order: product id, sale price, user id, seller id, the
                        // install-time mobile key, variation id, colour, name, quantity, then the
                        // fixed "0", "n" and "0", and the current temp_OrderId, which is "0" on
                        // this fragment's first request.
                        Call<TempAddToCartResponse> call = apiCallInterface.apiTempAddToCart_V2(orderDataItems.getProductId(), orderDataItems.getProductVariation().getProductSalePrice(),
                                userId, orderDataItems.getSellerId(), new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                                orderDataItems.getProductVariation().getProductVariationId(), orderDataItems.getAboi_product_color(),
                                orderDataItems.getProductName(), quntityCount, "0", "n",
                                "0", String.valueOf(temp_OrderId));
                        call.enqueue(new Callback<TempAddToCartResponse>() {
                            @Override
                            public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {
                                try {
                                    // A null body makes this line throw; the catch below logs the
                                    // exception and hides the HUD.
                                    if (response.body().getResponseCode() != null) {
                                        if (response.body().getResponseCode().equals("1")) {
                                            // The first response item's temp id becomes
                                            // temp_OrderId; it is saved with the local row and
                                            // sent with the next temp-add.
                                            temp_OrderId = response.body().getResponseData().get(0).getTempId();
                                            Log.e(TAG, "onResponse:temp_OrderId-> " + temp_OrderId);
                                            Log.e(TAG, "onResponse:type-> " + type);
                                            DatabaseHandler db = new DatabaseHandler(getActivity());
                                            // Types 1, 2 and 3 take the same steps; the type only
                                            // tells which reorder path made the call, and it is
                                            // logged above.
                                            if (type == 1) {
                                                // Stores the item with the quantity taken from the
                                                // field list at position and with the new temp id.
                                                long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                        String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                                // A result of -1 only skips the success toast; the
                                                // count refresh and the move to the cart still
                                                // happen.
                                                if (a != -1) {
                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                // Constants.count is refreshed from the database, so
                                                // later reorders see the new cart size.
                                                Constants.count = db.getTotalDataCount();
                                                // Rebuilding the options menu lets it pick up the
                                                // new count.
                                                getActivity().invalidateOptionsMenu();

                                                // Replaces this fragment in R.id.framcontent and
                                                // adds the change to the back stack, so back returns
                                                // to the order list, where onResume runs again.
                                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                                Fragment cartFragment = new MyCart_Fragment();
                                                transaction.replace(R.id.framcontent, cartFragment,
                                                        cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            } else if (type == 2) {
                                                long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                        String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                                if (a != -1) {
                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                Constants.count = db.getTotalDataCount();
                                                getActivity().invalidateOptionsMenu();

                                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                                Fragment cartFragment = new MyCart_Fragment();
                                                transaction.replace(R.id.framcontent, cartFragment,
                                                        cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            } else if (type == 3) {
                                                long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                        String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                                if (a != -1) {
                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                Constants.count = db.getTotalDataCount();
                                                getActivity().invalidateOptionsMenu();

                                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                                Fragment cartFragment = new MyCart_Fragment();
                                                transaction.replace(R.id.framcontent, cartFragment,
                                                        cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            }
                                        }
                                    }
                                    // Reached for every parsed body, including a non-"1" code, so
                                    // the HUD also closes when the server rejects the item,
                                    // silently apart from the log.
                                    temp[0] = temp_OrderId;
                                    pd.dismiss();
                                    Log.e(TAG, "check: " + temp[0]);
                                } catch (Exception e) {
                                    Log.e("Error Register :", " - -" + e.getMessage());
                                    e.printStackTrace();
                                    pd.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<TempAddToCartResponse> call, Throwable t) {
                                // Failures are only logged; no toast is shown and nothing is
                                // stored locally.
                                LogCustom.loge(TAG, t.toString());
                                pd.dismiss();
                            }
                        });
                    } catch (Exception ex) {
                        // Covers exceptions thrown while building or queuing the request and hides
                        // the HUD shown above.
                        ex.printStackTrace();
                        pd.dismiss();
                    }
                } else {
                    // The cart ships by courier but this product does not list courier, so it is
                    // refused.
                    showAlert();
                }
            } else if (transport.size() > 0) {
                // Same request and handling as the courier branch, gated on "Transport" instead.
                if (orderDataItems.getProductVariation().getProductShippingThrough().contains("Transport")) {
                    pd.show();
                    final int[] temp = new int[1];
                    try {
                        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
                        if (new PrefManager(getActivity()).isLogged()) {
                            userId = new PrefManager(getActivity()).getUserId();
                        } else {
                            userId = "0";
                        }
                        Call<TempAddToCartResponse> call = apiCallInterface.apiTempAddToCart_V2(orderDataItems.getProductId(), orderDataItems.getProductVariation().getProductSalePrice(),
                                userId, orderDataItems.getSellerId(), new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                                orderDataItems.getProductVariation().getProductVariationId(), orderDataItems.getAboi_product_color(),
                                orderDataItems.getProductName(), quntityCount, "0", "n",
                                "0", String.valueOf(temp_OrderId));
                        call.enqueue(new Callback<TempAddToCartResponse>() {
                            @Override
                            public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {
                                try {
                                    if (response.body().getResponseCode() != null) {
                                        if (response.body().getResponseCode().equals("1")) {
                                            // As in the courier branch, the new temp id replaces
                                            // the old one before the local insert uses it.
                                            temp_OrderId = response.body().getResponseData().get(0).getTempId();
                                            Log.e(TAG, "onResponse:temp_OrderId-> " + temp_OrderId);
                                            Log.e(TAG, "onResponse:type-> " + type);
                                            DatabaseHandler db = new DatabaseHandler(getActivity());
                                            if (type == 1) {
                                                long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                        String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                                if (a != -1) {
                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                // The cart size is refreshed only after the insert,
                                                // so the count includes the new row when it was
                                                // stored.
                                                Constants.count = db.getTotalDataCount();
                                                getActivity().invalidateOptionsMenu();

                                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                                Fragment cartFragment = new MyCart_Fragment();
                                                transaction.replace(R.id.framcontent, cartFragment,
                                                        cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            } else if (type == 2) {
                                                long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                        String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                                if (a != -1) {
                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                Constants.count = db.getTotalDataCount();
                                                getActivity().invalidateOptionsMenu();

                                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                                Fragment cartFragment = new MyCart_Fragment();
                                                transaction.replace(R.id.framcontent, cartFragment,
                                                        cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            } else if (type == 3) {
                                                long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                        String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                                if (a != -1) {
                                                    LogCustom.logd("xxxx", "product add successfuly");
                                                    LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                                }
                                                Constants.count = db.getTotalDataCount();
                                                getActivity().invalidateOptionsMenu();

                                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                                Fragment cartFragment = new MyCart_Fragment();
                                                transaction.replace(R.id.framcontent, cartFragment,
                                                        cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                            }
                                        }
                                    }
                                    // Reached for any parsed body, so the HUD closes whatever the
                                    // response code was.
                                    temp[0] = temp_OrderId;
                                    pd.dismiss();
                                    Log.e(TAG, "check: " + temp[0]);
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
                    // The cart ships by transport but this product does not list transport, so it
                    // is refused with the same alert.
                    showAlert();
                }
            } else {
                // The cart has rows but none of them with courier or transport shipping, so no
                // shipping rule applies and the request goes out.
                pd.show();
                final int[] temp = new int[1];
                try {
                    ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
                    if (new PrefManager(getActivity()).isLogged()) {
                        userId = new PrefManager(getActivity()).getUserId();
                    } else {
                        userId = "0";
                    }
                    Call<TempAddToCartResponse> call = apiCallInterface.apiTempAddToCart_V2(orderDataItems.getProductId(), orderDataItems.getProductVariation().getProductSalePrice(),
                            userId, orderDataItems.getSellerId(), new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                            orderDataItems.getProductVariation().getProductVariationId(), orderDataItems.getAboi_product_color(),
                            orderDataItems.getProductName(), quntityCount, "0", "n",
                            "0", String.valueOf(temp_OrderId));
                    call.enqueue(new Callback<TempAddToCartResponse>() {
                        @Override
                        public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {
                            try {
                                if (response.body().getResponseCode() != null) {
                                    if (response.body().getResponseCode().equals("1")) {
                                        // A success response without any item makes get(0) throw;
                                        // the catch below then logs it and hides the HUD.
                                        temp_OrderId = response.body().getResponseData().get(0).getTempId();
                                        Log.e(TAG, "onResponse:temp_OrderId-> " + temp_OrderId);
                                        Log.e(TAG, "onResponse:type-> " + type);
                                        DatabaseHandler db = new DatabaseHandler(getActivity());
                                        if (type == 1) {
                                            long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                    String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                            if (a != -1) {
                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();

                                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                            Fragment cartFragment = new MyCart_Fragment();
                                            transaction.replace(R.id.framcontent, cartFragment,
                                                    cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        } else if (type == 2) {
                                            long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                    String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                            if (a != -1) {
                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();

                                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                            Fragment cartFragment = new MyCart_Fragment();
                                            transaction.replace(R.id.framcontent, cartFragment,
                                                    cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        } else if (type == 3) {
                                            long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                    String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                            if (a != -1) {
                                                LogCustom.logd("xxxx", "product add successfuly");
                                                LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                            }
                                            // Same count refresh as the other branches, so the
                                            // menu and later reorders agree with the database.
                                            Constants.count = db.getTotalDataCount();
                                            getActivity().invalidateOptionsMenu();

                                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                            Fragment cartFragment = new MyCart_Fragment();
                                            transaction.replace(R.id.framcontent, cartFragment,
                                                    cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                        }
                                    }
                                }
                                temp[0] = temp_OrderId;
                                pd.dismiss();
                                Log.e(TAG, "check: " + temp[0]);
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
        } else {
            // With an empty local cart there is nothing to match, so the request is sent at once.
            pd.show();
            final int[] temp = new int[1];
            try {
                ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
                if (new PrefManager(getActivity()).isLogged()) {
                    userId = new PrefManager(getActivity()).getUserId();
                } else {
                    userId = "0";
                }
                Call<TempAddToCartResponse> call = apiCallInterface.apiTempAddToCart_V2(orderDataItems.getProductId(), orderDataItems.getProductVariation().getProductSalePrice(),
                        userId, orderDataItems.getSellerId(), new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                        orderDataItems.getProductVariation().getProductVariationId(), orderDataItems.getAboi_product_color(),
                        orderDataItems.getProductName(), quntityCount, "0", "n",
                        "0", String.valueOf(temp_OrderId));
                call.enqueue(new Callback<TempAddToCartResponse>() {
                    @Override
                    public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {
                        try {
                            if (response.body().getResponseCode() != null) {
                                if (response.body().getResponseCode().equals("1")) {
                                    // The temp id from this first add becomes the id sent with the
                                    // next temp-add from this fragment.
                                    temp_OrderId = response.body().getResponseData().get(0).getTempId();
                                    Log.e(TAG, "onResponse:temp_OrderId-> " + temp_OrderId);
                                    Log.e(TAG, "onResponse:type-> " + type);
                                    DatabaseHandler db = new DatabaseHandler(getActivity());
                                    if (type == 1) {
                                        long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                        if (a != -1) {
                                            LogCustom.logd("xxxx", "product add successfuly");
                                            LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                        }
                                        Constants.count = db.getTotalDataCount();
                                        getActivity().invalidateOptionsMenu();

                                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                        Fragment cartFragment = new MyCart_Fragment();
                                        transaction.replace(R.id.framcontent, cartFragment,
                                                cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                    } else if (type == 2) {
                                        long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                        if (a != -1) {
                                            LogCustom.logd("xxxx", "product add successfuly");
                                            LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                        }
                                        Constants.count = db.getTotalDataCount();
                                        getActivity().invalidateOptionsMenu();

                                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                        Fragment cartFragment = new MyCart_Fragment();
                                        transaction.replace(R.id.framcontent, cartFragment,
                                                cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                    } else if (type == 3) {
                                        long a = db.addReorderProductMyOrderScreen(orderDataItems,
                                                String.valueOf(MyOrder_Fragment.this.orderDataItems.get(position).getProductQty()), temp_OrderId);
                                        if (a != -1) {
                                            LogCustom.logd("xxxx", "product add successfuly");
                                            LogCustom.Toast(getActivity(), "Product added to cart successfully!");
                                        }
                                        // The database count, not a local increment, becomes
                                        // Constants.count, so it matches the table even when the
                                        // insert returned -1.
                                        Constants.count = db.getTotalDataCount();
                                        getActivity().invalidateOptionsMenu();

                                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                        Fragment cartFragment = new MyCart_Fragment();
                                        transaction.replace(R.id.framcontent, cartFragment,
                                                cartFragment.getClass().getSimpleName()).addToBackStack(null).commit();
                                    }
                                }
                            }
                            // Runs whatever the response code was, so the HUD always closes once a
                            // body is parsed.
                            temp[0] = temp_OrderId;
                            pd.dismiss();
                            Log.e(TAG, "check: " + temp[0]);
                        } catch (Exception e) {
                            Log.e("Error Register :", " - -" + e.getMessage());
                            e.printStackTrace();
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<TempAddToCartResponse> call, Throwable t) {
                        // Failures only log; the cart and temp_OrderId stay unchanged.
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
     * Shown for both the courier and the transport mismatch in callapiTempAddToCart; its Ok button
     * only closes it, and nothing is sent or stored.
     */
    public void showAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle("Alert")
                .setMessage("This product is available only in Transport so you can not add this product with Transport as well as Online payment product which is in cart.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
    }

    /**
     * Opens OrderDetails_Fragment for the tapped row, passing its abo id as OrderId along with its
     * order number and status. Without a connection the tap does nothing, and the transaction is
     * added to the back stack so back returns to this list.
     */
    @Override
    public void onItemClick(int position) {
        if (Utils.validInternet(getContext())) {
            Fragment fragment = new OrderDetails_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("OrderId", orderDataItems.get(position).getAboId());
            bundle.putString("OrderNo", orderDataItems.get(position).getOrderNumber());
            bundle.putString("OrderStatus", orderDataItems.get(position).getStatus());
            fragment.setArguments(bundle);
            getFragmentManager().beginTransaction().replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        }
    }
}
