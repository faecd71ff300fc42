package entries

/** A photo-operation icon (icon resource, type). */
typealias IconEntry = app.photo.operate.IconEntry
