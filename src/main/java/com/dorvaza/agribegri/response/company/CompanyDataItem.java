/*
 * Gson model of a company entry; the id and name stay the strings the server sent.
 */
package com.dorvaza.agribegri.response.company;

import com.google.gson.annotations.SerializedName;

/**
 * One company of the filter list.
 */
public class CompanyDataItem{

	@SerializedName("company_id")
	private String companyId;

	@SerializedName("company_name")
	private String companyName;

	public String getCompanyId(){
		return companyId;
	}

	public String getCompanyName(){
		return companyName;
	}

	/**
	 * Debug text that labels each value with its JSON key; null fields print as "null".
	 */
	@Override
 	public String toString(){
		return 
			"CompanyDataItem{" + 
			"company_id = '" + companyId + '\'' + 
			",company_name = '" + companyName + '\'' + 
			"}";
		}
}
