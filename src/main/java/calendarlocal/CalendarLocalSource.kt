/*
 * Local calendar source that wraps a single calendar cache.
 */
package calendarlocal

import calendarcache.CalendarCache

class CalendarLocalSource(val cache: CalendarCache)
