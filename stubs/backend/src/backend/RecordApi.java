/*
 * Part of the backend stand-in (see Backend): the record requests.
 */
package backend;

final class RecordApi {
    private RecordApi() {
    }

    static void register(Backend backend) {
    }
}
