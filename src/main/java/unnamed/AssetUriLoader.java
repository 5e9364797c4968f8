/*
 * Turns file URIs that point into the app's bundled assets into load requests. The kind of data
 * produced is chosen by the AssetOpener the loader is given. handles selects the URIs;
 * buildLoadData strips the asset prefix and asks the opener for a fetcher, keyed on the whole URI.
 * The two nested factories build loaders for ParcelFileDescriptor and InputStream data, and each
 * passes itself as the opener.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
   private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
   private final AssetOpener<Data> openerFactory;
   private final AssetManager assetManager;

   public AssetUriLoader(final AssetManager assetManager, final AssetOpener<Data> opener) {
      this.assetManager = assetManager;
      this.openerFactory = opener;
   }

   @Override
   public ModelLoader.LoadData<Data> buildLoadData(final Uri model, final int width, final int height, final Options options) {
      String assetPath = model.toString().substring(ASSET_PREFIX_LENGTH);
      return new ModelLoader.LoadData<>(new ObjectKey(model), this.openerFactory.open(this.assetManager, assetPath));
   }

   @Override
   public boolean handles(final Uri model) {
      // True only for the file scheme with android_asset as the first path segment. The isEmpty
      // check keeps get(0) from failing on a URI that has no path segments.
      return "file".equals(model.getScheme()) && !model.getPathSegments().isEmpty() && "android_asset".equals(model.getPathSegments().get(0));
   }

   public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetOpener<ParcelFileDescriptor> {
      private final AssetManager assetManager;

      public AssetFileDescriptorFactory(final AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public DataFetcher<ParcelFileDescriptor> open(final AssetManager assetManager, final String path) {
         return new FileDescriptorAssetPathFetcher(assetManager, path);
      }

      @Override
      public ModelLoader<Uri, ParcelFileDescriptor> build(final MultiModelLoaderFactory multiFactory) {
         // Passing this as the opener makes the loader call back into open above, which returns a
         // FileDescriptorAssetPathFetcher for each request.
         return new AssetUriLoader(this.assetManager, this);
      }
   }

   public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetOpener<InputStream> {
      private final AssetManager assetManager;

      public AssetStreamFactory(final AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      @Override
      public DataFetcher<InputStream> open(final AssetManager assetManager, final String path) {
         return new StreamAssetPathFetcher(assetManager, path);
      }

      @Override
      public ModelLoader<Uri, InputStream> build(final MultiModelLoaderFactory multiFactory) {
         // Same wiring as the descriptor factory, except that open yields a
         // StreamAssetPathFetcher.
         return new AssetUriLoader(this.assetManager, this);
      }
   }

   public interface AssetOpener<Data> {
      DataFetcher<Data> open(final AssetManager assetManager, final String path);
   }
}
