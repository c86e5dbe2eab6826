package com.dorvaza.agribegri.filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Narrows an adapter to the rows whose name contains the typed text, ignoring case. The list given
 * here is the full list and is never changed; the adapter receives a new list.
 */
abstract class NameFilter<T> extends Filter {

    private final List<T> fullList;

    NameFilter(List<T> fullList) {
        this.fullList = fullList;
    }

    abstract String nameOf(T item);

    abstract void show(List<T> rows);

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<T> filtered = new ArrayList<>();
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        if (fullList != null) {
            for (T item : fullList) {
                String name = nameOf(item);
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
        show((List<T>) results.values);
    }
}
