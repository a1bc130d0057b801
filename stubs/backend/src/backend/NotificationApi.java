/*
 * Part of the backend stand-in (see Backend): the notification requests.
 */
package backend;

final class NotificationApi {
    private NotificationApi() {
    }

    static void register(Backend backend) {
    }
}
