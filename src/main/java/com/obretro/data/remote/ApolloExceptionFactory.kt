/*
 * Turns server failure payloads into typed exceptions so callers can branch on the exception
 * class. handleFailure throws for any non-null failure and simply returns for null; throwException
 * reports a generic server error and throws it.
 */
package com.obretro.data.remote

import com.obretro.data.exceptions.ClientException
import com.obretro.data.exceptions.CompanyNotActiveException
import com.obretro.data.exceptions.ServerProblemException
import com.obretro.data.exceptions.TokenExpiredException
import com.obretro.data.exceptions.UnauthorizedException
import com.obretro.data.exceptions.UserNotActiveException
import fragment.Failure
import type.ErrorCode
import unnamed.ErrorLogger
import com.apollographql.apollo.api.Response

object ApolloExceptionFactory {

    fun handleFailure(failure: Failure?) {
        when {
            (failure?.statusCode == 400) -> throw ClientException(failure.message)
            failure?.code == ErrorCode.COMPANY_NOT_ACTIVE -> throw CompanyNotActiveException(failure.message)
            failure?.code == ErrorCode.USER_NOT_ACTIVE -> throw UserNotActiveException(failure.message)
            failure?.code == ErrorCode.ACCESS_TOKEN_EXPIRED -> throw TokenExpiredException()
            failure?.code == ErrorCode.REFRESH_TOKEN_EXPIRED -> throw UnauthorizedException()
            failure != null -> throw ServerProblemException(failure.message ?: "")
        }
    }

    /**
     * Declared to return RuntimeException but always throws; the report to ErrorLogger inside also
     * runs before the throw.
     */
    fun throwException(response: Response<*>): RuntimeException {
        throw ServerProblemException("").also {
            response.errors()?.forEach { error ->
                error.message()
            }
            ErrorLogger.report(it)
        }
    }
}
