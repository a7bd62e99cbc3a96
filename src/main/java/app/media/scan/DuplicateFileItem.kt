package app.media.scan

/**
 * A file shown in a file-manager list, with its check state.
 */
class DuplicateFileItem(@JvmField val media: MediaFile) {
    @JvmField
    var selected = false
}
