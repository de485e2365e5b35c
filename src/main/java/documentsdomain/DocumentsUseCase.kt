/*
 * Documents use case holding the repository it works through.
 */
package documentsdomain

import documents.DocumentsRepository

class DocumentsUseCase(val repository: DocumentsRepository)
