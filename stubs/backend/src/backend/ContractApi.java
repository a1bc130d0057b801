/*
 * Part of the backend stand-in (see Backend): the contract requests.
 */
package backend;

final class ContractApi {
    private ContractApi() {
    }

    static void register(Backend backend) {
    }
}
