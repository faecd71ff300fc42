package app.media

/**
 * Settings holder of the progress dialog (app.actions.ItemSelectDialog.settingsStore, kind 21): an
 * R8-merged class whose case bodies are not in the tree; [kind] tells the instances apart. Nothing reads it.
 */
class CodecHelper(@JvmField val kind: Int)
