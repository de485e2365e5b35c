/*
 * Media cache type; it declares no state or members.
 */
package mediacache

class MediaCache
