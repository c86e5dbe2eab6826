/*
 * Holds one cart line's data as strings: prices, quantities, discounts, shipping and courier
 * details, seller and category ids, combo fields and payment fields, each with a plain getter and
 * setter. Nothing is parsed or validated here, so numeric values such as prices and quantities
 * stay text and callers convert them. Only getProductPaymentMethod changes what it returns, giving
 * "" instead of null; every other getter returns its field as stored.
 */
package com.dorvaza.agribegri.models;

public class Cartitem_Model {
    /**
     * Kept apart from productId; each has its own accessor and neither is filled from the other.
     */
    private String Id;
    private String MRPPrice;
    /**
     * Quntity, minQuntity, totalQuntity and MinQuntityForDiscount are four independent strings;
     * nothing checks one against another, so Quntity "5" beside minQuntity "10" is accepted.
     */
    private String Quntity;
    private String SellingPrice;
    private String Image;
    private String CODavilbl;
    private String Name;
    private String DiscountPrice;
    private String DiscountOff;
    /**
     * techName and techNameH, like Name and NameH, are set separately; changing one never updates
     * its pair.
     */
    private String techName;

    private String minQuntity;
    private String totalQuntity;

    private String variationID;

    /**
     * Stored as given; no set of allowed values is enforced.
     */
    private String ProductShippedBy;
    private String ProductShippingThrough;


    /*-------------hindi start------------*/
    private String NameH;
    private String techNameH;
    /**
     * itemDiscount, passedDiscount, DiscountPrice, DiscountOff, DiscountPersentage, DealerDiscount
     * and comboDiscountPrice are all separate text fields, and none is computed from the prices in
     * this class.
     */
    private String itemDiscount;
    private String SellerId;

    private String ProductPaymentMethod;

    private String passedDiscount;

    private String ProductCatId;

    /**
     * Held as text, so callers parse it before counting with it.
     */
    private String counter;

    private String DiscountPersentage;


    private String MinQuntityForDiscount;

    /**
     * A string like the prices; it has to be parsed before it can be added to any total.
     */
    private String CouriorFee;

    private String CouriorNotice;

    /**
     * temp_orderId and parentTempOrderId are plain strings; only callers comparing them link a
     * combo line to its parent.
     */
    private String temp_orderId;
    private String productId;
    /**
     * isCombo and isParent are strings, not booleans, so callers test them by comparing text.
     */
    private String isCombo;
    private String isParent;
    private String parentTempOrderId;
    private String comboDiscountPrice;
    private String comboMainProductId;
    private String prodShippingCharge;
    /**
     * A single string, not a list; any splitting into states happens outside this class.
     */
    private String restricted_state_list;
    private String paymentType;
    private String productCode;
    private String productName;


    public String getDiscountPersentage() {
        return DiscountPersentage;
    }

    public void setDiscountPersentage(String discountPersentage) {
        DiscountPersentage = discountPersentage;
    }

    /**
     * Its field is declared further down; Java allows members in any order, so this compiles.
     */
    public String getDealerDiscount() {
        return DealerDiscount;
    }

    public void setDealerDiscount(String dealerDiscount) {
        DealerDiscount = dealerDiscount;
    }

    /**
     * Starts null like every other field here until its setter runs.
     */
    private String DealerDiscount;

    public String getMinQuntityForDiscount() {
        return MinQuntityForDiscount;
    }

    public void setMinQuntityForDiscount(String minQuntityForDiscount) {
        MinQuntityForDiscount = minQuntityForDiscount;
    }

    public String getCouriorFee() {
        return CouriorFee;
    }

    public void setCouriorFee(String couriorFee) {
        CouriorFee = couriorFee;
    }

    public String getCouriorNotice() {
        return CouriorNotice;
    }

    public void setCouriorNotice(String couriorNotice) {
        CouriorNotice = couriorNotice;
    }

    public String getProductShippedBy() {
        return ProductShippedBy;
    }

    public void setProductShippedBy(String productShippedBy) {
        ProductShippedBy = productShippedBy;
    }

    public String getProductShippingThrough() {
        return ProductShippingThrough;
    }

    public void setProductShippingThrough(String productShippingThrough) {
        ProductShippingThrough = productShippingThrough;
    }

    public String getProductCatId() {
        return ProductCatId;
    }

    public void setProductCatId(String productCatId) {
        ProductCatId = productCatId;
    }

    /**
     * Turns null into "", so callers can compare the result without a null check; e.g. a fresh
     * instance gives "" here but null from getPaymentType().
     */
    public String getProductPaymentMethod() {
        if (ProductPaymentMethod == null) {
            return "";
        }
        return ProductPaymentMethod;
    }

    public void setProductPaymentMethod(String productPaymentMethod) {
        ProductPaymentMethod = productPaymentMethod;
    }

    public String getNameH() {
        return NameH;
    }

    public void setNameH(String nameH) {
        NameH = nameH;
    }

    public String getTechNameH() {
        return techNameH;
    }

    public void setTechNameH(String techNameH) {
        this.techNameH = techNameH;
    }

    public String getSellerId() {
        return SellerId;
    }

    public void setSellerId(String sellerId) {
        SellerId = sellerId;
    }

    public String getDiscountOff() {
        return DiscountOff;
    }

    public void setDiscountOff(String discountOff) {
        DiscountOff = discountOff;
    }

    public String getTotalQuntity() {
        return totalQuntity;
    }

    public void setTotalQuntity(String totalQuntity) {
        this.totalQuntity = totalQuntity;
    }


    public String getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getVariationID() {
        return variationID;
    }

    public void setVariationID(String variationID) {
        this.variationID = variationID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getTechName() {
        return techName;
    }

    public void setTechName(String techName) {
        this.techName = techName;
    }

    public String getMRPPrice() {
        return MRPPrice;
    }

    public void setMRPPrice(String MRPPrice) {
        this.MRPPrice = MRPPrice;
    }

    public String getQuntity() {
        return Quntity;
    }

    public void setQuntity(String Quntity) {
        this.Quntity = Quntity;
    }


    public String getSellingPrice() {
        return SellingPrice;
    }

    public void setSellingPrice(String SellingPrice) {
        this.SellingPrice = SellingPrice;
    }

    /**
     * Returned exactly as stored, separate from CouriorFee.
     */
    public String getProdShippingCharge() {
        return prodShippingCharge;
    }

    public void setProdShippingCharge(String prodShippingCharge) {
        this.prodShippingCharge = prodShippingCharge;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getCODavilbl() {
        return CODavilbl;
    }

    public void setCODavilbl(String CODavilbl) {
        this.CODavilbl = CODavilbl;
    }


    public String getMinQuntity() {
        return minQuntity;
    }

    public void setMinQuntity(String minQuntity) {
        this.minQuntity = minQuntity;
    }

    public String getItemDiscount() {
        return itemDiscount;
    }

    public void setItemDiscount(String itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public String getTemp_orderId() {
        return temp_orderId;
    }

    public void setTemp_orderId(String temp_orderId) {
        this.temp_orderId = temp_orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getParentTempOrderId() {
        return parentTempOrderId;
    }

    public void setParentTempOrderId(String parentTempOrderId) {
        this.parentTempOrderId = parentTempOrderId;
    }

    public String getIsCombo() {
        return isCombo;
    }

    public void setIsCombo(String isCombo) {
        this.isCombo = isCombo;
    }

    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public String getComboDiscountPrice() {
        return comboDiscountPrice;
    }

    public void setComboDiscountPrice(String comboDiscountPrice) {
        this.comboDiscountPrice = comboDiscountPrice;
    }

    public String getComboMainProductId() {
        return comboMainProductId;
    }

    public void setComboMainProductId(String comboMainProductId) {
        this.comboMainProductId = comboMainProductId;
    }

    public String getPassedDiscount() {
        return passedDiscount;
    }

    public void setPassedDiscount(String passedDiscount) {
        this.passedDiscount = passedDiscount;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getRestricted_state_list() {
        return restricted_state_list;
    }

    public void setRestricted_state_list(String restricted_state_list) {
        this.restricted_state_list = restricted_state_list;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
