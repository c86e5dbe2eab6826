/*
 * Holds one element of the constants array as a flat set of String values. Each field is bound to
 * one JSON key through @SerializedName, so Gson fills it by reflection whatever the Java field
 * name is. Nothing here is computed or validated, and any key absent from the JSON leaves its
 * field null, which callers must handle before display or string operations. Some fields have
 * getter and setter pairs, while others have only getters, so those values can come only from
 * parsed JSON.
 */
package com.dorvaza.agribegri.response.AdvisoryGlobalResponse;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ConstantsItem{

	@SerializedName("farm_voice")
	private String farmVoice;

	@SerializedName("rec_product")
	private String recProduct;

	/**
	 * remraks, add_remraks, write_remraks and enter_remraks are four separate keys filled
	 * independently, so if one is missing from the reply, only that field stays null.
	 */
	@SerializedName("remraks")
	private String remraks;

	@SerializedName("add_remraks")
	private String add_remraks;

	@SerializedName("write_remraks")
	private String write_remraks;

	@SerializedName("enter_remraks")
	private String enter_remraks;

	@SerializedName("problem_crop")
	private String problemCrop;

	@SerializedName("diagnosis")
	private String diagnosis;

	@SerializedName("advisory_cropcare_title")
	private String advisoryCropcareTitle;

	@SerializedName("search_here")
	private String searchHere;

	@SerializedName("advisory_problemincroptitle")
	private String advisoryProblemincroptitle;

	@SerializedName("past_crop")
	private String pastCrop;

	@SerializedName("crop_care")
	private String cropCare;

	@SerializedName("weather")
	private String weather;

	@SerializedName("select_crop")
	private String selectCrop;

	/**
	 * advisory_selectcroptitle and advisory_selectcrop are distinct keys. Giving two fields in
	 * this class the same SerializedName value would make Gson throw when it builds the adapter
	 * for the class.
	 */
	@SerializedName("advisory_selectcroptitle")
	private String advisorySelectcroptitle;

	@SerializedName("advisory_selectcrop")
	private String advisorySelectcrop;

	@SerializedName("crop")
	private String crop;

	@SerializedName("decsription")
	private String decsription;

	@SerializedName("advisory_problemincrop")
	private String advisoryProblemincrop;

	/**
	 * This field uses a camel-case name while nearby ones keep underscores; only the
	 * SerializedName value matters to parsing, so the naming style has no effect on the data.
	 */
	@SerializedName("advisory_sharetext")
	private String advisorySharetext;

	@SerializedName("advisory_texttitle")
	private String advisory_texttitle;

	@SerializedName("advisory_text")
	private String advisory_text;

	/**
	 * advisory_location, advisory_whether and advisory_pincode have getters but no setters, so
	 * their only source is the parsed reply.
	 */
	@SerializedName("advisory_location")
	private String advisory_location;

	@SerializedName("advisory_whether")
	private String advisory_whether;

	@SerializedName("advisory_pincode")
	private String advisory_pincode;

	@SerializedName("cancel")
	private String cancel;

	@SerializedName("submit")
	private String submit;

	/**
	 * From here through please_enter_comment, every field except category has only a getter.
	 */
	@SerializedName("all_post")
	private String all_post;

	@SerializedName("my_post")
	private String my_post;

	@SerializedName("no_comments")
	private String no_comments;

	@SerializedName("share")
	private String share;

	@SerializedName("edit")
	private String edit;

	@SerializedName("delete")
	private String delete;

	@SerializedName("category")
	private String category;

	@SerializedName("start_writing")
	private String start_writing;

	@SerializedName("select_main_category")
	private String select_main_category;

	@SerializedName("select_sub_category")
	private String select_sub_category;

	@SerializedName("choose_category")
	private String choose_category;

	@SerializedName("choose_sub_category")
	private String choose_sub_category;

	@SerializedName("attach_a_photo")
	private String attach_a_photo;

	@SerializedName("take_photo")
	private String take_photo;

	@SerializedName("choose_from_gallery")
	private String choose_from_gallery;

	@SerializedName("remove_image")
	private String remove_image;

	@SerializedName("write_a_comment")
	private String write_a_comment;

	@SerializedName("farm_post_remove_warning")
	private String farm_post_remove_warning;

	@SerializedName("comments")
	private String comments;

	@SerializedName("comment_remove_warning")
	private String comment_remove_warning;

	@SerializedName("yes")
	private String yes;

	@SerializedName("no")
	private String no;

	@SerializedName("likes")
	private String likes;

	@SerializedName("please_enter_post_content")
	private String please_enter_post_content;

	@SerializedName("please_select_main_category")
	private String please_select_main_category;

	@SerializedName("please_select_sub_category")
	private String please_select_sub_category;

	@SerializedName("please_enter_comment")
	private String please_enter_comment;

	/**
	 * Declared last but with both accessors. Field order does not matter to Gson, which matches by
	 * key name, not by position in the JSON.
	 */
	@SerializedName("start")
	private String start;

	/**
	 * Accessors are plain reads and writes with no trimming, defaulting or null checks, so a null
	 * left by a missing key passes straight to callers.
	 */
	public void setAdvisorySharetext(String advisorySharetext){
		this.advisorySharetext = advisorySharetext;
	}

	public String getAdvisorySharetext(){
		return advisorySharetext;
	}

	public void setFarmVoice(String farmVoice){
		this.farmVoice = farmVoice;
	}

	public String getFarmVoice(){
		return farmVoice;
	}

	public void setRecProduct(String recProduct){
		this.recProduct = recProduct;
	}

	public String getRecProduct(){
		return recProduct;
	}

	public void setAdvisoryProblemincrop(String advisoryProblemincrop){
		this.advisoryProblemincrop = advisoryProblemincrop;
	}

	public String getAdvisoryProblemincrop(){
		return advisoryProblemincrop;
	}

	public void setStart(String start){
		this.start = start;
	}

	public String getStart(){
		return start;
	}

	public void setProblemCrop(String problemCrop){
		this.problemCrop = problemCrop;
	}

	public String getProblemCrop(){
		return problemCrop;
	}

	public void setDiagnosis(String diagnosis){
		this.diagnosis = diagnosis;
	}

	public String getDiagnosis(){
		return diagnosis;
	}

	public void setAdvisoryCropcareTitle(String advisoryCropcareTitle){
		this.advisoryCropcareTitle = advisoryCropcareTitle;
	}

	public String getAdvisoryCropcareTitle(){
		return advisoryCropcareTitle;
	}

	public void setSearchHere(String searchHere){
		this.searchHere = searchHere;
	}

	public String getSearchHere(){
		return searchHere;
	}

	public void setAdvisorySelectcroptitle(String advisorySelectcroptitle){
		this.advisorySelectcroptitle = advisorySelectcroptitle;
	}

	public String getAdvisorySelectcroptitle(){
		return advisorySelectcroptitle;
	}

	public void setPastCrop(String pastCrop){
		this.pastCrop = pastCrop;
	}

	public String getPastCrop(){
		return pastCrop;
	}

	public void setCropCare(String cropCare){
		this.cropCare = cropCare;
	}

	public String getCropCare(){
		return cropCare;
	}

	public void setWeather(String weather){
		this.weather = weather;
	}

	public String getWeather(){
		return weather;
	}

	public void setAdvisorySelectcrop(String advisorySelectcrop){
		this.advisorySelectcrop = advisorySelectcrop;
	}

	public String getAdvisorySelectcrop(){
		return advisorySelectcrop;
	}

	public void setSelectCrop(String selectCrop){
		this.selectCrop = selectCrop;
	}

	public String getSelectCrop(){
		return selectCrop;
	}

	public void setCategory(String category){
		this.category = category;
	}

	public String getCategory(){
		return category;
	}

	public void setDecsription(String decsription){
		this.decsription = decsription;
	}

	public String getDecsription(){
		return decsription;
	}

	public void setAdvisoryProblemincroptitle(String advisoryProblemincroptitle){
		this.advisoryProblemincroptitle = advisoryProblemincroptitle;
	}

	public String getAdvisoryProblemincroptitle(){
		return advisoryProblemincroptitle;
	}

	public void setCrop(String crop){
		this.crop = crop;
	}

	public String getCrop(){
		return crop;
	}

	/**
	 * Getter names follow the field names, not the JSON keys. Gson reads and writes the fields
	 * directly and never calls these methods, so renaming a field means renaming its accessors by
	 * hand.
	 */
	public String getAdvisory_texttitle() {
		return advisory_texttitle;
	}

	public void setAdvisory_texttitle(String advisory_texttitle) {
		this.advisory_texttitle = advisory_texttitle;
	}

	public String getAdvisory_text() {
		return advisory_text;
	}

	public void setAdvisory_text(String advisory_text) {
		this.advisory_text = advisory_text;
	}

	public String getAdvisory_location() {
		return advisory_location;
	}

	public String getAdvisory_whether() {
		return advisory_whether;
	}

	public String getAdvisory_pincode() {
		return advisory_pincode;
	}

	/**
	 * Returns the stored value as parsed; an empty string from the server stays empty and is not
	 * replaced by any fallback.
	 */
	public String getRemraks() {
		return remraks;
	}

	public void setRemraks(String remraks) {
		this.remraks = remraks;
	}

	public String getAdd_remraks() {
		return add_remraks;
	}

	public void setAdd_remraks(String add_remraks) {
		this.add_remraks = add_remraks;
	}

	public String getWrite_remraks() {
		return write_remraks;
	}

	public void setWrite_remraks(String write_remraks) {
		this.write_remraks = write_remraks;
	}

	public String getEnter_remraks() {
		return enter_remraks;
	}

	public void setEnter_remraks(String enter_remraks) {
		this.enter_remraks = enter_remraks;
	}

	/**
	 * cancel and submit keep setters, unlike the getter-only block that begins with getAll_post.
	 */
	public String getCancel() {
		return cancel;
	}

	public void setCancel(String cancel) {
		this.cancel = cancel;
	}

	public String getSubmit() {
		return submit;
	}

	public void setSubmit(String submit) {
		this.submit = submit;
	}

	public String getAll_post() {
		return all_post;
	}

	public String getMy_post() {
		return my_post;
	}

	public String getNo_comments() {
		return no_comments;
	}

	public String getShare() {
		return share;
	}

	public String getEdit() {
		return edit;
	}

	public String getDelete() {
		return delete;
	}

	public String getStart_writing() {
		return start_writing;
	}

	public String getSelect_main_category() {
		return select_main_category;
	}

	public String getSelect_sub_category() {
		return select_sub_category;
	}

	public String getChoose_category() {
		return choose_category;
	}

	public String getChoose_sub_category() {
		return choose_sub_category;
	}

	public String getAttach_a_photo() {
		return attach_a_photo;
	}

	public String getTake_photo() {
		return take_photo;
	}

	public String getChoose_from_gallery() {
		return choose_from_gallery;
	}

	public String getRemove_image() {
		return remove_image;
	}

	public String getWrite_a_comment() {
		return write_a_comment;
	}

	public String getFarm_post_remove_warning() {
		return farm_post_remove_warning;
	}

	public String getComments() {
		return comments;
	}

	public String getComment_remove_warning() {
		return comment_remove_warning;
	}

	/**
	 * getYes and getNo return two independent values; nothing here checks that both were sent or
	 * pairs them.
	 */
	public String getYes() {
		return yes;
	}

	public String getNo() {
		return no;
	}

	public String getLikes() {
		return likes;
	}

	/**
	 * Like every getter here, the please_* getters return null when their key was not in the
	 * reply.
	 */
	public String getPlease_enter_post_content() {
		return please_enter_post_content;
	}

	public String getPlease_select_main_category() {
		return please_select_main_category;
	}

	public String getPlease_select_sub_category() {
		return please_select_sub_category;
	}

	public String getPlease_enter_comment() {
		return please_enter_comment;
	}
}
