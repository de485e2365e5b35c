/*
 * Mapper type set apart only by the integer index it carries.
 */
package mappers

class IndexedMapper(val index: Int)
