/*
 * Calendar cache whose converter set stays null until something assigns it.
 */
package calendarcache

import calendarconverters.ConverterSet

class CalendarCache {
    var converterSet: ConverterSet? = null
}
