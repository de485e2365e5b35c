/*
 * Dao types for the documents, folders and attachments of the documents database.
 */
package dao

class DocumentsDao

class FoldersDao

class AttachmentsDao
