/*
 * Bare mutable flags defaulting to checked false, visible false and enabled true; nothing here
 * ties them together.
 */
package app.json

/**
 * Three switches a setup block fills in (app.filemanager.actions.ModelComponent kinds 4 and 10 set
 * [checked] and [visible] on, [enabled] off).
 */
class ItemHolder {
    @JvmField var checked: Boolean = false
    @JvmField var visible: Boolean = false
    @JvmField var enabled: Boolean = true
}
