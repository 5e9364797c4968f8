/*
 * Drives ApolloService's login, token refresh and company query over HTTP against a StandInServer
 * started for each test. setUp reaches the server the way the app does: through a system property
 * read during the Remote Config fetch, then EndpointsStoreImpl, then its GraphQL URL. The client's
 * first interceptor reads the accessToken field on every request, so a test sets that field
 * between calls to make the requests after it authenticated. The standin.accessTokenMillis
 * property shortens token lifetime for the expiry tests and is cleared again in tearDown.
 */
package com.obretro.data.remote

import android.content.Context
import android.os.Looper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.obretro.data.ScalarJson
import com.obretro.data.exceptions.ServerProblemException
import com.obretro.data.exceptions.TokenExpiredException
import com.obretro.data.interceptors.CommonInterceptor
import com.obretro.data.preferences.EndpointsStoreImpl
import com.obretro.util.JsonUtil
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import type.CustomType
import type.ErrorCode
import unnamed.RemoteConfigRepository
import unnamed.decodeSession

/**
 * Sign-in and token refresh through ApolloService against the backend stand-in, found through the
 * Remote Config stand-in (remoteconfig.base_url) and the endpoints store.
 */
@RunWith(RobolectricTestRunner::class)
class ApolloServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var service: ApolloService

    /** The access token the Authorization header carries, as LoginPreferences keeps it. */
    private var accessToken: String? = null

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The property is set before the repository is created and fetched. It is cleared in
        // tearDown so it does not reach other tests.
        System.setProperty("remoteconfig.base_url", server.graphqlUrl)
        val remoteConfig = RemoteConfigRepository().apply { setupDefaults() }
        val fetched = remoteConfig.fetchAndActivate().test()
        // Robolectric runs work posted to the main looper only when idled. Without this call the
        // fetch result would not yet be delivered when the assertion runs.
        shadowOf(Looper.getMainLooper()).idle()
        fetched.assertValue(true)
        val endpoints = EndpointsStoreImpl(context).apply { initEndpoint(remoteConfig.baseUrl) }
        // getCurrent is filled by initEndpoint just above, so the !! only fails if the fetched
        // base URL was not accepted.
        service = ApolloService(apolloClient(endpoints.getCurrent()!!.urlGraphQL))
    }

    @After
    fun tearDown() {
        // Both properties are cleared whether or not the test set them; clearing an unset property
        // does nothing.
        System.clearProperty("remoteconfig.base_url")
        System.clearProperty("standin.accessTokenMillis")
        server.shutdown()
    }

    /**
     * Mirrors ApolloHelper.getInstanceApolloClient, with the Authorization header added as
     * AuthorizationInterceptor adds it (the raw access token), until the Application comes in.
     */
    private fun apolloClient(url: String): ApolloClient {
        // The header is added on every request, holding an empty string until a test assigns
        // accessToken. The common interceptor runs after it and sees the request with the header
        // already added.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("Authorization", accessToken ?: "").build())
            }
            .addInterceptor(CommonInterceptor(context))
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
        // JSON scalars travel as text in ScalarJson. decode serialises the raw value (empty text
        // if toJson2 gives null), and encode parses the text back into a map for the request.
        val jsonAdapter = object : CustomTypeAdapter<ScalarJson> {
            override fun decode(value: CustomTypeValue<*>) = ScalarJson(JsonUtil.toJson2(value.value) ?: "")
            override fun encode(value: ScalarJson) =
                CustomTypeValue.fromRawValue(JsonUtil.parseMutableMap(value.string))
        }
        return ApolloClient.builder()
            .serverUrl(url)
            .okHttpClient(httpClient)
            .addCustomTypeAdapter(CustomType.JSON, jsonAdapter)
            .build()
    }

    /**
     * The chain reads only the success branch, so a failed login surfaces here as a
     * NullPointerException rather than an assertion.
     */
    private fun login(password: String = "Demo1234!") =
        service.login("demo@example.com", password).blockingGet().data!!.result.asLoginSuccess!!.data

    @Test
    fun seededUserLogsInAndGetsTokens() {
        val tokens = login()

        // decodeSession reads the claims carried in the access token. The seeded account is user 1
        // in company 1.
        val session = decodeSession(tokens.token)!!
        assertEquals(1L, session.userId)
        assertEquals(1L, session.companyId)
        assertEquals("demo@example.com", session.email)
        assertNotEquals("", tokens.refreshToken)
    }

    @Test
    fun wrongPasswordTakesTheFailurePath() {
        // The service turns the server's failure answer into a ServerProblemException carrying the
        // server's message.
        service.login("demo@example.com", "wrong").test().await()
            .assertError { it is ServerProblemException && it.message == "The email or the password is not correct" }
    }

    @Test
    fun expiredAccessTokenGetsAccessTokenExpired() {
        // A 1 ms lifetime plus the 5 ms sleep guarantees the access token has expired before
        // getCompany sends it.
        System.setProperty("standin.accessTokenMillis", "1")
        accessToken = login().token
        Thread.sleep(5)

        service.getCompany().test().await().assertError(TokenExpiredException::class.java)
    }

    @Test
    fun refreshTokenGivesAPairThatWorks() {
        System.setProperty("standin.accessTokenMillis", "1")
        // The pair is issued with a 1 ms access lifetime. The property is cleared right after, so
        // the renewed token gets the normal lifetime and still works for getCompany.
        val expired = login()
        System.clearProperty("standin.accessTokenMillis")
        Thread.sleep(5)

        // The refresh is accepted with an access token that has already expired, as long as its
        // refresh token is passed with it.
        val renewed = service.refreshToken(expired.token, expired.refreshToken).blockingGet()
            .data!!.result.asRefreshSuccess!!.data
        accessToken = renewed.token

        val company = service.getCompany().blockingGet()
        assertEquals(ErrorCode.SUCCESS, company.success!!.code)
        // The company query succeeds only because the renewed token is now in the Authorization
        // header.
        assertEquals(1, company.data!!.result.asGetCompanySuccess!!.data.fragments.companyFragment.id)
    }
}
