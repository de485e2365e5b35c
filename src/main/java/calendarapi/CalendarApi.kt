/*
 * Calendar API interface; the test expects binding 70 to implement it.
 */
package calendarapi

interface CalendarApi
