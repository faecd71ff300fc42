package playback

/** A seek to a position the playlist does not have (media3's IllegalSeekPositionException). */
class InvalidPositionException : IllegalStateException("Illegal seek position")
