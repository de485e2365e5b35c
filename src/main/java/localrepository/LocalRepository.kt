/*
 * Local repository combining the preferences store, a mapping factory and the local cache.
 */
package localrepository

import keyvalue.PreferencesStore
import localcache.LocalCache
import shared.MappingFactory

class LocalRepository(val store: PreferencesStore, val mapper: MappingFactory, val cache: LocalCache)
