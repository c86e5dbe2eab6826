package com.dorvaza.agribegri.callbackInterface;

/**
 * Lets the host activity switch the drawer between menu and back-arrow mode and refresh its
 * signed-in rows.
 */
public interface DrawerManuCallBack {

    void isToggalNavigationOn(boolean isFragmentOn);

    void isLogInNavigationOn(boolean isFragmentOn);
}
