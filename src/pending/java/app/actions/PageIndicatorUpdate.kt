package app.actions

import Osog2ZzlGeYzMVjnQDMuL3z.pfF814omYoT4N3iV9L86O9c_2
import UNIgmT58XhEk0YKJLzug28ycIbS.WkIQMEISz954HwKxhk26G_2
import com.dramevio.rich.filemanager.R
import dnGJ8sgjrvfL6XdkKhuhJ.q1kwCswPZFjxub5SQ52_2
import sUCWxa2Lywg.yNppHM9Q3bSh6tz7C5trG4jqX16F_2
import app.support.StringDecoder

class PageIndicatorUpdate : WkIQMEISz954HwKxhk26G_2, yNppHM9Q3bSh6tz7C5trG4jqX16F_2 {
    // 0: runs the navigator's page loader, then refreshes; 1: shows the page label
    val mode: Int
    val navigator: PageNavigator

    // In mode 0 this holds the resume step, in mode 1 the zero-based page index
    var pageIndex: Int = 0

    constructor(
        navigator: PageNavigator,
        pageIndex: Int,
        completion: pfF814omYoT4N3iV9L86O9c_2
    ) : super(2, completion) {
        mode = 1
        this.navigator = navigator
        this.pageIndex = pageIndex
    }

    constructor(
        navigator: PageNavigator,
        completion: pfF814omYoT4N3iV9L86O9c_2
    ) : super(2, completion) {
        mode = 0
        this.navigator = navigator
    }

    override fun create(value: Any?, completion: pfF814omYoT4N3iV9L86O9c_2): pfF814omYoT4N3iV9L86O9c_2 {
        return when (mode) {
            0 -> PageIndicatorUpdate(navigator, completion)
            else -> PageIndicatorUpdate(navigator, pageIndex, completion)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = q1kwCswPZFjxub5SQ52_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ
        return when (mode) {
            0 -> (create(scope, completion as pfF814omYoT4N3iV9L86O9c_2) as PageIndicatorUpdate)
                .invokeSuspend(unit)
            else -> {
                (create(scope, completion as pfF814omYoT4N3iV9L86O9c_2) as PageIndicatorUpdate)
                    .invokeSuspend(unit)
                unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val now = navigator
        val unit = q1kwCswPZFjxub5SQ52_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ
        when (mode) {
            0 -> {
                val label = pageIndex
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(result)
                } else {
                    dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(result)
                    val loader = now.pageLoader
                    pageIndex = 1
                    val outcome = (loader as yNppHM9Q3bSh6tz7C5trG4jqX16F_2).invoke(now, this)
                    val suspended = Ez9yuaYWJYVAjEVp6DAw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                now.refresh()
                return unit
            }
            else -> {
                dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(result)
                if (now.total != 0) {
                    now.binding.pageLabel.setText(
                        now.getPageText(
                            R.string.pz,
                            (pageIndex + 1).toString(),
                            now.total.toString()
                        )
                    )
                }
                return unit
            }
        }
    }
}
