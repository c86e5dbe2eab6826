/*
 * Holds one product's detail record as Gson decodes it from a JSON reply, with each field bound to
 * a JSON key by @SerializedName and reached through plain getters and setters. Nested lists hold
 * reviews, recommended and similar products, variations, seller data and other sellers, each
 * decoded into its own item type. Nearly every scalar, including prices, flags and quantities, is
 * kept as the raw text the server sent, so callers parse or compare it themselves. Five getters
 * replace null with a fixed default. All others hand back null whenever the key was missing or
 * explicitly null.
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a whole instance, lists included, can be written out with Java
 * serialization; that works only if every element in those lists is itself Serializable at run
 * time. No serialVersionUID is declared, so the runtime computes one from the class's shape, and
 * adding, removing or retyping a field stops older serialized copies from being read back.
 */
public class ProductDetailDataItem implements Serializable {

	/**
	 * The offer end date and the matching end-time field are separate unparsed strings; nothing in
	 * this class combines them or checks their format.
	 */
	@SerializedName("product_offer_till_date")
	private String productOfferTillDate;

	@SerializedName("abpd_technical_name")
	private String abpdTechnicalName;

	@SerializedName("product_meta_desc")
	private String productMetaDesc;

	/**
	 * A flag sent as text; no values are enforced here, so comparisons must use whatever exact
	 * strings the server sends.
	 */
	@SerializedName("today_offer_exists")
	private String todayOfferExists;

	/**
	 * This price, like sale price, discount, discount percent and today's discount, is an unparsed
	 * string. Arithmetic needs explicit parsing, and a null or non-numeric value fails at that
	 * parse, not during JSON decoding.
	 */
	@SerializedName("product_price")
	private String productPrice;

	/**
	 * Here the key maps to a list of strings, while ProductDetailSimilarProduct maps the same key
	 * to a single string, so the two shapes are not interchangeable.
	 */
	@SerializedName("product_image_urls")
	private List<String> productImageUrls;

	/**
	 * Stays null, not an empty list, when the key is absent, so iterate only after a null check.
	 */
	@SerializedName("product_reviews")
	private List<ProductReviewsItem> productReviews;

	@SerializedName("product_in_stock")
	private String productInStock;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("seller_id")
	private String seller_id;

	@SerializedName("abpd_technical_name_hindi")
	private String abpdTechnicalNameHindi;

	@SerializedName("product_meta_title")
	private String productMetaTitle;

	@SerializedName("product_discount")
	private String productDiscount;

	@SerializedName("product_name_hindi")
	private String productNameHindi;

	@SerializedName("product_description_hindi")
	private String productDescriptionHindi;

	@SerializedName("product_offer_till_time")
	private String productOfferTillTime;

	@SerializedName("product_avg_rating")
	private String productAvgRating;

	/**
	 * The one scalar typed as int. Gson leaves it at 0 when the key is missing, so an absent count
	 * and zero reviews look the same. A value Gson cannot read as a whole number, such as "4.5" or
	 * "abc", makes the decode of the whole reply fail. ProductDetailSimilarProduct keeps this key
	 * as a string instead.
	 */
	@SerializedName("total_reviews")
	private int productTotalReview;

	@SerializedName("product_manufacturer")
	private String productManufacturer;

	@SerializedName("product_manufacturer_logo")
	private String productManufacturerlogo;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_discount_percent")
	private String productDiscountPercent;

	@SerializedName("product_sale_price")
	private String productSalePrice;

	@SerializedName("product_seller")
	private String productSeller;

	@SerializedName("product_cat_id")
	private String productCatId;

	@SerializedName("product_today_discount")
	private String productTodayDiscount;

	@SerializedName("product_recomamended_products")
	private List<ProductRecomamendedProductsItem> productRecomamendedProducts;

	/**
	 * Gson matches this field by the annotation string, not by the Java name. Renaming the field
	 * is harmless, but changing the string in the annotation silently leaves the list null.
	 */
	@SerializedName("product_variation")
	private List<ProductVariation> productVariationList;

	@SerializedName("product_description_en")
	private String productDescriptionEn;

	@SerializedName("product_meta_keyword")
	private String productMetaKeyword;

	@SerializedName("product_url")
	private String product_url;

	/**
	 * Kept apart from courir_fee and courir_fee_notice below; the three are independent strings
	 * that no code here relates or sums.
	 */
	@SerializedName("shipping_charge")
	private String productShippingCharge;
	/**
	 * The explicit null initializer matches the default, so the list is still null when the reply
	 * has no seller_data key.
	 */
	@SerializedName("seller_data")
	private List<SellerDatum> sellerData = null;
	@SerializedName("coda_availble_msg")
	private String coda_availble_msg;
	@SerializedName("product_min_order_qty")
	private String product_min_order_qty;
	@SerializedName("product_min_qty_discount")
	private String product_min_qty_discount;
	@SerializedName("courir_fee")
	private String courir_fee;
	@SerializedName("courir_fee_notice")
	private String courir_fee_notice;

	public String getCourir_fee_notice() {
		return courir_fee_notice;
	}

	public void setCourir_fee_notice(String courir_fee_notice) {
		this.courir_fee_notice = courir_fee_notice;
	}

	/**
	 * The blank line between this annotation and the field changes nothing; the annotation binds
	 * to the next declaration. This value, product_min_qty_discount and product_min_order_qty are
	 * three independent strings that nothing here checks against one another.
	 */
	@SerializedName("product_minimum_qty_for_discount")

	private String product_minimum_qty_for_discount;

	@SerializedName("video")
	private String video;

	@SerializedName("guildline_doc")
	private String guildline_doc;

	@SerializedName("shipping_through")
	private String shipping_through;

	@SerializedName("returnable")
	private String returnable;

	@SerializedName("returnable_text")
	private String returnable_text;

	@SerializedName("dealer_discount")
	private String dealer_discount;

	@SerializedName("product_shipped_by")
	private String product_shipped_by;

	public String getProduct_shipped_by() {
		return product_shipped_by;
	}

	public void setProduct_shipped_by(String product_shipped_by) {
		this.product_shipped_by = product_shipped_by;
	}

	public String getDealer_discount() {
		return dealer_discount;
	}

	public void setDealer_discount(String dealer_discount) {
		this.dealer_discount = dealer_discount;
	}

	public String getReturnable() {
		return returnable;
	}

	public void setReturnable(String returnable) {
		this.returnable = returnable;
	}

	public String getReturnable_text() {
		return returnable_text;
	}

	public void setReturnable_text(String returnable_text) {
		this.returnable_text = returnable_text;
	}

	/**
	 * Returns "" instead of null, so callers can use string methods without a null check. Because
	 * the substitution happens on read, a null passed to the setter is masked the same way.
	 */
	public String getShipping_through() {
		return  shipping_through ==null ? "" : shipping_through;
	}
	public void setShipping_through(String shipping_through) {
		this.shipping_through = shipping_through;
	}

	public String getGuildline_doc() {
		return guildline_doc;
	}

	public void setGuildline_doc(String guildline_doc) {
		this.guildline_doc = guildline_doc;
	}

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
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

	public String getCourir_fee() {
		return courir_fee;
	}

	public void setCourir_fee(String courir_fee) {
		this.courir_fee = courir_fee;
	}

	public String getProduct_min_order_qty() {
		return product_min_order_qty;
	}

	public void setProduct_min_order_qty(String product_min_order_qty) {
		this.product_min_order_qty = product_min_order_qty;
	}

	public String getCoda_availble_msg() {
		return coda_availble_msg;
	}

	public void setCoda_availble_msg(String coda_availble_msg) {
		this.coda_availble_msg = coda_availble_msg;
	}

	public List<SellerDatum> getSellerData() {
		return sellerData;
	}

	public void setSellerData(List<SellerDatum> sellerData) {
		this.sellerData = sellerData;
	}

	public String getProduct_url() {
		return product_url;
	}

	public void setProduct_url(String product_url) {
		this.product_url = product_url;
	}

	/**
	 * Read through getProduct_cod, which reports "N" whenever this field is null.
	 */
	@SerializedName("product_cod")
	private String product_cod;

    /**
     * A quantity kept as text; callers must parse it before comparing it with the minimum-order
     * fields above.
     */
    @SerializedName("product_qty")
    private String product_qty;

	public void setProductOfferTillDate(String productOfferTillDate) {
		this.productOfferTillDate = productOfferTillDate;
	}

	public String getProductOfferTillDate() {
		return productOfferTillDate;
	}

	public void setAbpdTechnicalName(String abpdTechnicalName) {
		this.abpdTechnicalName = abpdTechnicalName;
	}

	public String getAbpdTechnicalName() {
		return abpdTechnicalName;
	}

	public void setProductMetaDesc(String productMetaDesc) {
		this.productMetaDesc = productMetaDesc;
	}

	public String getProductMetaDesc() {
		return productMetaDesc;
	}

	public void setTodayOfferExists(String todayOfferExists) {
		this.todayOfferExists = todayOfferExists;
	}

	public String getTodayOfferExists() {
		return todayOfferExists;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductImageUrls(List<String> productImageUrls) {
		this.productImageUrls = productImageUrls;
	}

	public List<String> getProductImageUrls() {
		return productImageUrls;
	}

	public void setProductReviews(List<ProductReviewsItem> productReviews) {
		this.productReviews = productReviews;
	}

	public List<ProductReviewsItem> getProductReviews() {
		return productReviews;
	}

	public void setProductInStock(String productInStock) {
		this.productInStock = productInStock;
	}

	public String getProductInStock() {
		return productInStock;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductId() {
		return productId;
	}

	public void setAbpdTechnicalNameHindi(String abpdTechnicalNameHindi) {
		this.abpdTechnicalNameHindi = abpdTechnicalNameHindi;
	}

	public String getAbpdTechnicalNameHindi() {
		return abpdTechnicalNameHindi;
	}

	public void setProductMetaTitle(String productMetaTitle) {
		this.productMetaTitle = productMetaTitle;
	}

	public String getProductMetaTitle() {
		return productMetaTitle;
	}

	public void setProductDiscount(String productDiscount) {
		this.productDiscount = productDiscount;
	}

	public String getProductDiscount() {
		return productDiscount;
	}

	public void setProductNameHindi(String productNameHindi) {
		this.productNameHindi = productNameHindi;
	}

	public String getProductNameHindi() {
		return productNameHindi;
	}

	public void setProductDescriptionHindi(String productDescriptionHindi) {
		this.productDescriptionHindi = productDescriptionHindi;
	}

	public String getProductDescriptionHindi() {
		return productDescriptionHindi;
	}

	public void setProductOfferTillTime(String productOfferTillTime) {
		this.productOfferTillTime = productOfferTillTime;
	}

	public String getProductOfferTillTime() {
		return productOfferTillTime;
	}

	public void setProductAvgRating(String productAvgRating) {
		this.productAvgRating = productAvgRating;
	}

	public String getProductAvgRating() {
		return productAvgRating;
	}

	/**
	 * Returns 0 both for a real zero and for a reply without total_reviews.
	 */
	public int getProductTotalReview() {
		return productTotalReview;
	}

	public void setProductTotalReview(int productTotalReview) {
		this.productTotalReview = productTotalReview;
	}

	public void setProductManufacturer(String productManufacturer) {
		this.productManufacturer = productManufacturer;
	}

	public String getProductManufacturer() {
		return productManufacturer;
	}

	public String getProductManufacturerlogo() {
		return productManufacturerlogo;
	}

	public void setProductManufacturerlogo(String productManufacturerlogo) {
		this.productManufacturerlogo = productManufacturerlogo;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductShippingCharge() {
		return productShippingCharge;
	}

	public void setProductShippingCharge(String productShippingCharge) {
		this.productShippingCharge = productShippingCharge;
	}

	public void setProductDiscountPercent(String productDiscountPercent) {
		this.productDiscountPercent = productDiscountPercent;
	}

	public String getProductDiscountPercent() {
		return productDiscountPercent;
	}

	public void setProductSalePrice(String productSalePrice) {
		this.productSalePrice = productSalePrice;
	}

	public String getProductSalePrice() {
		return productSalePrice;
	}

	public void setProductSeller(String productSeller) {
		this.productSeller = productSeller;
	}

	public String getProductSeller() {
		return productSeller;
	}

	public String getProductCatId() {
		return productCatId;
	}

	public void setProductCatId(String productCatId) {
		this.productCatId = productCatId;
	}

	public void setProductTodayDiscount(String productTodayDiscount) {
		this.productTodayDiscount = productTodayDiscount;
	}

	public String getProductTodayDiscount() {
		return productTodayDiscount;
	}

	public void setProductRecomamendedProducts(List<ProductRecomamendedProductsItem> productRecomamendedProducts) {
		this.productRecomamendedProducts = productRecomamendedProducts;
	}

	public List<ProductRecomamendedProductsItem> getProductRecomamendedProducts() {
		return productRecomamendedProducts;
	}


	public List<ProductVariation> getProductVariationList() {
		return productVariationList;
	}

	public void setProductVariationList(List<ProductVariation> productVariationList) {
		this.productVariationList = productVariationList;
	}

	public void setProductDescriptionEn(String productDescriptionEn) {
		this.productDescriptionEn = productDescriptionEn;
	}

	public String getProductDescriptionEn() {
		return productDescriptionEn;
	}

	public void setProductMetaKeyword(String productMetaKeyword) {
		this.productMetaKeyword = productMetaKeyword;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

	public String getProductMetaKeyword() {
		return productMetaKeyword;
	}

    public String getProduct_qty() {
		return product_qty;
    }

    public void setProduct_qty(String product_qty) {
		this.product_qty = product_qty;
    }

    /**
     * Defaults to "N" rather than "", so a missing or null key reads exactly like an explicit "N".
     * For example, a reply without product_cod yields "N" here while toString still prints null,
     * because toString reads the raw field.
     */
    public String getProduct_cod() {
		return product_cod == null ? "N" : product_cod;
    }

    public void setProduct_cod(String product_cod) {
		this.product_cod = product_cod;
    }

	@SerializedName("agribegri_fulfilment")
	private String agribegri_fulfilment;

	/**
	 * Same null-to-"" substitution as getShipping_through; getBest_selling and getCompany_id below
	 * follow the same rule.
	 */
	public String getAgribegri_fulfilment() {
		return agribegri_fulfilment == null ? "" : agribegri_fulfilment;
	}

	public void setAgribegri_fulfilment(String agribegri_fulfilment) {
		this.agribegri_fulfilment = agribegri_fulfilment;
	}

	@SerializedName("best_selling")
	private String best_selling;

	/**
	 * Null becomes "", so a flag check against a specific value is simply false when the key is
	 * absent.
	 */
	public String getBest_selling() {
		return best_selling == null ? "" : best_selling;
	}

	public void setBest_selling(String best_selling) {
		this.best_selling = best_selling;
	}

	@SerializedName("company_id")
	private String company_id;

	/**
	 * Returns "" for a missing company_id, which callers cannot tell apart from an empty id the
	 * server actually sent.
	 */
	public String getCompany_id() {
		return company_id == null ? "" :company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	/**
	 * Pairs with abpd_product_color below, but nothing ties the two. A color value can be present
	 * whatever this flag holds, and both getters return null when absent.
	 */
	@SerializedName("abpd_having_color")
	private String abpd_having_color;

	public String getAbpd_having_color() {
		return abpd_having_color;
	}

	public void setAbpd_having_color(String abpd_having_color) {
		this.abpd_having_color = abpd_having_color;
	}

	@SerializedName("abpd_product_color")
	private String abpd_product_color;

	public String getAbpd_product_color() {
		return abpd_product_color;
	}

	public void setAbpd_product_color(String abpd_product_color) {
		this.abpd_product_color = abpd_product_color;
	}

	@SerializedName("pickup_address")
	private String pickup_address;

	public String getPickup_address() {
		return pickup_address;
	}

	public void setPickup_address(String pickup_address) {
		this.pickup_address = pickup_address;
	}

	@SerializedName("country_of_origin")
	private String country_of_origin;

	public String getCountry_of_origin() {
		return country_of_origin;
	}

	public void setCountry_of_origin(String country_of_origin) {
		this.country_of_origin = country_of_origin;
    }

	/**
	 * Returned exactly as sent, including null; callers decide how to interpret it.
	 */
	@SerializedName("display_transport_variant_price")
	private String display_transport_variant_price;

	public String getDisplay_transport_variant_price() {
		return display_transport_variant_price;
	}

	public void setDisplay_transport_variant_price(String display_transport_variant_price) {
		this.display_transport_variant_price = display_transport_variant_price;
	}

	/**
	 * A count kept as text, unlike total_reviews, which is an int; parse before doing any
	 * arithmetic.
	 */
	@SerializedName("total_repeated")
	private String total_repeated;

	public String getTotal_repeated() {
		return total_repeated;
	}

	public void setTotal_repeated(String total_repeated) {
		this.total_repeated = total_repeated;
	}

	/**
	 * Unparsed text with no date format enforced here.
	 */
	@SerializedName("product_exp_date")
	private String product_exp_date;

	public String getProduct_exp_date() {
		return product_exp_date;
	}

	public void setProduct_exp_date(String product_exp_date) {
		this.product_exp_date = product_exp_date;
	}

	/**
	 * Despite the "is" prefix this is a string, not a boolean, and its getter returns it
	 * unchanged, null included.
	 */
	@SerializedName("isWishlisted")
	private String isWishlisted;

	public String getIsWishlisted() {
		return isWishlisted;
	}

	public void setIsWishlisted(String isWishlisted) {
		this.isWishlisted = isWishlisted;
	}

	/**
	 * Output covers only part of the fields, labelled with their JSON key names. Shipping, seller
	 * data, variation, similar-product, other-seller, color and several other fields are left out,
	 * so it is not a full dump.
	 */
	@Override
	public String toString() {
		// Lists are rendered through their own toString, and fields print the raw stored value
		// rather than the defaulting getters, so a missing shipping_through or product_cod prints
		// as null.
		return
				"ProductDetailDataItem{" +
						"product_offer_till_date = '" + productOfferTillDate + '\'' +
						",abpd_technical_name = '" + abpdTechnicalName + '\'' +
						",product_meta_desc = '" + productMetaDesc + '\'' +
						",today_offer_exists = '" + todayOfferExists + '\'' +
						",product_price = '" + productPrice + '\'' +
						",product_image_urls = '" + productImageUrls + '\'' +
						",product_reviews = '" + productReviews + '\'' +
						",product_in_stock = '" + productInStock + '\'' +
						",product_id = '" + productId + '\'' +
						",seller_id = '" + seller_id + '\'' +

                ",product_qty = '" + product_qty + '\'' +
                        ",product_cod = '" + product_cod + '\'' +

						",abpd_technical_name_hindi = '" + abpdTechnicalNameHindi + '\'' +
						",product_meta_title = '" + productMetaTitle + '\'' +
						",product_discount = '" + productDiscount + '\'' +
						",product_name_hindi = '" + productNameHindi + '\'' +
						",product_description_hindi = '" + productDescriptionHindi + '\'' +
						",product_offer_till_time = '" + productOfferTillTime + '\'' +
						",product_avg_rating = '" + productAvgRating + '\'' +
						",product_manufacturer = '" + productManufacturer + '\'' +
						",product_name = '" + productName + '\'' +
						",product_discount_percent = '" + productDiscountPercent + '\'' +
						",product_sale_price = '" + productSalePrice + '\'' +
						",product_seller = '" + productSeller + '\'' +
						",product_cat_id = '" + productCatId + '\'' +
						",product_today_discount = '" + productTodayDiscount + '\'' +
						",product_recomamended_products = '" + productRecomamendedProducts + '\'' +
						",product_description_en = '" + productDescriptionEn + '\'' +
						",product_url = '" + product_url + '\'' +
						",product_meta_keyword = '" + productMetaKeyword + '\'' +
						"}";
	}

	/**
	 * Elements are ProductDetailSimilarProduct records, whose fields are all strings; the list is
	 * null when the key is absent.
	 */
	@SerializedName("product_similar_products")
	private List<ProductDetailSimilarProduct> product_similar_products;

	public List<ProductDetailSimilarProduct> getProduct_similar_products() {
		return product_similar_products;
	}

	public void setProduct_similar_products(List<ProductDetailSimilarProduct> product_similar_products) {
		this.product_similar_products = product_similar_products;
	}

	/**
	 * The JSON key is singular, but it is decoded as an array; a single object under this key
	 * would make Gson fail the whole decode.
	 */
	@SerializedName("other_seller")
	private List<OtherSeller> otherSellers;

	public List<OtherSeller> getOtherSellers() {
		return otherSellers;
	}

	public void setOtherSellers(List<OtherSeller> otherSellers) {
		this.otherSellers = otherSellers;
	}

	/**
	 * Flag kept as text and returned unchanged, null included; no accepted values are enforced
	 * here.
	 */
	@SerializedName("abpd_allow_advance_payment")
	private String abpd_allow_advance_payment;

	public String getAbpd_allow_advance_payment() {
		return abpd_allow_advance_payment;
	}

	public void setAbpd_allow_advance_payment(String abpd_allow_advance_payment) {
		this.abpd_allow_advance_payment = abpd_allow_advance_payment;
	}

	/**
	 * A single string, not a list; any splitting into several values is left to callers.
	 */
	@SerializedName("restricted_state")
	private String restricted_state;

	public String getRestricted_state() {
		return restricted_state;
	}

	public void setRestricted_state(String restricted_state) {
		this.restricted_state = restricted_state;
	}

	/**
	 * Held separately from product_id; nothing here relates the two identifiers.
	 */
	@SerializedName("product_code")
	private String product_code;

	public String getProduct_code() {
		return product_code;
	}

	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}
}
