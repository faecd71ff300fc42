package recyclebin

/**
 * The recycle-bin adapter's callbacks (page, mode): mode 0 gets the selected rows, any other mode a clicked row;
 * the merged class RecycleBinListUpdater under the name the page uses.
 */
typealias RecycleBinAdapterCallback = BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinListUpdater
