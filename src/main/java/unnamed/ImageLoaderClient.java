package unnamed;

/**
 * The image loader that the adapters keep; they load nothing through it.
 */
public class ImageLoaderClient {
}
