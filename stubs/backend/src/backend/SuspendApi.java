/*
 * Part of the backend stand-in (see Backend): the suspend requests.
 */
package backend;

final class SuspendApi {
    private SuspendApi() {
    }

    static void register(Backend backend) {
    }
}
