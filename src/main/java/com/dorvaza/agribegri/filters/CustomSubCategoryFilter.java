/*
 * Matches each row on getAbTitle rather than a category name. The worker-thread match happens in
 * NameFilter, and the UI-thread result reaches show.
 */
package com.dorvaza.agribegri.filters;

import com.dorvaza.agribegri.adepter.Advisory_SubCategory_Adapter;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.ResponseDataItem;

import java.util.List;

/**
 * Narrows Advisory_SubCategory_Adapter to the rows whose title contains the typed text (NameFilter).
 */
public class CustomSubCategoryFilter extends NameFilter<ResponseDataItem> {

    private final Advisory_SubCategory_Adapter adapter;

    public CustomSubCategoryFilter(List<ResponseDataItem> fullList, Advisory_SubCategory_Adapter adapter) {
        super(fullList);
        this.adapter = adapter;
    }

    @Override
    String nameOf(ResponseDataItem item) {
        return item.getAbTitle();
    }

    @Override
    void show(List<ResponseDataItem> rows) {
        // The list is assigned directly, so the adapter shows exactly the filtered rows. An empty
        // query gives back every row of the full list, in its order.
        adapter.itemsList = rows;
        adapter.notifyDataSetChanged();
    }
}
