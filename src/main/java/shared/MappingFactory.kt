/*
 * Mapping factory type set apart only by its integer index.
 */
package shared

class MappingFactory(val index: Int)
