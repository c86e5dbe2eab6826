package com.dorvaza.agribegri.response.company;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the company list. It stays null, not empty, when "company_data" is absent.
 */
public class ResponseData{

	@SerializedName("company_data")
	private List<CompanyDataItem> companyData;

	public List<CompanyDataItem> getCompanyData(){
		return companyData;
	}

	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"company_data = '" + companyData + '\'' + 
			"}";
		}
}
