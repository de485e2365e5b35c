package com.apptegy.db

import android.database.sqlite.SQLiteDatabase
import dao.AttachmentsDao
import dao.DocumentsDao
import dao.FoldersDao

/** The documents database; it hands out one dao of each kind. */
class BlackHatDb(val database: SQLiteDatabase) {
    /**
     * One dao of each kind per database; the media and documents sources must share them by
     * identity.
     */
    private val documents = DocumentsDao()
    private val folders = FoldersDao()
    private val attachments = AttachmentsDao()

    fun documentsDao() = documents

    fun foldersDao() = folders

    fun attachmentsDao() = attachments
}
