package tasks2

// Bridge: the queue a NamedTask belongs to (NamedTask.parent): tasks run in the order scheduled,
// each getting the next sequence number.
class ActionHandler(@JvmField val name: String) {
    private val tasks = ArrayList<NamedTask>()
    private var nextSequence = 0L

    @Synchronized
    fun schedule(task: NamedTask) {
        task.parent = this
        task.sequence = nextSequence++
        tasks.add(task)
    }

    @Synchronized
    fun poll(): NamedTask? = if (tasks.isEmpty()) null else tasks.removeAt(0)

    override fun toString(): String = name
}
