/*
 * Schedules API interface; the test expects binding 73 to implement it.
 */
package schedulesapi

interface SchedulesApi
