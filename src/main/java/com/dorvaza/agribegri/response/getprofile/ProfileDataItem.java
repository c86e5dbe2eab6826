/*
 * Carries one user profile record for Gson to map from JSON. Every field is a String bound to the
 * key in its SerializedName annotation, and a key missing from the JSON leaves that field null.
 * Address data comes in three parallel groups, plain, bill_ and ship_, each with its own city,
 * district, taluka, state, zipcode, phone and address lines. Wallet, limit and deposit values are
 * also held as raw text, so all parsing and checks happen in calling code.
 */
package com.dorvaza.agribegri.response.getprofile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All fields are Strings, which are Serializable themselves, so default Java serialization covers
 * the whole object. With no serialVersionUID declared, Java derives one from the class shape, so
 * changing fields or non-private methods makes copies written earlier fail to read back.
 */
public class ProfileDataItem implements Serializable {

    /**
     * First of the bill_ fields. That group has a single address line, bill_address, where the
     * plain and ship_ groups have three.
     */
    @SerializedName("bill_city")
    private String billCity;

    @SerializedName("city")
    private String city;

    /**
     * reject_status, reject_check_date and order_reject_limit arrive as raw strings. Nothing here
     * parses them, so any date or count comparison is up to the caller, which must also allow for
     * null.
     */
    @SerializedName("reject_status")
    private String rejectStatus;

    @SerializedName("ship_state")
    private String shipState;

    @SerializedName("remark")
    private String remark;

    @SerializedName("reject_check_date")
    private String rejectCheckDate;

    /**
     * user_type and status are free-form text. No set of allowed values is enforced here, so
     * callers compare the strings themselves.
     */
    @SerializedName("user_type")
    private String userType;

    /**
     * A JSON number sent here is kept as text, e.g. 5 becomes "5", because Gson's String adapter
     * reads numeric tokens as strings. Parsing it back with Integer.parseInt throws
     * NumberFormatException on null or on text such as "5.0".
     */
    @SerializedName("order_reject_limit")
    private String orderRejectLimit;

    @SerializedName("ship_zipcode")
    private String shipZipcode;

    @SerializedName("specialnotes")
    private String specialnotes;

    @SerializedName("state")
    private String state;

    @SerializedName("bill_district")
    private String billDistrict;

    @SerializedName("ship_address")
    private String shipAddress;

    /**
     * Like address2 and address3, the second and third ship_ lines are independent strings, and
     * each may be null on its own.
     */
    @SerializedName("ship_address2")
    private String shipAddress2;

    @SerializedName("ship_address3")
    private String shipAddress3;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("email")
    private String email;

    /**
     * Only the annotation string ties this field to the JSON. The Java name can change without
     * affecting Gson, but other code calls it through getToken_code and setToken_code.
     */
    @SerializedName("token_code")
    private String token_code;

    @SerializedName("bill_zipcode")
    private String billZipcode;

    @SerializedName("ship_city")
    private String shipCity;

    @SerializedName("image")
    private String image;

    @SerializedName("address")
    private String address;

    /**
     * address2 and address3 are read from separate keys. Either can be null while address is set,
     * so code that joins the lines for display needs a null check for each one.
     */
    @SerializedName("address2")
    private String address2;

    @SerializedName("address3")
    private String address3;;

    @SerializedName("ship_district")
    private String shipDistrict;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("bill_address")
    private String billAddress;

    @SerializedName("bill_state")
    private String billState;

    @SerializedName("zipcode")
    private String zipcode;

    @SerializedName("bill_phone")
    private String billPhone;

    @SerializedName("bill_taluka")
    private String billTaluka;

    /**
     * full_name is read from its own key. Nothing here builds it from first_name and last_name, so
     * it can differ from them, or be null while they are set.
     */
    @SerializedName("full_name")
    private String fullName;

    @SerializedName("register_using")
    private String registerUsing;

    /**
     * Always a String, even when the server sends a number; e.g. JSON 42 is stored as "42".
     */
    @SerializedName("user_id")
    private String userId;

    @SerializedName("phone")
    private String phone;

    /**
     * Bound to the key alternet_phone exactly as it is spelled. The Java name alter_phone and its
     * accessors differ from the key, so searching the JSON for the field name will not find it.
     */
    @SerializedName("alternet_phone")
    private String alter_phone;

    @SerializedName("district")
    private String district;

    /**
     * Reads the camel-case key otherDistVal, unlike the snake_case keys around it. Gson matches
     * keys case-sensitively, so this spelling must stay exactly as the JSON sends it.
     */
    @SerializedName("otherDistVal")
    private String otherDistrict;

    @SerializedName("taluka")
    private String taluka;

    /**
     * Reads otherTalukaVal, matched by the same exact-spelling rule as otherDistVal.
     */
    @SerializedName("otherTalukaVal")
    private String otherTaluka;

    /**
     * Kept as the raw text of the JSON value. No date parsing happens here, so format handling
     * belongs to the caller.
     */
    @SerializedName("regdate")
    private String regdate;

    /**
     * deposit and order_limit are strings: a JSON number such as 250.5 is stored as "250.5".
     * Double.parseDouble on a missing value throws NullPointerException, not
     * NumberFormatException.
     */
    @SerializedName("deposit")
    private String deposit;

    @SerializedName("order_limit")
    private String orderLimit;

    @SerializedName("referred_by")
    private String referredBy;

    @SerializedName("ship_phone")
    private String shipPhone;


    @SerializedName("ship_taluka")
    private String shipTaluka;

    @SerializedName("status")
    private String status;

    @SerializedName("refcode")
    private String refcode;

    /**
     * The three social_share fields are plain strings used as sent. Nothing here checks that the
     * links are well-formed, and the snake_case names carry into accessors such as
     * getSocial_share_link.
     */
    @SerializedName("social_share_link")
    private String social_share_link;

    @SerializedName("social_share_link_twitter")
    private String social_share_link_twitter;

    @SerializedName("social_share_text")
    private String social_share_text;


    /**
     * The three wallet amounts use camel-case keys, and walletWithdrawaldAmount must keep its key
     * spelled exactly as in the annotation or Gson stops filling it. Like the other amounts, they
     * stay text until a caller parses them.
     */
    @SerializedName("walletPendingAmount")
    private String walletPendingAmount;

    @SerializedName("walletCreditedAmount")
    private String walletCreditedAmount;;

    @SerializedName("walletWithdrawaldAmount")
    private String walletWithdrawaldAmount;

    /**
     * Setters are plain assignments that Gson does not call while parsing, since it writes fields
     * directly. Validation or side effects added to a setter would not run for parsed records.
     */
    public void setBillCity(String billCity) {
        this.billCity = billCity;
    }

    public String getBillCity() {
        return billCity;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setRejectStatus(String rejectStatus) {
        this.rejectStatus = rejectStatus;
    }

    public String getRejectStatus() {
        return rejectStatus;
    }

    public void setShipState(String shipState) {
        this.shipState = shipState;
    }

    public String getShipState() {
        return shipState;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRejectCheckDate(String rejectCheckDate) {
        this.rejectCheckDate = rejectCheckDate;
    }

    public String getRejectCheckDate() {
        return rejectCheckDate;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setOrderRejectLimit(String orderRejectLimit) {
        this.orderRejectLimit = orderRejectLimit;
    }

    public String getOrderRejectLimit() {
        return orderRejectLimit;
    }

    public void setShipZipcode(String shipZipcode) {
        this.shipZipcode = shipZipcode;
    }

    public String getShipZipcode() {
        return shipZipcode;
    }

    public void setSpecialnotes(String specialnotes) {
        this.specialnotes = specialnotes;
    }

    public String getSpecialnotes() {
        return specialnotes;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setBillDistrict(String billDistrict) {
        this.billDistrict = billDistrict;
    }

    public String getBillDistrict() {
        return billDistrict;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public String getShipAddress2() {
        return shipAddress2;
    }

    public void setShipAddress2(String shipAddress2) {
        this.shipAddress2 = shipAddress2;
    }

    public String getShipAddress3() {
        return shipAddress3;
    }

    public void setShipAddress3(String shipAddress3) {
        this.shipAddress3 = shipAddress3;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getToken_code() {
        return token_code;
    }

    public void setToken_code(String token_code) {
        this.token_code = token_code;
    }

    public void setBillZipcode(String billZipcode) {
        this.billZipcode = billZipcode;
    }

    public String getBillZipcode() {
        return billZipcode;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public String getShipCity() {
        return shipCity;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setShipDistrict(String shipDistrict) {
        this.shipDistrict = shipDistrict;
    }

    public String getShipDistrict() {
        return shipDistrict;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setBillAddress(String billAddress) {
        this.billAddress = billAddress;
    }

    public String getBillAddress() {
        return billAddress;
    }

    public void setBillState(String billState) {
        this.billState = billState;
    }

    public String getBillState() {
        return billState;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setBillPhone(String billPhone) {
        this.billPhone = billPhone;
    }

    public String getBillPhone() {
        return billPhone;
    }

    public void setBillTaluka(String billTaluka) {
        this.billTaluka = billTaluka;
    }

    public String getBillTaluka() {
        return billTaluka;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setRegisterUsing(String registerUsing) {
        this.registerUsing = registerUsing;
    }

    public String getRegisterUsing() {
        return registerUsing;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getAlter_phone() {
        return alter_phone;
    }

    public void setAlter_phone(String alter_phone) {
        this.alter_phone = alter_phone;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }

    public String getOtherDistrict() {
        return otherDistrict;
    }

    public void setOtherDistrict(String otherDistrict) {
        this.otherDistrict = otherDistrict;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public String getTaluka() {
        return taluka;
    }

    public String getOtherTaluka() {
        return otherTaluka;
    }

    public void setOtherTaluka(String otherTaluka) {
        this.otherTaluka = otherTaluka;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setOrderLimit(String orderLimit) {
        this.orderLimit = orderLimit;
    }

    public String getOrderLimit() {
        return orderLimit;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public void setShipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }

    public String getShipPhone() {
        return shipPhone;
    }

    public void setShipTaluka(String shipTaluka) {
        this.shipTaluka = shipTaluka;
    }

    public String getShipTaluka() {
        return shipTaluka;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getRefcode() {
        return refcode;
    }

    public String getSocial_share_link() {
        return social_share_link;
    }

    public void setSocial_share_link(String social_share_link) {
        this.social_share_link = social_share_link;
    }

    public String getSocial_share_link_twitter() {
        return social_share_link_twitter;
    }

    public void setSocial_share_link_twitter(String social_share_link_twitter) {
        this.social_share_link_twitter = social_share_link_twitter;
    }

    public String getSocial_share_text() {
        return social_share_text;
    }

    public void setSocial_share_text(String social_share_text) {
        this.social_share_text = social_share_text;
    }

    public void setRefcode(String refcode) {
        this.refcode = refcode;
    }

    public String getWalletPendingAmount() {
        return walletPendingAmount;
    }

    public void setWalletPendingAmount(String walletPendingAmount) {
        this.walletPendingAmount = walletPendingAmount;
    }

    public String getWalletCreditedAmount() {
        return walletCreditedAmount;
    }

    public void setWalletCreditedAmount(String walletCreditedAmount) {
        this.walletCreditedAmount = walletCreditedAmount;
    }

    public String getWalletWithdrawaldAmount() {
        return walletWithdrawaldAmount;
    }

    public void setWalletWithdrawaldAmount(String walletWithdrawaldAmount) {
        this.walletWithdrawaldAmount = walletWithdrawaldAmount;
    }

    /**
     * Written out by hand with JSON key names as labels, so a field appears only if it has its own
     * line here. Nulls print inside the quotes, e.g. ,phone = 'null'.
     */
    @Override
    public String toString() {
        return
                "ProfileDataItem{" +
                        "bill_city = '" + billCity + '\'' +
                        ",city = '" + city + '\'' +
                        ",reject_status = '" + rejectStatus + '\'' +
                        ",ship_state = '" + shipState + '\'' +
                        ",remark = '" + remark + '\'' +
                        ",reject_check_date = '" + rejectCheckDate + '\'' +
                        ",user_type = '" + userType + '\'' +
                        ",order_reject_limit = '" + orderRejectLimit + '\'' +
                        ",ship_zipcode = '" + shipZipcode + '\'' +
                        ",specialnotes = '" + specialnotes + '\'' +
                        ",state = '" + state + '\'' +
                        ",bill_district = '" + billDistrict + '\'' +
                        ",ship_address = '" + shipAddress + '\'' +
                        ",ship_address2 = '" + shipAddress2 + '\'' +
                        ",ship_address3 = '" + shipAddress3 + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        ",email = '" + email + '\'' +
                        ",token_code = '" + token_code + '\'' +
                        ",bill_zipcode = '" + billZipcode + '\'' +
                        ",ship_city = '" + shipCity + '\'' +
                        ",image = '" + image + '\'' +
                        ",address = '" + address + '\'' +
                        ",address2 = '" + address2 + '\'' +
                        ",address3 = '" + address3 + '\'' +
                        ",ship_district = '" + shipDistrict + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",bill_address = '" + billAddress + '\'' +
                        ",bill_state = '" + billState + '\'' +
                        ",zipcode = '" + zipcode + '\'' +
                        ",bill_phone = '" + billPhone + '\'' +
                        ",bill_taluka = '" + billTaluka + '\'' +
                        ",full_name = '" + fullName + '\'' +
                        ",register_using = '" + registerUsing + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",district = '" + district + '\'' +
                        ",taluka = '" + taluka + '\'' +
                        ",regdate = '" + regdate + '\'' +
                        ",deposit = '" + deposit + '\'' +
                        ",order_limit = '" + orderLimit + '\'' +
                        ",referred_by = '" + referredBy + '\'' +
                        ",ship_phone = '" + shipPhone + '\'' +
                        ",ship_taluka = '" + shipTaluka + '\'' +
                        ",status = '" + status + '\'' +
                        ",refcode = '" + refcode + '\'' +
                        ",social_share_link = '" + social_share_link + '\'' +
                        ",social_share_link_twitter = '" + social_share_link_twitter + '\'' +
                        ",social_share_text = '" + social_share_text + '\'' +
                        ",walletPendingAmount = '" + walletPendingAmount + '\'' +
                        ",walletCreditedAmount = '" + walletCreditedAmount + '\'' +
                        ",walletWithdrawaldAmount = '" + walletWithdrawaldAmount + '\'' +
                        "}";
    }
}
