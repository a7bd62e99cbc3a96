package app.media.scan

/**
 * Files with the same content. title, path and type are those of the oldest copy; totalSize sums
 * every copy; groupKey is the hex MD5 of the content.
 */
class DuplicateFileGroup(
    @JvmField val type: Int,
    @JvmField val title: String,
    @JvmField val totalSize: Long,
    @JvmField var selected: Boolean,
    @JvmField val path: String,
    @JvmField val items: ArrayList<DuplicateFileItem>,
    @JvmField val groupKey: String
)
