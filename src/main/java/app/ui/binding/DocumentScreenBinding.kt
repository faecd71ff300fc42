package app.ui.binding

// The home "more" tab screen binding; PluralLabelUpdater reads the same binding as ListScreenBinding
typealias DocumentScreenBinding = ListScreenBinding
