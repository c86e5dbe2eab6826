/*
 * Describes one product offered as part of a combo, as Gson binds it from product-detail JSON,
 * with each annotated field taking the value of the key named in its SerializedName. Almost every
 * value is kept as a raw string, numeric ones included, so callers parse prices, quantities and
 * flags themselves. Two int fields and the product_cod getter are the exceptions, each with its
 * own default. One boolean with no annotation holds a combo selection flag that its setter
 * changes.
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

public class ComboProduct{

	@SerializedName("product_meta_title")
	private String productMetaTitle;

	@SerializedName("product_variation")
	private String productVariation;

	@SerializedName("product_review")
	private String productReview;

	/**
	 * Bound as an int, unlike the string-typed price fields. When the key is absent Gson leaves
	 * the Java default of 0, so zero can mean either no discount or no value sent.
	 */
	@SerializedName("product_discount")
	private int productDiscount;

	@SerializedName("product_notes")
	private String productNotes;

	@SerializedName("product_variation_id")
	private String productVariationId;

	/**
	 * Price and sale price arrive as strings, so any arithmetic on them needs parsing by the
	 * caller, and a null or non-numeric value makes standard number parsing throw.
	 */
	@SerializedName("product_price")
	private String productPrice;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_technical_name")
	private String productTechnicalName;

	@SerializedName("product_img")
	private String productImg;

	@SerializedName("product_sale_price")
	private String productSalePrice;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("product_avg")
	private String productAvg;

	/**
	 * Kept as a string apart from the int productDiscount; nothing here relates the two values.
	 */
	@SerializedName("product_discount_percent")
	private String product_discount_percent;

	@SerializedName("abpd_allow_advance_payment")
	private String abpd_allow_advance_payment;

	@SerializedName("abpd_product_color")
	private String abpd_product_color;

	@SerializedName("company_id") private String company_id;


	/**
	 * From here on the fields keep the snake_case JSON key as their Java name. Quantities, charges
	 * and ids among them are strings too, and each is null when the reply omits its key.
	 */
	@SerializedName("abpd_technical_name") private String abpd_technical_name;
	@SerializedName("unit_quantity") private String unit_quantity;
	@SerializedName("unit") private String unit;
	@SerializedName("shipping_charge") private String shipping_charge;
	@SerializedName("seller_id") private String seller_id;
	@SerializedName("product_qty") private String product_qty;
	/**
	 * The Hindi name fields sit beside the default ones. Neither is filled from the other, so
	 * either may be null on its own.
	 */
	@SerializedName("product_name_hindi") private String product_name_hindi;
	@SerializedName("abpd_technical_name_hindi") private String abpd_technical_name_hindi;
	@SerializedName("payment_method") private String payment_method;
	/**
	 * Minimum order quantity, discount threshold quantity and the discount itself are three
	 * separate strings, and no rule here links them or checks one against another.
	 */
	@SerializedName("product_min_order_qty") private String product_min_order_qty;
	@SerializedName("dealer_discount") private String dealer_discount;
	@SerializedName("product_minimum_qty_for_discount") private String product_minimum_qty_for_discount;
	@SerializedName("product_min_qty_discount") private String product_min_qty_discount;
	/**
	 * Courier fee and its notice are independent strings; the notice is not derived from the fee.
	 */
	@SerializedName("courir_fee_notice") private String courir_fee_notice;
	@SerializedName("courir_fee") private String courir_fee;
	@SerializedName("product_shipped_by") private String product_shipped_by;
	@SerializedName("shipping_through") private String shipping_through;
	@SerializedName("product_cat_id") private String product_cat_id;
	/**
	 * The second int field. Like productDiscount it reads 0 when the key is missing, and Gson
	 * rejects a value it cannot read as an integer.
	 */
	@SerializedName("combo_discount_price") private int combo_discount_price;


	/**
	 * Carries no SerializedName, so Gson binds it only from a key spelled isComboChecked.
	 * Otherwise it stays false until setComboChecked is called.
	 */
	private boolean isComboChecked;


	public void setProductMetaTitle(String productMetaTitle){
		this.productMetaTitle = productMetaTitle;
	}

	public String getProductMetaTitle(){
		return productMetaTitle;
	}

	public void setProductVariation(String productVariation){
		this.productVariation = productVariation;
	}

	public String getProductVariation(){
		return productVariation;
	}

	public void setProductReview(String productReview){
		this.productReview = productReview;
	}

	public String getProductReview(){
		return productReview;
	}

	public void setProductDiscount(int productDiscount){
		this.productDiscount = productDiscount;
	}

	public int getProductDiscount(){
		return productDiscount;
	}

	public void setProductNotes(String productNotes){
		this.productNotes = productNotes;
	}

	public String getProductNotes(){
		return productNotes;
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

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}

	public void setProductTechnicalName(String productTechnicalName){
		this.productTechnicalName = productTechnicalName;
	}

	public String getProductTechnicalName(){
		return productTechnicalName;
	}

	public void setProductImg(String productImg){
		this.productImg = productImg;
	}

	public String getProductImg(){
		return productImg;
	}

	public void setProductSalePrice(String productSalePrice){
		this.productSalePrice = productSalePrice;
	}

	public String getProductSalePrice(){
		return productSalePrice;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setProductAvg(String productAvg){
		this.productAvg = productAvg;
	}

	public String getProductAvg(){
		return productAvg;
	}

	public String getProduct_discount_percent() {
		return product_discount_percent;
	}

	public void setProduct_discount_percent(String product_discount_percent) {
		this.product_discount_percent = product_discount_percent;
	}

	public String getCompany_id() {
		return company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public String getAbpd_product_color() {
		return abpd_product_color;
	}

	public void setAbpd_product_color(String abpd_product_color) {
		this.abpd_product_color = abpd_product_color;
	}

	public String getAbpd_allow_advance_payment() {
		return abpd_allow_advance_payment;
	}

	public void setAbpd_allow_advance_payment(String abpd_allow_advance_payment) {
		this.abpd_allow_advance_payment = abpd_allow_advance_payment;
	}

	public String getAbpd_technical_name() {
		return abpd_technical_name;
	}

	public void setAbpd_technical_name(String abpd_technical_name) {
		this.abpd_technical_name = abpd_technical_name;
	}

	public String getUnit_quantity() {
		return unit_quantity;
	}

	public void setUnit_quantity(String unit_quantity) {
		this.unit_quantity = unit_quantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getShipping_charge() {
		return shipping_charge;
	}

	public void setShipping_charge(String shipping_charge) {
		this.shipping_charge = shipping_charge;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

	public String getProduct_qty() {
		return product_qty;
	}

	public void setProduct_qty(String product_qty) {
		this.product_qty = product_qty;
	}

	public String getProduct_name_hindi() {
		return product_name_hindi;
	}

	public void setProduct_name_hindi(String product_name_hindi) {
		this.product_name_hindi = product_name_hindi;
	}

	public String getAbpd_technical_name_hindi() {
		return abpd_technical_name_hindi;
	}

	public void setAbpd_technical_name_hindi(String abpd_technical_name_hindi) {
		this.abpd_technical_name_hindi = abpd_technical_name_hindi;
	}

	public String getPayment_method() {
		return payment_method;
	}

	public void setPayment_method(String payment_method) {
		this.payment_method = payment_method;
	}

	public String getProduct_min_order_qty() {
		return product_min_order_qty;
	}

	public void setProduct_min_order_qty(String product_min_order_qty) {
		this.product_min_order_qty = product_min_order_qty;
	}

	public String getDealer_discount() {
		return dealer_discount;
	}

	public void setDealer_discount(String dealer_discount) {
		this.dealer_discount = dealer_discount;
	}

	public String getProduct_minimum_qty_for_discount() {
		return product_minimum_qty_for_discount;
	}

	public void setProduct_minimum_qty_for_discount(String product_minimum_qty_for_discount) {
		this.product_minimum_qty_for_discount = product_minimum_qty_for_discount;
	}

	public String getProduct_min_qty_discount() {
		return product_min_qty_discount;
	}

	public void setProduct_min_qty_discount(String product_min_qty_discount) {
		this.product_min_qty_discount = product_min_qty_discount;
	}

	public String getCourir_fee_notice() {
		return courir_fee_notice;
	}

	public void setCourir_fee_notice(String courir_fee_notice) {
		this.courir_fee_notice = courir_fee_notice;
	}

	public String getCourir_fee() {
		return courir_fee;
	}

	public void setCourir_fee(String courir_fee) {
		this.courir_fee = courir_fee;
	}

	public String getProduct_shipped_by() {
		return product_shipped_by;
	}

	public void setProduct_shipped_by(String product_shipped_by) {
		this.product_shipped_by = product_shipped_by;
	}

	public String getShipping_through() {
		return shipping_through;
	}

	public void setShipping_through(String shipping_through) {
		this.shipping_through = shipping_through;
	}

	public String getProduct_cat_id() {
		return product_cat_id;
	}

	public void setProduct_cat_id(String product_cat_id) {
		this.product_cat_id = product_cat_id;
	}

	/**
	 * Named in the boolean bean style, so property-based tools see a comboChecked property rather
	 * than isComboChecked.
	 */
	public boolean isComboChecked() {
		return isComboChecked;
	}

	/**
	 * Only writes the flag and does not change any price or discount field.
	 */
	public void setComboChecked(boolean comboChecked) {
		isComboChecked = comboChecked;
	}


	/**
	 * Declared after the accessors but bound like the other fields. It is null when the reply has
	 * no product_cod key.
	 */
	@SerializedName("product_cod")
	private String product_cod;

	/**
	 * Turns a missing value into N. With no product_cod key in the JSON the field is null and this
	 * returns N, while a sent value such as Y comes back unchanged. The setter stores null as
	 * given, so the default applies only on read.
	 */
	public String getProduct_cod() {
		return product_cod == null ? "N" : product_cod;
	}

	public void setProduct_cod(String product_cod) {
		this.product_cod = product_cod;
	}

	/**
	 * Returns the raw int without the N-style default used for product_cod, so an absent key
	 * yields 0.
	 */
	public int getCombo_discount_price() {
		return combo_discount_price;
	}

	public void setCombo_discount_price(int combo_discount_price) {
		this.combo_discount_price = combo_discount_price;
	}
}
