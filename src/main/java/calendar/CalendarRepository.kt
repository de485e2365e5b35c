/*
 * Calendar repository pairing a remote source with a local one.
 */
package calendar

import calendarlocal.CalendarLocalSource
import calendarremote.CalendarRemoteSource

class CalendarRepository(val remote: CalendarRemoteSource, val local: CalendarLocalSource)
