package config

/** The scope a plugin is attached in. */
open class Scope

/** A plugin's settings. */
open class Settings
