/* Part of the stand-in server: sign in and up, OTPs, profiles, addresses, notifications, forms, testimonials, wallet, account deletion. */
package stubserver;

final class AccountApi extends Area {
    AccountApi(StubServer s) {
        super(s);
    }
}
