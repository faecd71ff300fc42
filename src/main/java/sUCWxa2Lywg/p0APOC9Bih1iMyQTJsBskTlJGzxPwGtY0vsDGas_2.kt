package sUCWxa2Lywg

/** A one-argument callback (decompiled name of the app's merged lambda type). */
typealias p0APOC9Bih1iMyQTJsBskTlJGzxPwGtY0vsDGas_2 = callback.ActionCallback
