/*
 * Callback that hands a clicked sub-item's TechnicalItem to its listener.
 */
package com.dorvaza.agribegri.callbackInterface;

import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.TechnicalItem;

public interface OnSubItemClick {

    void onSubItemClick(TechnicalItem dataItem);
}
