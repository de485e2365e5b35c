/*
 * Documents cache type; it declares no state or members.
 */
package documentscache

class DocumentsCache
