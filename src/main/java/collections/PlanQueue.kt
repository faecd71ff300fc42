package collections

import connection.ConnectionPlan
import java.util.ArrayDeque

// Bridge for the merged app/tasks/ActionHandler.kt: connection plans put off for later.
class PlanQueue : ArrayDeque<ConnectionPlan>()
