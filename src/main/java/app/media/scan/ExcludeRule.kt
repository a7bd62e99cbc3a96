package app.media.scan

/**
 * A thumbnail chosen for a folder: the file at thumbnail is shown for the folder at path.
 */
data class ExcludeRule(val path: String, val thumbnail: String)
