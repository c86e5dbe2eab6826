package com.dorvaza.agribegri.callbackInterface;

/**
 * Row click of the product lists: the id (or row index) and four flags whose meaning each list
 * sets.
 */
public interface Recycler_ItemClickCallBack {

    void OnItemClick(String id, boolean first, boolean second, boolean third, boolean fourth);
}
