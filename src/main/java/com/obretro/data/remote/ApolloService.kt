/*
 * Exposes the app's GraphQL operations as RxJava Singles over the injected Apollo client. Each
 * method builds the generated operation from its arguments and wraps the call with Rx2Apollo. It
 * then narrows the Observable to one value and hands it to toTransformedSingle, which produces
 * TransformedData. No request starts until the returned Single is subscribed.
 */
package com.obretro.data.remote

import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.entities.TransformedData
import com.obretro.data.toFormPropertiesInput
import com.obretro.data.toMutateCompany
import com.obretro.generated.graphql.GetCompanyQuery
import com.obretro.generated.graphql.LoginGoogleMutation
import com.obretro.generated.graphql.LoginMutation
import com.obretro.generated.graphql.RefreshTokenMutation
import com.obretro.generated.graphql.RestorePasswordMutation
import com.obretro.generated.graphql.SignUpGoogleMutation
import com.obretro.generated.graphql.SignUpMutation
import com.obretro.generated.graphql.UpdateCompanyMutation
import unnamed.toTransformedSingle
import io.reactivex.Single
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input

/**
 * Wraps each GraphQL operation as a single-value reactive stream whose response is passed through
 * toTransformedSingle.
 */
class ApolloService(private val apolloClient: ApolloClient) {

    /**
     * The query uses firstOrError, which takes the first response and drops any later ones. It
     * fails only if the stream completes without emitting.
     */
    fun getCompany(): Single<TransformedData<GetCompanyQuery.Data>> =
        Rx2Apollo.from(apolloClient.query(GetCompanyQuery()))
            .firstOrError()
            .toTransformedSingle()

    /**
     * Mutations use singleOrError, which fails if the call emits nothing or emits more than one
     * response.
     */
    fun login(email: String, password: String): Single<TransformedData<LoginMutation.Data>> =
        Rx2Apollo.from(apolloClient.mutate(LoginMutation(email, password)))
            .singleOrError()
            .toTransformedSingle()

    fun loginWithGoogle(idToken: String): Single<TransformedData<LoginGoogleMutation.Data>> =
        Rx2Apollo.from(apolloClient.mutate(LoginGoogleMutation(idToken)))
            .singleOrError()
            .toTransformedSingle()

    fun refreshToken(token: String, refreshToken: String): Single<TransformedData<RefreshTokenMutation.Data>> =
        Rx2Apollo.from(apolloClient.mutate(RefreshTokenMutation(token, refreshToken)))
            .singleOrError()
            .toTransformedSingle()

    fun resetPassword(email: String): Single<TransformedData<RestorePasswordMutation.Data>> =
        Rx2Apollo.from(apolloClient.mutate(RestorePasswordMutation(email)))
            .singleOrError()
            .toTransformedSingle()

    fun signUp(email: String, password: String): Single<TransformedData<SignUpMutation.Data>> =
        Rx2Apollo.from(apolloClient.mutate(SignUpMutation(email, password)))
            .singleOrError()
            .toTransformedSingle()

    fun signUpWithGoogle(idToken: String): Single<TransformedData<SignUpGoogleMutation.Data>> =
        Rx2Apollo.from(apolloClient.mutate(SignUpGoogleMutation(idToken)))
            .singleOrError()
            .toTransformedSingle()

    /**
     * Input.fromNullable marks the argument as present even when formProperties is null, so a null
     * list is sent as an explicit null rather than left out. Each element is converted with
     * toFormPropertiesInput.
     */
    fun updateCompany(data: CompanyDto): Single<TransformedData<UpdateCompanyMutation.Data>> =
        Rx2Apollo.from(
            apolloClient
                .mutate(
                    UpdateCompanyMutation(
                        data.toMutateCompany(),
                        Input.fromNullable(data.formProperties?.map { it.toFormPropertiesInput() })
                    )
                )
        )
            .singleOrError()
            .toTransformedSingle()
}
