package app.coroutines.iteration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadTask
import runner.TaskRunner
import screen.ScreenModel
import screen.SourceLoadTask
import tasks.ListLoadTask

class NonNullListCollector(
    private val sourceList: List<Any?>,
    private val capturedArg: ArrayList<Any?>,
) {
    suspend fun collect(input: Any?): Any? {
        for (item in sourceList) {
            // No element can be of the expected type: a non-null one fails the cast,
            // a null one fails the call made on it.
            if (item != null) throw ClassCastException()
            throw NullPointerException()
        }
        return input
    }
}

// Runs the three loads together, then hands their lists to the model on the main thread.
fun loadScreen(model: ScreenModel): suspend CoroutineScope.() -> Unit = {
    val firstList = ListLoadTask(3)
    val secondList = ListLoadTask(4)
    val sourceTask = SourceLoadTask(model.source)
    TaskRunner(this).runAll(arrayOf<LoadTask>(firstList, sourceTask, secondList))
    val sourceResult = sourceTask.result as List<*>
    val firstResult = firstList.result as List<*>
    val secondResult = secondList.result as List<*>
    withContext(Dispatchers.Main) {
        model.showLoaded(firstResult, sourceResult, secondResult)
    }
}
