/*
 * Conversation dao type, handed out by the chat database object.
 */
package chatdao

class ConversationDao
