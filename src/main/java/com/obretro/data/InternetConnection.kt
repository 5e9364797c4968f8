package com.obretro.data

import unnamed.ReactiveObservable

/**
 * The Boolean check gives an immediate answer, while checkInternet emits results over time.
 */
interface InternetConnection {
    fun checkInternetConnection(): Boolean
    fun checkInternet(): ReactiveObservable<Boolean>
}
