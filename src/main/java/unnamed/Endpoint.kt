/*
 * Pairs an endpoint's name with the GraphQL URL that provideApolloClient reads.
 */
package unnamed

data class Endpoint(
    val name: String,
    val urlGraphQL: String
)
