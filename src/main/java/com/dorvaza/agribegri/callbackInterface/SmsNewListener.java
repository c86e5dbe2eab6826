/*
 * A second callback of the same shape, handing over received message text.
 */
package com.dorvaza.agribegri.callbackInterface;

public interface SmsNewListener {

    void messageReceived(String messageText);
}
