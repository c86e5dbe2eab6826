/* Part of the stand-in server: crop advisory: categories, crop details, inquiries, remarks, my crops, Farm Voice posts, comments and likes. */
package stubserver;

final class AdvisoryApi extends Area {
    AdvisoryApi(StubServer s) {
        super(s);
    }
}
