/*
 * Local documents source combining the documents dao, an indexed mapper, the cache and
 * preferences.
 */
package documentslocal

import dao.DocumentsDao
import documentscache.DocumentsCache
import documentsprefs.DocumentsPreferences
import mappers.IndexedMapper

class DocumentsLocalSource(
    val dao: DocumentsDao,
    val mapper: IndexedMapper,
    val cache: DocumentsCache,
    val preferences: DocumentsPreferences,
)
