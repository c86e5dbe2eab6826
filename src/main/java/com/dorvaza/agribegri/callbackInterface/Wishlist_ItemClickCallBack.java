/*
 * Callback for wishlist rows: an item click passes a string, a removal passes a position.
 */
package com.dorvaza.agribegri.callbackInterface;

public interface Wishlist_ItemClickCallBack {

    void OnItemClick(String value);

    void removeItemClick(int position);
}
