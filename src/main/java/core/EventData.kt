package core

import app.trash.TrashFile

/** What a delete run produced: [pages] = the recycle-bin rows of the files moved there. */
class EventData(@JvmField val pages: List<TrashFile>)
