/*
 * Loads one product from the server and fills a scrolling page with it, then handles the buttons
 * on that page. onCreateView binds the views and listeners in initView and starts
 * getProductDetail. A successful answer goes to showProduct, which picks the default variation
 * through selectVariation, and that method calls showPrice. The fields productData, variationList,
 * selectedVariation, quantity and comboList hold the shown state, and the cart, wishlist and form
 * handlers read them later. Cart adds pass through fitsCart and a server temp-cart call
 * (tempAddToCart) before a row is written to the local SQLite cart; combo items are chained one
 * call after another.
 */
package com.dorvaza.agribegri.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.ComboProducts_Adapter;
import com.dorvaza.agribegri.adepter.OtherSeller_list_Adapter;
import com.dorvaza.agribegri.adepter.ProductsCouponCode_Adapter;
import com.dorvaza.agribegri.adepter.Recommended_list_Adapter;
import com.dorvaza.agribegri.adepter.Review_Adapter;
import com.dorvaza.agribegri.adepter.SellerlistBuyNow_Adapter;
import com.dorvaza.agribegri.adepter.SimilarProduct_list_Adapter;
import com.dorvaza.agribegri.adepter.Variation_list_Adapter;
import com.dorvaza.agribegri.adepter.productdetail_Adapter;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.callbackInterface.Sellerlist_BuyNowCallBack;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.ContactLoginCheckResponse.ContactLoginCheckResponse;
import com.dorvaza.agribegri.response.SimilarProductClickResponse.SimilarProductClickResponse;
import com.dorvaza.agribegri.response.SubmitEnquiryResponse.SubmitEnquiryResponse;
import com.dorvaza.agribegri.response.TempAddToCartResponse.TempAddToCartResponse;
import com.dorvaza.agribegri.response.business.BusinessResponse;
import com.dorvaza.agribegri.response.inquirydetails.InquiryDetails;
import com.dorvaza.agribegri.response.notify.Notify;
import com.dorvaza.agribegri.response.producdetail.ComboProduct;
import com.dorvaza.agribegri.response.producdetail.ProductDetailDataItem;
import com.dorvaza.agribegri.response.producdetail.ProductDetailsResponse;
import com.dorvaza.agribegri.response.producdetail.ProductReviewsItem;
import com.dorvaza.agribegri.response.producdetail.ProductVariation;
import com.dorvaza.agribegri.response.setwishlist.AddToWishlistResponse;
import com.dorvaza.agribegri.response.stateRespose.StateDataItem;
import com.dorvaza.agribegri.response.stateRespose.StateResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.dorvaza.agribegri.utils.Utility;
import com.dorvaza.agribegri.utils.Utils;
import com.dorvaza.agribegri.utils.pagerindecater.CirclePageIndicator;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product page, opened with "bundleProductId" (a product id; the cart rows pass their
 * "pid@company@colour@advance" id, of which the first part is used). Shows the images, name,
 * rating, prices of the chosen variation, sellers, combos, description, reviews, other sellers,
 * similar and recommended products. Adds to the local cart after the server's temp cart has
 * answered, adds to or removes from the wishlist, and sends the notify-me and enquiry forms.
 */
public class ProductDetail_Fragment extends Fragment implements Recycler_ItemClickCallBack, Sellerlist_BuyNowCallBack {

    /**
     * Form kinds passed to showFormDialog; they choose the title, which fields show and which
     * request the submit button sends.
     */
    private static final int FORM_ENQUIRY = 1;
    private static final int FORM_BULK = 2;
    private static final int FORM_CONTACT = 3;
    private static final int FORM_NOTIFY = 4;
    /**
     * Sent as the first argument of every contact-login OTP request in contactLoginCheck.
     */
    private static final String CONTACT_CHECK_TYPE = "product_contact";

    /**
     * Also passed to the host's toolbar callback in onResume, which receives it as this screen's
     * identifier.
     */
    private String TAG = "ProductDetail_Fragment";
    private ToolbarCallBack toolbarCallBack;
    /**
     * One progress HUD shared by every request that shows it; each such callback dismisses it on
     * success and on failure.
     */
    private KProgressHUD pd;
    private PrefManager prefManager;

    /**
     * Holds the part of the "bundleProductId" argument before the first "@"; stays empty when no
     * argument was given.
     */
    private String productId = "";
    /**
     * Null until the first successful detail load; the button handlers that use it only work once
     * the page is shown.
     */
    private ProductDetailDataItem productData;
    private List<ProductVariation> variationList = new ArrayList<>();
    private List<ComboProduct> comboList = new ArrayList<>();
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Index into variationList; read through currentVariation() by the price, cart, seller and
     * combo code, and changed only by selectVariation.
     */
    private int selectedVariation = 0;
    /**
     * Shared by the single-product and combo cart adds; reset to the variation's minimum order
     * quantity whenever a variation is selected.
     */
    private int quantity = 1;
    /**
     * Filled by loadStates; the form's submit handler maps spinner positions onto this list.
     */
    private List<StateDataItem> stateList = new ArrayList<>();

    private TextView txt_nodata, txt_productname, txt_technicalname, txt_manufacturer, txt_rating, txt_review,
            txt_price, txt_mrp, txt_dicount_percentege, txt_discountprice, txt_stock, txt_variationtitle,
            txt_qtydiscount, txt_quantity, txt_delivery, txt_cod, txt_shippedby, txt_courier, txt_returnable,
            txt_productdetailnote, txt_combototal, txt_description, txt_reviewtitle, txt_othersellertitle;
    private LinearLayout liner_productdetail, liner_quantity, liner_seller, liner_combo, liner_otherseller,
            liner_similar, liner_recommended;
    private View frame_images;
    private ViewPager view_pager_product;
    private CirclePageIndicator pager_indicater_product;
    private MaterialRatingBar rb_rating;
    private RecyclerView recycler_variation, recycler_coupon, recycler_seller, recycler_combo, recycler_review,
            recycler_otherseller, recycler_similar, recycler_recommended;
    private Button btn_minus, btn_plus, btn_addtocart, btn_buynow, btn_notifyme, btn_wishlist, btn_share,
            btn_addcombo, btn_enquiry, btn_contactdetails, btn_contactseller, btn_viewallreviews, btn_writereview;

    /**
     * Runs the next step of a cart add once the server's temp cart has returned the row's temp id;
     * tempAddToCart calls it only on a "1" answer with data.
     */
    private interface TempCartCallBack {
        void onTempId(int tempId);
    }

    public ProductDetail_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ToolbarCallBack; any other host makes this cast throw
        // ClassCastException.
        toolbarCallBack = (ToolbarCallBack) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.productdetail_fragment, container, false);
        initView(view);
        if (getArguments() != null && getArguments().getString("bundleProductId") != null) {
            // Example: "12@3@red@0" gives "12"; an id without "@" is kept whole.
            productId = getArguments().getString("bundleProductId").split("@")[0];
        }
        // The load runs on each onCreateView, so coming back to this page from the back stack
        // fetches the product again.
        getProductDetail();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the return from a screen opened with openFragment, so the
        // host's toolbar is set for this page again.
        toolbarCallBack.tollbarOptionManuVisible(TAG);
        toolbarCallBack.toggleCallBack(false);
    }

    private void initView(View view) {
        // The HUD and PrefManager are created before the listeners below, which use both.
        pd = LogCustom.loderProgressDialog2(getActivity());
        prefManager = new PrefManager(getActivity());

        txt_nodata = view.findViewById(R.id.txt_nodata);
        txt_productname = view.findViewById(R.id.txt_productname);
        txt_technicalname = view.findViewById(R.id.txt_technicalname);
        txt_manufacturer = view.findViewById(R.id.txt_manufacturer);
        txt_rating = view.findViewById(R.id.txt_rating);
        txt_review = view.findViewById(R.id.txt_review);
        txt_price = view.findViewById(R.id.txt_price);
        txt_mrp = view.findViewById(R.id.txt_mrp);
        txt_dicount_percentege = view.findViewById(R.id.txt_dicount_percentege);
        txt_discountprice = view.findViewById(R.id.txt_discountprice);
        txt_stock = view.findViewById(R.id.txt_stock);
        txt_variationtitle = view.findViewById(R.id.txt_variationtitle);
        txt_qtydiscount = view.findViewById(R.id.txt_qtydiscount);
        txt_quantity = view.findViewById(R.id.txt_quantity);
        txt_delivery = view.findViewById(R.id.txt_delivery);
        txt_cod = view.findViewById(R.id.txt_cod);
        txt_shippedby = view.findViewById(R.id.txt_shippedby);
        txt_courier = view.findViewById(R.id.txt_courier);
        txt_returnable = view.findViewById(R.id.txt_returnable);
        txt_productdetailnote = view.findViewById(R.id.txt_productdetailnote);
        txt_combototal = view.findViewById(R.id.txt_combototal);
        txt_description = view.findViewById(R.id.txt_description);
        txt_reviewtitle = view.findViewById(R.id.txt_reviewtitle);
        txt_othersellertitle = view.findViewById(R.id.txt_othersellertitle);
        liner_productdetail = view.findViewById(R.id.liner_productdetail);
        liner_quantity = view.findViewById(R.id.liner_quantity);
        liner_seller = view.findViewById(R.id.liner_seller);
        liner_combo = view.findViewById(R.id.liner_combo);
        liner_otherseller = view.findViewById(R.id.liner_otherseller);
        liner_similar = view.findViewById(R.id.liner_similar);
        liner_recommended = view.findViewById(R.id.liner_recommended);
        frame_images = view.findViewById(R.id.frame_images);
        view_pager_product = view.findViewById(R.id.view_pager_product);
        pager_indicater_product = view.findViewById(R.id.pager_indicater_product);
        rb_rating = view.findViewById(R.id.rb_rating);
        recycler_variation = view.findViewById(R.id.recycler_variation);
        recycler_coupon = view.findViewById(R.id.recycler_coupon);
        recycler_seller = view.findViewById(R.id.recycler_seller);
        recycler_combo = view.findViewById(R.id.recycler_combo);
        recycler_review = view.findViewById(R.id.recycler_review);
        recycler_otherseller = view.findViewById(R.id.recycler_otherseller);
        recycler_similar = view.findViewById(R.id.recycler_similar);
        recycler_recommended = view.findViewById(R.id.recycler_recommended);
        btn_minus = view.findViewById(R.id.btn_minus);
        btn_plus = view.findViewById(R.id.btn_plus);
        btn_addtocart = view.findViewById(R.id.btn_addtocart);
        btn_buynow = view.findViewById(R.id.btn_buynow);
        btn_notifyme = view.findViewById(R.id.btn_notifyme);
        btn_wishlist = view.findViewById(R.id.btn_wishlist);
        btn_share = view.findViewById(R.id.btn_share);
        btn_addcombo = view.findViewById(R.id.btn_addcombo);
        btn_enquiry = view.findViewById(R.id.btn_enquiry);
        btn_contactdetails = view.findViewById(R.id.btn_contactdetails);
        btn_contactseller = view.findViewById(R.id.btn_contactseller);
        btn_viewallreviews = view.findViewById(R.id.btn_viewallreviews);
        btn_writereview = view.findViewById(R.id.btn_writereview);

        // Each list sits inside the page's scrolling layout, so its own nested scrolling is turned
        // off.
        setHorizontal(recycler_variation);
        setHorizontal(recycler_seller);
        setHorizontal(recycler_combo);
        setHorizontal(recycler_otherseller);
        setHorizontal(recycler_similar);
        setHorizontal(recycler_recommended);
        recycler_review.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler_review.setNestedScrollingEnabled(false);
        recycler_coupon.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler_coupon.setNestedScrollingEnabled(false);
        // The MRP is drawn struck through, next to the sale price.
        txt_mrp.setPaintFlags(txt_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // ViewPager consumes the touches itself, so a single tap is turned into a click here.
        final GestureDetector tapDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                view_pager_product.performClick();
                return false;
            }
        });
        // Returning false leaves the touch with the ViewPager, so swiping between images still
        // works while taps reach the detector.
        view_pager_product.setOnTouchListener((v, event) -> {
            tapDetector.onTouchEvent(event);
            return false;
        });
        // The full-image page gets the current imageList under the key "bundleProductId";
        // showProduct replaces that list on each load.
        view_pager_product.setOnClickListener(v -> {
            Fragment fragment = new FullImage_Fragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("bundleProductId", imageList);
            fragment.setArguments(bundle);
            openFragment(fragment);
        });

        // The quantity never goes below the variation's minimum order quantity; with a minimum of
        // "5", the button stops working at 5.
        btn_minus.setOnClickListener(v -> {
            if (quantity > minQuantity(currentVariation())) {
                quantity--;
                txt_quantity.setText(String.valueOf(quantity));
            }
        });
        btn_plus.setOnClickListener(v -> {
            // A stock value that is missing or not an integer gives Integer.MAX_VALUE, so the plus
            // button then has no upper limit.
            int stock = parseInt(currentVariation().getProductQty(), Integer.MAX_VALUE);
            // Example: a stock of "10" with quantity 10 shows the max-quantity message; the
            // server's text is used when set, else the local string.
            if (quantity + 1 > stock) {
                LogCustom.Toast(getActivity(), Utility.isValidString(Constants.MAXQUANTITY_MSG)
                        ? Constants.MAXQUANTITY_MSG : getString(R.string.pd_max_quantity));
            } else {
                quantity++;
                txt_quantity.setText(String.valueOf(quantity));
            }
        });
        // Both cart buttons share one path; only buy now opens the cart afterwards.
        btn_addtocart.setOnClickListener(v -> addToCart(false));
        btn_buynow.setOnClickListener(v -> addToCart(true));
        btn_addcombo.setOnClickListener(v -> addComboToCart());
        btn_notifyme.setOnClickListener(v -> notifyMe());
        btn_wishlist.setOnClickListener(v -> changeWishlist());
        btn_share.setOnClickListener(v -> Utils.shareTextUrl(productData.getProduct_url(), getActivity()));
        btn_enquiry.setOnClickListener(v -> showFormDialog(FORM_ENQUIRY));
        btn_contactdetails.setOnClickListener(v -> showFormDialog(FORM_CONTACT));
        btn_contactseller.setOnClickListener(v -> {
            Fragment fragment = new Contact_Seller_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("prodID", productData.getProductId());
            // The seller is the current variation's own seller when it has one, else the product's
            // seller.
            bundle.putString("sellerID", sellerId(currentVariation()));
            fragment.setArguments(bundle);
            openFragment(fragment);
        });
        btn_viewallreviews.setOnClickListener(v -> {
            Fragment fragment = new View_Review_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("prodID", productData.getProductId());
            // The whole product item is passed along with its id, so the review page can show the
            // product without loading it again.
            bundle.putSerializable("prodDetails", productData);
            fragment.setArguments(bundle);
            openFragment(fragment);
        });
        btn_writereview.setOnClickListener(v -> {
            Fragment fragment = new Write_Review_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("prodID", productData.getProductId());
            fragment.setArguments(bundle);
            openFragment(fragment);
        });
    }

    private void setHorizontal(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    //============================================================================================//
    //==================================Load and show the product=================================//
    //============================================================================================//
    private void getProductDetail() {
        // Without a connection no request is made, and the no-data text replaces the page.
        if (!Utils.validInternet(getActivity())) {
            LogCustom.Toast(getActivity(), getString(R.string.toast_nointernet));
            showNoData();
            return;
        }
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.getproductDetail("details", productId, prefManager.getUserId()).enqueue(new Callback<ProductDetailsResponse>() {
            @Override
            public void onResponse(Call<ProductDetailsResponse> call, Response<ProductDetailsResponse> response) {
                // The HUD is dismissed before the view check, so it never stays up when the answer
                // arrives after the view is gone.
                pd.dismiss();
                // An answer can arrive after the user has left the page; the views must not be
                // touched then.
                if (getView() == null) {
                    return;
                }
                ProductDetailsResponse body = response.body();
                // Success needs code "1" and at least one item; only the first item is shown.
                if (body != null && "1".equals(body.getResponseCode()) && body.getResponseData() != null
                        && !body.getResponseData().isEmpty()) {
                    productData = body.getResponseData().get(0);
                    showProduct(body.getResponse_prodcoupon());
                } else {
                    showNoData();
                }
            }

            @Override
            public void onFailure(Call<ProductDetailsResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
                // After a failure the no-data text shows only when the view still exists.
                if (getView() != null) {
                    showNoData();
                }
            }
        });
    }

    private void showNoData() {
        liner_productdetail.setVisibility(View.GONE);
        txt_nodata.setVisibility(View.VISIBLE);
    }

    private void showProduct(List<String> coupons) {
        txt_nodata.setVisibility(View.GONE);
        liner_productdetail.setVisibility(View.VISIBLE);
        // Hindi texts are used only when the language preference is "Hindi" (any case) and the
        // Hindi text is valid; otherwise the default text is used.
        boolean hindi = prefManager.getLanguageSelect().equalsIgnoreCase("Hindi");

        // A new list rather than a cleared one, so the pager adapter and the full-image page both
        // get this load's images.
        imageList = new ArrayList<>();
        if (productData.getProductImageUrls() != null) {
            imageList.addAll(productData.getProductImageUrls());
        }
        // With no image URLs the whole image frame is hidden.
        frame_images.setVisibility(imageList.isEmpty() ? View.GONE : View.VISIBLE);
        view_pager_product.setAdapter(new productdetail_Adapter(getActivity(), imageList));
        pager_indicater_product.setViewPager(view_pager_product);

        txt_productname.setText(hindi && Utility.isValidString(productData.getProductNameHindi())
                ? productData.getProductNameHindi() : productData.getProductName());
        setTextOrHide(txt_technicalname, hindi && Utility.isValidString(productData.getAbpdTechnicalNameHindi())
                ? productData.getAbpdTechnicalNameHindi() : productData.getAbpdTechnicalName());
        setTextOrHide(txt_manufacturer, productData.getProductManufacturer());

        // A missing or non-numeric average parses to 0 and hides the stars; "4.5" shows 4.5 stars
        // and "(4.5)".
        float rating = parseFloat(productData.getProductAvgRating());
        if (rating > 0) {
            rb_rating.setVisibility(View.VISIBLE);
            rb_rating.setRating(rating);
            txt_rating.setText("(" + productData.getProductAvgRating() + ")");
            txt_review.setText(productData.getProductTotalReview() + " " + getString(R.string.pd_reviews));
        } else {
            rb_rating.setVisibility(View.GONE);
            txt_rating.setText("");
            txt_review.setText("");
        }

        String description = hindi && Utility.isValidString(productData.getProductDescriptionHindi())
                ? productData.getProductDescriptionHindi() : productData.getProductDescriptionEn();
        // The description arrives as HTML and is rendered in legacy mode; a null description
        // leaves the field empty.
        txt_description.setText(description == null ? "" : HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));

        setTextOrHide(txt_delivery, Utility.isValidString(Constants.EXPECTED_DELIVERYTIME)
                ? getString(R.string.pd_delivery, Constants.EXPECTED_DELIVERYTIME) : "");
        // Order of choice: the server's COD message, else the local text when product_cod is "Y",
        // else the line is hidden.
        setTextOrHide(txt_cod, Utility.isValidString(productData.getCoda_availble_msg()) ? productData.getCoda_availble_msg()
                : "Y".equalsIgnoreCase(productData.getProduct_cod()) ? getString(R.string.cash_on_delivery_avaialble) : "");
        setTextOrHide(txt_returnable, productData.getReturnable_text());
        setTextOrHide(txt_productdetailnote, Constants.GLOBLEPRODUCT_DETAILS);
        // The coupon list comes from the response envelope, not from the product item.
        recycler_coupon.setAdapter(new ProductsCouponCode_Adapter(getActivity(), coupons));
        updateWishlistButton();

        // The server's list is used as is, so the combo flags set later in selectVariation change
        // the objects inside this response.
        variationList = productData.getProductVariationList() != null ? productData.getProductVariationList() : new ArrayList<>();
        txt_variationtitle.setVisibility(variationList.isEmpty() ? View.GONE : View.VISIBLE);
        if (variationList.isEmpty()) {
            // Nothing can be bought without a variation.
            liner_quantity.setVisibility(View.GONE);
            btn_addtocart.setVisibility(View.GONE);
            btn_buynow.setVisibility(View.GONE);
        } else {
            int defaultIndex = 0;
            // The first variation marked "Y" (case-sensitive) becomes the default; when none is
            // marked, index 0 is used.
            for (int i = 0; i < variationList.size(); i++) {
                if ("Y".equals(variationList.get(i).getIsDefault())) {
                    defaultIndex = i;
                    break;
                }
            }
            // The page is set for the variation before the variation adapter is attached.
            selectVariation(defaultIndex);
            // The final false gives the compact horizontal list; showAllVariations builds the same
            // adapter with true in a grid.
            recycler_variation.setAdapter(new Variation_list_Adapter(getActivity(), variationList, this, false));
        }

        showReviews();

        if (productData.getOtherSellers() != null && !productData.getOtherSellers().isEmpty()) {
            liner_otherseller.setVisibility(View.VISIBLE);
            if (Utility.isValidString(Constants.OTHER_SELLER_TITLE)) {
                txt_othersellertitle.setText(Constants.OTHER_SELLER_TITLE);
            }
            recycler_otherseller.setAdapter(new OtherSeller_list_Adapter(getActivity(), productData.getOtherSellers(), this, false));
        } else {
            liner_otherseller.setVisibility(View.GONE);
        }
        if (productData.getProduct_similar_products() != null && !productData.getProduct_similar_products().isEmpty()) {
            liner_similar.setVisibility(View.VISIBLE);
            recycler_similar.setAdapter(new SimilarProduct_list_Adapter(getActivity(), productData.getProduct_similar_products(), this));
        } else {
            liner_similar.setVisibility(View.GONE);
        }
        if (productData.getProductRecomamendedProducts() != null && !productData.getProductRecomamendedProducts().isEmpty()) {
            liner_recommended.setVisibility(View.VISIBLE);
            recycler_recommended.setAdapter(new Recommended_list_Adapter(getActivity(), productData.getProductRecomamendedProducts(), this));
        } else {
            liner_recommended.setVisibility(View.GONE);
        }
    }

    /**
     * The newest two reviews; the full list opens in View_Review_Fragment.
     */
    private void showReviews() {
        // Reviews are copied into a local list so sorting leaves the product's own list unchanged.
        List<ProductReviewsItem> reviews = new ArrayList<>();
        if (productData.getProductReviews() != null) {
            reviews.addAll(productData.getProductReviews());
        }
        Collections.sort(reviews, ProductReviewsItem.ReviewComparator);
        // The title counts all reviews, though at most two are listed.
        txt_reviewtitle.setText(getString(R.string.pd_reviews_title) + " (" + reviews.size() + ")");
        // Math.min lets zero or one review work: with one review, subList(0, 1) holds just that
        // review.
        recycler_review.setAdapter(new Review_Adapter(getActivity(), reviews.subList(0, Math.min(2, reviews.size()))));
        btn_viewallreviews.setVisibility(reviews.isEmpty() ? View.GONE : View.VISIBLE);
        if (Utility.isValidString(Constants.WRITE_REVIEW)) {
            btn_writereview.setText(Constants.WRITE_REVIEW);
        }
    }

    /**
     * Makes the variation at index the one shown, bought and notified about.
     */
    private void selectVariation(int index) {
        // An index outside the list is ignored, such as the -1 that OnItemClick makes from a
        // non-numeric id.
        if (index < 0 || index >= variationList.size()) {
            return;
        }
        selectedVariation = index;
        ProductVariation variation = variationList.get(index);
        // Switching variations drops any quantity chosen before; the new variation's minimum is
        // shown instead.
        quantity = minQuantity(variation);
        txt_quantity.setText(String.valueOf(quantity));

        // Stock decides which buttons show: quantity, add to cart and buy now when in stock, and
        // only notify me when sold out.
        boolean inStock = isInStock(variation);
        txt_stock.setText(inStock ? getString(R.string.pd_instock) : getString(R.string.soldout));
        txt_stock.setTextColor(getResources().getColor(inStock ? R.color.colorPrimary : R.color.orange));
        liner_quantity.setVisibility(inStock ? View.VISIBLE : View.GONE);
        btn_addtocart.setVisibility(inStock ? View.VISIBLE : View.GONE);
        btn_buynow.setVisibility(inStock ? View.VISIBLE : View.GONE);
        btn_notifyme.setVisibility(inStock ? View.GONE : View.VISIBLE);

        // The quantity-discount line shows only when the global flag is "y" and both the minimum
        // quantity and the discount parse above 0.
        if (Constants.DYNAMIC_DISCOUNT_ENABLE.equalsIgnoreCase("y") && parseDouble(variation.getProductMinimumQtyForDiscount()) > 0
                && parseDouble(variation.getProductMinQtyDiscount()) > 0) {
            txt_qtydiscount.setVisibility(View.VISIBLE);
            txt_qtydiscount.setText(getString(R.string.pd_qty_discount, variation.getProductMinimumQtyForDiscount(),
                    variation.getProductMinQtyDiscount()));
        } else {
            txt_qtydiscount.setVisibility(View.GONE);
        }
        // The variation's shipped-by text wins; the product's is the fallback; with neither, the
        // line is hidden.
        String shippedBy = Utility.isValidString(variation.getProductShippedBy()) ? variation.getProductShippedBy() : productData.getProduct_shipped_by();
        setTextOrHide(txt_shippedby, Utility.isValidString(shippedBy) ? getString(R.string.pd_shippedby, shippedBy) : "");
        setTextOrHide(txt_courier, variation.getCourirFeeNotice());

        if (productData.getSellerData() != null && !productData.getSellerData().isEmpty()) {
            liner_seller.setVisibility(View.VISIBLE);
            // The seller adapter is rebuilt on each selection because it takes the current stock
            // state.
            recycler_seller.setAdapter(new SellerlistBuyNow_Adapter(getActivity(), productData.getSellerData(), this, inStock, productData.getProductCatId()));
        } else {
            liner_seller.setVisibility(View.GONE);
        }

        // The combo items belong to the selected variation, so changing variations changes the
        // combo shown.
        comboList = variation.getCombo_product() != null ? variation.getCombo_product() : new ArrayList<>();
        // A combo shows only when the flag is "y" and the variation has more than one combo item,
        // this product and at least one other.
        if (Constants.COMBO_ENABLE.equalsIgnoreCase("y") && comboList.size() > 1) {
            // The first combo item is this product itself and is always part of the combo.
            comboList.get(0).setComboChecked(true);
            liner_combo.setVisibility(View.VISIBLE);
            btn_addcombo.setVisibility(inStock ? View.VISIBLE : View.GONE);
            recycler_combo.setAdapter(new ComboProducts_Adapter(getActivity(), comboList, this));
            showPrice(true);
        } else {
            liner_combo.setVisibility(View.GONE);
            showPrice(false);
        }
    }

    /**
     * Shows the chosen variation's prices and, for a combo, the price of the checked combo items:
     * the first item at its sale price, every other checked item at its price less its discount
     * (what the cart charges for combo rows).
     */
    public void showPrice(boolean isCombo) {
        // Returns when the view is gone or there are no variations, because currentVariation()
        // needs a valid index.
        if (getView() == null || variationList.isEmpty()) {
            return;
        }
        ProductVariation variation = currentVariation();
        txt_price.setText("₹" + Utils.getpriceformat(variation.getProductSalePrice()));
        txt_mrp.setText("₹" + Utils.getpriceformat(variation.getProductPrice()));
        String percent = variation.getProductDiscountPercent();
        // A null, empty or "0%" discount hides the MRP, percent and discount amount, leaving only
        // the sale price.
        if (percent == null || percent.equals("") || percent.equals("0%")) {
            txt_mrp.setVisibility(View.GONE);
            txt_dicount_percentege.setVisibility(View.GONE);
            txt_discountprice.setVisibility(View.GONE);
        } else {
            txt_mrp.setVisibility(View.VISIBLE);
            txt_dicount_percentege.setVisibility(View.VISIBLE);
            txt_discountprice.setVisibility(View.VISIBLE);
            txt_dicount_percentege.setText(percent + " " + getString(R.string.off));
            txt_discountprice.setText(getString(R.string.discount) + " ₹" + Utils.getpriceformat(String.valueOf(variation.getProductDiscount())));
        }

        // With isCombo false the combo total is left as it was; its section is hidden then.
        if (isCombo && !comboList.isEmpty()) {
            double total = 0;
            int items = 0;
            for (int i = 0; i < comboList.size(); i++) {
                ComboProduct combo = comboList.get(i);
                // Example: first item sale price 450 and one checked item priced 300 with discount
                // 30 gives 450 + 270 = 720 for 2 items.
                if (i == 0) {
                    total += parseDouble(combo.getProductSalePrice());
                    items++;
                } else if (combo.isComboChecked()) {
                    total += parseDouble(combo.getProductPrice()) - combo.getProductDiscount();
                    items++;
                }
            }
            txt_combototal.setText(getString(R.string.pd_combo_total, items, Utils.getpriceformat(String.valueOf(total))));
            // The add-combo button is enabled only when at least one item besides the first is
            // checked.
            btn_addcombo.setEnabled(items > 1);
        }
    }

    //============================================================================================//
    //==================================Callbacks of the lists=====================================//
    //============================================================================================//

    /**
     * Similar and recommended products pass (productId, true, ...), other sellers
     * (productId, false, false, true, false), variations their index with second = "See All" and
     * fourth = "Click for" (bulk enquiry).
     */
    @Override
    public void OnItemClick(String id, boolean first, boolean second, boolean third, boolean fourth) {
        // A similar or recommended product is first reported to the server, then opened as a new
        // page.
        if (first) {
            similarProductClick(id);
            openProduct(id);
        } else if (third) {
            openProduct(id);
        } else {
            // Variation callbacks carry the list index as text; a non-numeric id gives -1, which
            // selectVariation ignores.
            final int index = parseInt(id, -1);
            // Variation_list_Adapter also calls back while it binds its rows, so the page is
            // updated after that layout pass.
            recycler_variation.post(() -> {
                if (getView() == null) {
                    return;
                }
                selectVariation(index);
                // The grid or the bulk-enquiry form is opened only after the variation they apply
                // to has been selected.
                if (second) {
                    showAllVariations();
                } else if (fourth) {
                    showFormDialog(FORM_BULK);
                }
            });
        }
    }

    @Override
    public void onBuyNowButtonClick(int position) {
        // The position is not read; the current variation and quantity are added, and the cart
        // page is not opened.
        addToCart(false);
    }

    private void showAllVariations() {
        // Swaps the horizontal layout for a 3-column grid and rebuilds the adapter in its
        // full-list mode.
        recycler_variation.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycler_variation.setAdapter(new Variation_list_Adapter(getActivity(), variationList, this, true));
    }

    private void openProduct(String id) {
        // A new instance of this page is pushed onto the back stack, so back returns to the
        // product shown before.
        Fragment fragment = new ProductDetail_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundleProductId", id);
        fragment.setArguments(bundle);
        openFragment(fragment);
    }

    private void openFragment(Fragment fragment) {
        // Needs the fragment to be attached; the new page replaces the content frame, is tagged
        // with its class's simple name and is added to the back stack.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }

    private void similarProductClick(String id) {
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // The click is only reported: no HUD is shown, and the answer is just logged.
        aci.apiSimilarProductClick(id, prefManager.getLanguageSelect(), getLocalIpAddress()).enqueue(new Callback<SimilarProductClickResponse>() {
            @Override
            public void onResponse(Call<SimilarProductClickResponse> call, Response<SimilarProductClickResponse> response) {
                LogCustom.logd(TAG, "similar product click: " + (response.body() != null ? response.body().getResponseCode() : null));
            }

            @Override
            public void onFailure(Call<SimilarProductClickResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
            }
        });
    }

    //============================================================================================//
    //==================================Cart========================================================//
    //============================================================================================//

    /**
     * Adds the chosen variation in the chosen quantity to the cart; buy now then opens the cart.
     */
    private void addToCart(final boolean buyNow) {
        // Returns quietly before the product loads or when it has no variation.
        if (productData == null || variationList.isEmpty()) {
            return;
        }
        if (!Utils.validInternet(getActivity())) {
            LogCustom.Toast(getActivity(), getString(R.string.toast_nointernet));
            return;
        }
        final ProductVariation variation = currentVariation();
        if (!isInStock(variation)) {
            LogCustom.Toast(getActivity(), getString(R.string.soldout));
            return;
        }
        DatabaseHandler db = new DatabaseHandler(getActivity());
        // A variation already in the cart is not added twice; buy now still opens the cart in that
        // case.
        if (db.checkIsDataAlreadyInDBorNot(productData.getProductId(), variation.getProductVariationId())) {
            LogCustom.Toast(getActivity(), getString(R.string.pd_already_in_cart));
            if (buyNow) {
                openFragment(new MyCart_Fragment());
            }
            return;
        }
        // fitsCart shows its own alert when the product cannot join the current cart.
        if (!fitsCart(db, productData.getProductCatId(), variation.getShipping_through())) {
            return;
        }
        // Quantity, variation index and product are captured now, so a change on the page while
        // the request runs does not change what is stored.
        final String qty = String.valueOf(quantity);
        final int variationIndex = selectedVariation;
        final ProductDetailDataItem product = productData;
        pd.show();
        tempAddToCart(product.getProductId(), variation.getProductSalePrice(), sellerId(variation), variation.getProductVariationId(),
                product.getAbpd_product_color(), product.getProductName(), qty, "0", "n", "0", "0", tempId -> {
                    pd.dismiss();
                    // The local row is written only after the server has returned its temp id,
                    // which is stored with it; a result of -1 is treated as failure.
                    long a = new DatabaseHandler(getActivity()).addProductToSQLite(product, variationIndex, qty, tempId);
                    cartChanged(a != -1 ? getString(R.string.pd_added_to_cart) : getString(R.string.pd_cart_failed));
                    if (buyNow && a != -1) {
                        openFragment(new MyCart_Fragment());
                    }
                });
    }

    /**
     * Adds the first combo item as the combo's parent row and every checked item as its child
     * rows (ParentTempOrderID = the parent's temp id), one temp-cart call after the other.
     */
    private void addComboToCart() {
        // Returns when there is no second combo item or no connection.
        if (comboList.size() < 2 || !Utils.validInternet(getActivity())) {
            LogCustom.Toast(getActivity(), getString(R.string.toast_nointernet));
            return;
        }
        final ComboProduct parent = comboList.get(0);
        DatabaseHandler db = new DatabaseHandler(getActivity());
        // The combo is checked against the cart by its first item's product and variation ids.
        if (db.checkIsDataAlreadyInDBorNotCombo(parent.getProductId(), parent.getProductVariationId())) {
            LogCustom.Toast(getActivity(), getString(R.string.pd_already_in_cart));
            return;
        }
        if (!fitsCart(db, parent.getProduct_cat_id(), parent.getShipping_through())) {
            return;
        }
        // The first item is always included; the other items follow in list order when checked.
        final List<ComboProduct> chosen = new ArrayList<>();
        chosen.add(parent);
        for (int i = 1; i < comboList.size(); i++) {
            if (comboList.get(i).isComboChecked()) {
                chosen.add(comboList.get(i));
            }
        }
        // Returns when no item besides the first is checked; the add-combo button is disabled in
        // that case by showPrice.
        if (chosen.size() < 2) {
            return;
        }
        final String qty = String.valueOf(quantity);
        pd.show();
        tempAddToCart(parent.getProductId(), parent.getProductSalePrice(), parent.getSeller_id(), parent.getProductVariationId(),
                parent.getAbpd_product_color(), parent.getProductName(), qty, parent.getProductId(), "y", "0", "0", tempId -> {
                    // The parent row takes its own temp id as parent id, flag "y", discount 0 and
                    // index 0; the HUD stays up while the children are added.
                    new DatabaseHandler(getActivity()).addProductToSQLiteCombo(parent, qty, tempId, tempId, "y", parent.getProductId(), 0, 0);
                    addComboChild(chosen, 1, tempId, qty);
                });
    }

    private void addComboChild(final List<ComboProduct> chosen, final int index, final int parentTempId, final String qty) {
        // Runs after the last child; example: chosen [P, A, B] adds A at index 1, B at index 2,
        // then index 3 ends the chain and dismisses the HUD.
        if (index >= chosen.size()) {
            pd.dismiss();
            cartChanged(getString(R.string.pd_combo_added));
            return;
        }
        final ComboProduct child = chosen.get(index);
        final String mainProductId = chosen.get(0).getProductId();
        // Children send their full price together with their own discount, and the parent's temp
        // id, so a failed child call makes tempAddToCart remove the combo's rows added so far.
        tempAddToCart(child.getProductId(), child.getProductPrice(), child.getSeller_id(), child.getProductVariationId(),
                child.getAbpd_product_color(), child.getProductName(), qty, mainProductId, "y",
                String.valueOf(child.getProductDiscount()), String.valueOf(parentTempId), tempId -> {
                    // Each child row stores the parent's temp id, the main product id, its
                    // discount and its position, then the next child is started; the calls never
                    // overlap.
                    new DatabaseHandler(getActivity()).addProductToSQLiteCombo(child, qty, tempId, parentTempId, "n", mainProductId,
                            child.getProductDiscount(), index);
                    addComboChild(chosen, index + 1, parentTempId, qty);
                });
    }

    /**
     * The cart holds either bulk or retail products, and only one shipping method; a product that
     * does not fit gets an alert and is not added.
     */
    private boolean fitsCart(DatabaseHandler db, String catId, String shippingThrough) {
        // An empty cart accepts any product.
        if (db.getAllContacts().isEmpty()) {
            return true;
        }
        // The cart's type is read from its first row: bulk when that row's category equals the
        // bulk category id.
        boolean cartBulk = db.getAllContacts().get(0).getProductCatId().equalsIgnoreCase(Constants.GLOBLE_BULK_CAT_ID);
        // Example: a cart of bulk rows and a retail product gives the "mix bulk" message and
        // false.
        boolean productBulk = Constants.GLOBLE_BULK_CAT_ID.equalsIgnoreCase(catId);
        if (cartBulk != productBulk) {
            showAlert(getString(cartBulk ? R.string.pd_mix_bulk : R.string.pd_mix_retail));
            return false;
        }
        // A missing shipping value counts as empty, so it fits only a cart without courier or
        // transport rows.
        String shipping = shippingThrough == null ? "" : shippingThrough;
        // Courier rows take precedence: the product's shipping text must then contain "Courier"
        // (case-sensitive), e.g. "Courier,Transport" fits; only without courier rows is
        // "Transport" checked.
        if (!db.getShippingMethod("courier").isEmpty()) {
            if (!shipping.contains("Courier")) {
                showAlert(getString(R.string.pd_shipping_alert));
                return false;
            }
        } else if (!db.getShippingMethod("transport").isEmpty() && !shipping.contains("Transport")) {
            showAlert(getString(R.string.pd_shipping_alert));
            return false;
        }
        return true;
    }

    private void tempAddToCart(String itemId, String price, String sellerId, String variationId, String color, String title,
                               String qty, String mainProductId, String isCombo, String discount, String tempInsertedId,
                               final TempCartCallBack callBack) {
        // Guests are sent as user "0"; the mobile number saved at first start is sent as well.
        String userId = prefManager.isLogged() ? prefManager.getUserId() : "0";
        // The application context is taken now, so the combo clean-up can still reach the database
        // after the fragment has detached.
        final Context appContext = getActivity().getApplicationContext();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.apiTempAddToCart_V2(itemId, price, userId, sellerId, new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash(),
                variationId, color, title, qty, mainProductId, isCombo, discount, tempInsertedId).enqueue(new Callback<TempAddToCartResponse>() {
            @Override
            public void onResponse(Call<TempAddToCartResponse> call, Response<TempAddToCartResponse> response) {
                // When the page has gone the callback is not run, so no local row is written, and
                // an unfinished combo is removed.
                if (getActivity() == null) {
                    pd.dismiss();
                    dropUnfinishedCombo(appContext, tempInsertedId);
                    return;
                }
                TempAddToCartResponse body = response.body();
                if (body != null && "1".equals(body.getResponseCode()) && body.getResponseData() != null
                        && !body.getResponseData().isEmpty()) {
                    // Success needs code "1" and data; the first item's temp id goes to the
                    // caller's next step.
                    callBack.onTempId(body.getResponseData().get(0).getTempId());
                } else {
                    pd.dismiss();
                    dropUnfinishedCombo(appContext, tempInsertedId);
                    // The server's error text is shown when it is valid, else the local failure
                    // text; the cart count is refreshed either way.
                    cartChanged(body != null && Utility.isValidString(body.getResponseError())
                            ? body.getResponseError() : getString(R.string.pd_cart_failed));
                }
            }

            @Override
            public void onFailure(Call<TempAddToCartResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
                dropUnfinishedCombo(appContext, tempInsertedId);
                // The toast needs an attached activity; the HUD and clean-up do not.
                if (getActivity() != null) {
                    LogCustom.Toast(getActivity(), getString(R.string.pd_cart_failed));
                }
            }
        });
    }

    /**
     * A combo child's call names its parent's temp id; when it does not end in the child's row, the combo's rows
     * added so far are removed, so no incomplete combo stays in the cart.
     */
    private static void dropUnfinishedCombo(Context context, String tempInsertedId) {
        // Plain items and a combo's parent send "0", so only a failed child call deletes rows.
        if (!"0".equals(tempInsertedId)) {
            new DatabaseHandler(context).deleteContactCombo(tempInsertedId);
        }
    }

    private void cartChanged(String message) {
        // The global cart count is read back from the database, and the activity is asked to
        // rebuild its options menu.
        Constants.count = new DatabaseHandler(getActivity()).getTotalDataCount();
        getActivity().invalidateOptionsMenu();
        LogCustom.Toast(getActivity(), message);
    }

    private void showAlert(String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.pd_alert))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    //============================================================================================//
    //==================================Wishlist====================================================//
    //============================================================================================//
    private boolean isWishlisted() {
        // Any case of "Y" counts as wishlisted; other values, including null, do not.
        return "Y".equalsIgnoreCase(productData.getIsWishlisted());
    }

    private void updateWishlistButton() {
        btn_wishlist.setText(isWishlisted() ? R.string.pd_removewishlist : R.string.pd_addwishlist);
    }

    private void changeWishlist() {
        // Needs a signed-in user with a non-empty user id.
        if (!prefManager.isLogged() || prefManager.getUserId().equals("")) {
            LogCustom.Toast(getActivity(), getString(R.string.pd_signin_wishlist));
            return;
        }
        // Add or remove is chosen from the state at tap time; the local flag changes only after
        // the server answers "1", without reloading the product.
        final boolean remove = isWishlisted();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<AddToWishlistResponse> call = remove
                ? aci.removeToWishlist(productData.getProductId(), "remove", prefManager.getUserId())
                : aci.addToWishlist(productData.getProductId(), prefManager.getUserId());
        pd.show();
        call.enqueue(new Callback<AddToWishlistResponse>() {
            @Override
            public void onResponse(Call<AddToWishlistResponse> call, Response<AddToWishlistResponse> response) {
                pd.dismiss();
                if (getView() == null) {
                    return;
                }
                AddToWishlistResponse body = response.body();
                if (body != null && "1".equals(body.getResponseCode())) {
                    productData.setIsWishlisted(remove ? "N" : "Y");
                    updateWishlistButton();
                    LogCustom.Toast(getActivity(), body.getResponseSuccess());
                } else {
                    LogCustom.Toast(getActivity(), body != null ? body.getResponseError() : getString(R.string.pd_request_failed));
                }
            }

            @Override
            public void onFailure(Call<AddToWishlistResponse> call, Throwable t) {
                // A failed request only dismisses the HUD; the button keeps its old text.
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    //============================================================================================//
    //==================================Notify me and enquiries===================================//
    //============================================================================================//

    /**
     * Uses the signed-in mobile number, else the one given at first start, else asks for one.
     */
    private void notifyMe() {
        String mobile = prefManager.isLogged() ? prefManager.getKeyMobile() : new PrefManagerInstallTime(getActivity()).getKeyMobileForSplash();
        // A valid number is sent at once with no dialog; otherwise the form asks for one.
        if (mobile != null && Utility.isValidPhone(mobile)) {
            callNotify(mobile, null);
        } else {
            showFormDialog(FORM_NOTIFY);
        }
    }

    private void callNotify(String mobile, final AlertDialog dialog) {
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.notifyApi(mobile, productData.getProductId()).enqueue(new Callback<Notify>() {
            @Override
            public void onResponse(Call<Notify> call, Response<Notify> response) {
                pd.dismiss();
                Notify body = response.body();
                if (body != null && "1".equals(body.getResponseCode())) {
                    // dialog is null when the number was already known; a form dialog stays open
                    // after an error so the number can be changed.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    LogCustom.Toast(getActivity(), body.getResponseSuccess());
                } else {
                    LogCustom.Toast(getActivity(), body != null ? body.getResponseError() : getString(R.string.pd_request_failed));
                }
            }

            @Override
            public void onFailure(Call<Notify> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * One form for the product enquiry, the bulk enquiry ("Click for" variations), the seller's
     * contact details and notify-me without a known number.
     */
    private void showFormDialog(final int form) {
        if (productData == null) {
            return;
        }
        // A new form view and dialog are built on every call.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.productdetail_form_dialog, null);
        TextView txt_formtitle = view.findViewById(R.id.txt_formtitle);
        final EditText edit_formname = view.findViewById(R.id.edit_formname);
        final EditText edit_formphone = view.findViewById(R.id.edit_formphone);
        final EditText edit_formcity = view.findViewById(R.id.edit_formcity);
        final EditText edit_formdistrict = view.findViewById(R.id.edit_formdistrict);
        final Spinner spinner_formstate = view.findViewById(R.id.spinner_formstate);
        final EditText edit_formotp = view.findViewById(R.id.edit_formotp);
        Button btn_formsubmit = view.findViewById(R.id.btn_formsubmit);

        // Only the two enquiry forms ask for city, district and state; the notify form hides the
        // name and does not require it.
        boolean withAddress = form == FORM_ENQUIRY || form == FORM_BULK;
        txt_formtitle.setText(form == FORM_ENQUIRY ? R.string.pd_enquiry : form == FORM_BULK ? R.string.pd_bulkenquiry
                : form == FORM_CONTACT ? R.string.pd_contactdetails : R.string.pd_notify_title);
        edit_formname.setVisibility(form == FORM_NOTIFY ? View.GONE : View.VISIBLE);
        edit_formcity.setVisibility(withAddress ? View.VISIBLE : View.GONE);
        edit_formdistrict.setVisibility(withAddress ? View.VISIBLE : View.GONE);
        spinner_formstate.setVisibility(withAddress ? View.VISIBLE : View.GONE);
        // Signed-in users get their name and mobile filled in; they can still edit them.
        if (prefManager.isLogged()) {
            edit_formname.setText(prefManager.getKeyUName());
            edit_formphone.setText(prefManager.getKeyMobile());
        }
        // States are loaded only for forms that show the state spinner.
        if (withAddress) {
            loadStates(spinner_formstate);
        }

        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        btn_formsubmit.setOnClickListener(v -> {
            String name = edit_formname.getText().toString().trim();
            String phone = edit_formphone.getText().toString().trim();
            // Checks run in order: name (not for notify), phone present, phone valid, then
            // connection; the first failure shows its toast and stops.
            if (form != FORM_NOTIFY && !Utility.isValidString(name)) {
                LogCustom.Toast(getActivity(), getString(R.string.name_alert));
                return;
            }
            if (!Utility.isValidString(phone)) {
                LogCustom.Toast(getActivity(), getString(R.string.phone_alert));
                return;
            }
            if (!Utility.isValidPhone(phone)) {
                LogCustom.Toast(getActivity(), getString(R.string.phone_valid_alert));
                return;
            }
            if (!Utils.validInternet(getActivity())) {
                LogCustom.Toast(getActivity(), getString(R.string.toast_nointernet));
                return;
            }
            if (form == FORM_NOTIFY) {
                callNotify(phone, dialog);
            } else if (form == FORM_CONTACT) {
                // A signed-in user gets the details at once; a guest goes through the OTP steps
                // below.
                if (prefManager.isLogged()) {
                    getContactDetails(name, phone, dialog);
                } else if (edit_formotp.getVisibility() != View.VISIBLE) {
                    contactLoginCheck(phone, "send_otp", "", () -> {
                        edit_formotp.setVisibility(View.VISIBLE);
                        edit_formphone.setEnabled(false);
                        LogCustom.Toast(getActivity(), getString(R.string.pd_otp_sent));
                    });
                } else if (!Utility.isValidString(edit_formotp.getText().toString().trim())) {
                    LogCustom.Toast(getActivity(), getString(R.string.otp_alert));
                } else {
                    // Only a verified OTP leads on to the contact-details request.
                    contactLoginCheck(phone, "verify_otp", edit_formotp.getText().toString().trim(),
                            () -> getContactDetails(name, phone, dialog));
                }
            } else {
                String city = edit_formcity.getText().toString().trim();
                String district = edit_formdistrict.getText().toString().trim();
                // Position 0 is the "select state" entry, so spinner position n maps to
                // stateList.get(n - 1); e.g. position 3 gives the third state.
                int state = spinner_formstate.getSelectedItemPosition();
                if (!Utility.isValidString(city)) {
                    LogCustom.Toast(getActivity(), getString(R.string.pd_city_alert));
                } else if (!Utility.isValidString(district)) {
                    LogCustom.Toast(getActivity(), getString(R.string.pd_district_alert));
                } else if (state <= 0 || state > stateList.size()) {
                    LogCustom.Toast(getActivity(), getString(R.string.pd_state_alert));
                } else if (form == FORM_ENQUIRY) {
                    sendEnquiry(name, phone, city, district, stateList.get(state - 1).getAbsId(), dialog);
                } else {
                    sendBulkEnquiry(name, phone, city, district, stateList.get(state - 1).getAbsId(), dialog);
                }
            }
        });
        dialog.show();
    }

    private void loadStates(final Spinner spinner) {
        // The adapter shows this same list, so names added when the answer comes in show after
        // notifyDataSetChanged.
        final List<String> names = new ArrayList<>();
        names.add(getString(R.string.pd_select_state));
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.getState().enqueue(new Callback<StateResponse>() {
            @Override
            public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                StateResponse body = response.body();
                if (body != null && "1".equals(body.getResponseCode()) && body.getResponseData() != null
                        && body.getResponseData().getStateData() != null) {
                    // Replaces the shared stateList that the submit handler indexes; the names are
                    // added in the same order, keeping positions aligned.
                    stateList = body.getResponseData().getStateData();
                    for (StateDataItem item : stateList) {
                        names.add(item.getAbsName());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<StateResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
            }
        });
    }

    private void sendEnquiry(String name, String phone, String city, String district, String stateId, final AlertDialog dialog) {
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // This request takes the state id as an int; a non-numeric id is sent as 0.
        aci.prodInquiryApi(name, phone, city, district, parseInt(stateId, 0), productData.getProductId()).enqueue(new Callback<InquiryDetails>() {
            @Override
            public void onResponse(Call<InquiryDetails> call, Response<InquiryDetails> response) {
                pd.dismiss();
                if (getView() == null) {
                    return;
                }
                InquiryDetails body = response.body();
                // Success closes the form; an error leaves it open with the entered values.
                if (body != null && "1".equals(body.getResponseCode())) {
                    dialog.dismiss();
                    LogCustom.Toast(getActivity(), getString(R.string.pd_enquiry_sent));
                } else {
                    LogCustom.Toast(getActivity(), body != null ? body.getResponseError() : getString(R.string.pd_request_failed));
                }
            }

            @Override
            public void onFailure(Call<InquiryDetails> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    private void sendBulkEnquiry(String name, String phone, String city, String district, String stateId, final AlertDialog dialog) {
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // The bulk request sends the state id as the string it was received as.
        aci.apiBulkProductEnquiry(name, phone, city, district, stateId, productData.getProductId()).enqueue(new Callback<SubmitEnquiryResponse>() {
            @Override
            public void onResponse(Call<SubmitEnquiryResponse> call, Response<SubmitEnquiryResponse> response) {
                pd.dismiss();
                if (getView() == null) {
                    return;
                }
                SubmitEnquiryResponse body = response.body();
                if (body != null && "1".equals(body.getResponseCode())) {
                    dialog.dismiss();
                    // The server's own success text is shown when valid, else the local "sent"
                    // text.
                    LogCustom.Toast(getActivity(), Utility.isValidString(body.getResponseData())
                            ? body.getResponseData() : getString(R.string.pd_enquiry_sent));
                } else {
                    LogCustom.Toast(getActivity(), body != null ? body.getResponseError() : getString(R.string.pd_request_failed));
                }
            }

            @Override
            public void onFailure(Call<SubmitEnquiryResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    /**
     * A guest proves the phone number with an OTP before the seller's contact details are given:
     * action "send_otp" sends it, "verify_otp" checks strotp; then runs onSuccess.
     */
    private void contactLoginCheck(String phone, String action, String otp, final Runnable onSuccess) {
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.apiContactLoginCheck(CONTACT_CHECK_TYPE, phone, productData.getProductId(), action, otp).enqueue(new Callback<ContactLoginCheckResponse>() {
            @Override
            public void onResponse(Call<ContactLoginCheckResponse> call, Response<ContactLoginCheckResponse> response) {
                pd.dismiss();
                if (getView() == null) {
                    return;
                }
                ContactLoginCheckResponse body = response.body();
                // Only code "1" runs the next step; an error toast leaves the form open so the
                // user can retry.
                if (body != null && "1".equals(body.getResponseCode())) {
                    onSuccess.run();
                } else {
                    LogCustom.Toast(getActivity(), body != null ? body.getResponseError() : getString(R.string.pd_request_failed));
                }
            }

            @Override
            public void onFailure(Call<ContactLoginCheckResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    private void getContactDetails(String name, String phone, final AlertDialog dialog) {
        pd.show();
        ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        aci.Business_Api(name, phone, productData.getProductId()).enqueue(new Callback<BusinessResponse>() {
            @Override
            public void onResponse(Call<BusinessResponse> call, Response<BusinessResponse> response) {
                pd.dismiss();
                if (getView() == null) {
                    return;
                }
                BusinessResponse body = response.body();
                // The form closes, and the server's success text is shown in a new dialog as the
                // contact details.
                if (body != null && "1".equals(body.getResponseCode())) {
                    dialog.dismiss();
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.pd_contactdetails))
                            .setMessage(body.getResponseSuccess())
                            .setPositiveButton(getString(R.string.ok), null)
                            .show();
                } else {
                    LogCustom.Toast(getActivity(), body != null ? body.getResponseError() : getString(R.string.pd_request_failed));
                }
            }

            @Override
            public void onFailure(Call<BusinessResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }

    //============================================================================================//
    //==================================Helpers=====================================================//
    //============================================================================================//
    private ProductVariation currentVariation() {
        // Needs a non-empty variationList; an index out of range throws.
        return variationList.get(selectedVariation);
    }

    private static boolean isInStock(ProductVariation variation) {
        // Any case of "Y" means in stock; null or any other value means sold out.
        return "Y".equalsIgnoreCase(variation.getProductInStock());
    }

    private static int minQuantity(ProductVariation variation) {
        // Example: "5" gives 5; "0", an empty value or non-numeric text gives 1, so the quantity
        // is never below 1.
        return Math.max(1, parseInt(variation.getProductMinOrderQty(), 1));
    }

    private String sellerId(ProductVariation variation) {
        // Prefers the variation's own seller id and falls back to the product's.
        return Utility.isValidString(variation.getVariation_seller_id()) ? variation.getVariation_seller_id() : productData.getSeller_id();
    }

    private static void setTextOrHide(TextView textView, String text) {
        // Whitespace-only text also hides the view.
        if (text == null || text.trim().isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            // Null throws NullPointerException and bad text throws NumberFormatException; both
            // return the fallback. Example: " 7 " gives 7.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static double parseDouble(String value) {
        try {
            // Null or non-numeric text gives 0, which the callers read as no rating, no discount
            // or no price.
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static float parseFloat(String value) {
        return (float) parseDouble(value);
    }

    /**
     * The device's first IPv4 address, sent as "viewip" with a similar-product click.
     */
    private static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are walked in the order the platform lists them; the first
            // non-loopback IPv4 address is returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string is sent when no such address exists or the lookup threw.
        return "";
    }
}
