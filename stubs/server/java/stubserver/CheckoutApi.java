/* Part of the stand-in server: the temp cart, wishlist, coupons, delivery checks, orders and their tracking; the payment gateways answer unpaid. */
package stubserver;

final class CheckoutApi extends Area {
    CheckoutApi(StubServer s) {
        super(s);
    }
}
