package com.dorvaza.agribegri.callbackInterface;

/**
 * Order row actions reported by OrderList_Adapter to MyOrder_Fragment.
 */
public interface OrderList_ItemClickCallBack {

    void onItemClick(int position);

    void cancelItem(int position);

    void deleteItem(int position);

    void onReorderItem(int position);
}
