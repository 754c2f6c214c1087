/*
 * Keeps a list of live activities by hooking the application's lifecycle callbacks, adding each
 * one on creation and removing it on destruction. finishAllActivity uses that list to close all
 * but one class. registerActivityLifecycleCallbacks has to run early in the Application, or
 * activities created before it never appear in the list.
 */
package com.ixbelix.local.ui.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/**
 * 记录已打开的 Activity
 */
object ActivityManger {

    private val activities = LinkedList<Activity>()

    fun registerActivityLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * 关闭除 clazz 以外的所有 Activity
     */
    fun finishAllActivity(clazz: Class<*>) {
        // filter builds a new list before any finish, so removals made by onActivityDestroyed
        // never change the list being walked. Only the exact class is kept, so its subclasses are
        // finished too.
        activities.filter { it.javaClass != clazz }.forEach { it.finish() }
    }
}
