/*
 * Part of the backend stand-in (see Backend): the notification requests. Each member sees only
 * their own notifications; reading one marks it read in the data.
 */
package backend;

import com.google.gson.JsonObject;

final class NotificationApi {
    private NotificationApi() {
    }

    static void register(Backend backend) {
        backend.route("notification", "list", call ->
                Backend.filter(backend.data.getAsJsonArray("notifications"), "member_id", call.member().get("id").getAsInt()));
        backend.route("notification", "read", call -> {
            int memberId = call.member().get("id").getAsInt();
            JsonObject notification = Backend.find(backend.data.getAsJsonArray("notifications"), call.intParam("id"));
            if (notification == null || notification.get("member_id").getAsInt() != memberId) {
                throw new Backend.ApiError(404, "No such notification.");
            }
            notification.addProperty("read", true);
            return notification;
        });
    }
}
