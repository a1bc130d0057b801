/*
 * Part of the backend stand-in (see Backend): the location requests.
 */
package backend;

final class LocationApi {
    private LocationApi() {
    }

    static void register(Backend backend) {
        backend.route("location", "list", call -> backend.data.getAsJsonArray("locations"));
    }
}
