package app.clean.intent

// The permission handler's provider is the measurement manager.
typealias PermissionProvider = MeasurementApi
