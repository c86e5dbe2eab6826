/*
 * Matches each technical-name row on getName, without regard to case. Android's Filter runs nameOf
 * on a worker thread and delivers the result to show on the UI thread.
 */
package com.dorvaza.agribegri.filters;

import com.dorvaza.agribegri.adepter.SearchByTechnicalForSearchAdapter;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.TechnicalItem;

import java.util.List;

/**
 * Narrows SearchByTechnicalForSearchAdapter to the rows whose technical name contains the typed text (NameFilter).
 */
public class CustomTechnicalNameSearchFilter extends NameFilter<TechnicalItem> {

    private final SearchByTechnicalForSearchAdapter adapter;

    public CustomTechnicalNameSearchFilter(List<TechnicalItem> fullList, SearchByTechnicalForSearchAdapter adapter) {
        super(fullList);
        this.adapter = adapter;
    }

    @Override
    String nameOf(TechnicalItem item) {
        return item.getName();
    }

    @Override
    void show(List<TechnicalItem> rows) {
        // A row whose getName returns null only passes when the query is empty, because NameFilter
        // skips null names for any other query.
        adapter.itemsList = rows;
        adapter.notifyDataSetChanged();
    }
}
