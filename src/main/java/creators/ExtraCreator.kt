package creators

/** The shared creator of the app's Parcelable extras, under the name some of them import. */
typealias ExtraCreator = parcel.ParcelCreator<Any>
