/*
 * Part of the backend stand-in (see Backend): the record requests (?c=record) of a member's
 * membership: usage and group-class records, free trial, unsubscribe, sending the contract by
 * e-mail and the membership's saved cards (billing stand-in: cards only, nothing is charged).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RecordApi {
    /** sendContract: the member has no e-mail address. */
    static final int EMPTY_EMAIL = 460;

    private RecordApi() {
    }

    static void register(Backend backend) {
        backend.route("record", "usage", call ->
                Backend.filter(backend.data.getAsJsonArray("usage_records"), "membership_id", membership(backend, call).get("id").getAsInt()));
        backend.route("record", "groupClasses", call -> {
            JsonArray result = new JsonArray();
            String type = call.required("type");
            for (JsonElement record : Backend.filter(backend.data.getAsJsonArray("group_class_records"), "membership_id", membership(backend, call).get("id").getAsInt())) {
                if (record.getAsJsonObject().get("type").getAsString().equals(type)) result.add(record);
            }
            return result;
        });
        backend.route("record", "freeTrial", call -> membership(backend, call).get("free_trial").getAsBoolean());
        backend.route("record", "unsubscribe", call -> {
            JsonObject membership = membership(backend, call);
            if (!membership.get("can_cancel_subscription").getAsBoolean()) {
                throw new Backend.ApiError(400, "This membership can't be unsubscribed.");
            }
            membership.addProperty("can_cancel_subscription", false);
            return membership;
        });
        backend.route("record", "email", call -> call.member().get("email").getAsString());
        backend.route("record", "sendContract", call -> {
            JsonObject membership = membership(backend, call);
            String email = call.member().get("email").getAsString();
            if (!membership.getAsJsonObject("package").get("has_contract").getAsBoolean()) {
                throw new Backend.ApiError(400, "This membership has no contract.");
            }
            if (email.trim().isEmpty()) throw new Backend.ApiError(EMPTY_EMAIL, "No e-mail address.");
            JsonArray sent = backend.data.getAsJsonArray("sent_contracts");
            JsonObject mail = new JsonObject();
            mail.addProperty("id", Backend.nextId(sent));
            mail.addProperty("membership_id", membership.get("id").getAsInt());
            mail.addProperty("email", email);
            sent.add(mail);
            return email;
        });
        backend.route("record", "cards", call ->
                Backend.filter(backend.data.getAsJsonArray("cards"), "membership_id", membership(backend, call).get("id").getAsInt()));
        backend.route("record", "removeCard", call -> {
            int membershipId = membership(backend, call).get("id").getAsInt();
            JsonArray cards = backend.data.getAsJsonArray("cards");
            JsonObject card = Backend.find(cards, call.intParam("card_id"));
            if (card == null || card.get("membership_id").getAsInt() != membershipId) {
                throw new Backend.ApiError(404, "No such card.");
            }
            if (card.get("primary").getAsBoolean()) throw new Backend.ApiError(400, "The primary card can't be removed.");
            cards.remove(card);
            return Backend.filter(cards, "membership_id", membershipId);
        });
    }

    /** The signed-in member's membership named by membership_id. */
    private static JsonObject membership(Backend backend, Backend.Call call) throws Backend.ApiError {
        int memberId = call.member().get("id").getAsInt();
        JsonObject membership = Backend.find(backend.data.getAsJsonArray("memberships"), call.intParam("membership_id"));
        if (membership == null || membership.get("member_id").getAsInt() != memberId) {
            throw new Backend.ApiError(404, "No such membership.");
        }
        return membership;
    }
}
