/*
 * Part of the backend stand-in (see Backend): the schedule requests. A class ("schedules") has a
 * place limit, a waiting line with its own limit and may have a seat map ("seat_maps"); the
 * members' places are "bookings" (status reserved, waiting or cancelled; the waiting line is kept
 * in booking order). A class's "state" is open, free, not_open, in_class, stop or close.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ScheduleApi {
    private ScheduleApi() {
    }

    static void register(Backend backend) {
        backend.route("schedule", "getCompleteClassInfo", call -> classInfo(backend, call));
        backend.route("schedule", "doBooking", call -> book(backend, call));
        backend.route("schedule", "cancelBooking", call -> cancel(backend, call));
        backend.route("schedule", "getSeats", call -> seats(backend, call));
        backend.route("schedule", "changeSeat", call -> changeSeat(backend, call));
        backend.route("course", "getCourseInfo", call -> {
            JsonObject course = Backend.find(backend.data.getAsJsonArray("courses"), call.intParam("course_id"));
            if (course == null) throw new Backend.ApiError(404, "No such course.");
            return course;
        });
    }

    /** The class with the member's status, booking, seat and place in the waiting line. */
    private static Object classInfo(Backend backend, Backend.Call call) throws Backend.ApiError {
        String token = call.param("token");
        JsonObject member = token == null || token.isEmpty() ? null : call.member();
        JsonObject schedule = schedule(backend, call.intParam("schedule_id"));
        int id = schedule.get("id").getAsInt();
        JsonArray reserved = bookings(backend, id, "reserved");
        JsonArray waiting = bookings(backend, id, "waiting");
        JsonObject mine = member == null ? null : mine(backend, id, member);

        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "start_time", "end_time", "note", "reserve_limit", "map_id"}) {
            info.add(key, schedule.get(key));
        }
        info.add("coach", Backend.find(backend.data.getAsJsonArray("coaches"), schedule.get("coach_id").getAsInt()));
        info.add("course", course(backend, schedule));
        info.add("location", Backend.find(backend.data.getAsJsonArray("locations"), schedule.get("location_id").getAsInt()));
        info.add("room", Backend.find(backend.data.getAsJsonArray("rooms"), schedule.get("room_id").getAsInt()));
        info.addProperty("status", status(schedule, mine, reserved, waiting));
        JsonArray reservedIds = new JsonArray();
        for (JsonElement booking : reserved) reservedIds.add(booking.getAsJsonObject().get("id"));
        info.add("reserved", reservedIds);
        info.addProperty("waiting", waiting.size());
        int order = 0;
        for (int i = 0; i < waiting.size() && mine != null; i++) {
            if (waiting.get(i) == mine) order = i + 1;
        }
        info.addProperty("waitingOrder", order);
        boolean hasPlace = mine != null && "reserved".equals(mine.get("status").getAsString());
        info.addProperty("bookingId", mine == null ? 0 : mine.get("id").getAsInt());
        info.addProperty("seatPosition", hasPlace ? mine.get("seat").getAsInt() : 0);
        info.addProperty("reservedPosition", hasPlace ? mine.get("seat").getAsInt() : 0);
        return info;
    }

    private static String status(JsonObject schedule, JsonObject mine, JsonArray reserved, JsonArray waiting) {
        String state = schedule.get("state").getAsString();
        if (!"open".equals(state)) return state;
        if (mine != null) return "reserved".equals(mine.get("status").getAsString()) ? "reserved" : "in_waiting_line";
        if (reserved.size() < schedule.get("reserve_limit").getAsInt()) return "open";
        if (waiting.size() < schedule.get("waiting_limit").getAsInt()) return "waiting";
        return "full";
    }

    /**
     * Takes a place (on the chosen seat, if "seat" is above 0) while there is one, otherwise a place
     * at the end of the waiting line while it has room.
     */
    private static Object book(Backend backend, Backend.Call call) throws Backend.ApiError {
        JsonObject member = call.member();
        JsonObject schedule = schedule(backend, call.intParam("schedule_id"));
        int id = schedule.get("id").getAsInt();
        int seat = call.param("seat") == null ? -1 : call.intParam("seat");
        if ("private".equals(course(backend, schedule).get("type").getAsString())) {
            throw new Backend.ApiError(400, "Private classes are booked with the coach.");
        }
        if (!"open".equals(schedule.get("state").getAsString())) throw new Backend.ApiError(400, "This class can't be booked.");
        if (mine(backend, id, member) != null) throw new Backend.ApiError(400, "You have already booked this class.");

        String status;
        if (bookings(backend, id, "reserved").size() < schedule.get("reserve_limit").getAsInt()) {
            status = "reserved";
            if (seat > 0) checkSeat(backend, schedule, seat);
        } else if (seat <= 0 && bookings(backend, id, "waiting").size() < schedule.get("waiting_limit").getAsInt()) {
            status = "waiting";
        } else {
            throw new Backend.ApiError(400, "This class is full.");
        }
        JsonArray all = backend.data.getAsJsonArray("bookings");
        JsonObject booking = new JsonObject();
        booking.addProperty("id", Backend.nextId(all));
        booking.addProperty("schedule_id", id);
        booking.addProperty("member_id", member.get("id").getAsInt());
        booking.addProperty("status", status);
        booking.addProperty("seat", "reserved".equals(status) ? Math.max(seat, 0) : 0);
        all.add(booking);
        return booking;
    }

    /** Cancels the member's booking; a place given back goes to the first in the waiting line. */
    private static Object cancel(Backend backend, Backend.Call call) throws Backend.ApiError {
        JsonObject member = call.member();
        int id = schedule(backend, call.intParam("schedule_id")).get("id").getAsInt();
        JsonObject mine = mine(backend, id, member);
        if (mine == null) throw new Backend.ApiError(400, "You have not booked this class.");
        boolean hadPlace = "reserved".equals(mine.get("status").getAsString());
        mine.addProperty("status", "cancelled");
        mine.addProperty("seat", 0);
        JsonArray waiting = bookings(backend, id, "waiting");
        if (hadPlace && waiting.size() > 0) waiting.get(0).getAsJsonObject().addProperty("status", "reserved");
        return mine;
    }

    private static Object seats(Backend backend, Backend.Call call) throws Backend.ApiError {
        JsonObject schedule = schedule(backend, call.intParam("schedule_id"));
        JsonObject map = seatMap(backend, schedule).deepCopy();
        map.add("taken", taken(backend, schedule.get("id").getAsInt()));
        return map;
    }

    /** Moves the member's booking to another free seat. */
    private static Object changeSeat(Backend backend, Backend.Call call) throws Backend.ApiError {
        JsonObject member = call.member();
        JsonObject booking = Backend.find(backend.data.getAsJsonArray("bookings"), call.intParam("booking_id"));
        if (booking == null || booking.get("member_id").getAsInt() != member.get("id").getAsInt()
                || !"reserved".equals(booking.get("status").getAsString())) {
            throw new Backend.ApiError(400, "No such booking.");
        }
        int seat = call.intParam("seat");
        checkSeat(backend, schedule(backend, booking.get("schedule_id").getAsInt()), seat);
        booking.addProperty("seat", seat);
        return booking;
    }

    private static void checkSeat(Backend backend, JsonObject schedule, int seat) throws Backend.ApiError {
        JsonObject map = seatMap(backend, schedule);
        if (seat < 1 || seat > map.get("rows").getAsInt() * map.get("columns").getAsInt()) {
            throw new Backend.ApiError(400, "There is no such seat.");
        }
        for (JsonElement taken : taken(backend, schedule.get("id").getAsInt())) {
            if (taken.getAsInt() == seat) throw new Backend.ApiError(400, "This seat is taken.");
        }
    }

    private static JsonArray taken(Backend backend, int scheduleId) {
        JsonArray taken = new JsonArray();
        for (JsonElement booking : bookings(backend, scheduleId, "reserved")) {
            int seat = booking.getAsJsonObject().get("seat").getAsInt();
            if (seat > 0) taken.add(seat);
        }
        return taken;
    }

    private static JsonObject seatMap(Backend backend, JsonObject schedule) throws Backend.ApiError {
        JsonObject map = Backend.find(backend.data.getAsJsonArray("seat_maps"), schedule.get("map_id").getAsInt());
        if (map == null) throw new Backend.ApiError(400, "This class has no seat map.");
        return map;
    }

    private static JsonObject schedule(Backend backend, int id) throws Backend.ApiError {
        JsonObject schedule = Backend.find(backend.data.getAsJsonArray("schedules"), id);
        if (schedule == null) throw new Backend.ApiError(404, "No such class.");
        return schedule;
    }

    private static JsonObject course(Backend backend, JsonObject schedule) {
        return Backend.find(backend.data.getAsJsonArray("courses"), schedule.get("course_id").getAsInt());
    }

    /** The class's bookings with {@code status}, in booking order. */
    private static JsonArray bookings(Backend backend, int scheduleId, String status) {
        JsonArray result = new JsonArray();
        for (JsonElement booking : Backend.filter(backend.data.getAsJsonArray("bookings"), "schedule_id", scheduleId)) {
            if (status.equals(booking.getAsJsonObject().get("status").getAsString())) result.add(booking);
        }
        return result;
    }

    /** The member's booking or place in the waiting line for the class, or null. */
    private static JsonObject mine(Backend backend, int scheduleId, JsonObject member) {
        for (JsonElement booking : Backend.filter(backend.data.getAsJsonArray("bookings"), "schedule_id", scheduleId)) {
            JsonObject object = booking.getAsJsonObject();
            String status = object.get("status").getAsString();
            if (object.get("member_id").getAsInt() == member.get("id").getAsInt() && !"cancelled".equals(status)) return object;
        }
        return null;
    }
}
