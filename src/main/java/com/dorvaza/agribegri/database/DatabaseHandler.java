/*
 * Keeps the shopping cart in one SQLite table, with one row per product variation. Several add
 * methods turn different server models (product detail, combo item, past-order row, order-detail
 * row) into the same set of columns and insert them. Readers map each row back into Cartitem_Model
 * by column position. Other methods update the quantity or delete rows by variation id, by the
 * joined product-and-variation key, or by the combo parent's temp order id. Because the readers
 * use fixed positions, the column order in onCreate and the index order in every reader must stay
 * the same.
 */
package com.dorvaza.agribegri.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.response.myorder.ResponseDataItem;
import com.dorvaza.agribegri.response.orderDetails.JsonMember0;
import com.dorvaza.agribegri.response.producdetail.ComboProduct;
import com.dorvaza.agribegri.response.producdetail.ProductDetailDataItem;
import com.dorvaza.agribegri.response.producdetail.ProductVariation;
import com.dorvaza.agribegri.utils.PrefManager;

import java.util.ArrayList;

/**
 * Each public method opens the database through SQLiteOpenHelper on its own. The insert, delete
 * and clear methods close it when they finish. The read and update methods leave it open.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 20;
    // Database Name
    private static final String DATABASE_NAME = "agribegri";
    // Contacts table name
    private static final String TABLE_CONTACTS = "cartdataproduct";
    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_TECH_NAME = "techneme";
    private static final String KEY_SHIPPING_CHARGE = "shippingcharge";
    private static final String KEY_SELLINGPRICE = "sellingprice";
    private static final String KEY_MRPPRICE = "MRPprice";
    private static final String KEY_QUNTITY = "quntity";
    private static final String KEY_DISCOUNT_OFF = "discountpercentege";
    /**
     * The add methods store the variation's seller id here. The SQL column behind it is literally
     * named "weight", so any raw SQL must use that column name.
     */
    private static final String KEY_SELLERID = "weight";
    private static final String KEY_TOTALQUNTITY = "stockquntity";
    private static final String KEY_NAME_H = "namehindi";
    private static final String KEY_TECH_NAME_H = "technemehindi";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_DISCOUNT_PRICE = "discountprice";
    /**
     * This is the table's primary key, so each variation can occur in only one row. Inserting the
     * same variation again fails, and the add methods then return -1.
     */
    private static final String KEY_VARIATION_ID = "variationid";
    private static final String KEY_MIN_QUNTITY = "minquntity";
    private static final String KEY_DealerDiscount = "DealerDiscount";
    private static final String KEY_MinQuntityForDiscount = "MinQuntityForDiscount";
    private static final String KEY_DiscountPersentage = "DiscountPersentage";
    private static final String KEY_CouriorFee = "CouriorFee";
    private static final String KEY_CouriorNotice = "CouriorNotice";
    private static final String KEY_ProductShippedBy = "ProductShippedBy";
    private static final String KEY_ProductShippingThrough = "ProductShippingThrough";
    private static final String KEY_ProductCatId = "ProductCatId";
    private static final String KEY_COD = "cod_avilable_or_not";
    /**
     * Holds the product id and variation id joined with no separator; for example product "12" and
     * variation "345" give "12345". The duplicate checks and deleteContact(String) search on this
     * value.
     */
    private static final String KEY_ProductId = "ProductId";
    /**
     * This is the temp order id the caller passes to each add method. Combo rows also store the
     * main product's temp order id in the next column, so their group can be found.
     */
    private static final String KEY_TempOrderId = "TempOrderID";
    private static final String KEY_ParentTempOrderId = "ParentTempOrderID";
    /**
     * Holds "y" for rows added through addProductToSQLiteCombo and "n" for the other add methods.
     */
    private static final String KEY_IsCombo = "IsCombo";
    private static final String KEY_isParent = "isParent";
    private static final String KEY_ComboDiscountPrice = "ComboDiscountPrice";
    private static final String KEY_ComboMainProductId = "ComboMainProductId";
    private static final String KEY_PassedDiscount = "PassedDiscount";
    /**
     * Sets the position of a combo row within its group, which getChilds sorts on. Plain rows
     * store 0.
     */
    private static final String KEY_Counter = "Counter";
    private static final String KEY_RestrictedState = "RestrictedState";
    /**
     * Holds "online", "both" or "cod", taken from the variation's payment-method text when the row
     * is added. getPaymentMethods filters on this column.
     */
    private static final String KEY_Payment_Type = "PaymentType";
    private static final String KEY_ProductPaymentMethod = "ProductPaymentMethod";
    private static final String KEY_Product_Code = "ProductCode";
    private static final String KEY_Product_Name = "ProductName";


    int temp_OrderId;
    String userId = "";
    private Context mContext;
    boolean flag;

    private String TAG = "DatabaseHandler";
    /**
     * Created once in the constructor and used only by the Firebase add-to-cart event.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean isPhoneAdded;
    /**
     * The Facebook app-events logger that generateFacebookEventForAddToCart uses.
     */
    private AppEventsLogger logger;
    PrefManager prefManager;

    /**
     * The database name and version go to SQLiteOpenHelper. Table creation or upgrade runs on the
     * first getReadableDatabase or getWritableDatabase call, not here.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        logger = AppEventsLogger.newLogger(mContext);

    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The column order here sets the indexes 0 to 38 that getAllContacts, getChilds,
        // getPaymentMethods and getShippingMethod read by position. A new column should go at the
        // end, and then each reader and DATABASE_VERSION must be updated. Every column except the
        // first two is TEXT, so numbers put with ContentValues come back as text.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
                + KEY_ID + " INTEGER,"
                + KEY_VARIATION_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT,"
                + KEY_TECH_NAME + " TEXT,"
                + KEY_MRPPRICE + " TEXT,"
                + KEY_SHIPPING_CHARGE + " TEXT,"
                + KEY_SELLINGPRICE + " TEXT,"
                + KEY_DISCOUNT_PRICE + " TEXT,"
                + KEY_QUNTITY + " TEXT,"
                + KEY_DISCOUNT_OFF + " TEXT,"
                + KEY_SELLERID + " TEXT,"
                + KEY_TOTALQUNTITY + " TEXT,"
                + KEY_NAME_H + " TEXT,"
                + KEY_TECH_NAME_H + " TEXT,"
                + KEY_IMAGE + " TEXT,"
                + KEY_MIN_QUNTITY + " TEXT,"
                + KEY_DealerDiscount + " TEXT,"
                + KEY_MinQuntityForDiscount + " TEXT,"
                + KEY_DiscountPersentage + " TEXT,"
                + KEY_CouriorFee + " TEXT,"
                + KEY_CouriorNotice + " TEXT,"
                + KEY_ProductShippedBy + " TEXT,"
                + KEY_ProductShippingThrough + " TEXT,"
                + KEY_ProductCatId + " TEXT,"
                + KEY_COD + " TEXT,"
                + KEY_ProductPaymentMethod + " TEXT,"
                + KEY_ProductId + " TEXT,"
                + KEY_TempOrderId + " TEXT,"
                + KEY_ParentTempOrderId + " TEXT,"
                + KEY_IsCombo + " TEXT,"
                + KEY_isParent + " TEXT,"
                + KEY_ComboDiscountPrice + " TEXT,"
                + KEY_ComboMainProductId + " TEXT,"
                + KEY_PassedDiscount + " TEXT,"
                + KEY_Counter + " TEXT,"
                + KEY_RestrictedState + " TEXT,"
                + KEY_Payment_Type + " TEXT,"
                + KEY_Product_Code + " TEXT,"
                + KEY_Product_Name + " TEXT" + ")";

        // This runs only when the database file is first created, or from onUpgrade after the old
        // table is dropped.
        db.execSQL(CREATE_CONTACTS_TABLE);
    }



    // Upgrading data
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

        // Create tables again
        onCreate(db);
    }


    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    public boolean checkIsDataAlreadyInDBorNot(String fieldValue, String fieldId) {
        // Returns true if any row's ProductId equals fieldValue joined with fieldId. For example,
        // "12" and "345" search for "12345", the same key the add methods write. It is used to
        // find out whether a variation is already in the cart.
        Log.e(TAG, "checkIsDataAlreadyInDBorNot: " + fieldValue+fieldId );
        SQLiteDatabase sqldb = this.getWritableDatabase();
        String Query = "Select TempOrderID from " + TABLE_CONTACTS + " where " + KEY_ProductId + " = ?";
        // The joined key is passed as a bound argument, not spliced into the SQL.
        Cursor cursor = sqldb.rawQuery(Query, new String[]{fieldValue + fieldId});
        // A count of zero or less means no row matched. The cursor is closed on both return paths.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * Runs the same ProductId lookup as checkIsDataAlreadyInDBorNot. A combo row is found by the
     * same joined product-and-variation key as a plain row.
     */
    public boolean checkIsDataAlreadyInDBorNotCombo(String fieldValue, String fieldId) {
        Log.e(TAG, "checkIsDataAlreadyInDBorNotCombo: " + fieldValue +fieldId);
        SQLiteDatabase sqldb = this.getWritableDatabase();
        String Query = "Select TempOrderID from " + TABLE_CONTACTS + " where " + KEY_ProductId + " = ?";
        Cursor cursor = sqldb.rawQuery(Query, new String[]{fieldValue + fieldId});
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }


    // Adding new contact
    public long addProductToSQLite(ProductDetailDataItem prod_data, int p, String quntity, int tmp_order_id1) {
        // Builds the row for variation p of the product, inserts it, and returns the new row id,
        // or -1 if the insert fails. Index p must exist in getProductVariationList. The quntity
        // text is stored only when the variation has a minimum order quantity.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Builds the composite id: product, company, colour, and the advance-payment flag, joined
        // by "@". For example, product 12, company 7, colour "Red" and flag "Y" give "12@7@Red@Y".
        // With a blank colour, the same values give "12@7@NO@Y".
        if (!prod_data.getAbpd_product_color().equalsIgnoreCase(""))
            values.put(KEY_ID, prod_data.getProductId() + "@" + prod_data.getCompany_id() + "@" + prod_data.getAbpd_product_color() + "@" + prod_data.getAbpd_allow_advance_payment() );
        else
            values.put(KEY_ID, prod_data.getProductId() + "@" + prod_data.getCompany_id() + "@NO" + "@" + prod_data.getAbpd_allow_advance_payment());

        // The variation id is the primary key. If this variation is already in the cart, the
        // insert below fails and the method returns -1.
        values.put(KEY_VARIATION_ID, prod_data.getProductVariationList().get(p).getProductVariationId());

        // The display name adds the unit size with no space between number and unit. For example,
        // "Urea", 5 and "kg" give "Urea - 5kg".
        values.put(KEY_NAME, prod_data.getProductName() + " - " + prod_data.getProductVariationList().get(p).getUnitQuantity() + prod_data.getProductVariationList().get(p).getUnit());
        values.put(KEY_TECH_NAME, prod_data.getAbpdTechnicalName());
        values.put(KEY_SELLINGPRICE, prod_data.getProductVariationList().get(p).getProductSalePrice());
        values.put(KEY_MRPPRICE, prod_data.getProductVariationList().get(p).getProductPrice());
        values.put(KEY_SHIPPING_CHARGE, prod_data.getProductVariationList().get(p).getShippingCharge());
        // Only the first image URL is kept. An empty URL list throws here, before the insert's try
        // block, so the exception reaches the caller.
        values.put(KEY_IMAGE, prod_data.getProductImageUrls().get(0));
        values.put(KEY_DISCOUNT_PRICE, prod_data.getProductVariationList().get(p).getProductDiscount());
        values.put(KEY_DISCOUNT_OFF, prod_data.getProductVariationList().get(p).getProductDiscountPercent());
        values.put(KEY_SELLERID, prod_data.getProductVariationList().get(p).getVariation_seller_id());
        values.put(KEY_TOTALQUNTITY, prod_data.getProductVariationList().get(p).getProductQty());
        values.put(KEY_NAME_H, prod_data.getProductNameHindi());
        values.put(KEY_TECH_NAME_H, prod_data.getAbpdTechnicalNameHindi());
        values.put(KEY_COD, prod_data.getProduct_cod());
        values.put(KEY_ProductPaymentMethod, prod_data.getProductVariationList().get(p).getPayment_method());

        // When the minimum order quantity is "0" or "" the caller's quantity is ignored and both
        // columns are set to "1". Otherwise, for example with minimum "5" and quntity "10", the
        // quantity is 10 and the minimum is 5.
        if (prod_data.getProductVariationList().get(p).getProductMinOrderQty().equals("0")
                || prod_data.getProductVariationList().get(p).getProductMinOrderQty().equals("")) {
            values.put(KEY_QUNTITY, "1");
            values.put(KEY_MIN_QUNTITY, "1");
        } else {
            values.put(KEY_QUNTITY, quntity);
            values.put(KEY_MIN_QUNTITY, prod_data.getProductVariationList().get(p).getProductMinOrderQty());
        }
        values.put(KEY_DealerDiscount, prod_data.getDealer_discount());
        values.put(KEY_MinQuntityForDiscount, prod_data.getProductVariationList().get(p).getProductMinimumQtyForDiscount());
        values.put(KEY_DiscountPersentage, prod_data.getProductVariationList().get(p).getProductMinQtyDiscount());
        values.put(KEY_CouriorFee, prod_data.getProductVariationList().get(p).getCourirFee());
        values.put(KEY_CouriorNotice, prod_data.getProductVariationList().get(p).getCourirFeeNotice());
        values.put(KEY_ProductShippedBy, prod_data.getProductVariationList().get(p).getProductShippedBy());
        values.put(KEY_ProductShippingThrough, prod_data.getProductVariationList().get(p).getShipping_through());
        Log.e(TAG, "addProductToSQLite:tmp_order_id1-> " + tmp_order_id1);
        values.put(KEY_ProductCatId, prod_data.getProductCatId());
        // This is the same joined key that checkIsDataAlreadyInDBorNot and deleteContact(String)
        // look up.
        values.put(KEY_ProductId, prod_data.getProductId() + prod_data.getProductVariationList().get(p).getProductVariationId());
        values.put(KEY_TempOrderId, tmp_order_id1);
        // A plain product gets IsCombo "n", an empty parent id, and no combo price, main product
        // or passed discount. Because of the empty parent id, getChilds and deleteContactCombo
        // match such rows only when given "".
        values.put(KEY_IsCombo, "n");
        values.put(KEY_ParentTempOrderId, "");
        values.put(KEY_isParent, "n");
        values.put(KEY_ComboDiscountPrice, "");
        values.put(KEY_ComboMainProductId, "");
        values.put(KEY_PassedDiscount, 0);
        values.put(KEY_Counter, 0);
        values.put(KEY_RestrictedState, prod_data.getRestricted_state());
        // The comparison ignores case. "Online Payment" maps to online and "Pay On Delivery or
        // Online Payment" maps to both. Any other text, including an empty one, falls through to
        // cod.
        if (prod_data.getProductVariationList().get(p).getPayment_method().equalsIgnoreCase("Online Payment")) {
            values.put(KEY_Payment_Type, "online");
        } else if (prod_data.getProductVariationList().get(p).getPayment_method().equalsIgnoreCase("Pay On Delivery or Online Payment")) {
            values.put(KEY_Payment_Type, "both");
        } else {
            values.put(KEY_Payment_Type, "cod");
        }

        values.put(KEY_Product_Code, prod_data.getProduct_code());
        values.put(KEY_Product_Name, prod_data.getProductName());

        Log.e("Database Values : ", " - - " + values.toString());

        // This stays -1 when the insert throws; SQLiteDatabase.insert itself also returns -1 on a
        // failure such as a duplicate primary key.
        long status = -1;

        // The analytics calls have their own try: a sale price or quantity that fails to parse
        // drops the events, not the row. The events fire before the insert, so they are logged
        // even when the insert then fails.
        try {
            try {
                generateFirebaseEventForAddToCart(prod_data, p, quntity);
                // The Facebook event is sent only when this global setting is "yes", in any letter
                // case. The Firebase event above is always attempted.
                if (Constants.GLOBLE_FACEBOOK_TRACKING.equalsIgnoreCase("yes")) {
                    generateFacebookEventForAddToCart(prod_data, p, quntity);

                }
            } catch (Exception e) {

            }

            // The insert runs whether or not the analytics calls above threw.
            status = db.insert(TABLE_CONTACTS, null, values);
        } catch (Exception e) {

        } finally {
            Log.e("insert data", "data");
            // Closing here means the next call on this helper reopens the database through
            // getWritableDatabase.
            db.close(); // Closing database connection
        }

        return status;

    }

    /**
     * Sends Facebook's added-to-cart event for variation p. A sale price or quantity that is not a
     * number throws before anything is logged. The caller catches that throw.
     */
    private void generateFacebookEventForAddToCart(ProductDetailDataItem bo, int p, String quntity) {
        String productName = "";
        if (bo.getProductName().length() > 100) {
            productName = bo.getProductName().substring(0, 96);
        } else productName = bo.getProductName();
        Log.e(TAG, "generateFirebaseEventForViewItem: " + productName);
        String price = bo.getProductVariationList().get(p).getProductSalePrice();

        // Parsed only to reject non-numeric values; the results are not used
        Double.parseDouble(price);
        Double.parseDouble(quntity);

        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, bo.getProduct_code());
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR");
        // Both the item count and the value are passed as raw text. The value is the unit sale
        // price and, unlike the Firebase event, is not multiplied by the quantity.
        bundle.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, quntity);
        bundle.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, price);
        // The parameters are copied into a second Bundle, and the copy is what gets logged.
        Bundle parameters = new Bundle(bundle);

        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, parameters);


    }

    /**
     * Sends Firebase's add_to_cart event with one item and a total value. Any parse failure throws
     * to the caller, which drops the event but still inserts the row.
     */
    private void generateFirebaseEventForAddToCart(ProductDetailDataItem bo, int p, String quntity) {
        String productName = "";
        // Names over 100 characters are cut to their first 96. For example, a 120-character name
        // is sent as 96 characters, and a name of exactly 100 is sent whole.
        if (bo.getProductName().length() > 100) {
            productName = bo.getProductName().substring(0, 96);
        } else productName = bo.getProductName();
        Log.e(TAG, "generateFirebaseEventForViewItem: " + productName);
        // The event value is the unit sale price times the quantity. For example, "250.0" and "2"
        // give 500.0.
        Double price = Double.parseDouble(bo.getProductVariationList().get(p).getProductSalePrice()) * Double.parseDouble(quntity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, bo.getProduct_code());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productName);
        // Integer.parseInt rejects a decimal quantity such as "1.5"; such a quantity drops the
        // event, and the product still goes into the cart.
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, Integer.parseInt(quntity));
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, bo.getProductManufacturer());
        Bundle bundle2 = new Bundle();
        bundle2.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        bundle2.putDouble(FirebaseAnalytics.Param.VALUE, price);
        // The item bundle goes inside the event bundle as a one-element Parcelable array under
        // ITEMS, next to the currency and value.
        bundle2.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{bundle});
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle2);
    }


    /**
     * Adds one row of a combo. Combo rows are marked "y" and store the main product's temp order
     * id in ParentTempOrderID so getChilds can find them, and counter sets their order. Unlike
     * addProductToSQLite, this sends no analytics event and leaves RestrictedState and ProductCode
     * null.
     */
    public long addProductToSQLiteCombo(ComboProduct prod_data, String quntity, int TempOrderId, int mainProductTempOrderId, String isParent, String comboMainProductID, int passedDiscount, int counter) {
        SQLiteDatabase db = this.getWritableDatabase();
        long result = -1;
        ContentValues values = new ContentValues();
        if (!prod_data.getAbpd_product_color().equalsIgnoreCase(""))
            values.put(KEY_ID, prod_data.getProductId() + "@" + prod_data.getCompany_id() + "@" + prod_data.getAbpd_product_color() + "@" + prod_data.getAbpd_allow_advance_payment());
        else
            values.put(KEY_ID, prod_data.getProductId() + "@" + prod_data.getCompany_id() + "@NO" + "@" + prod_data.getAbpd_allow_advance_payment());

        values.put(KEY_VARIATION_ID, prod_data.getProductVariationId());
        values.put(KEY_NAME, prod_data.getProductName() + " - " + prod_data.getUnit_quantity() + prod_data.getUnit());
        values.put(KEY_TECH_NAME, prod_data.getAbpd_technical_name());
        // Only the row marked as parent ("y", any case) uses the sale price as its selling price.
        // Every other combo row stores its MRP price there, so that row's MRP and selling price
        // are equal.
        if (isParent.equalsIgnoreCase("y")) {
            values.put(KEY_SELLINGPRICE, prod_data.getProductSalePrice());
        } else {
            values.put(KEY_SELLINGPRICE, prod_data.getProductPrice());
        }
        values.put(KEY_MRPPRICE, prod_data.getProductPrice());
        values.put(KEY_SHIPPING_CHARGE, prod_data.getShipping_charge());
        values.put(KEY_IMAGE, prod_data.getProductImg());
        values.put(KEY_DISCOUNT_PRICE, prod_data.getProductDiscount());
        values.put(KEY_DISCOUNT_OFF, prod_data.getProduct_discount_percent());
        values.put(KEY_SELLERID, prod_data.getSeller_id());
        values.put(KEY_TOTALQUNTITY, prod_data.getProduct_qty());
        values.put(KEY_NAME_H, prod_data.getProduct_name_hindi());
        values.put(KEY_TECH_NAME_H, prod_data.getAbpd_technical_name_hindi());
        values.put(KEY_COD, prod_data.getProduct_cod());
        values.put(KEY_ProductPaymentMethod, prod_data.getPayment_method());

        // Uses the same minimum-quantity rule as addProductToSQLite: "0" or "" forces both
        // quantity and minimum to "1", and the caller's quntity is ignored.
        if (prod_data.getProduct_min_order_qty().equals("0") || prod_data.getProduct_min_order_qty().equals("")) {
            values.put(KEY_QUNTITY, "1");
            values.put(KEY_MIN_QUNTITY, "1");
        } else {
            values.put(KEY_QUNTITY, quntity);
            values.put(KEY_MIN_QUNTITY, prod_data.getProduct_min_order_qty());

        }
        values.put(KEY_DealerDiscount, prod_data.getDealer_discount());
        values.put(KEY_MinQuntityForDiscount, prod_data.getProduct_minimum_qty_for_discount());
        values.put(KEY_DiscountPersentage, prod_data.getProduct_min_qty_discount());
        values.put(KEY_CouriorFee, prod_data.getCourir_fee());
        values.put(KEY_CouriorNotice, prod_data.getCourir_fee_notice());
        values.put(KEY_ProductShippedBy, prod_data.getProduct_shipped_by());
        values.put(KEY_ProductShippingThrough, prod_data.getShipping_through());
        values.put(KEY_ProductCatId, prod_data.getProduct_cat_id());
        // Product id and variation id are joined with no separator, as for plain rows, so the
        // duplicate checks find combo rows the same way.
        values.put(KEY_ProductId, prod_data.getProductId() + prod_data.getProductVariationId());
        values.put(KEY_TempOrderId, TempOrderId);
        values.put(KEY_IsCombo, "y");
        // The int is stored as text because the column is TEXT. getChilds and deleteContactCombo
        // pass the same number as a String and match it.
        values.put(KEY_ParentTempOrderId, mainProductTempOrderId);
        values.put(KEY_isParent, isParent);
        // This row keeps the combo's own discount price, the caller's main product id, and the
        // discount amount the caller passes. Plain rows store empty or zero values here.
        values.put(KEY_ComboDiscountPrice, prod_data.getCombo_discount_price());
        values.put(KEY_ComboMainProductId, comboMainProductID);
        values.put(KEY_PassedDiscount, passedDiscount);
        values.put(KEY_Product_Name, prod_data.getProductName());
        values.put(KEY_Counter, counter);
        // Uses the same case-insensitive mapping of payment text to online, both or cod as the
        // other add methods.
        if (prod_data.getPayment_method().equalsIgnoreCase("Online Payment")) {
            values.put(KEY_Payment_Type, "online");
        } else if (prod_data.getPayment_method().equalsIgnoreCase("Pay On Delivery or Online Payment")) {
            values.put(KEY_Payment_Type, "both");
        } else {
            values.put(KEY_Payment_Type, "cod");
        }
        Log.e(TAG, "addProductToSQLiteCombo:KEY_ProductId-> " + prod_data.getProductId() + prod_data.getProductVariationId() + ",KEY_ParentTempOrderId->" + mainProductTempOrderId + ",tmp_order_id1->" + TempOrderId + ",KEY_isParent->" + isParent + ",KEY_Counter->" + counter);

        // Returning from inside try still runs the finally block, so the database is closed on
        // both the success and exception paths.
        try {
            result = db.insert(TABLE_CONTACTS, null, values);
            return result;
        } catch (Exception e) {
            return -1;
        } finally {
            db.close(); // Closing database connection
        }
    }

    /**
     * Rebuilds a cart row from a past order in the My Orders list. The Hindi names are blank, the
     * dealer discount is fixed at "0.00", and the product name also fills the technical name
     * column. ProductCode is not set.
     */
    public long addReorderProductMyOrderScreen(ResponseDataItem myOrderData, String quntity, int tmp_OrderId) {
        // Uses the order's single product variation instead of an index into a list. The caller
        // must supply the temp order id, which is stored as given.
        SQLiteDatabase db = this.getWritableDatabase();
        long result = -1;
        ContentValues values = new ContentValues();
        if (!myOrderData.getAboi_product_color().equalsIgnoreCase(""))
            values.put(KEY_ID, myOrderData.getProductId() + "@" + myOrderData.getCompany_id() + "@" + myOrderData.getAboi_product_color() + "@"
                    + myOrderData.getAbpd_allow_advance_payment());
        else
            values.put(KEY_ID, myOrderData.getProductId() + "@" + myOrderData.getCompany_id() + "@NO" + "@" + myOrderData.getAbpd_allow_advance_payment());

        values.put(KEY_VARIATION_ID, myOrderData.getProductVariation().getProductVariationId());

        values.put(KEY_NAME, myOrderData.getProductName() + " - " + myOrderData.getProductVariation().getUnitQuantity()
                + myOrderData.getProductVariation().getUnit());
        values.put(KEY_TECH_NAME, myOrderData.getProductName());
        values.put(KEY_SELLINGPRICE, myOrderData.getProductVariation().getProductSalePrice());
        values.put(KEY_MRPPRICE, myOrderData.getProductVariation().getProductPrice());
        values.put(KEY_SHIPPING_CHARGE, myOrderData.getProductVariation().getShippingCharge());
        values.put(KEY_IMAGE, myOrderData.getProductImage());
        values.put(KEY_DISCOUNT_PRICE, myOrderData.getProductVariation().getProductDiscount());
        values.put(KEY_DISCOUNT_OFF, myOrderData.getProductVariation().getProductDiscountPercent());
        values.put(KEY_SELLERID, myOrderData.getSellerId());
        values.put(KEY_TOTALQUNTITY, myOrderData.getProductVariation().getProductQty());

        values.put(KEY_NAME_H, "");
        values.put(KEY_TECH_NAME_H, "");

        // "Not Available" is checked first because it also contains "Available". A message
        // containing neither leaves the COD column unset, so it is stored as null.
        if (myOrderData.getCodaAvailbleMsg().contains("Not Available")) {
            values.put(KEY_COD, "N");
        } else if (myOrderData.getCodaAvailbleMsg().contains("Available")) {
            values.put(KEY_COD, "Y");
        }

        // Uses the same minimum-quantity rule as the other add methods: a minimum of "0" or ""
        // stores "1" for both quantity and minimum.
        if (myOrderData.getProductVariation().getProductMinOrderQty().equals("0")
                || myOrderData.getProductVariation().getProductMinOrderQty().equals("")) {
            values.put(KEY_QUNTITY, "1");
            values.put(KEY_MIN_QUNTITY, "1");
        } else {
            values.put(KEY_QUNTITY, quntity);
            values.put(KEY_MIN_QUNTITY, myOrderData.getProductVariation().getProductMinOrderQty());

        }
        values.put(KEY_DealerDiscount, "0.00");
        values.put(KEY_MinQuntityForDiscount, myOrderData.getProductVariation().getProductMinimumQtyForDiscount());
        values.put(KEY_DiscountPersentage, myOrderData.getProductVariation().getProductMinQtyDiscount());
        values.put(KEY_CouriorFee, myOrderData.getProductVariation().getCourirFee());
        values.put(KEY_CouriorNotice, myOrderData.getProductVariation().getCourirFeeNotice());
        values.put(KEY_ProductShippedBy, myOrderData.getProductVariation().getProductShippedBy());
        values.put(KEY_ProductShippingThrough, myOrderData.getProductVariation().getProductShippingThrough());
        values.put(KEY_ProductCatId, myOrderData.getProductCatId());
        // For this model, the payment method text is read from getPaymentMethod on the variation.
        // The Payment_Type mapping below uses it as well.
        values.put(KEY_ProductPaymentMethod, myOrderData.getProductVariation().getPaymentMethod());
        values.put(KEY_ProductId, myOrderData.getProductId() + myOrderData.getProductVariation().getProductVariationId());
        values.put(KEY_TempOrderId, tmp_OrderId);
        values.put(KEY_Product_Name, myOrderData.getProductName());
        values.put(KEY_IsCombo, "n");
        values.put(KEY_ParentTempOrderId, "");
        values.put(KEY_isParent, "n");
        values.put(KEY_ComboDiscountPrice, "");
        values.put(KEY_ComboMainProductId, "");
        values.put(KEY_PassedDiscount, 0);
        values.put(KEY_Counter, 0);
        // The restricted-state value is copied unchanged. getAllContacts and the other readers
        // load it into setRestricted_state_list.
        values.put(KEY_RestrictedState, myOrderData.getRestricted_state());
        if (myOrderData.getProductVariation().getPaymentMethod().equalsIgnoreCase("Online Payment")) {
            values.put(KEY_Payment_Type, "online");
        } else if (myOrderData.getProductVariation().getPaymentMethod().equalsIgnoreCase("Pay On Delivery or Online Payment")) {
            values.put(KEY_Payment_Type, "both");
        } else {
            values.put(KEY_Payment_Type, "cod");
        }
        Log.e(TAG, "addReorderProductMyOrderScreen:KEY_ProductId-> " + myOrderData.getProductId() + myOrderData.getProductVariation().getProductVariationId());

        Log.d("Database Values : ", " - - " + values.toString());

        try {
            result = db.insert(TABLE_CONTACTS, null, values);
            return result;
        } catch (Exception e) {
            return -1;
        } finally {
            Log.d("insert data", "data");
            db.close(); // Closing database connection
        }
    }

    /**
     * Rebuilds a cart row from one item of the order-detail response, following the same column
     * rules as addReorderProductMyOrderScreen. The Hindi names are blank, the dealer discount is
     * "0.00", and ProductCode is left unset. Returns the row id, or -1 when the insert fails, for
     * example because the variation is already in the cart.
     */
    public long addReorderProductOrderDetailScreen(JsonMember0 myOrderData, String quntity, int tmp_OrderId) {
        SQLiteDatabase db = this.getWritableDatabase();
        long result = -1;
        ContentValues values = new ContentValues();
        if (!myOrderData.getAboi_product_color().equalsIgnoreCase(""))
            values.put(KEY_ID, myOrderData.getProductId() + "@" + myOrderData.getCompany_id() + "@" + myOrderData.getAboi_product_color() + "@"
                    + myOrderData.getAbpd_allow_advance_payment() );
        else
            values.put(KEY_ID, myOrderData.getProductId() + "@" + myOrderData.getCompany_id() + "@NO" + "@" + myOrderData.getAbpd_allow_advance_payment());

        values.put(KEY_VARIATION_ID, myOrderData.getProductVariation().getProductVariationId());

        values.put(KEY_NAME, myOrderData.getProductName() + " - " + myOrderData.getProductVariation().getUnitQuantity()
                + myOrderData.getProductVariation().getUnit());
        values.put(KEY_TECH_NAME, myOrderData.getProductName());
        values.put(KEY_SELLINGPRICE, myOrderData.getProductVariation().getProductSalePrice());
        values.put(KEY_MRPPRICE, myOrderData.getProductVariation().getProductPrice());
        values.put(KEY_SHIPPING_CHARGE, myOrderData.getProductVariation().getShippingCharge());
        values.put(KEY_IMAGE, myOrderData.getProductImage());
        values.put(KEY_DISCOUNT_PRICE, myOrderData.getProductVariation().getProductDiscount());
        values.put(KEY_DISCOUNT_OFF, myOrderData.getProductVariation().getProductDiscountPercent());
        values.put(KEY_SELLERID, myOrderData.getSellerId());
        values.put(KEY_TOTALQUNTITY, myOrderData.getProductVariation().getProductQty());

        values.put(KEY_NAME_H, "");
        values.put(KEY_TECH_NAME_H, "");

        // Same order of COD checks as the My Orders version. A message without "Available" leaves
        // the column null.
        if (myOrderData.getCodaAvailbleMsg().contains("Not Available")) {
            values.put(KEY_COD, "N");
        } else if (myOrderData.getCodaAvailbleMsg().contains("Available")) {
            values.put(KEY_COD, "Y");
        }

        if (myOrderData.getProductVariation().getProductMinOrderQty().equals("0")
                || myOrderData.getProductVariation().getProductMinOrderQty().equals("")) {
            values.put(KEY_QUNTITY, "1");
            values.put(KEY_MIN_QUNTITY, "1");
        } else {
            values.put(KEY_QUNTITY, quntity);
            values.put(KEY_MIN_QUNTITY, myOrderData.getProductVariation().getProductMinOrderQty());

        }
        values.put(KEY_DealerDiscount, "0.00");
        values.put(KEY_MinQuntityForDiscount, myOrderData.getProductVariation().getProductMinimumQtyForDiscount());
        values.put(KEY_DiscountPersentage, myOrderData.getProductVariation().getProductMinQtyDiscount());
        values.put(KEY_CouriorFee, myOrderData.getProductVariation().getCourirFee());
        values.put(KEY_CouriorNotice, myOrderData.getProductVariation().getCourirFeeNotice());
        values.put(KEY_ProductShippedBy, myOrderData.getProductVariation().getProductShippedBy());
        values.put(KEY_ProductShippingThrough, myOrderData.getProductVariation().getProductShippingThrough());
        values.put(KEY_ProductCatId, myOrderData.getProductCatId());
        // This model supplies its payment text through getPayment_method_new. The same value
        // drives both this column and Payment_Type below.
        values.put(KEY_ProductPaymentMethod, myOrderData.getProductVariation().getPayment_method_new());

        values.put(KEY_ProductId, myOrderData.getProductId() + myOrderData.getProductVariation().getProductVariationId());
        values.put(KEY_TempOrderId, tmp_OrderId);
        values.put(KEY_Product_Name, myOrderData.getProductName());
        values.put(KEY_IsCombo, "n");
        values.put(KEY_ParentTempOrderId, "");
        values.put(KEY_isParent, "n");
        values.put(KEY_ComboDiscountPrice, "");
        values.put(KEY_ComboMainProductId, "");
        values.put(KEY_PassedDiscount, 0);
        values.put(KEY_Counter, 0);
        values.put(KEY_RestrictedState, myOrderData.getRestricted_state());
        // Maps the text case-insensitively to online or both; anything else becomes cod.
        if (myOrderData.getProductVariation().getPayment_method_new().equalsIgnoreCase("Online Payment")) {
            values.put(KEY_Payment_Type, "online");
        } else if (myOrderData.getProductVariation().getPayment_method_new().equalsIgnoreCase("Pay On Delivery or Online Payment")) {
            values.put(KEY_Payment_Type, "both");
        } else {
            values.put(KEY_Payment_Type, "cod");
        }
        Log.e(TAG, "addReorderProductOrderDetailScreen:KEY_ProductId-> " + myOrderData.getProductId() + myOrderData.getProductVariation().getProductVariationId());
        Log.d("Database Values : ", " - - " + values.toString());

        try {
            result = db.insert(TABLE_CONTACTS, null, values);
            return result;
        } catch (Exception e) {
            return -1;
        } finally {
            Log.d("insert data", "data");
            db.close(); // Closing database connection
        }
    }

    // Getting All Contacts
    public ArrayList<Cartitem_Model> getAllContacts() {
        // Returns every cart row, plain and combo, in whatever order SQLite yields them. An empty
        // table gives an empty list.
        ArrayList<Cartitem_Model> contactList = new ArrayList<Cartitem_Model>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Cartitem_Model data = new Cartitem_Model();
                // Each index is the column's position in onCreate's CREATE TABLE, from 0 for id to
                // 38 for ProductName. If a column is added or moved, every reader must be updated.
                data.setId(cursor.getString(0));
                data.setVariationID(cursor.getString(1));
                data.setName(cursor.getString(2));
                data.setTechName(cursor.getString(3));
                data.setMRPPrice(cursor.getString(4));
                data.setProdShippingCharge(cursor.getString(5));
                data.setSellingPrice(cursor.getString(6));
                data.setDiscountPrice(cursor.getString(7));
                data.setQuntity(cursor.getString(8));
                data.setDiscountOff(cursor.getString(9));
                data.setSellerId(cursor.getString(10));
                data.setTotalQuntity(cursor.getString(11));
                data.setNameH(cursor.getString(12));
                data.setTechNameH(cursor.getString(13));
                data.setImage(cursor.getString(14));
                data.setMinQuntity(cursor.getString(15));

                data.setDealerDiscount(cursor.getString(16));
                data.setMinQuntityForDiscount(cursor.getString(17));
                data.setDiscountPersentage(cursor.getString(18));
                data.setCouriorFee(cursor.getString(19));
                data.setCouriorNotice(cursor.getString(20));
                data.setProductShippedBy(cursor.getString(21));
                data.setProductShippingThrough(cursor.getString(22));
                data.setProductCatId(cursor.getString(23));
                data.setCODavilbl(cursor.getString(24));
                data.setProductPaymentMethod(cursor.getString(25));
                data.setProductId(cursor.getString(26));
                // The temp order id was put as an int but is read back as text, like every other
                // column here.
                data.setTemp_orderId(cursor.getString(27));
                data.setParentTempOrderId(cursor.getString(28));
                data.setIsCombo(cursor.getString(29));
                data.setIsParent(cursor.getString(30));
                data.setComboDiscountPrice(cursor.getString(31));
                data.setComboMainProductId(cursor.getString(32));
                data.setPassedDiscount(cursor.getString(33));
                data.setCounter(cursor.getString(34));
                data.setRestricted_state_list(cursor.getString(35));
                data.setPaymentType(cursor.getString(36));
                data.setProductCode(cursor.getString(37));
                data.setProductName(cursor.getString(38));

                // Adding contact to list
                contactList.add(data);
            } while (cursor.moveToNext());
        }
        // The cursor is closed, but the database is left open for the next caller.
        cursor.close();
        // return contact list
        return contactList;

    }

    /**
     * Returns the rows whose ParentTempOrderID equals the given value, which are the rows of one
     * combo. Counter is a TEXT column, so they are sorted by text comparison of the stored
     * counters.
     */
    public ArrayList<Cartitem_Model> getChilds(String mainProductTempOrderId) {
        ArrayList<Cartitem_Model> list = new ArrayList<Cartitem_Model>();
        String selectQuery = "Select * from " + TABLE_CONTACTS + " where " + KEY_ParentTempOrderId + " = ? Order By " + KEY_Counter;
        SQLiteDatabase db = this.getWritableDatabase();
        // An empty argument matches every plain cart row, because the add methods give those rows
        // an empty ParentTempOrderID.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mainProductTempOrderId)});
        if (cursor.moveToFirst()) {
            do {
                Cartitem_Model data = new Cartitem_Model();
                data.setId(cursor.getString(0));
                data.setVariationID(cursor.getString(1));
                data.setName(cursor.getString(2));
                data.setTechName(cursor.getString(3));
                data.setMRPPrice(cursor.getString(4));
                data.setProdShippingCharge(cursor.getString(5));
                data.setSellingPrice(cursor.getString(6));
                data.setDiscountPrice(cursor.getString(7));
                data.setQuntity(cursor.getString(8));
                data.setDiscountOff(cursor.getString(9));
                data.setSellerId(cursor.getString(10));
                data.setTotalQuntity(cursor.getString(11));
                data.setNameH(cursor.getString(12));
                data.setTechNameH(cursor.getString(13));
                data.setImage(cursor.getString(14));
                data.setMinQuntity(cursor.getString(15));

                data.setDealerDiscount(cursor.getString(16));
                data.setMinQuntityForDiscount(cursor.getString(17));
                data.setDiscountPersentage(cursor.getString(18));
                data.setCouriorFee(cursor.getString(19));
                data.setCouriorNotice(cursor.getString(20));
                data.setProductShippedBy(cursor.getString(21));
                data.setProductShippingThrough(cursor.getString(22));
                data.setProductCatId(cursor.getString(23));
                data.setCODavilbl(cursor.getString(24));
                data.setProductPaymentMethod(cursor.getString(25));
                data.setProductId(cursor.getString(26));
                data.setTemp_orderId(cursor.getString(27));
                data.setParentTempOrderId(cursor.getString(28));
                data.setIsCombo(cursor.getString(29));
                data.setIsParent(cursor.getString(30));
                data.setComboDiscountPrice(cursor.getString(31));
                data.setComboMainProductId(cursor.getString(32));
                data.setPassedDiscount(cursor.getString(33));
                data.setCounter(cursor.getString(34));
                data.setRestricted_state_list(cursor.getString(35));
                data.setPaymentType(cursor.getString(36));
                data.setProductCode(cursor.getString(37));
                data.setProductName(cursor.getString(38));

                list.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Returns the cart rows of one payment type. "online" and "both" are matched in any letter
     * case, and every other argument, including "", selects the cod rows.
     */
    public ArrayList<Cartitem_Model> getPaymentMethods(String filterCriteria) {
        ArrayList<Cartitem_Model> list = new ArrayList<Cartitem_Model>();
        String selectQuery = "";
        if (filterCriteria.equalsIgnoreCase("online")) {
            // The literal value is written into the SQL. It must match exactly what the add
            // methods store in PaymentType.
            selectQuery = "Select * from " + TABLE_CONTACTS + " where " + KEY_Payment_Type + " = 'online' ";
        } else if (filterCriteria.equalsIgnoreCase("both")) {
            selectQuery = "Select * from " + TABLE_CONTACTS + " where " + KEY_Payment_Type + " = 'both' ";
        } else {
            selectQuery = "Select * from " + TABLE_CONTACTS + " where " + KEY_Payment_Type + " = 'cod' ";
        }
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Cartitem_Model data = new Cartitem_Model();
                data.setId(cursor.getString(0));
                data.setVariationID(cursor.getString(1));
                data.setName(cursor.getString(2));
                data.setTechName(cursor.getString(3));
                data.setMRPPrice(cursor.getString(4));
                data.setProdShippingCharge(cursor.getString(5));
                data.setSellingPrice(cursor.getString(6));
                data.setDiscountPrice(cursor.getString(7));
                data.setQuntity(cursor.getString(8));
                data.setDiscountOff(cursor.getString(9));
                data.setSellerId(cursor.getString(10));
                data.setTotalQuntity(cursor.getString(11));
                data.setNameH(cursor.getString(12));
                data.setTechNameH(cursor.getString(13));
                data.setImage(cursor.getString(14));
                data.setMinQuntity(cursor.getString(15));

                data.setDealerDiscount(cursor.getString(16));
                data.setMinQuntityForDiscount(cursor.getString(17));
                data.setDiscountPersentage(cursor.getString(18));
                data.setCouriorFee(cursor.getString(19));
                data.setCouriorNotice(cursor.getString(20));
                data.setProductShippedBy(cursor.getString(21));
                data.setProductShippingThrough(cursor.getString(22));
                data.setProductCatId(cursor.getString(23));
                data.setCODavilbl(cursor.getString(24));
                data.setProductPaymentMethod(cursor.getString(25));
                data.setProductId(cursor.getString(26));
                data.setTemp_orderId(cursor.getString(27));
                data.setParentTempOrderId(cursor.getString(28));
                data.setIsCombo(cursor.getString(29));
                data.setIsParent(cursor.getString(30));
                data.setComboDiscountPrice(cursor.getString(31));
                data.setComboMainProductId(cursor.getString(32));
                data.setPassedDiscount(cursor.getString(33));
                data.setCounter(cursor.getString(34));
                data.setRestricted_state_list(cursor.getString(35));
                data.setPaymentType(cursor.getString(36));
                data.setProductCode(cursor.getString(37));
                data.setProductName(cursor.getString(38));

                list.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Splits the cart by shipping method. The contains check is case-sensitive, so "Courier" with
     * a capital C selects the transport rows. Rows whose value is neither literal below appear in
     * neither list.
     */
    public ArrayList<Cartitem_Model> getShippingMethod(String filterCriteria) {
        ArrayList<Cartitem_Model> list = new ArrayList<Cartitem_Model>();
        String selectQuery = "";
        if (filterCriteria.contains("courier")) {
            // This must match the shipping-through text exactly as the add methods copied it from
            // the server data.
            selectQuery = "Select * from " + TABLE_CONTACTS + " where " + KEY_ProductShippingThrough + " = 'Shipping Through Courier' ";
        } else {
            selectQuery = "Select * from " + TABLE_CONTACTS + " where " + KEY_ProductShippingThrough + " = 'Shipping Through Transport' ";
        }
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Cartitem_Model data = new Cartitem_Model();
                data.setId(cursor.getString(0));
                data.setVariationID(cursor.getString(1));
                data.setName(cursor.getString(2));
                data.setTechName(cursor.getString(3));
                data.setMRPPrice(cursor.getString(4));
                data.setProdShippingCharge(cursor.getString(5));
                data.setSellingPrice(cursor.getString(6));
                data.setDiscountPrice(cursor.getString(7));
                data.setQuntity(cursor.getString(8));
                data.setDiscountOff(cursor.getString(9));
                data.setSellerId(cursor.getString(10));
                data.setTotalQuntity(cursor.getString(11));
                data.setNameH(cursor.getString(12));
                data.setTechNameH(cursor.getString(13));
                data.setImage(cursor.getString(14));
                data.setMinQuntity(cursor.getString(15));

                data.setDealerDiscount(cursor.getString(16));
                data.setMinQuntityForDiscount(cursor.getString(17));
                data.setDiscountPersentage(cursor.getString(18));
                data.setCouriorFee(cursor.getString(19));
                data.setCouriorNotice(cursor.getString(20));
                data.setProductShippedBy(cursor.getString(21));
                data.setProductShippingThrough(cursor.getString(22));
                data.setProductCatId(cursor.getString(23));
                data.setCODavilbl(cursor.getString(24));
                data.setProductPaymentMethod(cursor.getString(25));
                data.setProductId(cursor.getString(26));
                data.setTemp_orderId(cursor.getString(27));
                data.setParentTempOrderId(cursor.getString(28));
                data.setIsCombo(cursor.getString(29));
                data.setIsParent(cursor.getString(30));
                data.setComboDiscountPrice(cursor.getString(31));
                data.setComboMainProductId(cursor.getString(32));
                data.setPassedDiscount(cursor.getString(33));
                data.setCounter(cursor.getString(34));
                data.setRestricted_state_list(cursor.getString(35));
                data.setPaymentType(cursor.getString(36));
                data.setProductCode(cursor.getString(37));
                data.setProductName(cursor.getString(38));

                list.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Counts every row in the cart table, so each combo member counts as its own line.
     */
    public int getTotalDataCount() {
        ArrayList<Cartitem_Model> contactList = new ArrayList<Cartitem_Model>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // The count comes straight from the cursor without reading any row.
        int count = cursor.getCount();

        cursor.close();
        return count;

    }


    // Updating single contact
    public int updateContact(Cartitem_Model product) {

        // Changes only the quantity of the row whose variation id matches. It returns the number
        // of rows updated, which is at most one because the variation id is the primary key. The
        // database is left open.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_QUNTITY, product.getQuntity());
        // updating row
        Log.d("update data", "data");
        return db.update(TABLE_CONTACTS, values, KEY_VARIATION_ID + " = ?",
                new String[]{String.valueOf(product.getVariationID())});

    }

    /**
     * Returns the stored composite id when a row has exactly that id, or "" when none does.
     */
    public String getID(String id) {
        String requiredValue = "";
        Cursor cursor = null;
        try {
            cursor = this.getReadableDatabase().query(
                    TABLE_CONTACTS,
                    new String[]{KEY_ID, KEY_NAME},
                    KEY_ID + "=?",
                    new String[]{String.valueOf(id)}, null, null, null, null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The column is found by name, so this lookup does not depend on the table's
                // column order.
                requiredValue = cursor.getString(cursor.getColumnIndex(KEY_ID));
            }
        } finally {
            // The cursor is closed in the finally block, so it is also closed when the lookup
            // throws after the query.
            cursor.close();
        }
        return requiredValue;
    }

    // Deleting single contact
    public void deleteContact(Cartitem_Model prod_data) {
        // Removes at most one row, the one with the model's variation id. Combo rows that share
        // the same parent temp order id are not touched.
        SQLiteDatabase db = this.getWritableDatabase();
        Log.d("PositionCart :", " - - " + prod_data.getSellingPrice() + " -- " + prod_data.getVariationID());
        db.delete(TABLE_CONTACTS, KEY_VARIATION_ID + " = ?",
                new String[]{String.valueOf(prod_data.getVariationID())});
        db.close();
    }

    /**
     * Removes every row whose ParentTempOrderID equals the given value, which is the whole group
     * added with that main-product temp order id. Passing "" removes every plain cart row instead.
     */
    public void deleteContactCombo(String TempOrderId) {
        SQLiteDatabase db = this.getWritableDatabase();
        Log.e(TAG, "deleteContactCombo->" + TempOrderId);
        db.delete(TABLE_CONTACTS, KEY_ParentTempOrderId + " = ?",
                new String[]{String.valueOf(TempOrderId)});
        db.close();
    }

    /**
     * Removes every row whose joined product-and-variation key equals productId, so the caller
     * must pass the joined value, such as "12345", and not the bare product id.
     */
    public void deleteContact(String productId) {
        SQLiteDatabase db = this.getWritableDatabase();
        Log.e(TAG, "deleteContact->" + productId);
        db.delete(TABLE_CONTACTS, KEY_ProductId + " = ?",
                new String[]{String.valueOf(productId)});
        db.close();
    }


    // Remove previous Data
    public void removeall() {
        // Empties the cart but keeps the table, so later inserts need no schema work.
        SQLiteDatabase db = this.getWritableDatabase();
        String clearDBQuery = "DELETE FROM " + TABLE_CONTACTS;
        db.execSQL(clearDBQuery);
        db.close();
    }


}
