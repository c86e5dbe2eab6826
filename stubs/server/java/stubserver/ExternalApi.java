/* Part of the stand-in server: the outside services: weather forecast, translation, banner analytics. */
package stubserver;

final class ExternalApi extends Area {
    ExternalApi(StubServer s) {
        super(s);
    }
}
