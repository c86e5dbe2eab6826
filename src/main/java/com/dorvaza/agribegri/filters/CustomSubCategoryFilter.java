package com.dorvaza.agribegri.filters;

import android.widget.Filter;

import com.dorvaza.agribegri.adepter.Advisory_SubCategory_Adapter;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.ResponseDataItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Narrows Advisory_SubCategory_Adapter to the rows whose title contains the typed text, ignoring
 * case. The list given here is the full list and is never changed; the adapter receives a new
 * list.
 */
public class CustomSubCategoryFilter extends Filter {

    private final List<ResponseDataItem> fullList;
    private final Advisory_SubCategory_Adapter adapter;

    public CustomSubCategoryFilter(List<ResponseDataItem> fullList, Advisory_SubCategory_Adapter adapter) {
        this.fullList = fullList;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<ResponseDataItem> filtered = new ArrayList<>();
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        if (fullList != null) {
            for (ResponseDataItem item : fullList) {
                String name = item.getAbTitle();
                if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                    filtered.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.itemsList = (List<ResponseDataItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
