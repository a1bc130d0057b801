/*
 * Part of the backend stand-in (see Backend): the member requests.
 */
package backend;

final class MemberApi {
    private MemberApi() {
    }

    static void register(Backend backend) {
    }
}
