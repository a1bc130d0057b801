/*
 * Part of the backend stand-in (see Backend): the contract requests.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContractApi {
    private ContractApi() {
    }

    static void register(Backend backend) {
        // ?d=app&c=contract&m=getOptions: the contract's blocks ("contract_options"); each block's content is sent
        // as a JSON string, which the app parses again.
        backend.route("contract", "getOptions", call -> {
            call.member();
            JsonArray options = new JsonArray();
            for (JsonElement element : backend.data.getAsJsonArray("contract_options")) {
                JsonObject option = element.getAsJsonObject().deepCopy();
                option.addProperty("content", option.get("content").toString());
                options.add(option);
            }
            JsonObject data = new JsonObject();
            data.add("contract_options", options);
            return envelope(data);
        });

        // ?d=app&c=contract&m=uploadFile: stores the file sent as "file" and notes it under "contract_files"
        // until it is created.
        backend.route("contract", "uploadFile", call -> {
            int memberId = call.member().get("id").getAsInt();
            String type = call.required("file_type");
            Backend.Upload upload = call.files.get("file");
            if (upload == null) throw new Backend.ApiError(400, "No file.");
            int id = backend.store(upload);
            JsonObject file = new JsonObject();
            file.addProperty("url", Backend.fileUrl(id));
            file.addProperty("filename", type + "_" + id);
            file.addProperty("extension", upload.name.substring(upload.name.lastIndexOf('.') + 1));
            JsonObject record = file.deepCopy();
            record.addProperty("member_id", memberId);
            record.addProperty("type", type);
            record.addProperty("status", "uploaded");
            backend.data.getAsJsonArray("contract_files").add(record);
            return envelope(wrap("file", file));
        });

        // ?d=app&c=contract&m=createFile: creates an uploaded file of the member (status "created").
        backend.route("contract", "createFile", call -> {
            JsonObject member = call.member();
            JsonObject file = uploaded(backend, member.get("id").getAsInt(), call.required("filename"));
            if (file == null || !file.get("type").getAsString().equals(call.required("file_type"))
                    || !file.get("extension").getAsString().equals(call.required("extension"))) {
                throw new Backend.ApiError(404, "No such file.");
            }
            file.addProperty("status", "created");
            JsonObject created = file.deepCopy();
            created.remove("member_id");
            created.addProperty("member_no", member.get("number").getAsString());
            return envelope(wrap("file", created));
        });

        // ?d=app&c=contract&m=submitContract: records the answers answer_options[i][...] under "contract_answers";
        // each names an option of the contract, and a file answer a file the member has created.
        backend.route("contract", "submitContract", call -> {
            int memberId = call.member().get("id").getAsInt();
            JsonArray answers = new JsonArray();
            for (int i = 0; call.param("answer_options[" + i + "][contract_option_id]") != null; i++) {
                JsonObject answer = new JsonObject();
                for (String key : new String[]{"contract_option_id", "type", "name", "content"}) {
                    answer.addProperty(key, call.required("answer_options[" + i + "][" + key + "]"));
                }
                if (option(backend, answer.get("contract_option_id").getAsString()) == null) {
                    throw new Backend.ApiError(400, "No such contract option.");
                }
                if (answer.get("type").getAsString().equals("file")) {
                    JsonObject file = uploaded(backend, memberId, answer.get("content").getAsString());
                    if (file == null || !file.get("status").getAsString().equals("created")) {
                        throw new Backend.ApiError(400, "The file " + answer.get("content").getAsString() + " is missing.");
                    }
                }
                answers.add(answer);
            }
            if (answers.size() == 0) throw new Backend.ApiError(400, "No answers.");
            JsonArray records = backend.data.getAsJsonArray("contract_answers");
            JsonObject record = new JsonObject();
            record.addProperty("id", Backend.nextId(records));
            record.addProperty("member_id", memberId);
            record.add("answer_options", answers);
            records.add(record);
            return envelope(new JsonObject());
        });
    }

    /** The answer as the contract service gives it, inside the app's envelope: {code, message, data}. */
    private static JsonObject envelope(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject wrap(String key, JsonObject value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject uploaded(Backend backend, int memberId, String filename) {
        for (JsonElement element : backend.data.getAsJsonArray("contract_files")) {
            JsonObject file = element.getAsJsonObject();
            if (file.get("member_id").getAsInt() == memberId && file.get("filename").getAsString().equals(filename)) {
                return file;
            }
        }
        return null;
    }

    private static JsonObject option(Backend backend, String id) {
        for (JsonElement element : backend.data.getAsJsonArray("contract_options")) {
            JsonObject option = element.getAsJsonObject();
            if (option.get("contract_option_id").getAsString().equals(id)) return option;
        }
        return null;
    }
}
