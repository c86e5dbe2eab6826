/*
 * Carries one user record as Gson maps it from JSON: identity and contact fields, and three
 * parallel address sets (unprefixed, bill_ and ship_), each with three address lines, city,
 * district, taluka, state, zipcode and phone. It also holds account values such as limits,
 * deposit, status and registration data. Every field is a String filled verbatim, so numbers,
 * dates and flags must be parsed by whoever reads them. The class only stores and returns values;
 * it never derives one field from another and never copies between the address sets.
 */
package com.dorvaza.agribegri.response.updateshippingaddress;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be written with Java object serialization, and every
 * field is a String, which is itself serializable. No serialVersionUID is declared, so the runtime
 * derives one from the class structure; adding, removing or retyping a field makes copies written
 * with the earlier shape fail to deserialize.
 */
public class UserDataItem implements Serializable{

	/**
	 * The bill_ fields form the billing address set. They are mapped from their own keys and do
	 * not fall back to the unprefixed or ship_ values when absent.
	 */
	@SerializedName("bill_city")
	private String billCity;

	/**
	 * The unprefixed location fields (city, state, district, taluka, zipcode and the address
	 * lines) form a third set, kept separately from both the bill_ and ship_ sets.
	 */
	@SerializedName("city")
	private String city;

	/**
	 * Gson accepts a JSON number here too and stores its text, so checks against this value must
	 * compare Strings with equals rather than compare numbers.
	 */
	@SerializedName("reject_status")
	private String rejectStatus;

	@SerializedName("ship_state")
	private String shipState;

	@SerializedName("remark")
	private String remark;

	/**
	 * A date kept as unparsed text; comparing it with the current date needs parsing in the
	 * server's format first.
	 */
	@SerializedName("reject_check_date")
	private String rejectCheckDate;

	@SerializedName("user_type")
	private String userType;

	/**
	 * Like order_limit and deposit, this is a String. If any of them is used as a number it must
	 * be parsed first, and Integer.parseInt throws NumberFormatException on empty or non-numeric
	 * text.
	 */
	@SerializedName("order_reject_limit")
	private String orderRejectLimit;

	@SerializedName("ship_zipcode")
	private String shipZipcode;

	/**
	 * Gson matches keys exactly, so the annotation must keep the run-together spelling
	 * specialnotes.
	 */
	@SerializedName("specialnotes")
	private String specialnotes;

	@SerializedName("state")
	private String state;

	@SerializedName("bill_district")
	private String billDistrict;

	/**
	 * Each set has three separate address-line fields, and any of them can be null on its own.
	 * Joining them for display is left to the caller.
	 */
	@SerializedName("ship_address")
	private String shipAddress;

	@SerializedName("ship_address2")
	private String shipAddress2;

	@SerializedName("ship_address3")
	private String shipAddress3;

	@SerializedName("first_name")
	private String firstName;

	@SerializedName("email")
	private String email;

	@SerializedName("bill_zipcode")
	private String billZipcode;

	@SerializedName("ship_city")
	private String shipCity;

	@SerializedName("image")
	private String image;

	@SerializedName("address")
	private String address;

	@SerializedName("address2")
	private String address2;

	@SerializedName("address3")
	private String address3;

	@SerializedName("ship_district")
	private String shipDistrict;

	@SerializedName("last_name")
	private String lastName;

	@SerializedName("bill_address")
	private String billAddress;

	@SerializedName("bill_address2")
	private String billAddress2;

	@SerializedName("bill_address3")
	private String billAddress3;

	@SerializedName("bill_state")
	private String billState;

	@SerializedName("zipcode")
	private String zipcode;

	@SerializedName("bill_phone")
	private String billPhone;

	@SerializedName("bill_taluka")
	private String billTaluka;

	/**
	 * full_name is read from its own key and is not built from first_name and last_name, so the
	 * three can disagree if the server sends them that way.
	 */
	@SerializedName("full_name")
	private String fullName;

	@SerializedName("register_using")
	private String registerUsing;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("phone")
	private String phone;

	/**
	 * The JSON key is alternet_phone, while the field and its accessors use alter_phone. Only the
	 * annotation string controls parsing, so renaming the field is harmless, but editing the key
	 * breaks the mapping.
	 */
	@SerializedName("alternet_phone")
	private String alter_phone;

	@SerializedName("district")
	private String district;

	/**
	 * Maps the camel-case key otherDistVal, next to the plain district field; the two are stored
	 * separately and neither replaces the other.
	 */
	@SerializedName("otherDistVal")
	private String otherDistrict;

	@SerializedName("taluka")
	private String taluka;

	/**
	 * Same pattern as otherDistrict: otherTalukaVal is read into its own field beside taluka.
	 */
	@SerializedName("otherTalukaVal")
	private String otherTaluka;

	@SerializedName("regdate")
	private String regdate;

	@SerializedName("deposit")
	private String deposit;

	@SerializedName("order_limit")
	private String orderLimit;

	/**
	 * referred_by is a plain String; no link to another UserDataItem is resolved here.
	 */
	@SerializedName("referred_by")
	private String referredBy;

	@SerializedName("ship_phone")
	private String shipPhone;

	@SerializedName("ship_taluka")
	private String shipTaluka;

	@SerializedName("status")
	private String status;

	public void setBillCity(String billCity){
		this.billCity = billCity;
	}

	public String getBillCity(){
		return billCity;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setRejectStatus(String rejectStatus){
		this.rejectStatus = rejectStatus;
	}

	public String getRejectStatus(){
		return rejectStatus;
	}

	public void setShipState(String shipState){
		this.shipState = shipState;
	}

	public String getShipState(){
		return shipState;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setRejectCheckDate(String rejectCheckDate){
		this.rejectCheckDate = rejectCheckDate;
	}

	public String getRejectCheckDate(){
		return rejectCheckDate;
	}

	public void setUserType(String userType){
		this.userType = userType;
	}

	public String getUserType(){
		return userType;
	}

	public void setOrderRejectLimit(String orderRejectLimit){
		this.orderRejectLimit = orderRejectLimit;
	}

	public String getOrderRejectLimit(){
		return orderRejectLimit;
	}

	public void setShipZipcode(String shipZipcode){
		this.shipZipcode = shipZipcode;
	}

	public String getShipZipcode(){
		return shipZipcode;
	}

	public void setSpecialnotes(String specialnotes){
		this.specialnotes = specialnotes;
	}

	public String getSpecialnotes(){
		return specialnotes;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	public void setBillDistrict(String billDistrict){
		this.billDistrict = billDistrict;
	}

	public String getBillDistrict(){
		return billDistrict;
	}

	public void setShipAddress(String shipAddress){
		this.shipAddress = shipAddress;
	}

	public String getShipAddress(){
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

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setBillZipcode(String billZipcode){
		this.billZipcode = billZipcode;
	}

	public String getBillZipcode(){
		return billZipcode;
	}

	public void setShipCity(String shipCity){
		this.shipCity = shipCity;
	}

	public String getShipCity(){
		return shipCity;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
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

	public void setShipDistrict(String shipDistrict){
		this.shipDistrict = shipDistrict;
	}

	public String getShipDistrict(){
		return shipDistrict;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setBillAddress(String billAddress){
		this.billAddress = billAddress;
	}

	public String getBillAddress(){
		return billAddress;
	}

	public String getBillAddress2() {
		return billAddress2;
	}

	public void setBillAddress2(String billAddress2) {
		this.billAddress2 = billAddress2;
	}

	public String getBillAddress3() {
		return billAddress3;
	}

	public void setBillAddress3(String billAddress3) {
		this.billAddress3 = billAddress3;
	}

	public void setBillState(String billState){
		this.billState = billState;
	}

	public String getBillState(){
		return billState;
	}

	public void setZipcode(String zipcode){
		this.zipcode = zipcode;
	}

	public String getZipcode(){
		return zipcode;
	}

	public void setBillPhone(String billPhone){
		this.billPhone = billPhone;
	}

	public String getBillPhone(){
		return billPhone;
	}

	public void setBillTaluka(String billTaluka){
		this.billTaluka = billTaluka;
	}

	public String getBillTaluka(){
		return billTaluka;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setRegisterUsing(String registerUsing){
		this.registerUsing = registerUsing;
	}

	public String getRegisterUsing(){
		return registerUsing;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	/**
	 * The accessor names follow the field spelling, so bean-style introspection sees a property
	 * named alter_phone rather than one derived from the JSON key.
	 */
	public String getAlter_phone() {
		return alter_phone;
	}

	public void setAlter_phone(String alter_phone) {
		this.alter_phone = alter_phone;
	}

	public void setDistrict(String district){
		this.district = district;
	}

	public String getDistrict(){
		return district;
	}

	public String getOtherDistrict() {
		return otherDistrict;
	}

	public void setOtherDistrict(String otherDistrict) {
		this.otherDistrict = otherDistrict;
	}

	public void setTaluka(String taluka){
		this.taluka = taluka;
	}

	public String getTaluka(){
		return taluka;
	}

	public String getOtherTaluka() {
		return otherTaluka;
	}

	public void setOtherTaluka(String otherTaluka) {
		this.otherTaluka = otherTaluka;
	}

	public void setRegdate(String regdate){
		this.regdate = regdate;
	}

	public String getRegdate(){
		return regdate;
	}

	public void setDeposit(String deposit){
		this.deposit = deposit;
	}

	public String getDeposit(){
		return deposit;
	}

	public void setOrderLimit(String orderLimit){
		this.orderLimit = orderLimit;
	}

	public String getOrderLimit(){
		return orderLimit;
	}

	public void setReferredBy(String referredBy){
		this.referredBy = referredBy;
	}

	public String getReferredBy(){
		return referredBy;
	}

	public void setShipPhone(String shipPhone){
		this.shipPhone = shipPhone;
	}

	public String getShipPhone(){
		return shipPhone;
	}

	public void setShipTaluka(String shipTaluka){
		this.shipTaluka = shipTaluka;
	}

	public String getShipTaluka(){
		return shipTaluka;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Every value printed is labelled with its JSON key, except the alternet_phone value, which is
	 * labelled alter_phone, so search logs with that label. The output includes phone numbers,
	 * email and addresses, so any log that prints it writes that data out.
	 */
	@Override
 	public String toString(){
		return 
			"UserDataItem{" + 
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
			",bill_zipcode = '" + billZipcode + '\'' + 
			",ship_city = '" + shipCity + '\'' + 
			",image = '" + image + '\'' + 
			",address = '" + address + '\'' + 
			",address2 = '" + address2 + '\'' + 
			",address3 = '" + address3 + '\'' + 
			",ship_district = '" + shipDistrict + '\'' + 
			",last_name = '" + lastName + '\'' + 
			",bill_address = '" + billAddress + '\'' + 
			",bill_address2 = '" + billAddress2 + '\'' + 
			",bill_address3 = '" + billAddress3 + '\'' + 
			",bill_state = '" + billState + '\'' + 
			",zipcode = '" + zipcode + '\'' + 
			",bill_phone = '" + billPhone + '\'' + 
			",bill_taluka = '" + billTaluka + '\'' + 
			",full_name = '" + fullName + '\'' + 
			",register_using = '" + registerUsing + '\'' + 
			",user_id = '" + userId + '\'' + 
			",phone = '" + phone + '\'' + 
			",alter_phone = '" + alter_phone + '\'' +
			",district = '" + district + '\'' + 
			",taluka = '" + taluka + '\'' + 
			",regdate = '" + regdate + '\'' + 
			",deposit = '" + deposit + '\'' + 
			",order_limit = '" + orderLimit + '\'' + 
			",referred_by = '" + referredBy + '\'' + 
			",ship_phone = '" + shipPhone + '\'' + 
			",ship_taluka = '" + shipTaluka + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
