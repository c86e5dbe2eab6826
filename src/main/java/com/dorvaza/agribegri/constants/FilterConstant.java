package com.dorvaza.agribegri.constants;

import com.dorvaza.agribegri.response.category.CategoriesItem;
import com.dorvaza.agribegri.response.company.CompanyDataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Product-list filter chosen on Filter_Fragment and read by Product_List_Fragment. The price range
 * 0 to 10000 means no price filter.
 */
public class FilterConstant {

    public static List<CategoriesItem> selectedCategory = new ArrayList<>();
    public static List<CompanyDataItem> selectedCompany = new ArrayList<>();
    public static List<String> selectedVolume = new ArrayList<>();
    public static int minPrice = 0;
    public static int maxPrice = 10000;

    public static void clearAllFilter() {
        selectedCategory.clear();
        selectedCompany.clear();
        selectedVolume.clear();
        minPrice = 0;
        maxPrice = 10000;
    }
}
