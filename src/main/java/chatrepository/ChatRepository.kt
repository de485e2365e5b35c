/*
 * Chat repository holding the chat daos, a timestamp mapper, preferences, settings, a mapping
 * factory and the coroutine dispatcher it is given.
 */
package chatrepository

import chatdao.ConversationDao
import chatdata.ChatPreferences
import chatdata.MessagesDao
import chatdata.ThreadsDao
import common.TimestampMapper
import kotlinx.coroutines.CoroutineDispatcher
import settings.SettingsRepository
import shared.MappingFactory

/**
 * Every collaborator comes in through the constructor; none is built here.
 */
class ChatRepository(
    val conversationDao: ConversationDao,
    val timestampMapper: TimestampMapper,
    val messagesDao: MessagesDao,
    val threadsDao: ThreadsDao,
    val chatPreferences: ChatPreferences,
    val settings: SettingsRepository,
    val mapper: MappingFactory,
    val dispatcher: CoroutineDispatcher,
)
