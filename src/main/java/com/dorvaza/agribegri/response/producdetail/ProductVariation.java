/*
 * Describes one purchasable variation of a product as Gson reads it from JSON: prices, discounts,
 * offer timing, stock, order quantities, unit, shipping and courier details, seller, images and an
 * optional list of combo products. Apart from productDiscount, which is a double, and
 * combo_product, which is a List of ComboProduct, every value is raw text that callers must parse.
 * Gson writes the fields directly, so setter logic such as the check in setUnitQuantity runs only
 * when code calls the setter, not during parsing. A key absent from the JSON leaves String and
 * list fields null and productDiscount at 0.0.
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductVariation implements Serializable{

	@SerializedName("product_offer_till_date")
	private String productOfferTillDate;

	@SerializedName("notes")
	private String notes;

	@SerializedName("payment_method")
	private String payment_method;

	/**
	 * The only numeric field. A missing key leaves it at 0.0, which callers cannot tell apart from
	 * an explicit zero discount, while the other discount fields stay null in that case.
	 */
	@SerializedName("product_discount")
	private double productDiscount;

	/**
	 * Offer flag kept as text, so compare its exact value; the offer end date and time below are
	 * separate unparsed strings.
	 */
	@SerializedName("today_offer_exists")
	private String todayOfferExists;

	@SerializedName("display_order")
	private String displayOrder;

	@SerializedName("product_offer_till_time")
	private String productOfferTillTime;

	@SerializedName("product_variation_id")
	private String productVariationId;

	@SerializedName("product_price")
	private String productPrice;

	/**
	 * Default marker kept as text, so callers must compare its exact value to decide which
	 * variation is preselected.
	 */
	@SerializedName("is_default")
	private String isDefault;

	@SerializedName("shipping_charge")
	private String shippingCharge;

	@SerializedName("shipping_through")
	private String shipping_through;

	/**
	 * Despite its name, this is one String rather than a collection.
	 */
	@SerializedName("list")
	private String list;

	@SerializedName("product_discount_percent")
	private String productDiscountPercent;

	@SerializedName("product_sale_price")
	private String productSalePrice;

	@SerializedName("product_in_stock")
	private String productInStock;

	/**
	 * Minimum order quantity is unvalidated text, like the discount threshold fields below;
	 * nothing here checks these against productQty or against each other.
	 */
	@SerializedName("product_min_order_qty")
	private String productMinOrderQty;

	@SerializedName("unit")
	private String unit;

	@SerializedName("product_min_qty_discount")
	private String productMinQtyDiscount;

	@SerializedName("product_today_discount")
	private String productTodayDiscount;

	@SerializedName("product_minimum_qty_for_discount")
	private String productMinimumQtyForDiscount;

	@SerializedName("product_qty")
	private String productQty;

	/**
	 * The courier key spelling must stay exactly as written here for Gson to match the JSON.
	 */
	@SerializedName("courir_fee_notice")
	private String courirFeeNotice;

	@SerializedName("courir_fee")
	private String courirFee;

	@SerializedName("product_shipped_by")
	private String productShippedBy;

	@SerializedName("unit_quantity")
	private String unitQuantity;

	@SerializedName("variation_image")
	private String variation_image;

	@SerializedName("variation_color")
	private String variation_color;

	@SerializedName("variation_seller_id")
	private String variation_seller_id;

	@SerializedName("variation_color_image")
	private String variation_color_image;

	@SerializedName("variation_pickup_address")
	private String variation_pickup_address;

	@SerializedName("variation_exp_date")
	private String variation_exp_date;

	@SerializedName("variation_address_origin")
	private String variation_address_origin;

	/**
	 * Null when the key is absent. The getter returns this same list instance, so changes made
	 * through it alter this object.
	 */
	@SerializedName("combo_product")
	private List<ComboProduct> combo_product;

	public void setProductOfferTillDate(String productOfferTillDate){
		this.productOfferTillDate = productOfferTillDate;
	}

	public String getProductOfferTillDate(){
		return productOfferTillDate;
	}

	public void setNotes(String notes){
		this.notes = notes;
	}

	public String getNotes(){
		return notes;
	}

	/**
	 * Takes a primitive double, so unlike the String setters it cannot store a missing value; 0.0
	 * is the closest it gets.
	 */
	public void setProductDiscount(double productDiscount){
		this.productDiscount = productDiscount;
	}

	public double getProductDiscount(){
		return productDiscount;
	}

	public void setTodayOfferExists(String todayOfferExists){
		this.todayOfferExists = todayOfferExists;
	}

	public String getTodayOfferExists(){
		return todayOfferExists;
	}

	public void setDisplayOrder(String displayOrder){
		this.displayOrder = displayOrder;
	}

	public String getDisplayOrder(){
		return displayOrder;
	}

	public void setProductOfferTillTime(String productOfferTillTime){
		this.productOfferTillTime = productOfferTillTime;
	}

	public String getProductOfferTillTime(){
		return productOfferTillTime;
	}

	public void setProductVariationId(String productVariationId){
		this.productVariationId = productVariationId;
	}

	public String getProductVariationId(){
		return productVariationId;
	}

	public void setProductPrice(String productPrice){
		this.productPrice = productPrice;
	}

	public String getProductPrice(){
		return productPrice;
	}

	public void setIsDefault(String isDefault){
		this.isDefault = isDefault;
	}

	public String getIsDefault(){
		return isDefault;
	}

	public void setList(String list){
		this.list = list;
	}

	public String getList(){
		return list;
	}

	public void setProductDiscountPercent(String productDiscountPercent){
		this.productDiscountPercent = productDiscountPercent;
	}

	public String getProductDiscountPercent(){
		return productDiscountPercent;
	}

	public void setProductSalePrice(String productSalePrice){
		this.productSalePrice = productSalePrice;
	}

	public String getProductSalePrice(){
		return productSalePrice;
	}

	public void setProductInStock(String productInStock){
		this.productInStock = productInStock;
	}

	public String getProductInStock(){
		return productInStock;
	}

	public void setProductMinOrderQty(String productMinOrderQty){
		this.productMinOrderQty = productMinOrderQty;
	}

	public String getProductMinOrderQty(){
		return productMinOrderQty;
	}

	public void setUnit(String unit){
		this.unit = unit;
	}

	public String getUnit(){
		return unit;
	}

	public void setShippingCharge(String shippingCharge){
		this.shippingCharge = shippingCharge;
	}

	public String getShippingCharge(){
		return shippingCharge;
	}

	/**
	 * These underscore-named accessors follow the JSON key spelling instead of the camelCase used
	 * elsewhere, so callers must use these exact method names.
	 */
	public String getPayment_method() {
		return payment_method;
	}

	public void setPayment_method(String payment_method) {
		this.payment_method = payment_method;
	}

	public String getShipping_through() {
		return shipping_through;
	}

	public void setShipping_through(String shipping_through) {
		this.shipping_through = shipping_through;
	}
	public void setProductMinQtyDiscount(String productMinQtyDiscount){
		this.productMinQtyDiscount = productMinQtyDiscount;
	}

	public String getProductMinQtyDiscount(){
		return productMinQtyDiscount;
	}

	public void setProductTodayDiscount(String productTodayDiscount){
		this.productTodayDiscount = productTodayDiscount;
	}

	public String getProductTodayDiscount(){
		return productTodayDiscount;
	}

	public void setProductMinimumQtyForDiscount(String productMinimumQtyForDiscount){
		this.productMinimumQtyForDiscount = productMinimumQtyForDiscount;
	}

	public String getProductMinimumQtyForDiscount(){
		return productMinimumQtyForDiscount;
	}

	public void setProductQty(String productQty){
		this.productQty = productQty;
	}

	public String getProductQty(){
		return productQty;
	}

	public void setCourirFeeNotice(String courirFeeNotice){
		this.courirFeeNotice = courirFeeNotice;
	}

	public String getCourirFeeNotice(){
		return courirFeeNotice;
	}

	public void setCourirFee(String courirFee){
		this.courirFee = courirFee;
	}

	public String getCourirFee(){
		return courirFee;
	}

	public void setProductShippedBy(String productShippedBy){
		this.productShippedBy = productShippedBy;
	}

	public String getProductShippedBy(){
		return productShippedBy;
	}
	
	 public void setUnitQuantity(String unitQuantity) {

	        // Calls equals on the argument, so passing null throws NullPointerException. Either
	        // branch stores a value equal to the argument, and Gson parsing never goes through
	        // this method.
	        if (unitQuantity.equals(""))
	            this.unitQuantity = "";
	        else
	            this.unitQuantity = unitQuantity;
	    }


	    public String getUnitQuantity() {
	        return unitQuantity;
	    }

	public String getVariation_image() {
		return variation_image;
	}

	public void setVariation_image(String variation_image) {
		this.variation_image = variation_image;
	}

	public String getVariation_color() {
		return variation_color;
	}

	public void setVariation_color(String variation_color) {
		this.variation_color = variation_color;
	}

	public String getVariation_color_image() {
		return variation_color_image;
	}

	public void setVariation_color_image(String variation_color_image) {
		this.variation_color_image = variation_color_image;
	}

	public String getVariation_pickup_address() {
		return variation_pickup_address;
	}

	public void setVariation_pickup_address(String variation_pickup_address) {
		this.variation_pickup_address = variation_pickup_address;
	}

	public String getVariation_exp_date() {
		return variation_exp_date;
	}

	public void setVariation_exp_date(String variation_exp_date) {
		this.variation_exp_date = variation_exp_date;
	}

	public String getVariation_address_origin() {
		return variation_address_origin;
	}

	public void setVariation_address_origin(String variation_address_origin) {
		this.variation_address_origin = variation_address_origin;
	}

	public List<ComboProduct> getCombo_product() {
		// Callers should check for null before iterating, since a response without combo products
		// leaves this unset.
		return combo_product;
	}

	public void setCombo_product(List<ComboProduct> combo_product) {
		this.combo_product = combo_product;
	}

	public String getVariation_seller_id() {
		return variation_seller_id;
	}

	public void setVariation_seller_id(String variation_seller_id) {
		this.variation_seller_id = variation_seller_id;
	}
}
