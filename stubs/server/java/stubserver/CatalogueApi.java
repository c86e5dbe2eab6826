/* Part of the stand-in server: categories, product lists, filters, search, product pages, reviews, enquiries, offers, brands. */
package stubserver;

final class CatalogueApi extends Area {
    CatalogueApi(StubServer s) {
        super(s);
    }
}
