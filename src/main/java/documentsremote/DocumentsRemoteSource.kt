/*
 * Remote documents source pairing the documents API with a response mapper.
 */
package documentsremote

import core.CoreModule
import documentsapi.DocumentsApi

class DocumentsRemoteSource(val api: DocumentsApi, val mapper: CoreModule)
