package com.jaldatra.fitbutler.ViewModel

/**
 * One class on the schedule as the signed-in member sees it: its coach, course, place and times,
 * and the member's status, booking and seat for it. Times read "yyyy-MM-dd HH:mm:ss".
 */
class ScheduleInfoModel(
    val id: Int = 0,
    val start_time: String = "",
    val end_time: String = "",
    val coach: Coach = Coach(),
    val course: Course = Course(),
    val location: Location = Location(),
    val room: Room = Room(),
    val note: String = "",
    /** free, open, full, waiting, in_waiting_line, reserved, in_class, not_open, stop or close. */
    val status: String = "",
    val reserve_limit: Int = 0,
    /** The ids of the bookings that hold a place. */
    val reserved: List<Int> = listOf(),
    /** How many members are in the waiting line. */
    val waiting: Int = 0,
    /** The member's place in the waiting line, from 1. */
    val waitingOrder: Int = 0,
    /** The seat map, 0 when the class has none. */
    val map_id: Int = 0,
    /** The member's booking, 0 when there is none. */
    val bookingId: Int = 0,
    /** The member's seat, 0 when there is none. */
    val seatPosition: Int = 0,
    val reservedPosition: Int = 0
) {
    /**
     * The schedule's displayed name is its course's name.
     */
    fun getDisplayName(): String = course.name

    /**
     * Property names are read as the answer's keys, since nothing renames them. Defaults let Gson
     * build each part when a field is missing.
     */
    class Coach(val id: Int = 0, val name: String = "", val url: String = "", val phone: String = "")

    /** [type] is "classes" for a group class and "private" for a private one. */
    class Course(val id: Int = 0, val name: String = "", val minute: Int = 0, val type: String = "")

    class Location(val id: Int = 0, val name: String = "", val address: String = "")

    class Room(val id: Int = 0, val name: String = "")
}
