package com.dorvaza.agribegri.filters;

import android.widget.Filter;

import com.dorvaza.agribegri.adepter.SearchByTechnicalForSearchAdapter;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.TechnicalItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Narrows SearchByTechnicalForSearchAdapter to the rows whose technical name contains the typed
 * text, ignoring case. The list given here is the full list and is never changed; the adapter
 * receives a new list.
 */
public class CustomTechnicalNameSearchFilter extends Filter {

    private final List<TechnicalItem> fullList;
    private final SearchByTechnicalForSearchAdapter adapter;

    public CustomTechnicalNameSearchFilter(List<TechnicalItem> fullList, SearchByTechnicalForSearchAdapter adapter) {
        this.fullList = fullList;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<TechnicalItem> filtered = new ArrayList<>();
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        if (fullList != null) {
            for (TechnicalItem item : fullList) {
                String name = item.getName();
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
        adapter.itemsList = (List<TechnicalItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
