/*
 * Comparison logic for NamedLock tasks: priority 5 against 3 returns -1, so 5 sorts first, and
 * equal priority and time return 0.
 */
package scheduling

import app.util2.NamedLock

//先按优先级比较（大者在前），优先级相同时按时间比较（早者在前）
object TaskOrder {
    const val DEFAULT_KIND = 0

    fun compare(task1: NamedLock, task2: NamedLock): Int {
        return when {
            task1.priority < task2.priority -> 1
            task1.priority > task2.priority -> -1
            else -> {
                when {
                    task1.time < task2.time -> -1
                    task1.time > task2.time -> 1
                    else -> 0
                }
            }
        }
    }
}
