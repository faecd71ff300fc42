package filelist

/** The recycle bin's list adapter, under the name RecycleBinPage imports it by. */
typealias RecycleBinAdapter = app.filelist.adapter.FileListAdapter
