/*
 * Roster repository pairing a remote source with the roster cache.
 */
package rosterrepository

import rostercache.RosterCache
import rosterremote.RosterRemoteSource

class RosterRepository(val remote: RosterRemoteSource, val local: RosterCache)
