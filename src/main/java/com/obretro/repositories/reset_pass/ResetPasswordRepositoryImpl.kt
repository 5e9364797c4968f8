/*
 * Requests a password reset through ApolloService and maps the result to the success branch's data
 * string. It emits an empty string when the data, the result or the success branch is missing.
 * Unlike the register calls, no subscribeOn is applied, so the caller controls scheduling.
 */
package com.obretro.repositories.reset_pass

import com.obretro.data.remote.ApolloService
import com.obretro.data.remote.entities.TransformedData
import com.obretro.generated.graphql.RestorePasswordMutation
import io.reactivex.Single

class ResetPasswordRepositoryImpl(private val apolloService: ApolloService) : ResetPasswordRepository {

    override fun resetPassword(email: String): Single<String> {
        return apolloService
            .resetPassword(email)
            .map { emailTransferredData: TransformedData<RestorePasswordMutation.Data> ->
                (emailTransferredData
                    .data
                        as RestorePasswordMutation.Data?)
                    ?.result
                    ?.asRestorePasswordSuccess
                    ?.data
                    ?: ""
            }
    }
}
