package unnamed

/**
 * An image field of a company or user record to download: the field's key, the local file name
 * to save it under and the field's value (the file's hash on the server).
 */
class ImageEntry(val key: String, val fileName: String, val value: String)
