/*
 * Part of the backend stand-in (see Backend): the schedule requests.
 */
package backend;

final class ScheduleApi {
    private ScheduleApi() {
    }

    static void register(Backend backend) {
    }
}
