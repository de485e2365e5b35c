/*
 * Root converters carry a flag; a set groups two of them with content.
 */
package calendarconverters

class RootConverter(val empty: Kf.A_2, val flag: Boolean)

class ConverterSet(val first: RootConverter, val second: RootConverter, val content: Kf.z_2)
