/*
 * Part of the backend stand-in (see Backend): the member requests. Signing in checks the phone and
 * password against the members of the data and opens a session whose token the app sends back.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MemberApi {
    private MemberApi() {
    }

    static void register(Backend backend) {
        backend.route("member", "login", call -> {
            String phone = call.required("phone");
            String password = call.required("password");
            for (JsonElement element : backend.data.getAsJsonArray("members")) {
                JsonObject member = element.getAsJsonObject();
                if (phone.equals(member.get("phone").getAsString()) && password.equals(member.get("password").getAsString())) {
                    JsonObject answer = profile(member);
                    answer.addProperty("token", backend.newSession(member.get("id").getAsInt()));
                    return answer;
                }
            }
            throw new Backend.ApiError(1, "Wrong phone number or password.");
        });
        backend.route("member", "profile", call -> profile(call.member()));
        backend.route("member", "updateEmail", call -> {
            JsonObject member = call.member();
            member.addProperty("email", call.required("email").trim());
            return profile(member);
        });
    }

    /** The member as the app sees it: everything but the password. */
    private static JsonObject profile(JsonObject member) {
        JsonObject answer = member.deepCopy();
        answer.remove("password");
        return answer;
    }
}
