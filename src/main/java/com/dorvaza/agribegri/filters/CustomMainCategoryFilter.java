/*
 * Matches each row on its getAbCatName value, the same getter the category filter uses. Android's
 * Filter calls nameOf on a worker thread and show on the UI thread.
 */
package com.dorvaza.agribegri.filters;

import com.dorvaza.agribegri.adepter.Advisory_Main_Category_Adapter;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse.ResponseDataItem;

import java.util.List;

/**
 * Narrows Advisory_Main_Category_Adapter to the rows whose crop name contains the typed text (NameFilter).
 */
public class CustomMainCategoryFilter extends NameFilter<ResponseDataItem> {

    private final Advisory_Main_Category_Adapter adapter;

    public CustomMainCategoryFilter(List<ResponseDataItem> fullList, Advisory_Main_Category_Adapter adapter) {
        super(fullList);
        this.adapter = adapter;
    }

    @Override
    String nameOf(ResponseDataItem item) {
        return item.getAbCatName();
    }

    @Override
    void show(List<ResponseDataItem> rows) {
        // Swapping the list reference leaves the previous list object untouched.
        // notifyDataSetChanged then rebinds every visible row, because no finer change events are
        // computed.
        adapter.itemsList = rows;
        adapter.notifyDataSetChanged();
    }
}
