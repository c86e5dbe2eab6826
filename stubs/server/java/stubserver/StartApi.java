/* Part of the stand-in server: the start: global settings, advisory globals, texts per language, the splash OTP, the home page, banners, the drawer's categories. */
package stubserver;

final class StartApi extends Area {
    StartApi(StubServer s) {
        super(s);
    }
}
