package app.files

/** Makes saved files known to the media store. */
object FileStore {
    suspend fun describeEntries(list: List<FileData>): Any? = FileOps.scanPathsSuspend(list)
}
