/*
 * Contract for connectivity checks: a one-shot Boolean result and an Observable stream of Boolean
 * results.
 */
package com.obretro.data

import io.reactivex.Observable


interface InternetConnection {
    fun checkInternetConnection(): Boolean
    fun checkInternet(): Observable<Boolean>
}
