/*
 * Date formatter type; it declares no state or members.
 */
package formatting

class DateFormatter
