/*
 * Module type set apart only by the integer index it carries.
 */
package modules

class IndexedModule(val index: Int)
