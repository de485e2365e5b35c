/*
 * Remote calendar source contract and its default, which runs over the API and logger.
 */
package calendarremote

import calendarapi.CalendarApi
import common.LogAdapter

interface CalendarRemoteSource

class DefaultCalendarRemoteSource(val api: CalendarApi, val log: LogAdapter) : CalendarRemoteSource
