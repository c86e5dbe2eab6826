package com.dorvaza.agribegri.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the order being placed, handed from checkout to the thank-you screen.
 */
public class OrderConstant {

    public static boolean isOnline = false;
    public static double coupnDiscoutValue = 0.0;
    public static List<String> orderNumber = new ArrayList<>();

    /**
     * Resets the order state. The order-number list is replaced, not cleared, so a list already
     * handed on in a Bundle keeps its entries.
     */
    public static void clearAll() {
        isOnline = false;
        coupnDiscoutValue = 0.0;
        orderNumber = new ArrayList<>();
    }
}
