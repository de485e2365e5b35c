/*
 * Documents repository pairing a remote source with a local one.
 */
package documents

import documentslocal.DocumentsLocalSource
import documentsremote.DocumentsRemoteSource

class DocumentsRepository(val remote: DocumentsRemoteSource, val local: DocumentsLocalSource)
