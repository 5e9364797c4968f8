/*
 * Decides, per load, what goes to the disk cache and which cached forms may be read back.
 * isDataCacheable covers raw retrieved data and isResourceCacheable covers decoded resources,
 * while the two decodes flags say whether cached data or cached resources are decoded. Callers
 * pick one of the public constants, and each is a stateless anonymous subclass that answers from
 * its arguments alone.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * A set of flags indicating how a load will interact with the disk cache.
 */
public abstract class DiskCacheStrategy {
  // Built during class initialization but never stored.
  static {
    new DiskCacheStrategy() {
      @Override
      public boolean isDataCacheable(DataSource dataSource) {
        return dataSource == DataSource.REMOTE;
      }

      @Override
      public boolean isResourceCacheable(
          boolean isFromAlternateCacheKey,
          DataSource dataSource,
          EncodeStrategy encodeStrategy) {
        return dataSource != DataSource.RESOURCE_DISK_CACHE
            && dataSource != DataSource.MEMORY_CACHE;
      }

      @Override
      public boolean decodesCachedResource() {
        return true;
      }

      @Override
      public boolean decodesCachedData() {
        return true;
      }
    };
  }

  /**
   * Caches nothing.
   */
  public static final DiskCacheStrategy NONE =
      new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
          // Every method of NONE returns false, so it writes nothing and decodes no cached form.
          return false;
        }

        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey,
            DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          return false;
        }

        @Override
        public boolean decodesCachedResource() {
          return false;
        }

        @Override
        public boolean decodesCachedData() {
          return false;
        }
      };
  /**
   * Writes original retrieved data directly to the disk cache before it is decoded.
   */
  public static final DiskCacheStrategy DATA =
      new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
          // Data read back from the data disk cache or the memory cache is not written again;
          // REMOTE or LOCAL data, for example, is cached.
          return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey,
            DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          return false;
        }

        @Override
        public boolean decodesCachedResource() {
          return false;
        }

        @Override
        public boolean decodesCachedData() {
          return true;
        }
      };
  /**
   * Writes retrieved data decoded and transformed resource to the disk cache.
   */
  public static final DiskCacheStrategy RESOURCE =
      new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
          return false;
        }

        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey,
            DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          // Applies the same exclusion as DATA, here to resources: a resource read back from the
          // resource disk cache or the memory cache is not re-encoded, while one decoded from any
          // other source is.
          return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean decodesCachedResource() {
          return true;
        }

        @Override
        public boolean decodesCachedData() {
          return false;
        }
      };
  /**
   * Caches remote data, and transformed resources decoded from local or alternate-key data.
   */
  public static final DiskCacheStrategy ALL =
      new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
          // Only data fetched from REMOTE is stored raw; LOCAL data is left to the resource rule
          // below.
          return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey,
            DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          // The parentheses tie TRANSFORMED to both cases. Examples: LOCAL with TRANSFORMED gives
          // true; DATA_DISK_CACHE with isFromAlternateCacheKey true and TRANSFORMED gives true,
          // but false when the flag is false; REMOTE gives false whatever the strategy, since its
          // data is cached raw above.
          return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL)
                  && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean decodesCachedResource() {
          return true;
        }

        @Override
        public boolean decodesCachedData() {
          return true;
        }
      };

  /**
   * Each constant returns a fixed value here; only NONE and DATA return false.
   */
  public abstract boolean decodesCachedResource();

  /**
   * Only NONE and RESOURCE return false for this flag.
   */
  public abstract boolean decodesCachedData();

  public abstract boolean isDataCacheable(DataSource dataSource);

  public abstract boolean isResourceCacheable(boolean isFromAlternateCacheKey,
                                              DataSource dataSource, EncodeStrategy encodeStrategy);
}
