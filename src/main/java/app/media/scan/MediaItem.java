package app.media.scan;

/**
 * An entry of a cached media list handed to a DirectoryScanTask callback. MediaFile is the only
 * kind of entry; NewMediaSaver keeps the entries that are MediaFiles.
 */
public abstract class MediaItem {
}
