/*
 * Keeps a process-wide map from classes to service instances. register files an instance under its
 * own class and under every interface reachable from the interfaces its class declares, walked
 * breadth-first. A later registration for the same key replaces the earlier one, and getService
 * looks an instance up by its reified type.
 */
package com.ixbelix.local.api.core.service

import java.util.LinkedHashMap
import java.util.LinkedList

object RouterServiceBootstrap {

    // 用于存入需要注册的服务类以及别名映射
    val SERVICE_MAP: MutableMap<Class<*>, Any> = LinkedHashMap()

    fun register(service: Any) {
        val interfaces = service.javaClass.interfaces
        if(interfaces.isNotEmpty()){
            val nodes = LinkedList<Class<*>>()
            nodes.addAll(interfaces)
            while (nodes.isNotEmpty()) {
                val clazz = nodes.poll()!!
                SERVICE_MAP[clazz] = service
                clazz.interfaces.let {
                    if (it.isNotEmpty()) {
                        nodes.addAll(it)
                    }
                }
            }
        }
        SERVICE_MAP[service.javaClass] = service
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getService():T = SERVICE_MAP[T::class.java] as T
}
