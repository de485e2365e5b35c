/*
 * Remote media source pairing the media API with an indexed mapper.
 */
package mediaremote

import mappers.IndexedMapper
import mediaapi.MediaApi

class MediaRemoteSource(val api: MediaApi, val mapper: IndexedMapper)
