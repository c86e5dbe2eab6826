/*
 * Callback that hands the text of a received message to its listener.
 */
package com.dorvaza.agribegri.callbackInterface;

public interface SmsListener {

    void messageReceived(String messageText);
}
