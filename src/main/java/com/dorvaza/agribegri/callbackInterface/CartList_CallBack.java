package com.dorvaza.agribegri.callbackInterface;

/**
 * Cart row actions reported by Cart_list_Adapter to MyCart_Fragment.
 */
public interface CartList_CallBack {

    void onChangeQuntity(int totalQuntity, int position);

    void onClicRemove(int position);

    void onClickMoveToWishList(int position);
}
