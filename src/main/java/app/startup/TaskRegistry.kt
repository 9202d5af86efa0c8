/*
 * Keeps a map from task name to startup task, with the TaskCreator injected.
 */
package app.startup

import app.util2.NamedLock
import javax.inject.Inject

class TaskRegistry @Inject constructor(private val taskCreator: TaskCreator) {

    // 存储任务名称及其对应的任务
    private val tasks = mutableMapOf<String, NamedLock>()

}
