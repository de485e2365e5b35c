/*
 * Local media source over the folders and attachments daos, an indexed mapper, media preferences
 * and the media cache.
 */
package medialocal

import dao.AttachmentsDao
import dao.FoldersDao
import mappers.IndexedMapper
import mediacache.MediaCache
import mediaprefs.MediaPreferences

interface MediaLocalSource

class DefaultMediaLocalSource(
    val foldersDao: FoldersDao,
    val attachmentsDao: AttachmentsDao,
    val mapper: IndexedMapper,
    val preferences: MediaPreferences,
    val cache: MediaCache,
) : MediaLocalSource
