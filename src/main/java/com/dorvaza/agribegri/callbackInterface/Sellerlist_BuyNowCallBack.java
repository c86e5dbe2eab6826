/*
 * Callback that reports a buy-now button click by row position.
 */
package com.dorvaza.agribegri.callbackInterface;

public interface Sellerlist_BuyNowCallBack {

    void onBuyNowButtonClick(int position);
}
