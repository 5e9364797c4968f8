package unnamed;

import androidx.annotation.Nullable;

/**
 * The GraphQL endpoints the app knows, and the one it talks to.
 */
public interface EndpointsStore {

    /**
     * Null until initEndpoint has stored one.
     */
    @Nullable
    Endpoint getCurrent();

    /**
     * Stores baseUrl as the current endpoint.
     */
    void initEndpoint(String baseUrl);
}
