package com.dorvaza.agribegri.callbackInterface;

/**
 * Implemented by the host activity: each screen reports whether the drawer toggle shows and
 * which toolbar menu items fit it (by screen name).
 */
public interface ToolbarCallBack {

    void toggleCallBack(boolean visible);

    void tollbarOptionManuVisible(String fragmentName);
}
