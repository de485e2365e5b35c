package com.apptegy.chat.provider.repository.local

import android.database.sqlite.SQLiteDatabase
import chatdao.ConversationDao
import chatdata.MessagesDao
import chatdata.ThreadsDao

/** The chat database; it hands out one dao of each kind. */
class MessagesListDB(val database: SQLiteDatabase) {
    /**
     * The daos are created once with the database, so each accessor returns the same instance on
     * every call.
     */
    private val conversations = ConversationDao()
    private val messages = MessagesDao()
    private val threads = ThreadsDao()

    fun conversationDao() = conversations

    fun messagesDao() = messages

    fun threadsDao() = threads
}
