/*
 * Matching runs in two halves under android.widget.Filter: NameFilter.performFiltering calls
 * nameOf on a worker thread, then publishResults calls show on the UI thread. For this reason
 * nameOf only reads the item and never touches views.
 */
package com.dorvaza.agribegri.filters;

import com.dorvaza.agribegri.adepter.Advisory_Category_Adapter;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse.ResponseDataItem;

import java.util.List;

/**
 * Narrows Advisory_Category_Adapter to the rows whose category name contains the typed text (NameFilter).
 */
public class CustomCategoryFilter extends NameFilter<ResponseDataItem> {

    private final Advisory_Category_Adapter adapter;

    public CustomCategoryFilter(List<ResponseDataItem> fullList, Advisory_Category_Adapter adapter) {
        super(fullList);
        this.adapter = adapter;
    }

    @Override
    String nameOf(ResponseDataItem item) {
        return item.getAbCatName();
    }

    @Override
    void show(List<ResponseDataItem> rows) {
        // The adapter's list field is replaced, not copied into, and then the whole list is
        // redrawn.
        adapter.itemsList = rows;
        adapter.notifyDataSetChanged();
    }
}
