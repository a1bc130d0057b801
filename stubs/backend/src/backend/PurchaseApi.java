/*
 * Part of the backend stand-in (see Backend): the purchase requests.
 */
package backend;

final class PurchaseApi {
    private PurchaseApi() {
    }

    static void register(Backend backend) {
    }
}
