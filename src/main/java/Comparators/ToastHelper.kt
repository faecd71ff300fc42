package Comparators

/** The decompiled name of the app's toast helper. */
typealias ToastHelper = app.storage.ToastHelper
