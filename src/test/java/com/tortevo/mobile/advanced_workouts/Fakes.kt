package com.tortevo.mobile.advanced_workouts

import java.lang.reflect.Proxy

/** A stand-in for an interface the test does not look at (or looks at only through [calls]): every call is recorded. */
class Fake<T>(type: Class<T>) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    val instance: T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "Fake(${type.simpleName})"
            else -> {
                calls += method.name to (args?.toList() ?: emptyList())
                when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    else -> null
                }
            }
        }
    } as T

    fun called(name: String) = calls.filter { it.first == name }
}

inline fun <reified T> fake() = Fake(T::class.java)
