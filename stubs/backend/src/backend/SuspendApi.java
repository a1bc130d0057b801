/*
 * Part of the backend stand-in (see Backend): the suspend requests.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class SuspendApi {
    private SuspendApi() {
    }

    static void register(Backend backend) {
        // ?d=app&c=user&m=doLeave: records a suspension of some of the member's memberships under "leaves".
        backend.route("user", "doLeave", call -> {
            int memberId = call.member().get("id").getAsInt();
            LocalDate start = day(call, "start_day");
            LocalDate end = day(call, "end_day");
            if (end.isBefore(start)) throw new Backend.ApiError(400, "The end date is before the start date.");
            String reason = call.required("reason");
            if (call.params("membership_ids[]").isEmpty()) throw new Backend.ApiError(400, "Choose at least one membership.");
            JsonArray membershipIds = new JsonArray();
            for (String id : call.params("membership_ids[]")) {
                JsonObject membership = null;
                try {
                    membership = Backend.find(backend.data.getAsJsonArray("memberships"), Integer.parseInt(id.trim()));
                } catch (NumberFormatException ignored) {
                }
                if (membership == null || membership.get("member_id").getAsInt() != memberId) {
                    throw new Backend.ApiError(400, "Membership " + id + " is not yours.");
                }
                membershipIds.add(membership.get("id").getAsInt());
            }
            JsonArray leaves = backend.data.getAsJsonArray("leaves");
            JsonObject leave = new JsonObject();
            leave.addProperty("id", Backend.nextId(leaves));
            leave.addProperty("member_id", memberId);
            leave.addProperty("start_day", call.param("start_day"));
            leave.addProperty("end_day", call.param("end_day"));
            leave.addProperty("reason", reason);
            if (call.param("file_id") != null) leave.addProperty("file_id", call.intParam("file_id"));
            leave.add("membership_ids", membershipIds);
            leaves.add(leave);
            return "";
        });
    }

    /** A date sent as yyyy.MM.dd (or yyyy-MM-dd). */
    private static LocalDate day(Backend.Call call, String name) throws Backend.ApiError {
        try {
            return LocalDate.parse(call.required(name).trim().replace('.', '-'));
        } catch (DateTimeParseException e) {
            throw new Backend.ApiError(400, "Bad " + name + ".");
        }
    }
}
