/*
 * Part of the backend stand-in (see Backend): the purchase requests. Packages on sale by category,
 * the member's photo, the contract profile, and checkout. Checkout is billing: it only opens an
 * unpaid order; nothing here marks an order paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PurchaseApi {
    private static final String[] PROFILE_FIELDS = {"name", "id_number", "address", "emergency_phone"};

    private PurchaseApi() {
    }

    static void register(Backend backend) {
        // ?c=package&m=getList: the categories, each with its packages.
        backend.route("package", "getList", call -> {
            JsonArray categories = new JsonArray();
            for (JsonElement element : backend.data.getAsJsonArray("package_categories")) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                category.add("packages", Backend.filter(backend.data.getAsJsonArray("packages"),
                        "category_id", category.get("id").getAsInt()));
                categories.add(category);
            }
            return categories;
        });

        // ?c=purchase&m=uploadPhoto: stores the member's photo (sent as "files") with the profile.
        backend.route("purchase", "uploadPhoto", call -> {
            JsonObject member = call.member();
            JsonObject answer = backend.upload(call);
            profile(backend, member, true).addProperty("photo_url", answer.get("url").getAsString());
            return answer;
        });

        // ?c=contractProfile&m=get&code=<package code>: the member's profile for that package.
        backend.route("contractProfile", "get", call -> {
            JsonObject member = call.member();
            findPackage(backend, call.required("code"));
            return profile(backend, member, false);
        });

        // ?c=contractProfile&m=save: every field is required.
        backend.route("contractProfile", "save", call -> {
            JsonObject member = call.member();
            for (String field : PROFILE_FIELDS) call.required(field);
            JsonObject profile = profile(backend, member, true);
            for (String field : PROFILE_FIELDS) profile.addProperty(field, call.param(field).trim());
            return profile;
        });

        // ?c=order&m=checkout&code=<package code>: opens an unpaid order and answers its page.
        backend.route("order", "checkout", call -> {
            JsonObject member = call.member();
            JsonObject item = findPackage(backend, call.required("code"));
            JsonArray orders = backend.data.getAsJsonArray("orders");
            JsonObject order = new JsonObject();
            order.addProperty("id", Backend.nextId(orders));
            order.addProperty("member_id", member.get("id").getAsInt());
            order.addProperty("package_code", item.get("code").getAsString());
            order.addProperty("amount", item.get("price").getAsInt());
            order.addProperty("status", "unpaid");
            orders.add(order);
            JsonObject answer = order.deepCopy();
            answer.addProperty("html", "<html><body><h2>Order " + order.get("id").getAsInt() + "</h2><p>"
                    + item.get("name").getAsString() + "</p><p>NT$ " + item.get("price").getAsInt()
                    + "</p><p>Status: unpaid</p></body></html>");
            return answer;
        });
    }

    private static JsonObject findPackage(Backend backend, String code) throws Backend.ApiError {
        for (JsonElement element : backend.data.getAsJsonArray("packages")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) return element.getAsJsonObject();
        }
        throw new Backend.ApiError(404, "Unknown package.");
    }

    /** The member's profile; a new one starts with the member's name and is kept only if {@code keep}. */
    private static JsonObject profile(Backend backend, JsonObject member, boolean keep) {
        int memberId = member.get("id").getAsInt();
        JsonArray profiles = backend.data.getAsJsonArray("contract_profiles");
        JsonArray mine = Backend.filter(profiles, "member_id", memberId);
        if (mine.size() > 0) return mine.get(0).getAsJsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("member_id", memberId);
        for (String field : PROFILE_FIELDS) profile.addProperty(field, "");
        profile.addProperty("name", member.get("name").getAsString());
        if (keep) profiles.add(profile);
        return profile;
    }
}
