/*
 * Holds the top-level payload of the home-data response. Gson maps each named JSON array to a
 * typed list, one per home-screen section, such as banners, three full-width banner rows, several
 * product lists and testimonials. Any key missing from the JSON leaves its list null rather than
 * empty, so each getter's result needs a null check before use. Getters hand back the stored lists
 * directly, and setters replace them wholesale.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {

	@SerializedName("new_arrival")
	private List<NewArrivalItem> newArrival;

	@SerializedName("banners")
	private List<BannersItem> banners;

	/**
	 * Each of the three full-width banner keys maps to its own field of the same element type. The
	 * underscored field names carry straight into the getter and setter names below.
	 */
	@SerializedName("full_width_banners1")
	private List<FullBannersItem> full_width_banners1;

	@SerializedName("full_width_banners2")
	private List<FullBannersItem> full_width_banners2;

	@SerializedName("full_width_banners3")
	private List<FullBannersItem> full_width_banners3;

	@SerializedName("testimonials")
	private List<TestimonialItem> testimonial;

	@SerializedName("today_offer")
	private List<TodayOfferItem> todayOffer;

	@SerializedName("bestselling")
	private List<BestSellingItem> bestSelling;

	@SerializedName("popular_brands")
	private List<PopularBrandsItem> popularBrands;

	@SerializedName("our_associates")
	private List<OurAssociatesItem> ourAssociates;

	@SerializedName("recentlyviewed")
	private List<RecentlyViewedItem> recentlyviewed;

	/**
	 * This field shares its name with its element type ByCropItem. Inside expressions, Java
	 * resolves the simple name to this field, which is why the setter's unqualified assignment
	 * below stores into it.
	 */
	@SerializedName("by_crop")
	private List<ByCropItem> ByCropItem;

	public void setNewArrival(List<NewArrivalItem> newArrival){
		this.newArrival = newArrival;
	}

	public List<NewArrivalItem> getNewArrival(){
		return newArrival;
	}

	public List<FullBannersItem> getFull_width_banners1() {
		return full_width_banners1;
	}

	public void setFull_width_banners1(List<FullBannersItem> full_width_banners1) {
		this.full_width_banners1 = full_width_banners1;
	}

	public List<FullBannersItem> getFull_width_banners2() {
		return full_width_banners2;
	}

	public void setFull_width_banners2(List<FullBannersItem> full_width_banners2) {
		this.full_width_banners2 = full_width_banners2;
	}

	public List<FullBannersItem> getFull_width_banners3() {
		return full_width_banners3;
	}

	public void setFull_width_banners3(List<FullBannersItem> full_width_banners3) {
		this.full_width_banners3 = full_width_banners3;
	}

	public void setBanners(List<BannersItem> banners){
		this.banners = banners;
	}

	public List<BannersItem> getBanners(){
		return banners;
	}

	public List<TestimonialItem> getTestimonial() {
		return testimonial;
	}

	public void setTestimonial(List<TestimonialItem> testimonial) {
		this.testimonial = testimonial;
	}

	public void setTodayOffer(List<TodayOfferItem> todayOffer){
		this.todayOffer = todayOffer;
	}

	public List<TodayOfferItem> getTodayOffer(){
		return todayOffer;
	}

	public List<BestSellingItem> getBestSelling() {
		return bestSelling;
	}

	public void setBestSelling(List<BestSellingItem> bestSelling) {
		this.bestSelling = bestSelling;
	}

	public List<PopularBrandsItem> getPopularBrands() {
		return popularBrands;
	}

	public void setPopularBrands(List<PopularBrandsItem> popularBrands) {
		this.popularBrands = popularBrands;
	}

	public List<OurAssociatesItem> getOurAssociates() {
		return ourAssociates;
	}

	public void setOurAssociates(List<OurAssociatesItem> ourAssociates) {
		this.ourAssociates = ourAssociates;
	}

	public List<RecentlyViewedItem> getRecentlyviewed() {
		return recentlyviewed;
	}

	public void setRecentlyviewed(List<RecentlyViewedItem> recentlyviewed) {
		this.recentlyviewed = recentlyviewed;
	}

	public List<ByCropItem> getByCropItem() {
		return ByCropItem;
	}

	/**
	 * Assigns the field without this., relying on the parameter being spelled byCropItem. Renaming
	 * the parameter to ByCropItem would turn the line into a self-assignment that drops the value.
	 */
	public void setByCropItem(List<ByCropItem> byCropItem) {
		ByCropItem = byCropItem;
	}

	/**
	 * Prints only new_arrival, banners, testimonials, today_offer and bestselling, each through
	 * its list's toString. The banner rows, brands, associates, recently viewed and crop lists
	 * never appear in this output.
	 */
	@Override
	public String toString(){
		return 
			"ResponseData{" + 
			"new_arrival = '" + newArrival + '\'' + 
			",banners = '" + banners + '\'' +
			",testimonial = '" + testimonial + '\'' +
			",today_offer = '" + todayOffer + '\'' + 
			",best_selling = '" + bestSelling + '\'' + 
			"}";
		}
}
