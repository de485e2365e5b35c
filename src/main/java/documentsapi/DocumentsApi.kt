/*
 * Documents API interface used by the remote documents source.
 */
package documentsapi

interface DocumentsApi
