/*
 * Base for named tasks whose final toString returns the name. Subclasses supply nextSequence, and
 * sequence starts at -1.
 */
package tasks2

abstract class NamedTask 
{
    @JvmField
    val name: String
    
    @JvmField
    var parent: ActionHandler? = null
    
    @JvmField
    val enabled: Boolean = true
    
    @JvmField
    var sequence: Long = -1L
    
    abstract fun nextSequence(): Long;
    
    constructor(name: String) {
        this.name = name;
    }
    
    final override fun toString(): String {
            return this.name
        }
}
