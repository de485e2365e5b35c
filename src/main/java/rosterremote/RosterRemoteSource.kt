/*
 * Remote roster source contract and its default, over the roster cache and a mapper.
 */
package rosterremote

import core.CoreModule
import rostercache.RosterCache

interface RosterRemoteSource

class DefaultRosterRemoteSource(val cache: RosterCache, val mapper: CoreModule) : RosterRemoteSource
