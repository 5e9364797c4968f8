package unnamed;

/**
 * Produces a {@link LoadResult} for a load from the given source.
 */
interface ResourceLoader<R> {
    /**
     * Loads for the given key; the flag says whether the result may be held in the memory cache.
     */
    LoadResult<R> load(
            com.bumptech.glide.load.a key, boolean isMemoryCacheable);
}
