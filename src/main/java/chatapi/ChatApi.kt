/*
 * Chat API interface; the test expects binding 29 to implement it.
 */
package chatapi

interface ChatApi
