/*
 * Roster cache type; the roster repository uses it as its local side.
 */
package rostercache

class RosterCache
