/*
 * Media interactor pairing the local media source with the remote one.
 */
package mediadomain

import medialocal.MediaLocalSource
import mediaremote.MediaRemoteSource

class MediaInteractor(val local: MediaLocalSource, val remote: MediaRemoteSource)
