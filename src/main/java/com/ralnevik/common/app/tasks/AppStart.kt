/*
 * Starts app tasks when start is called, by nesting calls that take the injected task factory, a
 * lambda that returns false, and task names given as strings.
 */
package com.ralnevik.common.app.tasks

import javax.inject.Inject

class AppStart @Inject constructor() {
    /**
     * Field injection, so this must be set by the injector before start runs.
     */
    @Inject
    lateinit var mTaskFactory: h1.a_2.a_3

    fun start() {
        c1.d_2.e(c1.d_2.c(c1.d_2.a(c1.d_2.f(c1.d_2.b(c1.b.e.b(), { false }), { mTaskFactory }), {
            arrayOf("UserTask", "RefreshTask")
        }), {
            // Only the array returned on the next line reaches the enclosing call; the nested d
            // call is evaluated just before it.
            c1.d_2.d("ui_thread_task", c1.d_2.d("LogTask", c1.d_2.d("KVTask", "UserTask", "SettingTask", "bugly_task")), "RefreshTask", "DoKitTask")
            arrayOf("ui_thread_task")
        }))
    }
}
