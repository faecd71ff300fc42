package app.message

/** Short on-screen messages (toasts). */
typealias NotificationMessage = app.storage.ToastHelper
