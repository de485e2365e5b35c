/*
 * Local cache type; it declares no state or members.
 */
package localcache

class LocalCache
